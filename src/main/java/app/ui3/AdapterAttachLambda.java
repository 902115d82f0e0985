/*
 * Callback that takes each PagingData emission and submits it to the activity's dataAdapter.
 */
package app.ui3;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import ke.co.ipandasoft.jackpotpredictions.modules.tipsterdetails.TipsterDetailsActivity;

import kotlin.jvm.internal.Lambda;

import androidx.paging.PagingData;

public final class AdapterAttachLambda extends Lambda implements Function1 {
    public final TipsterDetailsActivity activity;

    public AdapterAttachLambda(TipsterDetailsActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        PagingData pagingData = (PagingData) o;

        // Passing the activity lifecycle ties the submission to that lifecycle; invoke returns
        // Unit because the callback has no result.
        activity.dataAdapter.submitData(activity.getLifecycle(), pagingData);
        return Unit.INSTANCE;
    }
}
