/*
 * Dialog that hosts tipster ranking pages in a ViewPager2 below a win-rate filter chip.
 * onViewCreated builds a default filter dated today and fills the pager. Tapping the chip opens a
 * filter sheet, and the choice comes back in onFilterClick, which rebuilds the filter for the
 * user_win_rate type and reloads. loadPrisatia always installs a new TipsterPagerAdapter that
 * carries the current filter, so the pages are created again whenever the filter changes.
 */
package fragments2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;

import app.jackpot.adapter.FilterClickListener;

import androidx.viewbinding.ViewBinding;


import databinding.UserRankingsBinding;

import filters.TipsFilterParams;

import java.text.SimpleDateFormat;
import java.util.Date;

import ke.co.ipandasoft.jackpotpredictions.R;
import ke.co.ipandasoft.jackpotpredictions.modules.tips.models.FilterParam;

import logging.AppLogger;
import logging.Logger;

import org.jetbrains.annotations.NotNull;

import aldario.list.TipsterPagerAdapter;

import fragments.FilterBottomSheetFragment;


import androidx.viewbinding.ViewBindings;

public final class UserRankingsFragment extends HiltBaseDialogFragment<UserRankingsBinding> implements FilterClickListener {

    public static final int INITIAL_VALUE = 0;

    /**
     * Taken from the binding in onViewCreated. loadPrisatia throws if it is still null.
     */
    public ViewPager2 tipsViewPager;

    /**
     * Replaced with a new object on each accepted filter change, never changed in place. The start
     * date and category stay as set in onViewCreated.
     */
    public TipsFilterParams tipsFilterParams;

    @Override
    public void onViewCreated(@NotNull View view, @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        UserRankingsBinding pagerBinding = this.binding;
        // Throws if there is no binding or it has no view pager, before the field is assigned.
        Intrinsics.checkNotNull(pagerBinding != null ? pagerBinding.viewPager : null);
        tipsViewPager = pagerBinding.viewPager;
        String date;
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            // Today's date in yyyy-MM-dd becomes the filter's start date.
            date = format.format(Long.valueOf((new Date()).getTime()));
            Intrinsics.checkNotNull(date);
        } catch (Exception e) {
            date = e.toString();
        }
        // Default filter: highest last-ten win rate first, across all prisatia, with filter type
        // user_win_rate.
        this.tipsFilterParams = new TipsFilterParams(date, "last_ten_win_rate:desc", "all_prisatia", "user_win_rate");
        // The filter must be assigned before this call, because loadPrisatia throws while it is
        // null.
        loadPrisatia();

        UserRankingsBinding filterBinding = this.binding;
        if (filterBinding != null) {
            View winRateFilter = filterBinding.txtWinRateFilter;
            if (winRateFilter != null) {
                // The chip opens the filter sheet with the two win-rate options; the pick comes
                // back through onFilterClick.
                winRateFilter.setOnClickListener(v -> {
                    FilterBottomSheetFragment sheet = new FilterBottomSheetFragment(this);
                    Bundle arguments = new Bundle(1);
                    // This argument tells the sheet which set of filter options to offer, and the
                    // tag names the sheet in the activity's fragment manager.
                    arguments.putString("ARG_TIPS_FILTER_PARAM", "USER_WIN_RATE_FILTER_PARAM");
                    sheet.setArguments(arguments);
                    sheet.show(requireActivity().getSupportFragmentManager(), "UserRankingsFilterBottomSheet");
                });
            }

        }
    }

    @Override
    public ViewBinding createBinding(@NotNull LayoutInflater layoutInflater, @org.jetbrains.annotations.Nullable ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.fragment_user_rankings, viewGroup, false);

        // id is updated before each lookup, so the exception below names the first required view
        // that is missing.
        int id = R.id.txtWinRateFilter;
        TextView winRate = (TextView) ViewBindings.findChildViewById(view, id);
        if (winRate != null) {
            id = R.id.viewPager;
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, id);
            if (viewPager != null) {
                return new UserRankingsBinding((ConstraintLayout) view, winRate, viewPager);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onFilterClick(@NotNull FilterParam filterParam) {
        Logger logger = AppLogger.logger;
        logger.setTag(UserRankingsFragment.class.getSimpleName());
        logger.log("New Filters " + filterParam);
        // Only user_win_rate filters update the chip text and the params. Other types leave the
        // filter unchanged but still reach loadPrisatia below, which rebuilds the pager with the
        // same filter.
        if (Intrinsics.areEqual(filterParam.getFilterType(), "user_win_rate")) {
            UserRankingsBinding filterBinding = this.binding;
            TextView winRateFilter = filterBinding != null ? filterBinding.txtWinRateFilter : null;
            if (winRateFilter != null) {
                winRateFilter.setText(filterParam.getFilterTitle());
            }

            TipsFilterParams params = this.tipsFilterParams;
            if (params != null) {
                String sortBy = filterParam.getFilterParam();
                params = this.tipsFilterParams;
                if (params != null) {
                    String category = params.jackpotCategory;
                    String filterType = filterParam.getFilterType();
                    String date = params.startDate;
                    // Picking an option whose param is "X" gives TipsFilterParams(start date, "X",
                    // "all_prisatia", "user_win_rate") when the defaults are in place.
                    this.tipsFilterParams = new TipsFilterParams(date, sortBy, category, filterType);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("tipsFilterParams");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tipsFilterParams");
                throw null;
            }
        }
        loadPrisatia();

    }

    public final void loadPrisatia() {
        FragmentActivity host = requireActivity();

        TipsFilterParams tipsFilterParams = this.tipsFilterParams;
        if (tipsFilterParams == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tipsFilterParams");
            throw null;
        }
        // A new adapter is built on each call from the current filter, so setting it replaces the
        // previous pages.
        TipsterPagerAdapter adapter = new TipsterPagerAdapter(host, tipsFilterParams, 0);
        ViewPager2 viewPager = this.tipsViewPager;
        if (viewPager != null) {
            viewPager.setAdapter(adapter);
            viewPager = this.tipsViewPager;
            if (viewPager != null) {
                // With a limit of 1, ViewPager2 keeps one page on each side of the visible page
                // created and attached.
                viewPager.setOffscreenPageLimit(1);

            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tipsViewPager");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tipsViewPager");
            throw null;
        }
    }
}
