/*
 * Dual-purpose callback object: as a TabLayoutMediator strategy it names date tabs, and as a
 * swipe-refresh listener it reloads a paged list. In both roles, target is cast to the type that
 * the method number expects.
 */
package listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

import app.jackpot.sheets.PrisatiaFragment;
import app.ui.hilt.JackpotTipsChildFragment;
import ke.co.ipandasoft.jackpotpredictions.modules.prisatia.models.DayObject;

/**
 * One listener class for several screens, chosen by method: 26 names the jackpots screen's date
 * tabs.
 */
public final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener, TabLayoutMediator.TabConfigurationStrategy {
    public final Object target;
    public final int method;

    public SwipeRefreshListener(Object target, int method) {
        this.target = target;
        this.method = method;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // The tab position indexes weeksObjectDays directly, so the list needs at least as many
        // days as there are tabs.
        List days = ((PrisatiaFragment) target).weeksObjectDays;
        tab.setText(((DayObject) days.get(position)).getLabel());
    }

    @Override
    public void onRefresh() {
        // 28: the tipster rankings page reloads its list.
        if (method == 28) ((fragments2.TipsterRankingChildFragment) target).dataAdapter.refresh();
        // 29: the tips list's pull-to-refresh reloads its paged stream.
        if (method == 29) {
            ((JackpotTipsChildFragment) target).dataAdapter.refresh();
        }
    }
}
