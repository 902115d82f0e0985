/*
 * Callback for a tap on a filter, receiving the chosen FilterParam.
 */
package app.jackpot.adapter;

import ke.co.ipandasoft.jackpotpredictions.modules.tips.models.FilterParam;

public interface FilterClickListener {
    void onFilterClick(FilterParam filter);
}
