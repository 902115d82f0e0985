/*
 * Callback for a tap on a jackpot tip, receiving that tip's response item.
 */
package app.jackpot.adapter;

import ke.co.ipandasoft.jackpotpredictions.modules.tips.apiresponses.JackpotBetsResponse;

public interface TipClickListener {
    void onTipClick(JackpotBetsResponse.JackpotBetsResponseItem jackpotBetsResponseItem);
}
