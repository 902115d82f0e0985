/*
 * Tells the paging adapter how to diff two lists of jackpot tips. Identity is the reference id,
 * and contents are compared with full item equality.
 */
package app.jackpot.adapter;

import ke.co.ipandasoft.jackpotpredictions.modules.tips.apiresponses.JackpotBetsResponse;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class JackpotTipDiffCallback extends DiffUtil.ItemCallback {

    protected JackpotTipDiffCallback() {
    }

    @Override
    public final boolean areItemsTheSame(Object oldObject,
            Object newObject) {

        JackpotBetsResponse.JackpotBetsResponseItem oldItem = (JackpotBetsResponse.JackpotBetsResponseItem) oldObject;
        JackpotBetsResponse.JackpotBetsResponseItem newItem = (JackpotBetsResponse.JackpotBetsResponseItem) newObject;
        // Items are the same tip when their reference ids are equal; this comparison is null-safe,
        // so two null ids also match.
        return Intrinsics.areEqual(oldItem.getReferenceId(), newItem.getReferenceId());
    }

    @Override
    public final boolean areContentsTheSame(Object oldObject,
            Object newObject) {

        JackpotBetsResponse.JackpotBetsResponseItem oldItem = (JackpotBetsResponse.JackpotBetsResponseItem) oldObject;
        JackpotBetsResponse.JackpotBetsResponseItem newItem = (JackpotBetsResponse.JackpotBetsResponseItem) newObject;
        // Uses the item's equals, null-safe. When this returns false for the same tip, the row is
        // rebound with the new item.
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
