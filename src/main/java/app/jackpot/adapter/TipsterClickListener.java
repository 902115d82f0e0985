/*
 * Callback for choosing a tipster, receiving TipsterUserExtraDetails for that user.
 */
package app.jackpot.adapter;

import ke.co.ipandasoft.jackpotpredictions.modules.tipsterdetails.models.TipsterUserExtraDetails;

public interface TipsterClickListener {
    void onTipsterClick(TipsterUserExtraDetails tipsterUserExtraDetails);
}
