/*
 * Holds the tips screen's root, its category and win-rate filter labels, its date label and the
 * page pager, all passed in by the constructor's caller.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/** Binding of R.layout.fragment_jackpot_tips. */
public final class TipsFragmentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView categoriesFilter;
    public final TextView dateText;
    public final TextView winRateFilter;
    public final ViewPager2 pager;

    /**
     * Three TextViews arrive by position, so the argument order decides which label each field
     * refers to.
     */
    public TipsFragmentBinding(ConstraintLayout rootView, TextView categoriesFilter, TextView dateText, TextView winRateFilter, ViewPager2 pager) {
        this.rootView = rootView;
        this.categoriesFilter = categoriesFilter;
        this.dateText = dateText;
        this.winRateFilter = winRateFilter;
        this.pager = pager;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
