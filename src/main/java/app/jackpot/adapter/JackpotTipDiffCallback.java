package app.jackpot.adapter;

import ke.co.ipandasoft.jackpotpredictions.modules.tips.apiresponses.JackpotBetsResponse;

import diff.BaseDiffCallback;

import app.ui.hilt.KotlinIntrinsics;

/**
 * Tips are identified by reference id.
 */
public final class JackpotTipDiffCallback extends BaseDiffCallback {

    protected JackpotTipDiffCallback() {
        super(0);
    }

    @Override
    public final boolean areItemsTheSame(Object oldObject,
            Object newObject) {

        JackpotBetsResponse.JackpotBetsResponseItem oldItem = (JackpotBetsResponse.JackpotBetsResponseItem) oldObject;
        JackpotBetsResponse.JackpotBetsResponseItem newItem = (JackpotBetsResponse.JackpotBetsResponseItem) newObject;
        return KotlinIntrinsics.areEqual(oldItem.getReferenceId(), newItem.getReferenceId());
    }

    @Override
    public final boolean areContentsTheSame(Object oldObject,
            Object newObject) {

        JackpotBetsResponse.JackpotBetsResponseItem oldItem = (JackpotBetsResponse.JackpotBetsResponseItem) oldObject;
        JackpotBetsResponse.JackpotBetsResponseItem newItem = (JackpotBetsResponse.JackpotBetsResponseItem) newObject;
        // Contents also compare by reference id alone. A tip with the same id but changed fields
        // counts as unchanged, and its row is not bound again.
        return KotlinIntrinsics.areEqual(oldItem.getReferenceId(), newItem.getReferenceId());
    }
}
