/*
 * Holds the user rankings screen's root, its win-rate filter label and the pager for the ranking
 * pages, all passed in by the constructor's caller. getRoot returns the ConstraintLayout root.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/** Binding of R.layout.fragment_user_rankings. */
public final class UserRankingsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView txtWinRateFilter;
    public final ViewPager2 viewPager;

    public UserRankingsBinding(ConstraintLayout rootView, TextView txtWinRateFilter, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.txtWinRateFilter = txtWinRateFilter;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
