package aldario.list;

import ke.co.ipandasoft.jackpotpredictions.modules.userauth.apiresponses.CreateUserResponse;

import androidx.recyclerview.widget.DiffUtil;

import app.ui.hilt.KotlinIntrinsics;

public final class CreateUserDiffCallback extends DiffUtil.ItemCallback {

    // Compares the whole responses
    @Override
    public final boolean areContentsTheSame( Object oldItem,
                                    Object newItem) {
        // The casts throw ClassCastException if the list holds anything other than
        // CreateUserResponse.
        CreateUserResponse oldItem2 = (CreateUserResponse)oldItem;
        CreateUserResponse newItem2 = (CreateUserResponse)newItem;
        KotlinIntrinsics.checkNotNullParameter(oldItem2, "oldItem");
        KotlinIntrinsics.checkNotNullParameter(newItem2, "newItem");
        return KotlinIntrinsics.areEqual(oldItem2, newItem2);
    }

    // Compares the responses by id
    @Override
    public final boolean areItemsTheSame(Object oldItem,
                                      Object newItem) {
        CreateUserResponse oldItem2 = (CreateUserResponse)oldItem;
        CreateUserResponse newItem2 = (CreateUserResponse)newItem;
        KotlinIntrinsics.checkNotNullParameter(oldItem2, "oldItem");
        KotlinIntrinsics.checkNotNullParameter(newItem2, "newItem");
        // The int ids are compared with ==; equal ids count as the same row even when other fields
        // differ.
        return oldItem2.getId() == newItem2.getId();
    }

    protected CreateUserDiffCallback() {
    }
}
