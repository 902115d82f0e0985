package app.lambdas;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.tasks.CancellationTokenSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import ke.co.ipandasoft.jackpotpredictions.R;
import ke.co.ipandasoft.jackpotpredictions.modules.prisatia.apiresponses.SoccerPrisatiaResponse;
import ke.co.ipandasoft.jackpotpredictions.modules.purchasedetails.PurchaseDetailsActivity;
import ke.co.ipandasoft.jackpotpredictions.modules.purchases.UserPurchasesActivity;
import ke.co.ipandasoft.jackpotpredictions.modules.tipdetails.TipDetailsActivity;
import ke.co.ipandasoft.jackpotpredictions.modules.tipsterdetails.TipsterDetailsActivity;
import ke.co.ipandasoft.jackpotpredictions.modules.userauth.UserLoginActivity;
import ke.co.ipandasoft.jackpotpredictions.modules.userauth.models.UserLoginStateGoogle;

import app.view.walk.ViewHelper;
import app.view.walk.ViewRegistry;

import app.coroutine.CancellableContinuation;

import app.ui.binding.EmptyStateBinding;

import app.ui.hilt.JackpotTipsChildFragment;
import app.ui.hilt.KotlinIntrinsics;

import app.jackpot.sheets.ContextUtils;
import app.jackpot.sheets.CreateTipBottomSheet;
import app.jackpot.sheets.JackpotListLoader;
import app.jackpot.sheets.PrisatiaChildFragment;

import app.jackpot2.PrisatiaViewModel;

import app.range.IntRange;

import ui.base.BaseActivity;
import ui.base.BaseBindingFragment;
import ui.base.ErrorState;
import ui.base.LoadingState;
import ui.base.SuccessState;
import ui.base.UiState;

import bindings.FragmentJackpotsChildBinding;
import bindings.LoginBinding;
import bindings.PurchasesBinding;
import bindings.SectionBinding;
import bindings.TipsterBinding;

import auth.LoginSuccess;

import internal.LambdaBase;

import functions.Function0;
import functions.Function1;

import core.Failure;
import core.Unit;

import collections.AbstractCollection;
import collections.CollectionUtils;

import text.StringUtils;

import logging.AppLogger;
import logging.Logger;

import paging.AdapterHolder;
import paging.AdapterObserver;
import paging.ListAdapter;
import paging.ListKey;
import paging.LoadState;
import paging.LoadStateBase;
import paging.LoadStateEvent;
import paging.LoadStateHolder;
import paging.Empty;
import paging.Loading;
import paging.NotLoading;

import adapters.AdapterState;
import adapters.ItemAdapter;

import models.TipItem;

import actions.ChannelCloseAction;

import coroutines.Channel;
import coroutines.ChannelHolder;
import coroutines.CoroutineDispatchers;
import coroutines.CoroutineScopes;

import cache.ResponseHolder;

import futures.FutureCompleter;

import work.FutureHolder;

import disposables.Disposable;

import dialogs.InfoDialogs;

import fonts.FontLoader;

import ads.LoadingDialog;

import tasks.AppStatus;

import messages.MessageType;

import json.GsonEncoder;

import images.ImageLoaderUtils;

import imageloader.ImageLoader;

import imagerequest.ImageRequestBuilder;

/**
 * One Function1 whose behaviour is chosen by kind. The target is cast to a different type for each
 * kind, so pairing a kind with the wrong target type fails with a ClassCastException on the first
 * invoke. Kinds without their own case fall into the default branches. Kind 13 reaches
 * handleEvent's TipDetailsActivity branch and kind 15 reaches handleLoadState's
 * TipsterDetailsActivity branch. Kinds 6 and 19, negatives and anything above 23 reach
 * invoke(Throwable), which casts target to CancellationTokenSource and cancels it.
 */
public final class DispatchLambda extends LambdaBase implements Function1 {
    public final int kind;
    public final Object target;

    /**
     * kind is fixed for the object's lifetime and selects every branch below.
     */
    public DispatchLambda(Object target, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kinds 9, 10, 11 and the default (13) each cast target to a different screen and react to
     * Loading, Success and Error states.
     */
    public final void handleEvent(UiState event) {
        AdapterState processing = AdapterState.PROCESSING_TRANSACTION;

        AdapterState processingComplete = AdapterState.PROCESSING_TRANSACTION_COMPLETE;
        int caseId = kind;
        Object host = target;
        TextView textView = null;
        View view = null;
        switch (caseId) {
            case 9: {
                CreateTipBottomSheet createTipBottomSheet;
                String status;
                // Anything that is neither Success nor Error, including a null event, shows the
                // loading status.
                if (event instanceof SuccessState) {
                    createTipBottomSheet = (CreateTipBottomSheet) host;
                    int tagIndex = CreateTipBottomSheet.TAG_INDEX;
                    status = "success";
                } else {
                    if (event instanceof ErrorState) {
                        Logger logger = AppLogger.LOG;
                        CreateTipBottomSheet errorSheet = (CreateTipBottomSheet) host;
                        logger.tag(errorSheet.getClass().getSimpleName());
                        ErrorState errorState = (ErrorState) event;
                        String message = errorState.error.getMessage();
                        GsonEncoder gsonEncoder = errorSheet.gson;
                        // gson is a late-initialised property. Reaching this path before it is set
                        // throws instead of logging.
                        if (gsonEncoder == null) {
                            KotlinIntrinsics.throwUninitializedProperty("gson");
                            throw null;
                        }
                        logger.debug("Error Jackpot " + message + " " + gsonEncoder.toJson(errorSheet.tipRequest));
                        // String.valueOf turns a null error message into the text "null" rather
                        // than passing null.
                        errorSheet.showStatus("error", String.valueOf(errorState.error.getMessage()));
                        return;
                    }
                    createTipBottomSheet = (CreateTipBottomSheet) host;
                    int tagIndex = CreateTipBottomSheet.TAG_INDEX;
                    status = "loading";
                }
                createTipBottomSheet.showStatus(status, null);
                return;
            }
            case 10:
                if (event instanceof LoadingState) {
                    FragmentJackpotsChildBinding fragmentPrisatiaChildBinding = (FragmentJackpotsChildBinding) ((PrisatiaChildFragment) host).binding;
                    // The binding can be null. Every lookup in this kind skips the view when the
                    // binding or the view is missing.
                    if (fragmentPrisatiaChildBinding != null) {
                        view = fragmentPrisatiaChildBinding.loadingProgress;
                    }
                    if (view != null) {
                        // 0 is View.VISIBLE and 8 is View.GONE, here and in every setVisibility
                        // below.
                        view.setVisibility(0);
                    }
                    Logger logger = AppLogger.LOG;
                    logger.tag(PrisatiaChildFragment.class.getSimpleName());
                    logger.debug("Data loading");
                } else if (event instanceof SuccessState) {
                    PrisatiaChildFragment prisatiaChildFragment = (PrisatiaChildFragment) host;
                    FragmentJackpotsChildBinding fragmentPrisatiaChildBinding = (FragmentJackpotsChildBinding) prisatiaChildFragment.binding;
                    View loadingProgress;
                    if (fragmentPrisatiaChildBinding != null) {
                        loadingProgress = fragmentPrisatiaChildBinding.loadingProgress;
                    } else {
                        loadingProgress = null;
                    }
                    if (loadingProgress != null) {
                        loadingProgress.setVisibility(8);
                    }
                    FragmentJackpotsChildBinding fragmentPrisatiaChildBinding2 = (FragmentJackpotsChildBinding) prisatiaChildFragment.binding;
                    SwipeRefreshLayout swipeRefreshLayout;
                    if (fragmentPrisatiaChildBinding2 != null) {
                        swipeRefreshLayout = fragmentPrisatiaChildBinding2.swipeRefreshLayout;
                    } else {
                        swipeRefreshLayout = null;
                    }
                    if (swipeRefreshLayout != null) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    FragmentJackpotsChildBinding fragmentPrisatiaChildBinding3 = (FragmentJackpotsChildBinding) prisatiaChildFragment.binding;
                    EmptyStateBinding emptyStateBinding;
                    View emptyView;
                    if (fragmentPrisatiaChildBinding3 != null && (emptyStateBinding = fragmentPrisatiaChildBinding3.emptyState) != null) {
                        emptyView = (LinearLayout) emptyStateBinding.emptyView;
                    } else {
                        emptyView = null;
                    }
                    if (emptyView != null) {
                        emptyView.setVisibility(8);
                    }
                    // Observers registered for the view lifecycle owner are removed on the first
                    // success. Later emissions of prisatia are not handled here again.
                    int tagIndex = PrisatiaChildFragment.TAG_INDEX;
                    ((PrisatiaViewModel) prisatiaChildFragment.viewModel.getValue()).prisatia.removeObservers(prisatiaChildFragment.getViewLifecycleOwner());
                    // The emptiness check guards the first() calls below, which need at least one
                    // response item.
                    if (!((SoccerPrisatiaResponse) ((SuccessState) event).data).isEmpty()) {
                        KotlinIntrinsics.checkNotNull(event);
                        SuccessState successState = (SuccessState) event;
                        ArrayList matchItems = prisatiaChildFragment.matchItems;
                        // The list is emptied before the loader is launched, so the loader starts
                        // from an empty matchItems.
                        if (!matchItems.isEmpty()) {
                            matchItems.clear();
                        }
                        Logger logger = AppLogger.LOG;
                        logger.tag(PrisatiaChildFragment.class.getSimpleName());
                        logger.debug(new GsonEncoder()
                                .toJson(CollectionUtils.first(((SoccerPrisatiaResponse.SoccerPrisatiaResponseItem) CollectionUtils.first((List) successState.data))
                                .getCategories())));
                        AppStatus.launch(CoroutineScopes.GLOBAL, CoroutineDispatchers.IO, null, new JackpotListLoader(successState, prisatiaChildFragment, null), 2);
                    } else {
                        // An empty response shows the empty view and an error message, and the
                        // loader is not started.
                        FragmentJackpotsChildBinding fragmentPrisatiaChildBinding4 = (FragmentJackpotsChildBinding) prisatiaChildFragment.binding;
                        if (fragmentPrisatiaChildBinding4 != null) {
                            EmptyStateBinding emptyStateBinding2 = fragmentPrisatiaChildBinding4.emptyState;
                            if (emptyStateBinding2 != null) {
                                view = (LinearLayout) emptyStateBinding2.emptyView;
                            }
                        }
                        if (view != null) {
                            view.setVisibility(0);
                        }
                        Logger logger = AppLogger.LOG;
                        logger.tag(PrisatiaChildFragment.class.getSimpleName());
                        logger.debug(new GsonEncoder().toJson(event));
                        String message = prisatiaChildFragment.getString(R.string.no_jackpot_games_could_be_loaded_from_server);
                        KotlinIntrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        prisatiaChildFragment.showInfoMessage(message, MessageType.ERROR);
                    }
                } else if (event instanceof ErrorState) {
                    // On error the progress and refresh indicators stop, and the empty view is
                    // reused to show the error message.
                    BaseBindingFragment fragment = (PrisatiaChildFragment) host;
                    FragmentJackpotsChildBinding fragmentPrisatiaChildBinding = (FragmentJackpotsChildBinding) fragment.binding;
                    View loadingProgress;
                    if (fragmentPrisatiaChildBinding != null) {
                        loadingProgress = fragmentPrisatiaChildBinding.loadingProgress;
                    } else {
                        loadingProgress = null;
                    }
                    if (loadingProgress != null) {
                        loadingProgress.setVisibility(8);
                    }
                    FragmentJackpotsChildBinding fragmentPrisatiaChildBinding2 = (FragmentJackpotsChildBinding) fragment.binding;
                    SwipeRefreshLayout swipeRefreshLayout;
                    if (fragmentPrisatiaChildBinding2 != null) {
                        swipeRefreshLayout = fragmentPrisatiaChildBinding2.swipeRefreshLayout;
                    } else {
                        swipeRefreshLayout = null;
                    }
                    if (swipeRefreshLayout != null) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    Logger logger = AppLogger.LOG;
                    logger.tag(PrisatiaChildFragment.class.getSimpleName());
                    ErrorState errorState = (ErrorState) event;
                    logger.error(errorState.error);
                    FragmentJackpotsChildBinding fragmentPrisatiaChildBinding3 = (FragmentJackpotsChildBinding) fragment.binding;
                    EmptyStateBinding emptyStateBinding;
                    View emptyView;
                    if (fragmentPrisatiaChildBinding3 != null && (emptyStateBinding = fragmentPrisatiaChildBinding3.emptyState) != null) {
                        emptyView = (LinearLayout) emptyStateBinding.emptyView;
                    } else {
                        emptyView = null;
                    }
                    if (emptyView != null) {
                        emptyView.setVisibility(0);
                    }
                    FragmentJackpotsChildBinding fragmentPrisatiaChildBinding4 = (FragmentJackpotsChildBinding) fragment.binding;
                    if (fragmentPrisatiaChildBinding4 != null) {
                        EmptyStateBinding emptyStateBinding2 = fragmentPrisatiaChildBinding4.emptyState;
                        if (emptyStateBinding2 != null) {
                            textView = (TextView) emptyStateBinding2.errorText;
                            view = textView;
                        }
                    }
                    // view and textView hold the same reference at this point, so this check also
                    // covers textView.
                    if (view != null) {
                        textView.setText(errorState.error.getMessage());
                    }
                }
                return;
            case 11:
                KotlinIntrinsics.checkNotNullParameter(event, "it");
                if (event instanceof LoadingState) {
                    // intentType selects whether jackpotTips or tips supplies the item. It is
                    // late-initialised and throws if unset.
                    PurchaseDetailsActivity purchaseDetailsActivity = (PurchaseDetailsActivity) host;
                    String str = purchaseDetailsActivity.intentType;
                    if (str == null) {
                        KotlinIntrinsics.throwUninitializedProperty("intentType");
                        throw null;
                    }
                    // Only the first item of the chosen list changes state. It is PROCESSING while
                    // loading and PROCESSING_TRANSACTION_COMPLETE on error or success.
                    if (KotlinIntrinsics.areEqual(str, "jackpot_tip_details")) {
                        ItemAdapter itemAdapter = purchaseDetailsActivity.dataAdapter;
                        if (itemAdapter == null) {
                            KotlinIntrinsics.throwUninitializedProperty("dataAdapter");
                            throw null;
                        }
                        itemAdapter.updateItemState((TipItem) CollectionUtils.first(purchaseDetailsActivity.jackpotTips), processing);
                    } else {
                        ItemAdapter itemAdapter2 = purchaseDetailsActivity.dataAdapter;
                        if (itemAdapter2 == null) {
                            KotlinIntrinsics.throwUninitializedProperty("dataAdapter");
                            throw null;
                        }
                        itemAdapter2.updateItemState((TipItem) CollectionUtils.first(purchaseDetailsActivity.tips), processing);
                    }
                    Logger logger = AppLogger.LOG;
                    logger.tag("PurchaseDetailsActivity");
                    logger.debug("Ad loading " + event);
                } else if (event instanceof ErrorState) {
                    Logger logger = AppLogger.LOG;
                    PurchaseDetailsActivity purchaseDetailsActivity2 = (PurchaseDetailsActivity) host;
                    logger.tag(purchaseDetailsActivity2.getClass().getSimpleName());
                    logger.debug("Ad load error " + event);
                    String str2 = purchaseDetailsActivity2.intentType;
                    if (str2 == null) {
                        KotlinIntrinsics.throwUninitializedProperty("intentType");
                        throw null;
                    }
                    if (KotlinIntrinsics.areEqual(str2, "jackpot_tip_details")) {
                        ItemAdapter itemAdapter3 = purchaseDetailsActivity2.dataAdapter;
                        if (itemAdapter3 == null) {
                            KotlinIntrinsics.throwUninitializedProperty("dataAdapter");
                            throw null;
                        }
                        itemAdapter3.updateItemState((TipItem) CollectionUtils.first(purchaseDetailsActivity2.jackpotTips), processingComplete);
                        ItemAdapter itemAdapter4 = purchaseDetailsActivity2.dataAdapter;
                        if (itemAdapter4 == null) {
                            KotlinIntrinsics.throwUninitializedProperty("dataAdapter");
                            throw null;
                        }
                        // After the state change only adapter position 0 is redrawn.
                        itemAdapter4.refreshItem(0);
                    } else {
                        ItemAdapter itemAdapter5 = purchaseDetailsActivity2.dataAdapter;
                        if (itemAdapter5 == null) {
                            KotlinIntrinsics.throwUninitializedProperty("dataAdapter");
                            throw null;
                        }
                        itemAdapter5.updateItemState((TipItem) CollectionUtils.first(purchaseDetailsActivity2.tips), processingComplete);
                        ItemAdapter itemAdapter6 = purchaseDetailsActivity2.dataAdapter;
                        if (itemAdapter6 == null) {
                            KotlinIntrinsics.throwUninitializedProperty("dataAdapter");
                            throw null;
                        }
                        itemAdapter6.refreshItem(0);
                    }
                } else if (event instanceof SuccessState) {
                    Logger logger = AppLogger.LOG;
                    PurchaseDetailsActivity purchaseDetailsActivity3 = (PurchaseDetailsActivity) host;
                    logger.tag(purchaseDetailsActivity3.getClass().getSimpleName());
                    logger.debug("Success loading  " + event);
                    LoadingDialog loadingDialog = purchaseDetailsActivity3.loadingDialog;
                    // The dialog is optional. Without one, success only updates the item.
                    if (loadingDialog != null) {
                        loadingDialog.show(purchaseDetailsActivity3);
                    }
                    String str3 = purchaseDetailsActivity3.intentType;
                    if (str3 == null) {
                        KotlinIntrinsics.throwUninitializedProperty("intentType");
                        throw null;
                    }
                    if (KotlinIntrinsics.areEqual(str3, "jackpot_tip_details")) {
                        ItemAdapter itemAdapter7 = purchaseDetailsActivity3.dataAdapter;
                        if (itemAdapter7 == null) {
                            KotlinIntrinsics.throwUninitializedProperty("dataAdapter");
                            throw null;
                        }
                        itemAdapter7.updateItemState((TipItem) CollectionUtils.first(purchaseDetailsActivity3.jackpotTips), processingComplete);
                        ItemAdapter itemAdapter8 = purchaseDetailsActivity3.dataAdapter;
                        if (itemAdapter8 == null) {
                            KotlinIntrinsics.throwUninitializedProperty("dataAdapter");
                            throw null;
                        }
                        itemAdapter8.refreshItem(0);
                    } else {
                        ItemAdapter itemAdapter9 = purchaseDetailsActivity3.dataAdapter;
                        if (itemAdapter9 == null) {
                            KotlinIntrinsics.throwUninitializedProperty("dataAdapter");
                            throw null;
                        }
                        itemAdapter9.updateItemState((TipItem) CollectionUtils.first(purchaseDetailsActivity3.tips), processingComplete);
                        ItemAdapter itemAdapter10 = purchaseDetailsActivity3.dataAdapter;
                        if (itemAdapter10 == null) {
                            KotlinIntrinsics.throwUninitializedProperty("dataAdapter");
                            throw null;
                        }
                        itemAdapter10.refreshItem(0);
                    }
                }
                return;
            default:
                // This follows the same flow as kind 11, but it always uses tips and has no
                // intentType choice.
                KotlinIntrinsics.checkNotNullParameter(event, "it");
                if (event instanceof LoadingState) {
                    TipDetailsActivity tipDetailsActivity = (TipDetailsActivity) host;
                    ItemAdapter itemAdapter11 = tipDetailsActivity.dataAdapter;
                    if (itemAdapter11 == null) {
                        KotlinIntrinsics.throwUninitializedProperty("dataAdapter");
                        throw null;
                    }
                    itemAdapter11.updateItemState((TipItem) CollectionUtils.first(tipDetailsActivity.tips), processing);
                    Logger logger = AppLogger.LOG;
                    logger.tag("TipDetailsActivity");
                    logger.debug("Ad loading " + event);
                } else if (event instanceof ErrorState) {
                    Logger logger = AppLogger.LOG;
                    TipDetailsActivity tipDetailsActivity2 = (TipDetailsActivity) host;
                    logger.tag(tipDetailsActivity2.getClass().getSimpleName());
                    logger.debug("Ad load error " + event);
                    ItemAdapter itemAdapter12 = tipDetailsActivity2.dataAdapter;
                    if (itemAdapter12 == null) {
                        KotlinIntrinsics.throwUninitializedProperty("dataAdapter");
                        throw null;
                    }
                    itemAdapter12.updateItemState((TipItem) CollectionUtils.first(tipDetailsActivity2.tips), processingComplete);
                    ItemAdapter itemAdapter13 = tipDetailsActivity2.dataAdapter;
                    if (itemAdapter13 == null) {
                        KotlinIntrinsics.throwUninitializedProperty("dataAdapter");
                        throw null;
                    }
                    itemAdapter13.refreshItem(0);
                } else if (event instanceof SuccessState) {
                    Logger logger = AppLogger.LOG;
                    TipDetailsActivity tipDetailsActivity3 = (TipDetailsActivity) host;
                    logger.tag(tipDetailsActivity3.getClass().getSimpleName());
                    logger.debug("Success loading  " + event);
                    LoadingDialog loadingDialog2 = tipDetailsActivity3.loadingDialog;
                    if (loadingDialog2 != null) {
                        loadingDialog2.show(tipDetailsActivity3);
                    }
                    ItemAdapter itemAdapter14 = tipDetailsActivity3.dataAdapter;
                    if (itemAdapter14 == null) {
                        KotlinIntrinsics.throwUninitializedProperty("dataAdapter");
                        throw null;
                    }
                    itemAdapter14.updateItemState((TipItem) CollectionUtils.first(tipDetailsActivity3.tips), processingComplete);
                    ItemAdapter itemAdapter15 = tipDetailsActivity3.dataAdapter;
                    if (itemAdapter15 == null) {
                        KotlinIntrinsics.throwUninitializedProperty("dataAdapter");
                        throw null;
                    }
                    itemAdapter15.refreshItem(0);
                }
                return;
        }
    }

    /**
     * Kind 3 forwards the state to listeners. Kinds 12, 14 and the default (15) map paging states
     * onto the list, progress, refresh and empty views.
     */
    public final void handleLoadState(LoadState loadState) {
        Integer placeholder = R.drawable.empty_state;
        int caseId = kind;
        TextView textView = null;
        View view = null;
        int hidden = 8;
        Object host = target;
        switch (caseId) {
            case 3: {
                KotlinIntrinsics.checkNotNullParameter(loadState, "loadState");
                LoadStateHolder loadStateHolder = (LoadStateHolder) host;
                if (!((Boolean) loadStateHolder.useHandler.getValue())) {
                    // Without the handler, listeners run on the caller's thread in list order. The
                    // copy-on-write list lets a listener add or remove listeners during this loop
                    // without a ConcurrentModificationException.
                    for (Function1 listener : (CopyOnWriteArrayList<Function1>) loadStateHolder.listeners) {
                        listener.invoke(loadState);
                    }
                } else {
                    Handler handler = (Handler) loadStateHolder.handler.getValue();
                    androidx.appcompat.widget.j_2 pendingDispatch = loadStateHolder.pendingDispatch;
                    // Removing the queued runnable before storing the new state coalesces bursts.
                    // However many states arrive before the handler runs, the runnable is queued
                    // at most once, and the AtomicReference holds only the most recent state.
                    handler.removeCallbacks(pendingDispatch);
                    ((AtomicReference) pendingDispatch.b).set(loadState);
                    handler.post(pendingDispatch);
                }
                return;
            }
            case 12: {
                KotlinIntrinsics.checkNotNullParameter(loadState, "loadState");
                UserPurchasesActivity userPurchasesActivity = (UserPurchasesActivity) host;
                View recyclerView = ((PurchasesBinding) userPurchasesActivity.getBinding()).recyclerView;
                KotlinIntrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
                LoadStateBase refresh = loadState.refresh;
                // The list is shown only when refresh is NotLoading and is hidden for every other
                // refresh state. The progress view is shown only for Loading.
                recyclerView.setVisibility(refresh instanceof NotLoading ? 0 : 8);
                View loadingProgress = ((PurchasesBinding) userPurchasesActivity.getBinding()).loadingProgress;
                KotlinIntrinsics.checkNotNullExpressionValue(loadingProgress, "loadingProgress");
                boolean loading = refresh instanceof Loading;
                loadingProgress.setVisibility(loading ? 0 : hidden);
                UserPurchasesActivity.updateEmptyState(userPurchasesActivity, loadState);
                ((PurchasesBinding) userPurchasesActivity.getBinding()).swipeRefreshLayout.setRefreshing(loading);
                UserPurchasesActivity.updateEmptyState(userPurchasesActivity, loadState);
                return;
            }
            case 14: {
                KotlinIntrinsics.checkNotNullParameter(loadState, "loadState");
                JackpotTipsChildFragment jackpotTipsChildFragment = (JackpotTipsChildFragment) host;
                SectionBinding sectionBinding = (SectionBinding) jackpotTipsChildFragment.binding;
                View recyclerView;
                if (sectionBinding != null) {
                    recyclerView = sectionBinding.recyclerView;
                } else {
                    recyclerView = null;
                }
                LoadStateBase refresh = loadState.refresh;
                // Every view in this kind is looked up through a binding that may be null, and
                // missing views are skipped.
                if (recyclerView != null) {
                    recyclerView.setVisibility(refresh instanceof NotLoading ? 0 : 8);
                }
                SectionBinding sectionBinding2 = (SectionBinding) jackpotTipsChildFragment.binding;
                View loadingProgress;
                if (sectionBinding2 != null) {
                    loadingProgress = sectionBinding2.loadingProgress;
                } else {
                    loadingProgress = null;
                }
                if (loadingProgress != null) {
                    loadingProgress.setVisibility(refresh instanceof Loading ? 0 : 8);
                }
                SectionBinding sectionBinding3 = (SectionBinding) jackpotTipsChildFragment.binding;
                SwipeRefreshLayout swipeRefreshLayout;
                if (sectionBinding3 != null) {
                    swipeRefreshLayout = sectionBinding3.swipeRefreshLayout;
                } else {
                    swipeRefreshLayout = null;
                }
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(refresh instanceof Loading);
                }
                int tagIndex = JackpotTipsChildFragment.TAG_INDEX;
                // The empty state needs all three conditions: the source has finished refreshing,
                // appending has reached the end, and the adapter holds no items (count < 1, that
                // is 0). This test reads loadState.source.refresh, while the visibility lines
                // above read the combined loadState.refresh.
                if (loadState.source.refresh instanceof NotLoading && loadState.append.endOfPaginationReached) {
                    ListAdapter listAdapter = jackpotTipsChildFragment.dataAdapter;
                    if (listAdapter == null) {
                        KotlinIntrinsics.throwUninitializedProperty("dataAdapter");
                        throw null;
                    }
                    if (listAdapter.getItemCount() < 1) {
                        SectionBinding sectionBinding4 = (SectionBinding) jackpotTipsChildFragment.binding;
                        EmptyStateBinding emptyStateBinding;
                        View emptyView;
                        if (sectionBinding4 != null && (emptyStateBinding = sectionBinding4.emptyState) != null) {
                            emptyView = (LinearLayout) emptyStateBinding.emptyView;
                        } else {
                            emptyView = null;
                        }
                        if (emptyView != null) {
                            emptyView.setVisibility(0);
                        }
                        SectionBinding sectionBinding5 = (SectionBinding) jackpotTipsChildFragment.binding;
                        if (sectionBinding5 != null) {
                            EmptyStateBinding emptyStateBinding2 = sectionBinding5.emptyState;
                            if (emptyStateBinding2 != null) {
                                textView = (TextView) emptyStateBinding2.errorText;
                                view = textView;
                            }
                        }
                        if (view != null) {
                            textView.setText(jackpotTipsChildFragment.getString(R.string.no_tips_for_this_section_at_the_moment));
                        }
                        SectionBinding sectionBinding6 = (SectionBinding) jackpotTipsChildFragment.binding;
                        if (sectionBinding6 != null) {
                            EmptyStateBinding emptyStateBinding3 = sectionBinding6.emptyState;
                            if (emptyStateBinding3 != null) {
                                ImageView imageView = emptyStateBinding3.noDataYetImg;
                                if (imageView != null) {
                                    // The placeholder drawable goes through the image loader as a
                                    // queued request instead of being set on the view directly.
                                    ImageLoader imageLoader = ImageLoaderUtils.imageLoader(imageView.getContext());
                                    ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder(imageView.getContext());
                                    imageRequestBuilder.data = placeholder;
                                    imageRequestBuilder.target(imageView);
                                    imageLoader.enqueue(imageRequestBuilder.build());
                                }
                            }
                        }
                    }
                } else {
                    // In every other case the empty view follows only whether refresh is Empty. An
                    // empty view shown earlier is hidden again once refresh is anything else.
                    SectionBinding sectionBinding4 = (SectionBinding) jackpotTipsChildFragment.binding;
                    if (sectionBinding4 != null) {
                        EmptyStateBinding emptyStateBinding = sectionBinding4.emptyState;
                        if (emptyStateBinding != null) {
                            view = (LinearLayout) emptyStateBinding.emptyView;
                        }
                    }
                    if (view != null) {
                        view.setVisibility(refresh instanceof Empty ? 0 : hidden);
                    }
                }
                return;
            }
            // The tipster's list follows the same rules as kind 14, but the binding and its views
            // are used without null checks.
            default: {
                KotlinIntrinsics.checkNotNullParameter(loadState, "loadState");
                TipsterDetailsActivity tipsterDetailsActivity = (TipsterDetailsActivity) host;
                View tipsRecyclerView = ((TipsterBinding) tipsterDetailsActivity.getBinding()).tipsRecyclerView;
                KotlinIntrinsics.checkNotNullExpressionValue(tipsRecyclerView, "tipsRecyclerView");
                LoadStateBase refresh = loadState.refresh;
                tipsRecyclerView.setVisibility(refresh instanceof NotLoading ? 0 : 8);
                View loadingProgress = ((TipsterBinding) tipsterDetailsActivity.getBinding()).loadingProgress;
                KotlinIntrinsics.checkNotNullExpressionValue(loadingProgress, "loadingProgress");
                boolean loading = refresh instanceof Loading;
                loadingProgress.setVisibility(loading ? 0 : 8);
                ((TipsterBinding) tipsterDetailsActivity.getBinding()).swipeRefreshLayout.setRefreshing(loading);
                if (loadState.source.refresh instanceof NotLoading && loadState.append.endOfPaginationReached) {
                    ListAdapter listAdapter = tipsterDetailsActivity.dataAdapter;
                    if (listAdapter == null) {
                        KotlinIntrinsics.throwUninitializedProperty("dataAdapter");
                        throw null;
                    }
                    if (listAdapter.getItemCount() < 1) {
                        View emptyView = (LinearLayout) ((TipsterBinding) tipsterDetailsActivity.getBinding()).emptyState.emptyView;
                        KotlinIntrinsics.checkNotNullExpressionValue(emptyView, "emptyView");
                        emptyView.setVisibility(0);
                        ((TextView) ((TipsterBinding) tipsterDetailsActivity.getBinding()).emptyState.errorText)
                                .setText(tipsterDetailsActivity.getString(R.string.tipster_does_not_have_tips_at_the_moment));
                        ImageView noDataYetImg = ((TipsterBinding) tipsterDetailsActivity.getBinding()).emptyState.noDataYetImg;
                        KotlinIntrinsics.checkNotNullExpressionValue(noDataYetImg, "noDataYetImg");
                        ImageLoader imageLoader = ImageLoaderUtils.imageLoader(noDataYetImg.getContext());
                        ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder(noDataYetImg.getContext());
                        imageRequestBuilder.data = placeholder;
                        imageRequestBuilder.target(noDataYetImg);
                        imageLoader.enqueue(imageRequestBuilder.build());
                    }
                } else {
                    View emptyView = (LinearLayout) ((TipsterBinding) tipsterDetailsActivity.getBinding()).emptyState.emptyView;
                    KotlinIntrinsics.checkNotNullExpressionValue(emptyView, "emptyView");
                    emptyView.setVisibility(refresh instanceof Empty ? 0 : hidden);
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int caseId = kind;
        boolean yes = true;
        Object host = target;
        switch (caseId) {
            case 0:
                invoke((Throwable) obj);
                return unit;
            case 1: {
                // Returns whether the entry's view has a transition name listed in the target
                // collection. The entry's key is not consulted.
                Map.Entry entry = (Map.Entry) obj;
                KotlinIntrinsics.checkNotNullParameter(entry, "entry");
                Iterable iterable = (Iterable) ((Collection) host);
                View view = (View) entry.getValue();
                WeakHashMap views = ViewRegistry.views;
                return CollectionUtils.contains(iterable, ViewHelper.getTransitionName(view));
            }
            case 2: {
                LoadStateEvent loadStateEvent = (LoadStateEvent) obj;
                KotlinIntrinsics.checkNotNullParameter(loadStateEvent, "it");
                ListKey listKey = (ListKey) host;
                // Keys are compared by identity, not equals. Only the very same ListKey instance
                // yields true, so an equal but distinct key yields false.
                return loadStateEvent.key != listKey ? false : yes;
            }
            case 3:
                handleLoadState((LoadState) obj);
                return unit;
            case 4:
                invoke((Throwable) obj);
                return unit;
            case 5:
                invoke((Throwable) obj);
                return unit;
            case 7:
                invoke((Throwable) obj);
                return unit;
            case 8: {
                // The IOException itself is dropped. Only the fact that one happened is kept on
                // the holder.
                IOException iOException = (IOException) obj;
                ((ResponseHolder) host).hadIoError = true;
                return unit;
            }
            case 9:
                handleEvent((UiState) obj);
                return unit;
            case 10:
                handleEvent((UiState) obj);
                return unit;
            case 11:
                handleEvent((UiState) obj);
                return unit;
            case 12:
                handleLoadState((LoadState) obj);
                return unit;
            case 13:
                handleEvent((UiState) obj);
                return unit;
            case 14:
                handleLoadState((LoadState) obj);
                return unit;
            case 15:
                handleLoadState((LoadState) obj);
                return unit;
            case 16: {
                UserLoginStateGoogle userLoginStateGoogle = (UserLoginStateGoogle) obj;
                // Success, error and loading are checked independently. A state carrying more than
                // one of them runs each matching branch in this order.
                LoginSuccess success = userLoginStateGoogle.getSuccess();
                if (success != null) {
                    ((UserLoginActivity) host).signInLauncher.launch(success);
                }
                String error = userLoginStateGoogle.getError();
                if (error != null) {
                    UserLoginActivity userLoginActivity = (UserLoginActivity) host;
                    Logger logger = AppLogger.LOG;
                    logger.tag(userLoginActivity.getClass().getSimpleName());
                    logger.debug("Error Auth ".concat(error));
                    // The dialog is shown for 5000 ms with the error text as its body.
                    InfoDialogs.show(userLoginActivity, userLoginActivity.getString(R.string.info_message), error, MessageType.ERROR, 5000L,
                            FontLoader.getFont(userLoginActivity, R.font.open_sans_light));
                }
                // Loading shows the progress view and blanks the status text. Nothing in this kind
                // hides the progress view again.
                if (userLoginStateGoogle.getLoading() != null) {
                    BaseActivity activity = (UserLoginActivity) host;
                    ((LoginBinding) activity.getBinding()).loadingProgress.setVisibility(0);
                    ((LoginBinding) activity.getBinding()).statusText.setText("");
                }
                return unit;
            }
            case 17:
                // The identity check makes a collection that contains itself print a marker.
                // Otherwise String.valueOf would call back into that collection's own toString.
                return obj == ((AbstractCollection) host) ? "(this Collection)" : String.valueOf(obj);
            case 18:
                // The argument must be non-null but is otherwise unused. The result comes only
                // from the Function0 target.
                KotlinIntrinsics.checkNotNullParameter(obj, "it");
                return ((Function0) host).invoke();
            case 20: {
                IntRange intRange = (IntRange) obj;
                KotlinIntrinsics.checkNotNullParameter(intRange, "it");
                return StringUtils.substring((CharSequence) host, intRange);
            }
            case 21:
                invoke((Throwable) obj);
                return unit;
            case 22: {
                Throwable th = (Throwable) obj;
                Function1 copier = (Function1) host;
                Object result;
                try {
                    // A null copy makes th2.getMessage() throw inside the try, so it ends as null
                    // just like a copier that fails. A copy is kept when its message equals the
                    // original's message or the original's toString(). For an original
                    // IOException("timeout"), a copy with message "timeout" or
                    // "java.io.IOException: timeout" is kept, and any other message gives null.
                    Throwable th2 = (Throwable) copier.invoke(th);
                    result = th2;
                    // keep the copy only if it still carries the original message
                    if (!KotlinIntrinsics.areEqual(th.getMessage(), th2.getMessage()) && !KotlinIntrinsics.areEqual(th2.getMessage(), th.toString())) {
                        result = null;
                    }
                } catch (Throwable th3) {
                    // Any exception from the copier is wrapped as a Failure and turned into null
                    // below rather than propagated.
                    result = ContextUtils.createFailure(th3);
                }
                return (Throwable) (!(result instanceof Failure) ? result : null);
            }
            case 23:
                invoke((Throwable) obj);
                return unit;
            default:
                invoke((Throwable) obj);
                return unit;
        }
    }

    /**
     * th may be null. Kinds 4, 5, 23 and the default ignore it entirely.
     */
    public final void invoke(Throwable th) {
        switch (kind) {
            case 0: {
                // The error is published only when a cause is given. With a null cause, state is
                // left as it is.
                if (th != null) {
                    ((CacheEntry) target).state.setValue(new CacheError(th));
                }
                // The file path leaves ACTIVE_FILES on every completion, failed or not. The
                // removal is serialised with any other code that synchronises on LOCK.
                Object lock = CacheEntry.LOCK;
                CacheEntry cacheEntry = (CacheEntry) target;
                synchronized (lock) {
                    CacheEntry.ACTIVE_FILES.remove(cacheEntry.getFile().getAbsolutePath());
                }
                return;
            }
            // The channel is always closed with a null cause, whatever th is.
            case 4:
                ((CancellableContinuation) ((AdapterHolder) target).channel).close(null);
                return;
            // Release is called with null regardless of th.
            case 5:
                ((AdapterObserver) target).release(null);
                return;
            case 7: {
                Object holder = target;
                // A null cause means the job ended normally, and by then the future must already
                // be done. Otherwise this throws IllegalArgumentException. Cancellation is
                // forwarded as cancel(true), not recorded as an exception.
                if (th == null) {
                    if (!((FutureHolder) holder).future.isDone()) {
                        throw new IllegalArgumentException("Failed requirement.".toString());
                    }
                } else if (th instanceof CancellationException) {
                    ((FutureHolder) holder).future.cancel(true);
                } else {
                    FutureCompleter futureCompleter = ((FutureHolder) holder).future;
                    // One level of wrapping is stripped. The future fails with the cause when
                    // there is one, and with th itself otherwise.
                    Throwable cause = th.getCause();
                    futureCompleter.setException(cause != null ? cause : th);
                }
                return;
            }
            case 21: {
                ChannelHolder channelHolder = (ChannelHolder) target;
                Channel channel = (Channel) channelHolder;
                // Only an active channel is closed, so a completion that arrives after the channel
                // has ended does not close it a second time.
                if (channel.isActive()) {
                    channel.close(new ChannelCloseAction(channelHolder));
                }
                return;
            }
            case 23:
                ((Disposable) target).dispose();
                return;
            default:
                ((CancellationTokenSource) target).cancel();
                return;
        }
    }
}
