/*
 * Hosts the tips screen: a ViewPager2 of TipsterPagerAdapter pages, a date label and two filter
 * chips, all driven by one TipsFilterParams value. onViewCreated fills that value with defaults,
 * labels today's date, subscribes to "SELECTED_DATE" events and builds the pager. The two chips
 * open filter bottom sheets through JackpotTipsClickListener, which hands this fragment to the
 * sheet. onFilterClick swaps in a new TipsFilterParams and rebuilds the pager, so the pages are
 * recreated with the new filter. setupTipsPager needs both the pager and the params, which
 * onViewCreated sets first.
 */
package app.ui.hilt;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.jeremyliao.liveeventbus.LiveEventBus;

import databinding.TipsFragmentBinding;

import app.purchase.callbacks.ScreenObserver;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import ke.co.ipandasoft.jackpotpredictions.R;
import ke.co.ipandasoft.jackpotpredictions.modules.home.HomeActivity;
import ke.co.ipandasoft.jackpotpredictions.modules.tips.models.FilterParam;

import app.jackpot.adapter.FilterClickListener;

import filters.TipsFilterParams;

import logging.AppLogger;

import aldario.list.TipsterPagerAdapter;

import androidx.viewbinding.ViewBindings;

public final class JackpotTipsFragment extends HiltFragmentWithoutInject<TipsFragmentBinding> implements FilterClickListener {
    /**
     * Taken from the binding in onViewCreated, where checkNotNull throws a NullPointerException if
     * the binding or its pager is missing.
     */
    public ViewPager2 tipsViewPager;
    /**
     * In this class it is only ever replaced as a whole, never modified, and each pager adapter
     * receives the value current when the adapter is created.
     */
    public TipsFilterParams tipsFilterParams;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        TextView textView;
        super.onViewCreated(view, savedInstanceState);
        TipsFragmentBinding tipsFragment = this.binding;
        TextView noLabel = null;

        ViewPager2 pager = tipsFragment != null ? tipsFragment.pager : null;
        Intrinsics.checkNotNull(pager);
        this.tipsViewPager = pager;

        String formattedDate;
        SimpleDateFormat dateFormat = null;
        try {
            Date now = new Date();
            String datePattern = "yyyy-MM-dd";
            // A SimpleDateFormat built from a pattern alone uses the default locale and time zone,
            // so the result is the device's local calendar day in year-month-day form.
            dateFormat = new SimpleDateFormat(datePattern);
            formattedDate = dateFormat.format(now.getTime());
            Intrinsics.checkNotNull(formattedDate);

        } catch (Exception exception) {
            // If formatting throws, the exception's text is stored in place of the date and
            // becomes the filter's start date.
            formattedDate = exception.toString();
        }
        String currentDate = formattedDate;
        // Defaults: today as start date, sorted by last-ten win rate descending, all prisatia, and
        // filter type "user_win_rate". With that filter type the pages use the all-prisatia
        // stream.
        this.tipsFilterParams = new TipsFilterParams(currentDate, "last_ten_win_rate:desc", "all_prisatia", "user_win_rate");
        TipsFragmentBinding fragmentBinding = this.binding;
        if (fragmentBinding != null) {
            textView = fragmentBinding.dateText;
        } else {
            textView = noLabel;
        }
        TextView dateLabel = textView;


        if (dateLabel != null) {
            String formattedSelectedDate;
            // Today is formatted a second time, from a Calendar in the default time zone, for the
            // label only; it matches the filter's start date unless midnight passes between the
            // two steps.
            Calendar today = Calendar.getInstance(TimeZone.getDefault());
            long todayMillis = today.getTimeInMillis();
            try {
                Date todayDate = new Date(todayMillis);
                String datePattern = "yyyy-MM-dd";
                dateFormat = new SimpleDateFormat(datePattern);
                formattedSelectedDate = dateFormat.format(todayDate.getTime());
                Intrinsics.checkNotNull(formattedSelectedDate);

            } catch (Exception exception) {
                formattedSelectedDate = exception.toString();
            }
            String currentSelectedDate = formattedSelectedDate;
            Object[] formatArgs = new Object[]{currentSelectedDate};
            // The resource string takes the date as its single format argument.
            dateLabel.setText(this.getResources().getString(R.string.current_selected_date_tips_section, formatArgs));
            // A tap on the date opens Home's date picker.
            dateLabel.setOnClickListener(v -> ((HomeActivity) requireActivity()).showDatePicker());
        }
        // Date changes arrive as "SELECTED_DATE" events while the owner from getViewLifecycleOwner() is active.
        LiveEventBus.get("SELECTED_DATE", String.class).observe(getViewLifecycleOwner(), new ScreenObserver(this, 2));
        // The pager is built only after the defaults exist, since setupTipsPager throws while
        // tipsFilterParams is null.
        setupTipsPager();
        TipsFragmentBinding tipsBinding = this.binding;
        if (tipsBinding != null) {
            TextView winRateChip = tipsBinding.winRateFilter;
            View filterChip = winRateChip != null ? winRateChip : null;
            if (filterChip != null) {


                // Click type 0 makes the listener open the sheet for the win-rate filter.
                int clickType = 0;
                filterChip.setOnClickListener(new JackpotTipsClickListener(this, clickType));
            }
        }

        TipsFragmentBinding tipsBinding2 = this.binding;
        if (tipsBinding2 != null) {
            TextView categoriesChip = tipsBinding2.categoriesFilter;
            View filterChip = categoriesChip;
            if (filterChip != null) {

                // Any other click type, here 1, opens the categories sheet.
                int clickType = 1;
                filterChip.setOnClickListener(new JackpotTipsClickListener(this, clickType));
            }
        }
    }

    @Override
    public final androidx.viewbinding.ViewBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        // Five required views are looked up in order, and id keeps the last ID tried so the
        // exception names the missing one; tipsFilterLayout must exist, though it is not passed to
        // the binding.
        View inflate = inflater.inflate(R.layout.fragment_jackpot_tips, viewGroup, false);
        int id = R.id.tipsFilterLayout;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, id);
        if (linearLayout != null) {
            id = R.id.txtCategoriesFilter;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, id);
            if (textView != null) {
                id = R.id.txtSelectedDate;
                TextView selectedDateText = (TextView) ViewBindings.findChildViewById(inflate, id);
                if (selectedDateText != null) {
                    id = R.id.txtWinRateFilter;
                    TextView winRateText = (TextView) ViewBindings.findChildViewById(inflate, id);
                    if (winRateText != null) {
                        id = R.id.viewPager;
                        ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(inflate, id);
                        if (viewPager2 != null) {
                            // The root is cast to ConstraintLayout, so the layout's top-level view
                            // must be one.
                            return new TipsFragmentBinding((ConstraintLayout) inflate, textView, selectedDateText, winRateText, viewPager2);
                        }
                    }
                }
            }
        }
        String resName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    @Override
    public final void onFilterClick(FilterParam filterParam) {
        TipsFilterParams tipsFilterParams = this.tipsFilterParams;
        TextView textView = null;
        AppLogger.logger.setTag(JackpotTipsFragment.class.getSimpleName());
        AppLogger.logger.log("New Filters " + filterParam);
        // A "user_win_rate" filter changes only the sort; start date, category and the stored
        // filter type are kept. For example, after a category filter has set the type to
        // "jackpot_category_filter", a later win-rate choice keeps that type.
        if (Intrinsics.areEqual(filterParam.getFilterType(), "user_win_rate")) {
            TipsFragmentBinding fragmentBinding = this.binding;
            if (fragmentBinding != null) {
                TextView winRateChip = fragmentBinding.winRateFilter;
                textView = winRateChip != null ? winRateChip : null;
            }
            if (textView != null) {
                // The chip shows the title of the chosen filter.
                textView.setText(filterParam.getFilterTitle());
            }
            TipsFilterParams tipsFilterParams2 = this.tipsFilterParams;
            String str = "tipsFilterParams";
            if (tipsFilterParams2 != null) {
                String newSortBy = filterParam.getFilterParam();
                TipsFilterParams tipsFilterParams3 = this.tipsFilterParams;
                if (tipsFilterParams3 != null) {

                    // The filter type goes into the fourth constructor slot, after start date,
                    // sort and category.
                    String filterType = tipsFilterParams3.filterType;
                    tipsFilterParams = new TipsFilterParams(tipsFilterParams2.startDate, newSortBy, tipsFilterParams3.jackpotCategory, filterType);
                    this.tipsFilterParams = tipsFilterParams;
                    // A new pager adapter replaces the old one, so the pages are rebuilt with the
                    // new params.
                    setupTipsPager();
                    return;
                }
            }
            Intrinsics.throwUninitializedPropertyAccessException(str);
            throw null;
        }

        // Every other filter type replaces the category and the filter type together, keeping the
        // start date and the sort.
        TipsFilterParams tipsFilterParams2 = this.tipsFilterParams;
        TipsFragmentBinding fragmentBinding = this.binding;
        if (fragmentBinding != null) {
            TextView categoriesChip = fragmentBinding.categoriesFilter;
            textView = categoriesChip != null ? categoriesChip : null;
        }
        if (textView != null) {
            textView.setText(filterParam.getFilterTitle());
        }

        TipsFilterParams tipsFilterParams3 = this.tipsFilterParams;
        if (tipsFilterParams3 != null) {
            String newCategory = filterParam.getFilterParam();
            TipsFilterParams tipsFilterParams4 = this.tipsFilterParams;
            if (tipsFilterParams4 != null) {

                String newFilterType = filterParam.getFilterType();
                tipsFilterParams2 = new TipsFilterParams(tipsFilterParams4.startDate, tipsFilterParams3.sortBy, newCategory, newFilterType);
                this.tipsFilterParams = tipsFilterParams2;
                setupTipsPager();
                return;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("tipsFilterParams");
        throw null;
    }

    public final void setupTipsPager() {
        // Each call creates a fresh TipsterPagerAdapter from the current params with page type 1,
        // and the filter changes rely on this to take effect.
        FragmentActivity hostActivity = this.requireActivity();
        TipsFilterParams tipsFilterParams = this.tipsFilterParams;
        if (tipsFilterParams != null) {

            int pageType = 1;
            TipsterPagerAdapter pagerAdapter = new TipsterPagerAdapter(hostActivity, tipsFilterParams, pageType);
            ViewPager2 viewPager2 = this.tipsViewPager;
            ViewPager2 pager = viewPager2;
            String str = "tipsViewPager";
            if (viewPager2 != null) {
                pager.setAdapter(pagerAdapter);
                ViewPager2 viewPager22 = this.tipsViewPager;
                if (viewPager22 != null) {
                    // One off-screen page on each side of the current page stays created.
                    viewPager22.setOffscreenPageLimit(1);
                    return;
                }
            }
            Intrinsics.throwUninitializedPropertyAccessException(str);
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tipsFilterParams");
        throw null;
    }
}
