/*
 * Shows one page of a paged tipster ranking in a list with pull-to-refresh, driven by the filter
 * passed in the fragment's arguments. onCreate reads that filter. onViewCreated builds the
 * adapter, wires the list, the refresh gesture and a load-state listener, and then either loads or
 * shows the network error dialog. loadPrisatia gets a paged stream from the view model, keyed by a
 * cut-off date three days back and the filter's sortBy, and observes it on the view's lifecycle.
 * onRetryRequested runs the same connectivity check and load when the dialog asks for a retry.
 */
package fragments2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.soccer.repository.RankingQueryFactory;
import app.soccer.repository.SoccerPrisatiaRepositoryImpl;

import app.network.errors.NetworkErrorDialog;
import app.network.errors.NetworkErrorListener;
import app.ui.DefaultCreationExtrasProvider;
import app.ui.FragmentManagerProvider;
import app.ui.ObserverFunctionAdapter;
import app.ui.ViewModelFactoryResolver;
import app.ui.ViewModelStoreProvider;
import app.ui.binding.EmptyStateBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import app.util.network.NetworkKt;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import functions.LazySupplier;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import databinding.TipsterRankingChildBinding;

import filters.TipsFilterParams;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import ke.co.ipandasoft.jackpotpredictions.R;
import ke.co.ipandasoft.jackpotpredictions.core.fixturesadapter.fastscroller.SmoothScrollLinearLayoutManager;

import logging.AppLogger;
import logging.Logger;

import org.jetbrains.annotations.NotNull;

import aldario.list.TipsterItemListener;
import aldario.list.TipsterRankAdapter;

import androidx.recyclerview.widget.RecyclerView.Adapter.StateRestorationPolicy;

import viewmodels.TipsterRankingViewModel;

/**
 * Child page that lists aldario in a paged ranking. It requires the "tips_filter_model" argument:
 * both the adapter's sort order and the query's sort key come from that filter's sortBy.
 */
public final class TipsterRankingChildFragment extends HiltBaseFragment<TipsterRankingChildBinding>
        implements NetworkErrorListener, TipsterItemListener {

    public static final int INITIAL_VALUE = 0;


    /**
     * Set in onCreate from the arguments. Every later read throws an uninitialized-property
     * exception if it is still null, which happens when the fragment has no arguments bundle.
     */
    public TipsFilterParams tipsFilterModel;

    /**
     * Replaced on every onViewCreated, so the list, the load-state listener and the paging
     * observer all use the adapter that belongs to the current view.
     */
    public TipsterRankAdapter dataAdapter;
    /**
     * Resolved on its first getValue in loadPrisatia. The store, creation extras and factory all
     * come from the same lazily computed owner, so they agree on one scope.
     */
    public final ViewModelLazy viewModel;

    /**
     * Only prepares the lazy view model handle. Nothing is resolved until a view exists and
     * loadPrisatia runs.
     */
    public TipsterRankingChildFragment() {
        super();
        FragmentManagerProvider provider = new FragmentManagerProvider(4, this);
        Lazy owner$delegate = LazyKt.lazy(new LazySupplier(provider, 5));
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TipsterRankingViewModel.class), new ViewModelStoreProvider(owner$delegate, 4), new DefaultCreationExtrasProvider(owner$delegate), new ViewModelFactoryResolver(this, owner$delegate));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // checkNotNull throws here if the bundle lacks the filter, so a missing filter fails
            // at creation rather than on first use.
            TipsFilterParams result = (TipsFilterParams) bundle.getParcelable("tips_filter_model");
            Intrinsics.checkNotNull(result);
            this.tipsFilterModel = (TipsFilterParams) result;
        }
    }

    @Override
    public void onViewCreated(@NotNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // All setup runs on every new view, restored or fresh, so a recreated page is not left empty.
        {
            TipsFilterParams filterModel = this.tipsFilterModel;
            if (filterModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tipsFilterModel");
                throw null;
            }
            // The load-state listener is attached before loadPrisatia runs at the end of this
            // method, so it sees the states of the first load.
            this.dataAdapter = new TipsterRankAdapter(this, filterModel.sortBy);
            this.dataAdapter.addLoadStateListener(new LoadStateHandler(this, 0));

            TipsterRankingChildBinding currentBinding = this.binding;
            if (currentBinding != null) {
                RecyclerView recyclerView = currentBinding.tipsRecyclerView;
                if (recyclerView != null) {
                    // A fixed size lets RecyclerView skip re-measuring itself when items are added
                    // or removed.
                    recyclerView.setHasFixedSize(true);
                }
            }

            RecyclerView listView = null;
            TipsterRankingChildBinding layoutBinding = this.binding;
            if (layoutBinding != null) {
                listView = layoutBinding.tipsRecyclerView;
            }
            if (listView != null) {
                Context context = requireContext();
                listView.setLayoutManager(new SmoothScrollLinearLayoutManager(context));
            }

            TipsterRankingChildBinding adapterBinding = this.binding;
            RecyclerView recyclerView = adapterBinding != null ? adapterBinding.tipsRecyclerView : null;
            if (recyclerView != null) {
                TipsterRankAdapter tipsterRankAdapter = this.dataAdapter;
                if (tipsterRankAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dataAdapter");
                    throw null;
                }
                recyclerView.setAdapter(tipsterRankAdapter);
            }
            TipsterRankAdapter listAdapter = this.dataAdapter;
            if (listAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dataAdapter");
                throw null;
            }
            // With PREVENT_WHEN_EMPTY, a saved scroll position is held back until the adapter has
            // items. It is applied once the first page arrives instead of being spent on an empty
            // list.
            listAdapter.setStateRestorationPolicy(StateRestorationPolicy.PREVENT_WHEN_EMPTY);

            TipsterRankingChildBinding refreshBinding = this.binding;
            if (refreshBinding != null) {
                SwipeRefreshLayout swipeRefreshLayout = refreshBinding.prisatiaRefreshLayout;
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setOnRefreshListener(new listeners.SwipeRefreshListener(this, 28));
                }
            }


            Logger logger = AppLogger.logger;
            // UserRankingsFragment also sets a tag on this same logger, so the tag is set again
            // just before each log call here.
            logger.setTag(TipsterRankingChildFragment.class.getSimpleName());

            TipsFilterParams tipsFilterModel = this.tipsFilterModel;
            if (tipsFilterModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tipsFilterModel");
                throw null;
            }
            logger.log("Filter category " + tipsFilterModel);

            // Data is only requested while a network connection is reported. Otherwise the error
            // dialog gets this fragment as its callback, and onRetryRequested retries the load.
            if (NetworkKt.isNetworkConnected(NetworkKt.getNetworkInfo(requireContext()))) {
                loadPrisatia();
            } else {
                Context context1 = requireContext();
                new NetworkErrorDialog(context1, this, 0).show();
            }
        }
    }

    @Override
    public ViewBinding createBinding(@NotNull LayoutInflater layoutInflater, @org.jetbrains.annotations.Nullable ViewGroup viewGroup) {
        // Each required child is looked up in turn, and id is updated before each lookup. The top
        // table row and the three header text views must be present, but the binding is built only
        // from the root, refresh layout, empty-state binding, progress bar and list.
        View inflate = layoutInflater.inflate(R.layout.fragment_tipster_ranking_child, viewGroup, false);
        int id = R.id.prisatiaRefreshLayout;
        SwipeRefreshLayout prisatiaRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(inflate, id);
        if (prisatiaRefreshLayout != null) {
            id = R.id.layoutNoData;
            View layoutNoData = ViewBindings.findChildViewById(inflate, id);
            if (layoutNoData != null) {
                EmptyStateBinding bindEmptyState = EmptyStateBinding.bind(layoutNoData);
                id = R.id.loadingProgress;
                ProgressBar loadingProgress = (ProgressBar) ViewBindings.findChildViewById(inflate, id);
                if (loadingProgress != null) {
                    id = R.id.tipsRecyclerView;
                    RecyclerView tipsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, id);
                    if (tipsRecyclerView != null) {
                        id = R.id.topTableLayout;
                        TableRow tableRow = (TableRow) ViewBindings.findChildViewById(inflate, id);
                        if (tableRow != null) {
                            id = R.id.txtRankPosition;
                            TextView txtRankPosition = (TextView) ViewBindings.findChildViewById(inflate, id);
                            if (txtRankPosition != null) {
                                id = R.id.txtTipsterName;
                                TextView txtTipsterName = (TextView) ViewBindings.findChildViewById(inflate, id);
                                if (txtTipsterName != null) {
                                    id = R.id.txtWinRate;
                                    TextView txtWinRate = (TextView) ViewBindings.findChildViewById(inflate, id);
                                    if (txtWinRate != null) {
                                        return new TipsterRankingChildBinding((ConstraintLayout) inflate, prisatiaRefreshLayout, bindEmptyState, loadingProgress, tipsRecyclerView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the first lookup that returned null, so the exception names exactly the
        // missing view.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onRetryRequested(int id) {
        // Only RETRY_REQUEST triggers a retry. Any other id is ignored.
        if (id == NetworkErrorDialog.RETRY_REQUEST) {
            // If the device is still offline, a new dialog is shown with this fragment as its
            // callback, so retrying can repeat until a connection is reported.
            if (NetworkKt.isNetworkConnected(NetworkKt.getNetworkInfo(requireContext()))) {
                loadPrisatia();
            } else {
                Context context1 = requireContext();
                new NetworkErrorDialog(context1, this, 0).show();
            }
        }
    }

    /**
     * Builds the cut-off date and reads sortBy. It then reuses or creates the view model's cached
     * paging stream and observes it, so rows reach the adapter through the observer passed in.
     */
    public final void loadPrisatia() {

        TipsterRankingViewModel rankingViewModel = (TipsterRankingViewModel) this.viewModel.getValue();
        String lastBetDate = "";
        try {
            // Only the date part is kept. The cut-off is the calendar day three days before today
            // in the device's default time zone.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            Date now = new Date();
            Calendar cal = Calendar.getInstance();
            cal.setTime(now);
            // Subtracting 72 hours rolls back across day, month and year boundaries as needed.
            cal.add(Calendar.HOUR_OF_DAY, -72);
            lastBetDate = format.format(cal.getTime());
            Intrinsics.checkNotNull(lastBetDate);
        } catch (Exception e) {
            lastBetDate = e.toString();
        }
        TipsFilterParams tipsFilterModel = this.tipsFilterModel;
        if (tipsFilterModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tipsFilterModel");
            throw null;
        }
        String sortBy = tipsFilterModel.sortBy;
        // The paged ranking stream is built once and cached in the view model scope.
        LiveData rankings = rankingViewModel.rankings;
        // The stream is built only when the view model has none. The lastBetDate and sortBy from
        // the first call stay in use for the view model's lifetime, and later calls, including
        // retries and new views, reuse that stream.
        if (rankings == null) {
            SoccerPrisatiaRepositoryImpl repository = (SoccerPrisatiaRepositoryImpl) rankingViewModel.repository;
            // Pages hold 50 items, and the same 50 is also passed to the query factory as text.
            PagingConfig pageConfig = new PagingConfig(50);
            // cachedIn keeps loaded pages in the view model scope, so a new view that observes the
            // stream gets the existing pages rather than starting the query again.
            rankings = PagingLiveData.cachedIn(PagingLiveData.getLiveData(new Pager(pageConfig, new RankingQueryFactory(repository, lastBetDate, sortBy, "50"))), ViewModelKt.getViewModelScope(rankingViewModel));
            rankingViewModel.rankings = rankings;
        }

        LifecycleOwner owner = getViewLifecycleOwner();

        // The view lifecycle owner removes this observer when the view is destroyed, and the next
        // view adds its own.
        rankings.observe(owner, new ObserverFunctionAdapter(7, new LoadStateHandler(this, 1)));
    }
}
