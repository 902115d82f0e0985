/*
 * Item adapter that passes its list and activity to ItemAdapter, with the third constructor
 * argument fixed to true.
 */
package app.ui.details;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

import ke.co.ipandasoft.jackpotpredictions.core.fixturesadapter.flexibleadapter.ItemAdapter;

public final class DatePagerAdapter extends ItemAdapter {
    public DatePagerAdapter(ArrayList list, FragmentActivity activity) {
        super(list, activity, true);
    }
}
