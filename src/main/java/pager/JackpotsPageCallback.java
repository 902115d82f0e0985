/*
 * Turns a ViewPager2 page selection into a LiveEventBus post. The selected position indexes the
 * fragment's weeksObjectDays, and that day's API date is used both as the bus channel and as the
 * posted value.
 */
package pager;

import androidx.viewpager2.widget.ViewPager2;

import com.jeremyliao.liveeventbus.LiveEventBus;

import app.jackpot.sheets.PrisatiaFragment;
import ke.co.ipandasoft.jackpotpredictions.modules.prisatia.models.DayObject;

/** Posts the date of the selected tab on the bus, so that date's page loads its jackpots. */
public final class JackpotsPageCallback extends ViewPager2.OnPageChangeCallback {
    public final PrisatiaFragment fragment;
    public final int kind;

    public JackpotsPageCallback(PrisatiaFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onPageSelected(int position) {
        // weeksObjectDays must hold one DayObject for each pager position; a shorter list throws
        // on get, and another element type fails the cast.
        String date = ((DayObject) fragment.weeksObjectDays.get(position)).getApiDate();
        // Only observers registered under this exact date string receive the post.
        LiveEventBus.get(date, String.class).post(date);
    }
}
