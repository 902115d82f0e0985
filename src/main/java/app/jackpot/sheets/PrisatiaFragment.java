/*
 * Shows a tabbed pager of six consecutive days, from three days ago to the day after tomorrow,
 * with one page per yyyy-MM-dd date. createBinding inflates the layout and extracts the tab strip
 * and the pager. onBindingCreated stores them in fields, rebuilds weeksObjectDays, attaches the
 * adapter and the tab mediator, and opens on the middle day. Its later steps read those fields
 * back, so they depend on the assignments made at its start.
 */
package app.jackpot.sheets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.ui.details.DetailsPagerAdapter;
import timber.log.Timber;
import databinding.FragmentJackpotsBinding;
import extensions.ViewExtensions;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import listeners.SwipeRefreshListener;
import pager.JackpotsPageCallback;
import scrolling.NestedScrollListener;
import util.DateUtils;
import com.google.android.material.tabs.TabLayoutMediator;

import ke.co.ipandasoft.jackpotpredictions.R;
import ke.co.ipandasoft.jackpotpredictions.modules.prisatia.models.DayObject;

public final class PrisatiaFragment extends HiltPlaceholderFragment<FragmentJackpotsBinding> {
    public static final int START_INDEX = 0;
    public ViewPager2 viewPager;
    public TabLayout topTabLayout;
    /**
     * Holds one DayObject per tab, pairing the API date string with the tab label, in page order;
     * it stays null until the first view is bound.
     */
    public ArrayList weeksObjectDays;
    public final ArrayList pendingDays = new ArrayList();

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Timber.Forest.tag(PrisatiaFragment.class.getSimpleName());
        Timber.Forest.d("On create");
        if (bundle != null) {
            bundle.getInt("VIEW_PAGER_POSITION");
        }
    }

    /**
     * Builds the binding by hand, looking up the required children in turn. missingViewId always
     * holds the id being searched, so an absent topTab names topTab in the error and viewPager is
     * never looked up.
     */
    @Override
    public final FragmentJackpotsBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root = inflater.inflate(R.layout.fragment_prisatia, container, false);
        int missingViewId = R.id.topTab;
        TabLayout topTab = (TabLayout) ViewBindings.findChildViewById(root, missingViewId);
        if (topTab != null) {
            missingViewId = R.id.viewPager;
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(root, missingViewId);
            if (viewPager != null) {
                return new FragmentJackpotsBinding((ConstraintLayout) root, topTab, viewPager);
            }
        }
        // getResourceName puts the full resource name of the missing id into the message instead
        // of its number.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingViewId)));
    }

    @Override
    public final void onBindingCreated(FragmentJackpotsBinding binding, Bundle savedInstanceState) {
        RecyclerView recyclerView;
        ArrayList days;
        FragmentJackpotsBinding viewBinding = binding;
        // The pager, tabs and day list are set up on every view creation, restored ones included.
        ViewPager2 viewPager = viewBinding.viewPager;
        Intrinsics.checkNotNullExpressionValue(viewPager, "viewPager");
        this.viewPager = viewPager;
        TabLayout topTab = viewBinding.topTab;
        Intrinsics.checkNotNullExpressionValue(topTab, "topTab");
        this.topTabLayout = topTab;
        ViewPager2 viewPager2 = this.viewPager;
        if (viewPager2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPager2");
            throw null;
        }
        // A single NestedScrollListener instance receives both touch and scroll events from the
        // RecyclerView inside the pager.
        recyclerView = ViewExtensions.recyclerViewOf(viewPager2);
        NestedScrollListener listener = new NestedScrollListener();
        recyclerView.addOnItemTouchListener(listener);
        recyclerView.addOnScrollListener(listener);
        // A list left over from an earlier view is emptied before the field is replaced by a fresh
        // list below, so any other holder of the old list sees it empty.
        ArrayList currentDays = this.weeksObjectDays;
        if (currentDays != null && !currentDays.isEmpty()) {
            days = this.weeksObjectDays;
            if (days == null) {
                Intrinsics.throwUninitializedPropertyAccessException("weeksObjectDays");
                throw null;
            }
            days.clear();
        }
        // Tabs run from three days ago to the day after tomorrow
        Date date = new Date();
        // Each offset is a whole multiple of 24 hours from the current instant. The dates are
        // formatted in the default time zone; the labels in the default locale.
        Date tomorrow = DateUtils.addHours(24, date);
        Date dayOfAfterTomorrow = DateUtils.addHours(48, date);
        Date yesterday = DateUtils.addHours(-24, date);
        Date twoDaysAgo = DateUtils.addHours(-48, date);
        Date threeDaysAgo = DateUtils.addHours(-72, date);
        ArrayList dayObjects = new ArrayList();
        // Locale.US keeps the API date's digits and dashes fixed whatever the device locale,
        // always four digits, dash, two, dash, two.
        SimpleDateFormat apiDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        SimpleDateFormat labelDateFormat = new SimpleDateFormat("EEE dd MMM");
        String threeDaysAgoApi = apiDateFormat.format(threeDaysAgo);
        Intrinsics.checkNotNullExpressionValue(threeDaysAgoApi, "format(...)");
        String threeDaysAgoLabel = labelDateFormat.format(threeDaysAgo);
        Intrinsics.checkNotNullExpressionValue(threeDaysAgoLabel, "format(...)");
        dayObjects.add(new DayObject(threeDaysAgoApi, threeDaysAgoLabel));
        String twoDaysAgoApi = apiDateFormat.format(twoDaysAgo);
        Intrinsics.checkNotNullExpressionValue(twoDaysAgoApi, "format(...)");
        String twoDaysAgoLabel = labelDateFormat.format(twoDaysAgo);
        Intrinsics.checkNotNullExpressionValue(twoDaysAgoLabel, "format(...)");
        dayObjects.add(new DayObject(twoDaysAgoApi, twoDaysAgoLabel));
        String yesterdayApi = apiDateFormat.format(yesterday);
        Intrinsics.checkNotNullExpressionValue(yesterdayApi, "format(...)");
        // The three middle tabs get fixed words instead of formatted dates; only indices 0, 1 and
        // 5 show weekday, day and month.
        dayObjects.add(new DayObject(yesterdayApi, "YESTERDAY"));
        String todayApi = apiDateFormat.format(date);
        Intrinsics.checkNotNullExpressionValue(todayApi, "format(...)");
        dayObjects.add(new DayObject(todayApi, "TODAY"));
        String tomorrowApi = apiDateFormat.format(tomorrow);
        Intrinsics.checkNotNullExpressionValue(tomorrowApi, "format(...)");
        dayObjects.add(new DayObject(tomorrowApi, "TOMORROW"));
        String dayAfterTomorrowApi = apiDateFormat.format(dayOfAfterTomorrow);
        Intrinsics.checkNotNullExpressionValue(dayAfterTomorrowApi, "format(...)");
        String dayAfterTomorrowLabel = labelDateFormat.format(dayOfAfterTomorrow);
        Intrinsics.checkNotNullExpressionValue(dayAfterTomorrowLabel, "format(...)");
        dayObjects.add(new DayObject(dayAfterTomorrowApi, dayAfterTomorrowLabel));
        // Indices 0 to 5 now hold three days ago, two days ago, yesterday, today, tomorrow and the
        // day after tomorrow.
        this.weeksObjectDays = dayObjects;
        FragmentActivity activity = requireActivity();
        days = this.weeksObjectDays;
        if (days == null) {
            Intrinsics.throwUninitializedPropertyAccessException("weeksObjectDays");
            throw null;
        }
        // Because days is a collection, the capacity is its size, six here; 10 would apply only to
        // an iterable that is not a collection.
        int size = CollectionsKt.collectionSizeOrDefault(days, 10);
        ArrayList dateList = new ArrayList(size);
        // Only the API date strings reach the adapter, so page i belongs to weeksObjectDays entry
        // i.
        Iterator it = days.iterator();
        while (it.hasNext()) {
            dateList.add(((DayObject)(it.next())).getApiDate());
        }
        DetailsPagerAdapter pagerAdapter = 
            new DetailsPagerAdapter(activity, dateList);
        // Each nested check re-reads a field assigned above; the uninitialized-property throws in
        // the else branches are reached only if one of those fields is null.
        ViewPager2 adapterPager = this.viewPager;
        if (adapterPager != null) {
            adapterPager.setAdapter(pagerAdapter);
            TabLayout tabLayout = this.topTabLayout;
            if (tabLayout != null) {
                ViewPager2 mediatorPager = this.viewPager;
                if (mediatorPager != null) {
                    // TabLayoutMediator.attach throws IllegalStateException when the pager has no
                    // adapter, so setAdapter must come first; the mediator then builds one tab per
                    // page, six here.
                    new TabLayoutMediator(tabLayout, mediatorPager, new SwipeRefreshListener(this, 26)).attach();
                    ViewPager2 limitPager = this.viewPager;
                    if (limitPager != null) {
                        // A limit of 3 keeps up to three pages created on each side of the current
                        // one; from index 3 that reaches 0 through 5, so all six pages stay alive.
                        limitPager.setOffscreenPageLimit(3);
                        ArrayList daysForCenter = this.weeksObjectDays;
                        if (daysForCenter != null) {
                            // With six days, 6 / 2 = 3 selects the TODAY entry; an odd count such
                            // as 5 would give 2, still the centre.
                            int middleIndex = daysForCenter.size() / 2;
                            ViewPager2 currentItemPager = this.viewPager;
                            if (currentItemPager != null) {
                                // This runs before the page callback is registered, so
                                // JackpotsPageCallback is not yet attached when the move to the
                                // centre is requested.
                                currentItemPager.setCurrentItem(middleIndex);
                                ViewPager2 callbackPager = this.viewPager;
                                if (callbackPager != null) {
                                    JackpotsPageCallback pageChangeCallback = new JackpotsPageCallback(this, 3);
                                    callbackPager.registerOnPageChangeCallback(pageChangeCallback);
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("viewPager2");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("viewPager2");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("weeksObjectDays");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("viewPager2");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewPager2");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("topTabLayout");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewPager2");
        throw null;
    }
}
