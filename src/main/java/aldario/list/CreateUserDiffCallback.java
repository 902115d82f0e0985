/*
 * Item callback that DiffUtil uses, via TipsterRankAdapter, to diff paged CreateUserResponse rows.
 * areItemsTheSame() decides whether two rows are the same user by id. DiffUtil asks
 * areContentsTheSame() only for such pairs, and that method compares the whole objects with
 * equals() to decide whether the row must be rebound.
 */
package aldario.list;

import ke.co.ipandasoft.jackpotpredictions.modules.userauth.apiresponses.CreateUserResponse;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class CreateUserDiffCallback extends DiffUtil.ItemCallback {

    // Compares the whole responses
    @Override
    public final boolean areContentsTheSame( Object oldItem,
                                    Object newItem) {
        // The casts throw ClassCastException if the list ever holds anything other than
        // CreateUserResponse.
        CreateUserResponse oldItem2 = (CreateUserResponse)oldItem;
        CreateUserResponse newItem2 = (CreateUserResponse)newItem;
        Intrinsics.checkNotNullParameter(oldItem2, "oldItem");
        Intrinsics.checkNotNullParameter(newItem2, "newItem");
        return Intrinsics.areEqual(oldItem2, newItem2);
    }

    // Compares the responses by id
    @Override
    public final boolean areItemsTheSame(Object oldItem,
                                      Object newItem) {
        CreateUserResponse oldItem2 = (CreateUserResponse)oldItem;
        CreateUserResponse newItem2 = (CreateUserResponse)newItem;
        Intrinsics.checkNotNullParameter(oldItem2, "oldItem");
        Intrinsics.checkNotNullParameter(newItem2, "newItem");
        // getId() yields an int, so == compares the numeric values, not object references.
        return oldItem2.getId() == newItem2.getId();
    }

    protected CreateUserDiffCallback() {
    }
}
