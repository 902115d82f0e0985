/*
 * Single-method callback that hands the tapped filter row's FilterParam to whichever class
 * implements it.
 */
package app.jackpot.adapter;

import ke.co.ipandasoft.jackpotpredictions.modules.tips.models.FilterParam;

/** A row of the filter sheet was tapped (the sheet, FilterBottomSheetFragment, implements it). */
public interface FilterItemClickListener {
    void onFilterItemClick(FilterParam filterParam);
}
