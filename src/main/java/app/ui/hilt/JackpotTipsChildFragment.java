/*
 * Shows one pager page: a paged RecyclerView list of jackpot tips, chosen by the TipsFilterParams
 * that onCreate reads from the fragment arguments. onViewCreated builds a new adapter and wires
 * the list and pull-to-refresh. If the device is online, it then picks one of two Paging streams
 * held on the JackpotTipsViewModel and observes it for the view's lifetime. If offline, it shows a
 * NetworkErrorDialog whose retry callback reruns the whole setup. Each stream is built only while
 * its view-model field is still null and is reused after that. The fragment passes itself to the
 * adapter as both tip and tipster listener; onTipClick and onTipsterClick start the detail
 * screens, and onCreate must run before onViewCreated.
 */
package app.ui.hilt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import app.util.network.NetworkKt;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import databinding.SectionBinding;

import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingLiveData;

import java.util.ArrayList;

import ke.co.ipandasoft.jackpotpredictions.R;
import ke.co.ipandasoft.jackpotpredictions.modules.prisatia.models.IndividualBetPayload;
import ke.co.ipandasoft.jackpotpredictions.modules.tipdetails.TipDetailsActivity;
import ke.co.ipandasoft.jackpotpredictions.modules.tipdetails.models.JackpotDetailsModel;
import ke.co.ipandasoft.jackpotpredictions.modules.tips.apiresponses.JackpotBetsResponse;
import ke.co.ipandasoft.jackpotpredictions.modules.tipsterdetails.models.TipsterUserExtraDetails;

import app.ui.binding.EmptyStateBinding;

import app.jackpot.adapter.JackpotTipsAdapter;
import app.jackpot.adapter.TipClickListener;
import app.jackpot.adapter.TipsterClickListener;

import kotlin.jvm.internal.Reflection;

import filters.TipsFilterParams;


import app.network.errors.NetworkErrorDialog;
import app.network.errors.NetworkErrorListener;

import user.prefs.UserPreferences;

import androidx.viewbinding.ViewBindings;

import app.soccer.repository.OrderQueryFactory;
import app.soccer.repository.OrderRequestFactory;
import app.soccer.repository.SoccerPrisatiaRepositoryImpl;

import kotlin.Lazy;

import functions.LazySupplier;

import app.ui.FragmentManagerProvider;
import app.ui.ObserverFunctionAdapter;
import app.ui.ViewModelStoreProvider;

import listeners.SwipeRefreshListener;

import viewmodels.JackpotTipsViewModel;

import app.lambdas.DispatchLambda;

import logging.AppLogger;


import kotlin.collections.CollectionsKt;

import navigation.TipsterNavigation;

/**
 * One page of the tips pager. It shows a paged list of jackpot tips for the TipsFilterParams it
 * received, and opens detail screens for tips and aldario.
 */
public final class JackpotTipsChildFragment extends HiltFragmentBase<SectionBinding> implements NetworkErrorListener, TipClickListener, TipsterClickListener {

    public static final int TAG_INDEX = 0;
    /**
     * Resolved lazily: the JackpotTipsViewModel is obtained on the first getValue(), which here
     * happens in onViewCreated or loadJackpotTips, not when the fragment is constructed.
     */
    public final ViewModelLazy viewModel;

    public JackpotTipsChildFragment() {
        // The store, creation-extras and factory providers below all receive the same Lazy owner,
        // so they share one owner that is resolved on first use rather than here.
        FragmentManagerProvider ownerProducer = new FragmentManagerProvider(5, this);
        int supplierKind = 6;
        Lazy lazy = LazyKt.lazy(new LazySupplier(ownerProducer, supplierKind));
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(JackpotTipsViewModel.class), new ViewModelStoreProvider(lazy, 5), new ViewModelCreationExtrasProvider(lazy), new ViewModelFactoryProvider(this, lazy));
    }

    /**
     * A new adapter is assigned on every run of onViewCreated, including the rerun from
     * onRetryRequested, and the RecyclerView is pointed at the newest one.
     */
    public JackpotTipsAdapter dataAdapter;

    /**
     * Must be assigned before onViewCreated runs, because its base tip price is handed to each new
     * adapter; if it is still null there, UninitializedPropertyAccessException is thrown.
     */
    public UserPreferences userPreferences;
    /**
     * Set only in onCreate from the "tips_filter_model" argument. It stays null when the fragment
     * has no arguments, and then onViewCreated and loadJackpotTips throw
     * UninitializedPropertyAccessException.
     */
    public TipsFilterParams tipsFilterModel;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle bundle2 = this.getArguments();
        if (bundle2 != null) {
            // A bundle without this key fails checkNotNull with a NullPointerException, so every
            // page must be created with the argument.
            Parcelable parcelable = bundle2.getParcelable("tips_filter_model");
            Intrinsics.checkNotNull(parcelable);
            this.tipsFilterModel = (TipsFilterParams) parcelable;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        {
            // The body is one nested chain of null checks: each required field is checked where it
            // is first used, and each else branch ends in UninitializedPropertyAccessException
            // naming that field.
            TipsFilterParams params = this.tipsFilterModel;
            if (params != null) {
                UserPreferences userPreferences = this.userPreferences;
                if (userPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userPreferences");
                    throw null;
                }
                // The adapter receives the price and the filter's sort key as they are at this
                // point of setup.
                String baseTipPrice = userPreferences.getBaseTipPrice();
                String listSortBy = params.sortBy;


                // The fragment is passed twice, once as TipClickListener and once as
                // TipsterClickListener.
                this.dataAdapter = new JackpotTipsAdapter(this, this, listSortBy, baseTipPrice);
                // The load-state listener is attached before any stream is observed, so it is in
                // place before the first page is submitted.
                this.dataAdapter.addLoadStateListener(new DispatchLambda(this, 14));
                // Every binding access is null-checked again, so with no binding these list steps
                // are skipped rather than failing.
                SectionBinding sectionBinding = this.binding;
                RecyclerView recyclerView = null;
                if (sectionBinding != null) {
                    RecyclerView recyclerView2 = sectionBinding.recyclerView;
                    if (recyclerView2 != null) {
                        recyclerView2.setHasFixedSize(true);
                    }
                }
                SectionBinding sectionBinding02 = this.binding;
                RecyclerView recyclerView3 = sectionBinding02 != null ? sectionBinding02.recyclerView : null;
                if (recyclerView3 != null) {
                    // LinearLayoutManager defaults to a vertical list, built here from the host
                    // activity.
                    recyclerView3.setLayoutManager(new LinearLayoutManager(requireActivity()));
                }
                SectionBinding sectionBinding03 = this.binding;
                if (sectionBinding03 != null) {
                    recyclerView = sectionBinding03.recyclerView;
                }
                // If the list view is absent the adapter is not attached, but the stream below is
                // still built and observed.
                if (recyclerView != null) {
                    JackpotTipsAdapter adapter = this.dataAdapter;
                    if (adapter != null) {
                        recyclerView.setAdapter(adapter);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("dataAdapter");
                        throw null;
                    }
                }
                JackpotTipsAdapter adapter2 = this.dataAdapter;
                if (adapter2 != null) {
                    // PREVENT_WHEN_EMPTY makes the RecyclerView hold back a saved scroll position
                    // until the adapter has items, so after recreation the position is restored
                    // once the first page arrives, not onto an empty list.
                    adapter2.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
                    SectionBinding sectionBinding04 = this.binding;
                    if (sectionBinding04 != null) {
                        SwipeRefreshLayout refreshLayout = sectionBinding04.refreshLayout;
                        if (refreshLayout != null) {
                            refreshLayout.setOnRefreshListener(new SwipeRefreshListener(this, 29));
                        }
                    }
                    // AppLogger.logger is shared and JackpotTipsFragment sets its own tag on it,
                    // so the tag is set again right before logging.
                    AppLogger.logger.setTag(JackpotTipsChildFragment.class.getSimpleName());
                    TipsFilterParams params2 = this.tipsFilterModel;
                    if (params2 != null) {
                        AppLogger.logger.log("Filter category " + params2);
                        // When offline, the dialog is shown and setup returns before any stream is
                        // built or observed. The list stays empty until onRetryRequested gets a
                        // retry.
                        if (!NetworkKt.isNetworkConnected(NetworkKt.getNetworkInfo(requireContext()))) {
                            Context context = requireContext();
                            NetworkErrorListener connectionErrorListener = this;
                            int dialogType = 0;
                            new NetworkErrorDialog(context, connectionErrorListener, dialogType).show();
                            return;
                        }
                        TipsFilterParams params3 = this.tipsFilterModel;
                        if (params3 != null) {
                            // Only a "jackpot_category_filter" with a category other than "-1"
                            // uses the category stream. Every other filter, including category
                            // "-1", falls through to the all-prisatia stream below.
                            if (Intrinsics.areEqual(params3.filterType, "jackpot_category_filter")) {
                                TipsFilterParams params4 = this.tipsFilterModel;
                                if (params4 != null) {
                                    if (!Intrinsics.areEqual(params4.jackpotCategory, "-1")) {
                                        JackpotTipsViewModel viewModel = (JackpotTipsViewModel) this.viewModel.getValue();
                                        TipsFilterParams params5 = this.tipsFilterModel;
                                        if (params5 != null) {
                                            String jackpotCategory = params5.jackpotCategory;
                                            String startDate = params5.startDate;
                                            String sortBy = params5.sortBy;
                                            // When a cached stream exists it is reused as is, so
                                            // it keeps the category, start date and sort it was
                                            // first built with; later values in tipsFilterModel
                                            // are not applied to it.
                                            LiveData categoryLiveData = viewModel.categoryLiveData;
                                            if (categoryLiveData == null) {
                                                SoccerPrisatiaRepositoryImpl prisatiaRepository = (SoccerPrisatiaRepositoryImpl) viewModel.repository;
                                                // Page size 10; with the Paging library's default
                                                // initial load of three pages, the first load asks
                                                // for 30 items and each later load for 10.
                                                PagingConfig jackpotCategoryConfig = new PagingConfig(10);
                                                // The factory gets the repository plus category,
                                                // start date and sort, and becomes the Pager's
                                                // paging-source factory; the null argument before it
                                                // leaves the initial key unset.
                                                OrderRequestFactory jackpotCategoryResolver = new OrderRequestFactory(prisatiaRepository, jackpotCategory, startDate, sortBy);
                                                // cachedIn keeps the loaded PagingData in the view
                                                // model's scope, so an observer added after the view
                                                // is recreated receives the pages already loaded
                                                // instead of a fresh load.
                                                categoryLiveData = PagingLiveData.cachedIn(PagingLiveData.getLiveData(new Pager(jackpotCategoryConfig, null, jackpotCategoryResolver)), ViewModelKt.getViewModelScope(viewModel));
                                                viewModel.categoryLiveData = categoryLiveData;
                                            }
                                            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                                            int observerKind = 9;
                                            // The category stream is observed through a
                                            // RefreshObserver, while the all-prisatia stream uses
                                            // a DataBindingObserver; both are bound to this
                                            // fragment.
                                            RefreshObserver refreshObserver = new RefreshObserver(this);
                                            // Observation is tied to the owner from getViewLifecycleOwner() and stops
                                            // when that owner is destroyed.
                                            categoryLiveData.observe(viewLifecycleOwner, new ObserverFunctionAdapter(observerKind, refreshObserver));
                                            // Returning here stops the category branch from also
                                            // subscribing to the all-prisatia stream below.
                                            return;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("tipsFilterModel");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("tipsFilterModel");
                                    throw null;
                                }
                            }
                            JackpotTipsViewModel viewModel2 = (JackpotTipsViewModel) this.viewModel.getValue();
                            TipsFilterParams params6 = this.tipsFilterModel;
                            if (params6 != null) {
                                String startDate = params6.startDate;
                                // The factory gets (start date, sort) in the same order as in
                                // loadJackpotTips.
                                String sortBy = params6.sortBy;
                                // Like the category stream, this one keeps the start date and sort
                                // it was first built with once it is stored.
                                LiveData prisatiaLiveData = viewModel2.allPrisatiaLiveData;
                                if (prisatiaLiveData == null) {
                                    SoccerPrisatiaRepositoryImpl prisatiaRepository2 = (SoccerPrisatiaRepositoryImpl) viewModel2.repository;
                                    // Page size 20, so the first load asks for 60 items under the
                                    // default three-page initial load, and later loads for 20.
                                    PagingConfig config = new PagingConfig(20);
                                    // The all-prisatia stream is built with 20, the category
                                    // stream with 10.
                                    prisatiaLiveData = PagingLiveData.cachedIn(PagingLiveData.getLiveData(new Pager(config, null, new OrderQueryFactory(prisatiaRepository2, startDate, sortBy))), ViewModelKt.getViewModelScope(viewModel2));
                                    viewModel2.allPrisatiaLiveData = prisatiaLiveData;
                                }
                                LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
                                DataBindingObserver dataObserver = new DataBindingObserver(this);
                                int observerKind = 9;
                                prisatiaLiveData.observe(viewLifecycleOwner2, new ObserverFunctionAdapter(observerKind, dataObserver));
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("tipsFilterModel");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("tipsFilterModel");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("tipsFilterModel");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("dataAdapter");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("tipsFilterModel");
            throw null;
        }
    }

    @Override
    public final void onTipClick(JackpotBetsResponse.JackpotBetsResponseItem item) {
        // Builds a JackpotDetailsModel and one IndividualBetPayload per bet from the clicked item,
        // then starts TipDetailsActivity with both as extras.
        AppLogger.logger.setTag(JackpotTipsChildFragment.class.getSimpleName());
        AppLogger.logger.log("Item clicked " + item.getUserName());
        // The size of the item's bet list is passed as a count; for an item with 13 bets it is 13,
        // matching the 13 payloads built below.
        JackpotDetailsModel details = new JackpotDetailsModel(
                item.getBetDescription(),
                item.getBetForm(),
                item.getBetValue(),
                item.getCategoryLogoUrl(),
                item.getCreatedAt(),
                item.getFixturesLost(),
                item.getFixturesWon(),
                item.getId(),
                item.getJackpotCategoriesId(),
                item.getJackpotCategoryName(),
                item.getJackpotId(),
                item.getLastTenWinRate(),
                item.getLastThirtyWinRate(),
                item.getReferenceId(),
                item.getStartDate(),
                item.getStartTime(),
                item.getStatus(),
                item.getUpdatedAt(),
                item.getUserAvatar(),
                item.getUserId(),
                item.getUserName(),
                item.getWinnerBetForm(),
                Integer.valueOf(item.getJackpotBet().size()),
                item.getUserCreateAt());

        // collectionSizeOrDefault returns the list's size, so the ArrayList starts with room for
        // exactly that many payloads; the 10 applies only when the value is not a Collection.
        ArrayList<IndividualBetPayload> betPayloads = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(item.getJackpotBet(), 10));
        // The payloads are copied into this second, untyped list, which is the one handed to
        // putParcelableArrayListExtra.
        ArrayList betsList = new ArrayList();
        for (JackpotBetsResponse.JackpotBetsResponseItem.JackpotBet bet : item.getJackpotBet()) {
            // Most fields come from the bet's inner getBet() object, but the position comes from
            // the outer JackpotBet and is boxed to an Integer.
            IndividualBetPayload payload = new IndividualBetPayload(bet.getBet().getAwayTeamName(),
                    bet.getBet().getBetChoice(),
                    bet.getBet().getBetChoiceOdd(),
                    bet.getBet().getBetDescription(),
                    bet.getBet().getBetId(),
                    bet.getBet().getBetStatus(),
                    bet.getBet().getBetType(),
                    bet.getBet().getFixtureTimestamp(),
                    bet.getBet().getHomeTeamName(),
                    Integer.valueOf(bet.getBetPosition()),
                    bet.getBet().getHomeTeamScore(),
                    bet.getBet().getAwayTeamScore());
            betPayloads.add(payload);
        }
        betsList.addAll(betPayloads);

        // The two keys are the only handles to these values inside the Intent.
        Intent intent = new Intent(requireActivity(), TipDetailsActivity.class).putExtra("extra_tip_jackpot_details", details)
                .putParcelableArrayListExtra("extra_tip_bets_lists", betsList);
        startActivity(intent);
    }

    @Override
    public final void onTipsterClick(TipsterUserExtraDetails tipsterModel) {
        // The Intent comes from TipsterNavigation, built from the host activity and the tipster
        // model the caller passed in.
        Intent detail = TipsterNavigation.detailsIntent(requireActivity(), tipsterModel);
        startActivity(detail);
    }

    @Override
    public final SectionBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        // The view is inflated without attaching to the parent. Four required children are then
        // looked up in order, and id always holds the last ID tried, so a missing view is named in
        // the exception.
        View inflate = inflater.inflate(R.layout.fragment_jackpot_tips_child, viewGroup, false);
        int id = R.id.prisatiaRefreshLayout;
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(inflate, id);
        if (swipeRefreshLayout != null) {
            id = R.id.layoutNoData;
            // For example, if the refresh layout is found but this one is not, id is still
            // R.id.layoutNoData and the message ends with that resource's name.
            View findChildViewById = ViewBindings.findChildViewById(inflate, id);
            if (findChildViewById != null) {
                // The empty-state view is wrapped in its own EmptyStateBinding.
                EmptyStateBinding emptyStateBinding = EmptyStateBinding.bind(findChildViewById);
                id = R.id.loadingProgress;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, id);
                if (progressBar != null) {
                    id = R.id.tipsRecyclerView;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, id);
                    if (recyclerView != null) {
                        // The root is cast to ConstraintLayout, so the layout's top-level view
                        // must be one.
                        return new SectionBinding((ConstraintLayout) inflate, swipeRefreshLayout, emptyStateBinding, progressBar, recyclerView);
                    }
                }
            }
        }
        String resName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    @Override
    public final void onRetryRequested(int request) {
        // Only RETRY_REQUEST acts; any other code is ignored. If the device is still offline the
        // dialog is shown again, so retries repeat until a connection is found.
        if (request == NetworkErrorDialog.RETRY_REQUEST) {
            if (NetworkKt.isNetworkConnected(NetworkKt.getNetworkInfo(requireContext()))) {
                // The full setup runs again, so a category filter keeps its own stream.
                onViewCreated(requireView(), null);
            } else {
                // A new dialog is created for each failed retry.
                new NetworkErrorDialog(requireContext(), this, 0).show();
            }
        }
    }


    public final void loadJackpotTips() {
        // Always loads the all-prisatia stream, even when a category filter is set. It reuses the
        // view model's cached stream if one exists.
        JackpotTipsViewModel jackpotTipsViewModel = (JackpotTipsViewModel) this.viewModel.getValue();
        TipsFilterParams tipsFilterParams = this.tipsFilterModel;
        if (tipsFilterParams != null) {
            String startDate = tipsFilterParams.startDate;
            String sortBy = tipsFilterParams.sortBy;
            LiveData prisatiaLiveData = jackpotTipsViewModel.allPrisatiaLiveData;
            if (prisatiaLiveData == null) {
                SoccerPrisatiaRepositoryImpl prisatiaRepository = (SoccerPrisatiaRepositoryImpl) jackpotTipsViewModel.repository;
                PagingConfig pagingConfig = new PagingConfig(20);
                OrderQueryFactory orderQueryResolver = new OrderQueryFactory(prisatiaRepository, startDate, sortBy);
                prisatiaLiveData = PagingLiveData.cachedIn(PagingLiveData.getLiveData(new Pager(pagingConfig, null, orderQueryResolver)), ViewModelKt.getViewModelScope(jackpotTipsViewModel));
                jackpotTipsViewModel.allPrisatiaLiveData = prisatiaLiveData;
            }
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            DataBindingObserver dataObserver = new DataBindingObserver(this);
            // Each call adds another observer to the same cached LiveData, tied to the current
            // view lifecycle owner.
            prisatiaLiveData.observe(viewLifecycleOwner, new ObserverFunctionAdapter(9, dataObserver));

        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tipsFilterModel");
            throw null;
        }
    }
}
