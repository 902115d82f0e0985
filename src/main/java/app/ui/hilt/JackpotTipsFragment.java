package app.ui.hilt;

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
    public static final int DEFAULT_INDEX = 0;

    public ViewPager2 tipsViewPager;
    public TipsFilterParams tipsFilterParams;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        TextView textView;
        super.onViewCreated(view, savedInstanceState);
        TipsFragmentBinding tipsFragment = (TipsFragmentBinding) this.binding;
        TextView textView2 = null;

        ViewPager2 pager = tipsFragment != null ? tipsFragment.pager : null;
        KotlinIntrinsics.checkNotNull(pager);
        this.tipsViewPager = pager;

        String formattedDate;
        SimpleDateFormat createInstance = null;
        try {
            Date utCdate = new Date();
            String eventSdf = "yyyy-MM-dd";
            // Four-digit year, two-digit month and two-digit day, in the default locale and time
            // zone.
            createInstance = new SimpleDateFormat(eventSdf);
            formattedDate = createInstance.format(utCdate.getTime());
            KotlinIntrinsics.checkNotNull(formattedDate);

        } catch (Exception exception) {
            formattedDate = exception.toString();
        }
        String currentD2 = formattedDate;
        // Defaults: today as start date, sorted by last-ten win rate descending, all prisatia, and
        // filter type "user_win_rate". With that filter type the pages use the all-prisatia
        // stream.
        this.tipsFilterParams = new TipsFilterParams(currentD2, "last_ten_win_rate:desc", "all_prisatia", "user_win_rate");
        TipsFragmentBinding fragmentBinding = (TipsFragmentBinding) this.binding;
        if (fragmentBinding != null) {
            textView = fragmentBinding.dateText;
        } else {
            textView = textView2;
        }
        TextView textView3 = textView;


        if (textView3 != null) {
            String formattedDate2;
            // The label takes a second reading of the clock. It matches the filter's date unless
            // the day changes between the two readings.
            Calendar today = Calendar.getInstance(TimeZone.getDefault());
            long todayMillis = today.getTimeInMillis();
            try {
                Date utCdate2 = new Date(todayMillis);
                String eventSdf = "yyyy-MM-dd";
                createInstance = new SimpleDateFormat(eventSdf);
                formattedDate2 = createInstance.format(utCdate2.getTime());
                KotlinIntrinsics.checkNotNull(formattedDate2);

            } catch (Exception exception) {
                formattedDate2 = exception.toString();
            }
            String currentSelectedDate = formattedDate2;
            Object[] arg = new Object[]{currentSelectedDate};
            textView3.setText(this.getResources().getString(R.string.current_selected_date_tips_section, arg));
            // A tap on the date opens Home's date picker.
            textView3.setOnClickListener(v -> ((HomeActivity) requireActivity()).showDatePicker());
        }
        // Date changes arrive as "SELECTED_DATE" events while the owner from y() is active.
        LiveEventBus.get("SELECTED_DATE", String.class).observe(getViewLifecycleOwner(), new ScreenObserver(this, 2));
        // Must run after the params are built; setupTipsPager throws when they are null.
        setupTipsPager();
        TipsFragmentBinding tipsBinding = (TipsFragmentBinding) this.binding;
        if (tipsBinding != null) {
            TextView textView4 = tipsBinding.winRateFilter;
            View view2 = textView4 != null ? textView4 : null;
            if (view2 != null) {


                int REQ_CODE = 0;
                view2.setOnClickListener(new JackpotTipsClickListener(this, REQ_CODE));
            }
        }

        TipsFragmentBinding tipsBinding2 = (TipsFragmentBinding) this.binding;
        if (tipsBinding2 != null) {
            TextView textView5 = tipsBinding2.categoriesFilter;
            View view2 = textView5;
            if (view2 != null) {

                int REQ_CODE = 1;
                view2.setOnClickListener(new JackpotTipsClickListener(this, REQ_CODE));
            }
        }
    }

    @Override
    public final androidx.viewbinding.ViewBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        View inflate = inflater.inflate(R.layout.fragment_jackpot_tips, viewGroup, false);
        // The filter row must exist in the layout but is not kept in the binding.
        int id = R.id.tipsFilterLayout;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, id);
        if (linearLayout != null) {
            id = R.id.txtCategoriesFilter;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, id);
            if (textView != null) {
                id = R.id.txtSelectedDate;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, id);
                if (textView2 != null) {
                    id = R.id.txtWinRateFilter;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, id);
                    if (textView3 != null) {
                        id = R.id.viewPager;
                        ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(inflate, id);
                        if (viewPager2 != null) {
                            return new TipsFragmentBinding((ConstraintLayout) inflate, textView, textView2, textView3, viewPager2);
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
        if (KotlinIntrinsics.areEqual(filterParam.getFilterType(), "user_win_rate")) {
            TipsFragmentBinding fragmentBinding = (TipsFragmentBinding) this.binding;
            if (fragmentBinding != null) {
                TextView textView2 = fragmentBinding.winRateFilter;
                textView = textView2 != null ? textView2 : null;
            }
            if (textView != null) {
                textView.setText(filterParam.getFilterTitle());
            }
            TipsFilterParams tipsFilterParams2 = this.tipsFilterParams;
            String str = "tipsFilterParams";
            if (tipsFilterParams2 != null) {
                String id = filterParam.getFilterParam();
                TipsFilterParams tipsFilterParams3 = this.tipsFilterParams;
                if (tipsFilterParams3 != null) {

                    // Despite its name, this holds the filter type. It goes into the fourth
                    // constructor slot, after start date, sort and category.
                    String sortBy = tipsFilterParams3.filterType;
                    tipsFilterParams = new TipsFilterParams(tipsFilterParams2.startDate, id, tipsFilterParams3.jackpotCategory, sortBy);
                    this.tipsFilterParams = tipsFilterParams;
                    setupTipsPager();
                    return;
                }
            }
            KotlinIntrinsics.throwUninitializedPropertyAccessException(str);
            throw null;
        }

        TipsFilterParams tipsFilterParams2 = this.tipsFilterParams;
        TipsFragmentBinding fragmentBinding = (TipsFragmentBinding) this.binding;
        if (fragmentBinding != null) {
            TextView textView3 = fragmentBinding.categoriesFilter;
            textView = textView3 != null ? textView3 : null;
        }
        if (textView != null) {
            textView.setText(filterParam.getFilterTitle());
        }

        TipsFilterParams tipsFilterParams3 = this.tipsFilterParams;
        String str2 = "tipsFilterParams";
        if (tipsFilterParams3 != null) {
            String id2 = filterParam.getFilterParam();
            TipsFilterParams tipsFilterParams4 = this.tipsFilterParams;
            if (tipsFilterParams4 != null) {

                String sortBy2 = filterParam.getFilterType();
                // The sort is carried over from the current params; only the category and filter
                // type change.
                tipsFilterParams2 = new TipsFilterParams(tipsFilterParams4.startDate, tipsFilterParams3.sortBy, id2, sortBy2);
                this.tipsFilterParams = tipsFilterParams2;
                setupTipsPager();
                return;
            }
        }
        KotlinIntrinsics.throwUninitializedPropertyAccessException(str2);
        throw null;
    }

    /**
     * A new adapter is built on every call, so every page is recreated with the current params.
     */
    public final void setupTipsPager() {
        FragmentActivity hostActivity = this.requireActivity();
        TipsFilterParams tipsFilterParams = this.tipsFilterParams;
        if (tipsFilterParams != null) {

            int sizInt = 1;
            TipsterPagerAdapter pagerAdapter = new TipsterPagerAdapter(hostActivity, tipsFilterParams, sizInt);
            ViewPager2 viewPager2 = this.tipsViewPager;
            ViewPager2 pager2Adapter = viewPager2;
            String str = "tipsViewPager";
            if (viewPager2 != null) {
                pager2Adapter.setAdapter(pagerAdapter);
                ViewPager2 viewPager22 = this.tipsViewPager;
                if (viewPager22 != null) {
                    // Keeps one page on each side of the visible one alive.
                    viewPager22.setOffscreenPageLimit(1);
                    return;
                }
            }
            KotlinIntrinsics.throwUninitializedPropertyAccessException(str);
            throw null;
        }
        KotlinIntrinsics.throwUninitializedPropertyAccessException("tipsFilterParams");
        throw null;
    }
}
