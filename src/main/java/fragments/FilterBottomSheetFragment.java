/*
 * Bottom sheet that lists sort or filter choices and passes the one picked to a
 * FilterClickListener. createBinding inflates the layout and checks its required views.
 * onBindingCreated then picks the data source from the ARG_TIPS_FILTER_PARAM argument: the user
 * win-rate case shows two fixed choices, and any other value starts a fetch in
 * JackpotFilterViewModel and observes its filtersLiveData. A tapped item reaches
 * onFilterItemClick, which forwards it and closes the sheet. The view model comes from a lazy
 * owner, so it is built on first use rather than at construction.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.purchase.callbacks.ScreenObserver;

import app.ui.binding.EmptyStateBinding;

import databinding.JackpotCategoriesBinding;

import app.jackpot.adapter.FilterAdapter;
import app.jackpot.adapter.FilterClickListener;
import app.jackpot.adapter.FilterItemClickListener;

import java.util.ArrayList;

import ke.co.ipandasoft.jackpotpredictions.R;
import ke.co.ipandasoft.jackpotpredictions.core.ui.AdaptiveSheetHeaderBar;
import ke.co.ipandasoft.jackpotpredictions.modules.tips.models.FilterParam;

import app.ui.FragmentManagerProvider;
import app.ui.ViewModelStoreProvider;
import app.ui.hilt.ViewModelCreationExtrasProvider;
import app.ui.hilt.ViewModelFactoryProvider;

import functions.LazySupplier;

import ui.base.SheetStateCallback;

import viewmodels.FilterFetchCoroutine;
import viewmodels.JackpotFilterViewModel;

import androidx.viewbinding.ViewBindings;
import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class FilterBottomSheetFragment extends HiltFragment<JackpotCategoriesBinding> implements SheetStateCallback, FilterItemClickListener {
    public final ViewModelLazy filterViewModel;
    public final FilterClickListener filterListener;

    // The framework re-creates a shown sheet through this constructor, after a rotation or a
    // process restore; with no listener to hand a pick to, that sheet closes.
    public FilterBottomSheetFragment() {
        this(null);
    }

    public FilterBottomSheetFragment(FilterClickListener filterListener) {
        this.filterListener = filterListener;
        FragmentManagerProvider ownerProducer = new FragmentManagerProvider(6, this);
        Lazy ownerDelegate = kotlin.LazyKt.lazy(new LazySupplier(ownerProducer, 7));
        // createViewModelLazy only records the producers. The store, extras and factory are looked
        // up when getValue is first called in onBindingCreated, after the sheet's view exists.
        this.filterViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(JackpotFilterViewModel.class), new ViewModelStoreProvider(ownerDelegate, 6), new ViewModelCreationExtrasProvider(ownerDelegate), new ViewModelFactoryProvider(this, ownerDelegate));
    }

    @Override
    public final void onSheetSettled(View sheet) {
    }

    @Override
    public final void onSheetStateChanged(View sheet, int newState) {
        // Timber's tag applies to the next log call only, so the state number is logged under this
        // class's simple name.
        timber.log.Timber.Forest logger = timber.log.Timber.Forest;
        logger.tag(FilterBottomSheetFragment.class.getSimpleName());
        logger.d(String.valueOf(newState));
    }

    @Override
    public final JackpotCategoriesBinding createBinding(LayoutInflater inflater, ViewGroup group) {
        View view = inflater.inflate(R.layout.bottom_sheet_filter_layout, group, false);
        // missingId advances as each lookup succeeds, so the exception names the first view not
        // found. For instance, a layout lacking headerBar reports headerBar, and loadingProgress
        // is reported only when all the earlier views exist.
        int missingId = R.id.filterRecyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.filterRecyclerView);
        if (recyclerView != null) {
            missingId = R.id.headerBar;
            if ((AdaptiveSheetHeaderBar) ViewBindings.findChildViewById(view, R.id.headerBar) != null) {
                missingId = R.id.layoutNoData;
                View noDataView = ViewBindings.findChildViewById(view, R.id.layoutNoData);
                if (noDataView != null) {
                    EmptyStateBinding noDataBinding = EmptyStateBinding.bind(noDataView);
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.loadingProgress);
                    if (progressBar != null) {
                        return new JackpotCategoriesBinding((ConstraintLayout) view, recyclerView, noDataBinding, progressBar);
                    }
                    missingId = R.id.loadingProgress;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindingCreated(JackpotCategoriesBinding jackpotCategoriesBinding, Bundle savedInstanceState) {
        // The callback is added before the listener check, so it is registered even for a sheet
        // that dismisses itself straight away.
        addStateCallback(this);
        // With no listener, no adapter or observer is set up, which keeps onFilterItemClick from
        // running with a null listener.
        if (this.filterListener == null) {
            dismiss();
            return;
        }
        String string = requireArguments().getString("ARG_TIPS_FILTER_PARAM");
        // requireArguments throws IllegalStateException when the fragment has no arguments, and a
        // missing key fails here with a NullPointerException, so callers must pass this argument.
        kotlin.jvm.internal.Intrinsics.checkNotNull(string);
        if (kotlin.jvm.internal.Intrinsics.areEqual(string, "USER_WIN_RATE_FILTER_PARAM")) {
            ArrayList arrayList = new ArrayList();
            arrayList.add(new FilterParam("last_ten_win_rate:desc", "Last 10 Win%", "user_win_rate"));
            arrayList.add(new FilterParam("last_thirty_win_rate:desc", "Last 30 Win%", "user_win_rate"));
            FilterAdapter filterAdapter = new FilterAdapter(arrayList, this);
            JackpotCategoriesBinding binding2 = this.binding;
            RecyclerView recyclerView = binding2 != null ? binding2.recyclerView : null;
            // A null binding leaves the list without an adapter, and no error is raised.
            if (recyclerView == null) {
                return;
            }
            recyclerView.setAdapter(filterAdapter);
            return;
        }
        JackpotFilterViewModel filterViewModel = (JackpotFilterViewModel) this.filterViewModel.getValue();
        // The fetch runs in the view model's scope, so it is cancelled with the view model rather
        // than with this sheet's view. Its result is observed on the next line against the view's
        // lifecycle owner.
        BuildersKt.launch(ViewModelKt.getViewModelScope(filterViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FilterFetchCoroutine(filterViewModel, "order_position:asc", "-1", null));
        ((JackpotFilterViewModel) this.filterViewModel.getValue()).filtersLiveData.observe(getViewLifecycleOwner(), new ScreenObserver(this, 3));
    }

    @Override
    public final void onFilterItemClick(FilterParam filterParam) {
        // Forwards first and then dismisses, so the listener sees the pick before the sheet goes
        // away.
        this.filterListener.onFilterClick(filterParam);
        dismiss();
    }
}
