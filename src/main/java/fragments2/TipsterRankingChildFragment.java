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
import androidx.fragment.app.n_2;
import androidx.fragment.app.t1_2;
import androidx.fragment.app.u1_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.soccer.repository.SoccerPrisatiaRepositoryImpl;

import app.ui.FragmentManagerProvider;
import app.ui.ObserverFunctionAdapter;
import app.ui.ViewModelStoreProvider;
import app.ui.binding.EmptyStateBinding;
import app.ui.hilt.KotlinIntrinsics;

import binding.ViewBinding;

import core.Lazy;

import databinding.TipsterRankingChildBinding;

import dialogs.ActionModeCallback;
import dialogs.NetworkErrorDialog;

import filters.TipsFilterParams;

import flows.PagingFlows;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import ke.co.ipandasoft.jackpotpredictions.R;
import ke.co.ipandasoft.jackpotpredictions.core.fixturesadapter.fastscroller.SmoothScrollLinearLayoutManager;

import logging.AppLogger;
import logging.Logger2;

import org.jetbrains.annotations.NotNull;

import pager.PageLoader;

import paging.ListAdapter;
import paging.PageConfig;

import providers.LazySupplier;

import reflection.ViewModelFactoryHolder;

import aldario.list.TipsterItemListener;
import aldario.list.TipsterRankAdapter;

import viewmodels.TipsterRankingViewModel;

import views.ViewFinder;

/**
 * Child page that lists aldario in a paged ranking. It requires the "tips_filter_model" argument:
 * both the adapter's sort order and the query's sort key come from that filter's sortBy.
 */
public final class TipsterRankingChildFragment extends BaseBindingFragment<TipsterRankingChildBinding>
        implements ActionModeCallback, TipsterItemListener {

    public static final int INITIAL_VALUE = 0;


    public TipsFilterParams tipsFilterModel;

    public TipsterRankAdapter dataAdapter;
    public final ViewModelLazy viewModel;

    public TipsterRankingChildFragment() {
        super();
        FragmentManagerProvider provider = new FragmentManagerProvider(4, this);
        Lazy owner$delegate = KotlinIntrinsics.lazy(new LazySupplier(provider, 5));
        this.viewModel = u1_2.b(this, ViewModelFactoryHolder.kotlinClass(TipsterRankingViewModel.class), new ViewModelStoreProvider(owner$delegate, 4), new CreationExtrasProvider(owner$delegate), new FactoryProvider(this, owner$delegate));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A present argument bundle must hold "tips_filter_model", or checkNotNull throws. With no
        // bundle, tipsFilterModel stays unset and onViewCreated fails with an uninitialized
        // property error.
        Bundle bundle = this.f;
        if (bundle != null) {
            TipsFilterParams result = (TipsFilterParams) bundle.getParcelable("tips_filter_model");
            KotlinIntrinsics.checkNotNull(result);
            this.tipsFilterModel = (TipsFilterParams) result;
        }
    }

    @Override
    public void onViewCreated(@NotNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // All setup runs only on a fresh view. On a restore, the adapter, layout manager, refresh
        // listener and first load are all skipped.
        if (savedInstanceState == null) {
            Object companion = TipsterRankAdapter.Companion;
            TipsFilterParams filterModel = this.tipsFilterModel;
            if (filterModel == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("tipsFilterModel");
                throw null;
            }
            // The adapter takes the same sortBy that the query uses, so rows and request agree on
            // the ordering.
            this.dataAdapter = new TipsterRankAdapter(this, filterModel.sortBy);
            this.dataAdapter.setClickListener(new ActionModeBase(this, 0));

            TipsterRankingChildBinding currentBinding = this.binding;
            if (currentBinding != null) {
                RecyclerView recyclerView = currentBinding.tipsRecyclerView;
                if (recyclerView != null) {
                    recyclerView.setHasFixedSize(true);
                }
            }

            RecyclerView it = null;
            TipsterRankingChildBinding layoutBinding = this.binding;
            if (layoutBinding != null) {
                it = layoutBinding.tipsRecyclerView;
            }
            if (it != null) {
                Context context = Z();
                it.setLayoutManager(new SmoothScrollLinearLayoutManager(context));
            }

            TipsterRankingChildBinding adapterBinding = this.binding;
            RecyclerView recyclerView = adapterBinding != null ? adapterBinding.tipsRecyclerView : null;
            if (recyclerView != null) {
                TipsterRankAdapter tipsterRankAdapter = this.dataAdapter;
                if (tipsterRankAdapter == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("dataAdapter");
                    throw null;
                }
                recyclerView.setAdapter(tipsterRankAdapter);
            }
            ListAdapter listAdapter = this.dataAdapter;
            if (listAdapter == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("dataAdapter");
                throw null;
            }
            listAdapter.setMode(2);

            TipsterRankingChildBinding refreshBinding = this.binding;
            if (refreshBinding != null) {
                SwipeRefreshLayout swipeRefreshLayout = refreshBinding.prisatiaRefreshLayout;
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setOnRefreshListener(new listeners.SwipeRefreshListener(this, 28));
                }
            }


            Logger2 logger = AppLogger.logger;
            logger.tag(TipsterRankingChildFragment.class.getSimpleName());

            TipsFilterParams tipsFilterModel = this.tipsFilterModel;
            if (tipsFilterModel == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("tipsFilterModel");
                throw null;
            }
            logger.log("Filter category " + tipsFilterModel);

            // Data is only requested while a network connection is reported. Otherwise the error
            // dialog gets this fragment as its callback, and onRequestResult retries the load.
            if (KotlinIntrinsics.isNetworkConnected(KotlinIntrinsics.getNetworkInfo(Z()))) {
                loadPrisatia();
            } else {
                Context context1 = Z();
                new NetworkErrorDialog(context1, this, 0).show();
            }
        }
    }

    @Override
    public ViewBinding createBinding(@NotNull LayoutInflater layoutInflater, @org.jetbrains.annotations.Nullable ViewGroup viewGroup) {
        // Each required view is looked up in turn, and id always holds the last one tried. The
        // exception therefore names the first missing view. The header row and its three text
        // views must exist even though the binding does not keep them.
        View inflate = layoutInflater.inflate(R.layout.fragment_tipster_ranking_child, viewGroup, false);
        int id = R.id.prisatiaRefreshLayout;
        SwipeRefreshLayout prisatiaRefreshLayout = (SwipeRefreshLayout) ViewFinder.findChildViewById(inflate, id);
        if (prisatiaRefreshLayout != null) {
            id = R.id.layoutNoData;
            View layoutNoData = ViewFinder.findChildViewById(inflate, id);
            if (layoutNoData != null) {
                EmptyStateBinding bindEmptyState = EmptyStateBinding.bind(layoutNoData);
                id = R.id.loadingProgress;
                ProgressBar loadingProgress = (ProgressBar) ViewFinder.findChildViewById(inflate, id);
                if (loadingProgress != null) {
                    id = R.id.tipsRecyclerView;
                    RecyclerView tipsRecyclerView = (RecyclerView) ViewFinder.findChildViewById(inflate, id);
                    if (tipsRecyclerView != null) {
                        id = R.id.topTableLayout;
                        TableRow tableRow = (TableRow) ViewFinder.findChildViewById(inflate, id);
                        if (tableRow != null) {
                            id = R.id.txtRankPosition;
                            TextView txtRankPosition = (TextView) ViewFinder.findChildViewById(inflate, id);
                            if (txtRankPosition != null) {
                                id = R.id.txtTipsterName;
                                TextView txtTipsterName = (TextView) ViewFinder.findChildViewById(inflate, id);
                                if (txtTipsterName != null) {
                                    id = R.id.txtWinRate;
                                    TextView txtWinRate = (TextView) ViewFinder.findChildViewById(inflate, id);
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
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onRequestResult(int id) {
        // Only result 15 triggers a retry. Any other id is ignored.
        if (id == 15) {
            // The retry repeats the same connectivity check, so the dialog can reappear until a
            // connection is found.
            if (KotlinIntrinsics.isNetworkConnected(KotlinIntrinsics.getNetworkInfo(Z()))) {
                loadPrisatia();
            } else {
                Context context1 = Z();
                new NetworkErrorDialog(context1, this, 0).show();
            }
        }
    }

    public final void loadPrisatia() {

        TipsterRankingViewModel rankingViewModel = (TipsterRankingViewModel) this.viewModel.getValue();
        // The cutoff is 72 hours before now, formatted as yyyy-MM-dd in the default time zone. A
        // call made on a Thursday therefore yields the Monday's date.
        String lastBetDate = "";
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            Date now = new Date();
            Calendar cal = Calendar.getInstance();
            cal.setTime(now);
            // Field 11 is Calendar.HOUR_OF_DAY. Subtracting 72 hours rolls back across day, month
            // and year boundaries as needed.
            cal.add(11, -72);
            lastBetDate = format.format(cal.getTime());
            KotlinIntrinsics.checkNotNull(lastBetDate);
        } catch (Exception e) {
            // If formatting fails, the exception text is sent to the repository in place of a
            // date.
            lastBetDate = e.toString();
        }
        TipsFilterParams tipsFilterModel = this.tipsFilterModel;
        if (tipsFilterModel == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("tipsFilterModel");
            throw null;
        }
        String sortBy = tipsFilterModel.sortBy;
        // The paged ranking stream is built once and cached in the view model scope.
        LiveData rankings = rankingViewModel.rankings;
        // The stream is built only on the first call. Later calls reuse it, so the cutoff date and
        // sortBy from that first call stay in effect for the whole life of the view model.
        if (rankings == null) {
            SoccerPrisatiaRepositoryImpl repository = (SoccerPrisatiaRepositoryImpl) rankingViewModel.repository;
            // The page size of 50 matches the "50" limit handed to the loader.
            PageConfig pageConfig = new PageConfig(50);
            rankings = PagingFlows.cache(PagingFlows.toFlow(new PageLoader(pageConfig, new n_2(repository, lastBetDate, sortBy, "50", 1))), ViewModelKt.getViewModelScope(rankingViewModel));
            rankingViewModel.rankings = rankings;
        }

        t1_2 it = y();

        rankings.observe(it, new ObserverFunctionAdapter(7, new ActionModeBase(this, 1)));
    }
}
