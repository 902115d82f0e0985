package aldario.list;

import ke.co.ipandasoft.jackpotpredictions.modules.userauth.apiresponses.CreateUserResponse;

import app.view.walk.p1_2;

public final class CreateUserDiffCallback extends p1_2 {

    // Compares the whole responses
    @Override
    public final boolean e( Object oldItem,
                                    Object newItem) {
        // The casts throw ClassCastException if the list holds anything other than
        // CreateUserResponse.
        CreateUserResponse oldItem2 = (CreateUserResponse)oldItem;
        CreateUserResponse newItem2 = (CreateUserResponse)newItem;
        ld.i_2.u(oldItem2, "oldItem");
        ld.i_2.u(newItem2, "newItem");
        return ld.i_2.e(oldItem2, newItem2);
    }

    // Compares the responses by id
    @Override
    public final boolean f(Object oldItem,
                                      Object newItem) {
        CreateUserResponse oldItem2 = (CreateUserResponse)oldItem;
        CreateUserResponse newItem2 = (CreateUserResponse)newItem;
        ld.i_2.u(oldItem2, "oldItem");
        ld.i_2.u(newItem2, "newItem");
        // The int ids are compared with ==; equal ids count as the same row even when other fields
        // differ.
        return oldItem2.getId() == newItem2.getId();
    }

    protected CreateUserDiffCallback() {
        super(0);
    }
}
