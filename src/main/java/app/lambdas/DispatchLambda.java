/*
 * Turns one callback argument into UI updates on one of several screens, picked by the kind
 * number. invoke sends UiState kinds (9, 10, 11, 13) to handleEvent and paging kinds (12, 14, 15)
 * to handleLoadState; any other kind returns Unit without touching the target. Each branch reads
 * the screen's own fields directly (binding, adapters, item lists, interstitial ad, gson), so the
 * screen must have set them before the first invoke. handleEvent turns Loading, Success and Error
 * into progress, refresh, empty-state and dialog changes, or marks the first list item as
 * processing. handleLoadState works out list, spinner and empty-state visibility from the paging
 * refresh and append states.
 */
package app.lambdas;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.widget.ImageView;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import com.google.gson.Gson;

import ke.co.ipandasoft.jackpotpredictions.R;
import ke.co.ipandasoft.jackpotpredictions.core.fixturesadapter.flexibleadapter.Payload;
import ke.co.ipandasoft.jackpotpredictions.modules.prisatia.apiresponses.SoccerPrisatiaResponse;
import ke.co.ipandasoft.jackpotpredictions.modules.purchasedetails.PurchaseDetailsActivity;
import ke.co.ipandasoft.jackpotpredictions.modules.purchases.UserPurchasesActivity;
import ke.co.ipandasoft.jackpotpredictions.modules.tipdetails.TipDetailsActivity;
import ke.co.ipandasoft.jackpotpredictions.modules.tipsterdetails.TipsterDetailsActivity;

import app.databinding.FragmentPrisatiaChildBinding;
import databinding.SectionBinding;
import app.jackpot.sheets.CreateTipBottomSheet;
import app.jackpot.sheets.JackpotListLoader;
import app.jackpot.adapter.JackpotTipsAdapter;
import app.jackpot.sheets.PrisatiaChildFragment;
import logging.AppLogger;
import logging.Logger;
import app.ui.binding.EmptyStateBinding;
import app.ui.hilt.JackpotTipsChildFragment;
import kotlin.jvm.internal.Intrinsics;
import app.jackpot.sheets.ContextUtils;

import bindings.PurchasesBinding;
import bindings.TipsterBinding;
import models.TipItem;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import androidx.paging.PagingDataAdapter;
import ke.co.ipandasoft.jackpotpredictions.core.fixturesadapter.flexibleadapter.ItemAdapter;

import messages.MessageType;

import ui.base.ErrorState;
import ui.base.LoadingState;
import ui.base.SuccessState;
import ui.base.UiState;

/**
 * One Function1 whose behaviour is chosen by kind. The target is cast to a different type for each
 * kind, so pairing a kind with the wrong target type fails with a ClassCastException on the first
 * invoke. Kinds without their own case fall into the default branches. Kind 13 reaches
 * handleEvent's TipDetailsActivity branch and kind 15 reaches handleLoadState's
 * TipsterDetailsActivity branch.
 */
public final class DispatchLambda extends Lambda implements Function1 {
    /**
     * Picks the branch in invoke and in both handlers. It is final, so one instance always runs
     * the same branch. Only values 9 to 15 have a case in invoke.
     */
    public final int kind;
    /**
     * The screen that each branch acts on. Every branch casts it to the screen type it expects, so
     * this must be that type at runtime.
     */
    public final Object target;

    /**
     * super(1) gives the Kotlin Lambda base an arity of one, which matches the single argument
     * Function1.invoke takes.
     */
    public DispatchLambda(Object target, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Handles one UiState emission by checking its subtype with instanceof. In kinds 10 and 11 and
     * the default branch, a subtype that is not Loading, Success or Error does nothing. In kind 9
     * every state other than Success or Error, including LoadingState, is reported as "loading".
     */
    public final void handleEvent(UiState event) {
        // PROCESSING_TRANSACTION is applied on LoadingState. PROCESSING_TRANSACTION_COMPLETE is
        // applied on both SuccessState and ErrorState, in kind 11 and in the default branch.
        Payload processing = Payload.PROCESSING_TRANSACTION;

        Payload processingComplete = Payload.PROCESSING_TRANSACTION_COMPLETE;
        int caseId = kind;
        Object host = target;
        // Both start as null and are filled only when the whole binding chain exists. The later
        // view != null checks depend on this, so a missing binding skips that view update instead
        // of throwing.
        TextView textView = null;
        View view = null;
        switch (caseId) {
            // Create-tip sheet. SuccessState maps to "success" and ErrorState to "error" plus the
            // exception message. Every other state maps to "loading". Only the error path passes a
            // non-null second argument to updateDialogState.
            case 9: {
                CreateTipBottomSheet createTipBottomSheet;
                String status;
                if (event instanceof SuccessState) {
                    createTipBottomSheet = (CreateTipBottomSheet) host;
                    status = "success";
                } else {
                    if (event instanceof ErrorState) {
                        Logger logger = AppLogger.logger;
                        CreateTipBottomSheet errorSheet = (CreateTipBottomSheet) host;
                        // The tag is set on the shared AppLogger.logger just before the log call,
                        // so this entry carries the sheet's class name.
                        logger.setTag(errorSheet.getClass().getSimpleName());
                        ErrorState errorState = (ErrorState) event;
                        String message = errorState.exception.getMessage();
                        Gson gsonEncoder = errorSheet.gson;
                        // gson is late-initialised on the sheet. If it is unset, this throws
                        // UninitializedPropertyAccessException naming "gson", and neither the log
                        // line nor the error dialog state happens.
                        if (gsonEncoder == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("gson");
                            throw null;
                        }
                        logger.log("Error Jackpot " + message + " " + gsonEncoder.toJson(errorSheet.getPayload()));
                        // String.valueOf turns a null exception message into the text "null", so
                        // updateDialogState never gets a null detail on this path.
                        errorSheet.updateDialogState("error", String.valueOf(errorState.exception.getMessage()));
                        return;
                    }
                    createTipBottomSheet = (CreateTipBottomSheet) host;
                    status = "loading";
                }
                // Success and loading share this single call, each with a null detail.
                createTipBottomSheet.updateDialogState(status, null);
                return;
            }
            // Prisatia child fragment. Its binding may be null, so every view lookup below is
            // null-guarded. When the binding is absent the visual changes are skipped, but
            // logging, observer removal and the loader launch still run.
            case 10:
                if (event instanceof LoadingState) {
                    FragmentPrisatiaChildBinding fragmentPrisatiaChildBinding = ((PrisatiaChildFragment) host).binding;
                    if (fragmentPrisatiaChildBinding != null) {
                        // LoadingState only shows the spinner. It does not change swipe refresh or
                        // the empty state.
                        view = fragmentPrisatiaChildBinding.loadingProgress;
                    }
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                    }
                    Logger logger = AppLogger.logger;
                    logger.setTag(PrisatiaChildFragment.class.getSimpleName());
                    logger.log("Data loading");
                } else if (event instanceof SuccessState) {
                    PrisatiaChildFragment prisatiaChildFragment = (PrisatiaChildFragment) host;
                    FragmentPrisatiaChildBinding fragmentPrisatiaChildBinding = prisatiaChildFragment.binding;
                    View loadingProgress;
                    if (fragmentPrisatiaChildBinding != null) {
                        loadingProgress = fragmentPrisatiaChildBinding.loadingProgress;
                    } else {
                        loadingProgress = null;
                    }
                    if (loadingProgress != null) {
                        loadingProgress.setVisibility(View.GONE);
                    }
                    FragmentPrisatiaChildBinding fragmentPrisatiaChildBinding2 = prisatiaChildFragment.binding;
                    SwipeRefreshLayout swipeRefreshLayout;
                    if (fragmentPrisatiaChildBinding2 != null) {
                        swipeRefreshLayout = fragmentPrisatiaChildBinding2.prisatiaRefreshLayout;
                    } else {
                        swipeRefreshLayout = null;
                    }
                    if (swipeRefreshLayout != null) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    FragmentPrisatiaChildBinding fragmentPrisatiaChildBinding3 = prisatiaChildFragment.binding;
                    EmptyStateBinding emptyStateBinding;
                    View emptyView;
                    if (fragmentPrisatiaChildBinding3 != null && (emptyStateBinding = fragmentPrisatiaChildBinding3.emptyState) != null) {
                        emptyView = (LinearLayout) emptyStateBinding.container;
                    } else {
                        emptyView = null;
                    }
                    if (emptyView != null) {
                        emptyView.setVisibility(View.GONE);
                    }
                    // Observers registered for the view lifecycle owner are removed on the first
                    // success. Later emissions of prisatia are not handled here again.
                    prisatiaChildFragment.getViewModel().categoriesLiveData.removeObservers(prisatiaChildFragment.getViewLifecycleOwner());
                    // The result is used both as a SoccerPrisatiaResponse and as a List. An empty
                    // result takes the else branch, which shows the empty state and an error
                    // message instead of loading jackpots.
                    if (!((SoccerPrisatiaResponse) ((SuccessState) event).result).isEmpty()) {
                        // This check follows the instanceof test above, so event cannot be null
                        // here.
                        Intrinsics.checkNotNull(event);
                        SuccessState successState = (SuccessState) event;
                        ArrayList matchItems = prisatiaChildFragment.matchItems;
                        // matchItems is emptied on the calling thread before the loader is
                        // launched. Whatever was left from an earlier load is gone by the time the
                        // loader runs.
                        if (!matchItems.isEmpty()) {
                            matchItems.clear();
                        }
                        Logger logger = AppLogger.logger;
                        logger.setTag(PrisatiaChildFragment.class.getSimpleName());
                        // CollectionsKt.first throws NoSuchElementException if the first response
                        // item has no categories. That case stops here, before the loader is
                        // launched.
                        logger.log(new Gson()
                                .toJson(CollectionsKt.first(((SoccerPrisatiaResponse.SoccerPrisatiaResponseItem) CollectionsKt.first((List) successState.result))
                                .getCategories())));
                        // JackpotListLoader runs on the IO dispatcher in GlobalScope, so it is not
                        // bound to the fragment's lifecycle. This method returns right after the
                        // launch, without waiting for it.
                        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new JackpotListLoader(successState, prisatiaChildFragment, null));
                    } else {
                        // Empty result. The empty-state container is shown, the whole event is
                        // logged as JSON, and an ERROR info message is shown with the no-games
                        // string.
                        FragmentPrisatiaChildBinding fragmentPrisatiaChildBinding4 = prisatiaChildFragment.binding;
                        if (fragmentPrisatiaChildBinding4 != null) {
                            EmptyStateBinding emptyStateBinding2 = fragmentPrisatiaChildBinding4.emptyState;
                            if (emptyStateBinding2 != null) {
                                view = (LinearLayout) emptyStateBinding2.container;
                            }
                        }
                        if (view != null) {
                            view.setVisibility(View.VISIBLE);
                        }
                        Logger logger = AppLogger.logger;
                        logger.setTag(PrisatiaChildFragment.class.getSimpleName());
                        logger.log(new Gson().toJson(event));
                        // getString returns a platform type. The check throws at this point if it
                        // is null, rather than inside showInfoMessage.
                        String message = prisatiaChildFragment.getString(R.string.no_jackpot_games_could_be_loaded_from_server);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        prisatiaChildFragment.showInfoMessage(message, MessageType.ERROR);
                    }
                } else if (event instanceof ErrorState) {
                    // On error the spinner is hidden and refreshing stops, as on success. Unlike
                    // success, the empty state is shown and its text is set to the exception
                    // message.
                    PrisatiaChildFragment fragment = (PrisatiaChildFragment) host;
                    FragmentPrisatiaChildBinding fragmentPrisatiaChildBinding = fragment.binding;
                    View loadingProgress;
                    if (fragmentPrisatiaChildBinding != null) {
                        loadingProgress = fragmentPrisatiaChildBinding.loadingProgress;
                    } else {
                        loadingProgress = null;
                    }
                    if (loadingProgress != null) {
                        loadingProgress.setVisibility(View.GONE);
                    }
                    FragmentPrisatiaChildBinding fragmentPrisatiaChildBinding2 = fragment.binding;
                    SwipeRefreshLayout swipeRefreshLayout;
                    if (fragmentPrisatiaChildBinding2 != null) {
                        swipeRefreshLayout = fragmentPrisatiaChildBinding2.prisatiaRefreshLayout;
                    } else {
                        swipeRefreshLayout = null;
                    }
                    if (swipeRefreshLayout != null) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    Logger logger = AppLogger.logger;
                    logger.setTag(PrisatiaChildFragment.class.getSimpleName());
                    ErrorState errorState = (ErrorState) event;
                    // The exception object itself is passed along with its message text and the
                    // label "handleEvent".
                    logger.format("handleEvent", String.valueOf(errorState.exception.getMessage()), errorState.exception);
                    FragmentPrisatiaChildBinding fragmentPrisatiaChildBinding3 = fragment.binding;
                    EmptyStateBinding emptyStateBinding;
                    View emptyView;
                    if (fragmentPrisatiaChildBinding3 != null && (emptyStateBinding = fragmentPrisatiaChildBinding3.emptyState) != null) {
                        emptyView = (LinearLayout) emptyStateBinding.container;
                    } else {
                        emptyView = null;
                    }
                    if (emptyView != null) {
                        emptyView.setVisibility(View.VISIBLE);
                    }
                    FragmentPrisatiaChildBinding fragmentPrisatiaChildBinding4 = fragment.binding;
                    if (fragmentPrisatiaChildBinding4 != null) {
                        EmptyStateBinding emptyStateBinding2 = fragmentPrisatiaChildBinding4.emptyState;
                        if (emptyStateBinding2 != null) {
                            textView = (TextView) emptyStateBinding2.errorViewTxt;
                            view = textView;
                        }
                    }
                    // view is set only when errorViewTxt was reached, so this check also guards
                    // textView. Unlike the sheet in kind 9, the raw message is passed here, not
                    // String.valueOf of it.
                    if (view != null) {
                        textView.setText(errorState.exception.getMessage());
                    }
                }
                return;

            // Purchase details. intentType picks the source list: "jackpot_tip_details" uses
            // tipItems, and any other value uses jackpotItems. first() throws
            // NoSuchElementException if the chosen list is empty. Loading sets the payload without
            // notifyItemChanged. Error and success also call notifyItemChanged(0), which takes the
            // updated item to be at adapter position 0.
            case 11:
                // A null event throws here, before any instanceof check. Kinds 9 and 10 have no
                // such check: there a null event counts as "loading" in kind 9 and does nothing in
                // kind 10.
                Intrinsics.checkNotNullParameter(event, "it");
                if (event instanceof LoadingState) {
                    // intentType selects whether tipItems or jackpotItems supplies the item. It is
                    // late-initialised and throws if unset.
                    PurchaseDetailsActivity purchaseDetailsActivity = (PurchaseDetailsActivity) host;
                    String intentType = purchaseDetailsActivity.intentType;
                    if (intentType == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("intentType");
                        throw null;
                    }
                    // For example, intentType "jackpot_tip_details" marks the first of tipItems as
                    // processing. Any other string marks the first of jackpotItems.
                    if (Intrinsics.areEqual(intentType, "jackpot_tip_details")) {
                        ItemAdapter itemAdapter = purchaseDetailsActivity.dataAdapter;
                        if (itemAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dataAdapter");
                            throw null;
                        }
                        itemAdapter.updateItem(CollectionsKt.first(purchaseDetailsActivity.tipItems), processing);
                    } else {
                        ItemAdapter itemAdapter2 = purchaseDetailsActivity.dataAdapter;
                        if (itemAdapter2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dataAdapter");
                            throw null;
                        }
                        itemAdapter2.updateItem(CollectionsKt.first(purchaseDetailsActivity.jackpotItems), processing);
                    }
                    Logger logger = AppLogger.logger;
                    logger.setTag("PurchaseDetailsActivity");
                    logger.log("Ad loading " + event);
                } else if (event instanceof ErrorState) {
                    Logger logger = AppLogger.logger;
                    PurchaseDetailsActivity purchaseDetailsActivity = (PurchaseDetailsActivity) host;
                    logger.setTag(purchaseDetailsActivity.getClass().getSimpleName());
                    logger.log("Ad load error " + event);
                    String intentType = purchaseDetailsActivity.intentType;
                    if (intentType == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("intentType");
                        throw null;
                    }
                    if (Intrinsics.areEqual(intentType, "jackpot_tip_details")) {
                        ItemAdapter itemAdapter3 = purchaseDetailsActivity.dataAdapter;
                        if (itemAdapter3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dataAdapter");
                            throw null;
                        }
                        itemAdapter3.updateItem(CollectionsKt.first(purchaseDetailsActivity.tipItems), processingComplete);
                        ItemAdapter itemAdapter4 = purchaseDetailsActivity.dataAdapter;
                        if (itemAdapter4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dataAdapter");
                            throw null;
                        }
                        itemAdapter4.notifyItemChanged(0);
                    } else {
                        ItemAdapter itemAdapter5 = purchaseDetailsActivity.dataAdapter;
                        if (itemAdapter5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dataAdapter");
                            throw null;
                        }
                        itemAdapter5.updateItem(CollectionsKt.first(purchaseDetailsActivity.jackpotItems), processingComplete);
                        ItemAdapter itemAdapter6 = purchaseDetailsActivity.dataAdapter;
                        if (itemAdapter6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dataAdapter");
                            throw null;
                        }
                        itemAdapter6.notifyItemChanged(0);
                    }
                } else if (event instanceof SuccessState) {
                    Logger logger = AppLogger.logger;
                    PurchaseDetailsActivity purchaseDetailsActivity = (PurchaseDetailsActivity) host;
                    logger.setTag(purchaseDetailsActivity.getClass().getSimpleName());
                    logger.log("Success loading  " + event);
                    InterstitialAd interstitialAd = purchaseDetailsActivity.interstitialAd;
                    // The ad is optional. Without one, success only updates the item.
                    if (interstitialAd != null) {
                        // The activity is passed as the Activity the ad is shown over.
                        interstitialAd.show(purchaseDetailsActivity);
                    }
                    String intentType = purchaseDetailsActivity.intentType;
                    if (intentType == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("intentType");
                        throw null;
                    }
                    if (Intrinsics.areEqual(intentType, "jackpot_tip_details")) {
                        ItemAdapter itemAdapter7 = purchaseDetailsActivity.dataAdapter;
                        if (itemAdapter7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dataAdapter");
                            throw null;
                        }
                        itemAdapter7.updateItem(CollectionsKt.first(purchaseDetailsActivity.tipItems), processingComplete);
                        ItemAdapter itemAdapter8 = purchaseDetailsActivity.dataAdapter;
                        if (itemAdapter8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dataAdapter");
                            throw null;
                        }
                        itemAdapter8.notifyItemChanged(0);
                    } else {
                        ItemAdapter itemAdapter9 = purchaseDetailsActivity.dataAdapter;
                        if (itemAdapter9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dataAdapter");
                            throw null;
                        }
                        itemAdapter9.updateItem(CollectionsKt.first(purchaseDetailsActivity.jackpotItems), processingComplete);
                        ItemAdapter itemAdapter10 = purchaseDetailsActivity.dataAdapter;
                        if (itemAdapter10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dataAdapter");
                            throw null;
                        }
                        itemAdapter10.notifyItemChanged(0);
                    }
                }
                return;
            // Tip details, for any kind other than 9, 10 or 11. Through invoke only kind 13 gets
            // here. It follows kind 11's pattern with a single source list, tips, whose first
            // element is cast to TipItem.
            default:
                Intrinsics.checkNotNullParameter(event, "it");
                if (event instanceof LoadingState) {
                    TipDetailsActivity tipDetailsActivity = (TipDetailsActivity) host;
                    ItemAdapter itemAdapter11 = tipDetailsActivity.dataAdapter;
                    if (itemAdapter11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dataAdapter");
                        throw null;
                    }
                    // first() throws NoSuchElementException if tips is empty. The cast to TipItem
                    // requires that first element to be one.
                    itemAdapter11.updateItem((TipItem) CollectionsKt.first(tipDetailsActivity.tips), processing);
                    Logger logger = AppLogger.logger;
                    logger.setTag("TipDetailsActivity");
                    logger.log("Ad loading " + event);
                } else if (event instanceof ErrorState) {
                    Logger logger = AppLogger.logger;
                    TipDetailsActivity tipDetailsActivity = (TipDetailsActivity) host;
                    logger.setTag(tipDetailsActivity.getClass().getSimpleName());
                    logger.log("Ad load error " + event);
                    ItemAdapter itemAdapter12 = tipDetailsActivity.dataAdapter;
                    if (itemAdapter12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dataAdapter");
                        throw null;
                    }
                    itemAdapter12.updateItem((TipItem) CollectionsKt.first(tipDetailsActivity.tips), processingComplete);
                    ItemAdapter itemAdapter13 = tipDetailsActivity.dataAdapter;
                    if (itemAdapter13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dataAdapter");
                        throw null;
                    }
                    itemAdapter13.notifyItemChanged(0);
                } else if (event instanceof SuccessState) {
                    Logger logger = AppLogger.logger;
                    TipDetailsActivity tipDetailsActivity = (TipDetailsActivity) host;
                    logger.setTag(tipDetailsActivity.getClass().getSimpleName());
                    logger.log("Success loading  " + event);
                    InterstitialAd interstitialAd = tipDetailsActivity.interstitialAd;
                    if (interstitialAd != null) {
                        interstitialAd.show(tipDetailsActivity);
                    }
                    ItemAdapter itemAdapter14 = tipDetailsActivity.dataAdapter;
                    if (itemAdapter14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dataAdapter");
                        throw null;
                    }
                    itemAdapter14.updateItem((TipItem) CollectionsKt.first(tipDetailsActivity.tips), processingComplete);
                    ItemAdapter itemAdapter15 = tipDetailsActivity.dataAdapter;
                    if (itemAdapter15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dataAdapter");
                        throw null;
                    }
                    itemAdapter15.notifyItemChanged(0);
                }
                return;
        }
    }

    /**
     * Maps a paging CombinedLoadStates to view visibility. A NotLoading refresh shows the list. A
     * Loading refresh shows the spinner and the swipe-refresh indicator. For example, refresh =
     * LoadState.Error hides the list and the spinner and stops refreshing; only the empty-state
     * logic can then show anything.
     */
    public final void handleLoadState(CombinedLoadStates loadState) {
        // A drawable resource id passed to Coil as image data for the empty-state image in kind 14
        // and the default branch.
        Integer placeholder = R.drawable.empty_state;
        int caseId = kind;
        TextView textView = null;
        View view = null;
        Object host = target;
        switch (caseId) {
            // User purchases. The binding comes from getBinding and its views are null-checked
            // with Intrinsics, which throw if a view is missing. Kinds 14 and 15 decide the empty
            // state in this method; here it is left to UserPurchasesActivity.updateEmptyState.
            case 12: {
                Intrinsics.checkNotNullParameter(loadState, "loadState");
                UserPurchasesActivity userPurchasesActivity = (UserPurchasesActivity) host;
                View recyclerView = ((PurchasesBinding) userPurchasesActivity.getBinding()).recyclerView;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
                LoadState refresh = loadState.getRefresh();
                // For example, refresh = NotLoading gives VISIBLE, while Loading or Error gives
                // GONE.
                recyclerView.setVisibility(refresh instanceof LoadState.NotLoading ? View.VISIBLE : View.GONE);
                View loadingProgress = ((PurchasesBinding) userPurchasesActivity.getBinding()).loadingProgress;
                Intrinsics.checkNotNullExpressionValue(loadingProgress, "loadingProgress");
                // One flag drives both the spinner and setRefreshing, so the two always agree.
                boolean loading = refresh instanceof LoadState.Loading;
                loadingProgress.setVisibility(loading ? View.VISIBLE : View.GONE);
                UserPurchasesActivity.updateEmptyState(userPurchasesActivity, loadState);
                ((PurchasesBinding) userPurchasesActivity.getBinding()).swipeRefreshLayout.setRefreshing(loading);
                UserPurchasesActivity.updateEmptyState(userPurchasesActivity, loadState);
                return;
            }
            // Jackpot tips child fragment. The binding is nullable, so each view is looked up and
            // null-checked on its own. With no binding only the adapter check below can still run,
            // and it throws if dataAdapter is unset.
            case 14: {
                Intrinsics.checkNotNullParameter(loadState, "loadState");
                JackpotTipsChildFragment jackpotTipsChildFragment = (JackpotTipsChildFragment) host;
                SectionBinding sectionBinding = jackpotTipsChildFragment.binding;
                View recyclerView;
                if (sectionBinding != null) {
                    recyclerView = sectionBinding.recyclerView;
                } else {
                    recyclerView = null;
                }
                LoadState refresh = loadState.getRefresh();
                if (recyclerView != null) {
                    recyclerView.setVisibility(refresh instanceof LoadState.NotLoading ? View.VISIBLE : View.GONE);
                }
                SectionBinding sectionBinding2 = jackpotTipsChildFragment.binding;
                View loadingProgress;
                if (sectionBinding2 != null) {
                    loadingProgress = sectionBinding2.loadingProgress;
                } else {
                    loadingProgress = null;
                }
                if (loadingProgress != null) {
                    loadingProgress.setVisibility(refresh instanceof LoadState.Loading ? View.VISIBLE : View.GONE);
                }
                SectionBinding sectionBinding3 = jackpotTipsChildFragment.binding;
                SwipeRefreshLayout swipeRefreshLayout;
                if (sectionBinding3 != null) {
                    swipeRefreshLayout = sectionBinding3.refreshLayout;
                } else {
                    swipeRefreshLayout = null;
                }
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(refresh instanceof LoadState.Loading);
                }
                int tagIndex = JackpotTipsChildFragment.TAG_INDEX;
                // The empty state is decided only once the source refresh has finished and append
                // reports the end of pagination, meaning no more pages will come. It uses the
                // source refresh, not the combined one used for the list and spinner above.
                if (loadState.getSource().getRefresh() instanceof LoadState.NotLoading && loadState.getAppend().getEndOfPaginationReached()) {
                    JackpotTipsAdapter listAdapter = jackpotTipsChildFragment.dataAdapter;
                    if (listAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dataAdapter");
                        throw null;
                    }
                    // For example, if itemCount is 0, the empty state, its message and its image
                    // are shown. If itemCount is 3, nothing here runs and the empty view keeps
                    // whatever visibility it had.
                    if (listAdapter.getItemCount() < 1) {
                        SectionBinding sectionBinding4 = jackpotTipsChildFragment.binding;
                        EmptyStateBinding emptyStateBinding;
                        View emptyView;
                        if (sectionBinding4 != null && (emptyStateBinding = sectionBinding4.emptyState) != null) {
                            emptyView = (LinearLayout) emptyStateBinding.container;
                        } else {
                            emptyView = null;
                        }
                        if (emptyView != null) {
                            emptyView.setVisibility(View.VISIBLE);
                        }
                        SectionBinding sectionBinding5 = jackpotTipsChildFragment.binding;
                        if (sectionBinding5 != null) {
                            EmptyStateBinding emptyStateBinding2 = sectionBinding5.emptyState;
                            if (emptyStateBinding2 != null) {
                                textView = (TextView) emptyStateBinding2.errorViewTxt;
                                view = textView;
                            }
                        }
                        if (view != null) {
                            textView.setText(jackpotTipsChildFragment.getString(R.string.no_tips_for_this_section_at_the_moment));
                        }
                        SectionBinding sectionBinding6 = jackpotTipsChildFragment.binding;
                        if (sectionBinding6 != null) {
                            EmptyStateBinding emptyStateBinding3 = sectionBinding6.emptyState;
                            if (emptyStateBinding3 != null) {
                                ImageView imageView = emptyStateBinding3.noDataYetImg;
                                if (imageView != null) {
                                    // Coil's image loader for the view's context enqueues the
                                    // request, so the placeholder is loaded into the image
                                    // asynchronously after this method returns.
                                    ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
                                    ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(imageView.getContext());
                                    imageRequestBuilder.data(placeholder);
                                    imageRequestBuilder.target(imageView);
                                    imageLoader.enqueue(imageRequestBuilder.build());
                                }
                            }
                        }
                    }
                } else {
                    // While loading or while more pages may follow, the empty view is shown only
                    // for a refresh Error. For example, refresh Loading or NotLoading hides it.
                    SectionBinding sectionBinding4 = jackpotTipsChildFragment.binding;
                    if (sectionBinding4 != null) {
                        EmptyStateBinding emptyStateBinding = sectionBinding4.emptyState;
                        if (emptyStateBinding != null) {
                            view = (LinearLayout) emptyStateBinding.container;
                        }
                    }
                    if (view != null) {
                        view.setVisibility(refresh instanceof LoadState.Error ? View.VISIBLE : View.GONE);
                    }
                }
                return;
            }
            // Tipster details, for any kind other than 12 or 14. Through invoke only kind 15 gets
            // here. The binding comes from getBinding, and each view lookup throws through
            // Intrinsics if the view is missing.
            default: {
                Intrinsics.checkNotNullParameter(loadState, "loadState");
                TipsterDetailsActivity tipsterDetailsActivity = (TipsterDetailsActivity) host;
                View tipsRecyclerView = ((TipsterBinding) tipsterDetailsActivity.getBinding()).tipsRecyclerView;
                Intrinsics.checkNotNullExpressionValue(tipsRecyclerView, "tipsRecyclerView");
                LoadState refresh = loadState.getRefresh();
                tipsRecyclerView.setVisibility(refresh instanceof LoadState.NotLoading ? View.VISIBLE : View.GONE);
                View loadingProgress = ((TipsterBinding) tipsterDetailsActivity.getBinding()).loadingProgress;
                Intrinsics.checkNotNullExpressionValue(loadingProgress, "loadingProgress");
                // As in kind 12, one flag drives both the spinner and the swipe-refresh indicator.
                boolean loading = refresh instanceof LoadState.Loading;
                loadingProgress.setVisibility(loading ? View.VISIBLE : View.GONE);
                ((TipsterBinding) tipsterDetailsActivity.getBinding()).swipeRefreshLayout.setRefreshing(loading);
                // Same end-of-pagination rule as kind 14. When the adapter has no items, the empty
                // state shows the tipster-specific message and the placeholder image.
                if (loadState.getSource().getRefresh() instanceof LoadState.NotLoading && loadState.getAppend().getEndOfPaginationReached()) {
                    PagingDataAdapter listAdapter = tipsterDetailsActivity.dataAdapter;
                    // dataAdapter is late-initialised. If it is unset, this throws
                    // UninitializedPropertyAccessException before any empty-state change.
                    if (listAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dataAdapter");
                        throw null;
                    }
                    if (listAdapter.getItemCount() < 1) {
                        View emptyView = (LinearLayout) ((TipsterBinding) tipsterDetailsActivity.getBinding()).emptyState.container;
                        Intrinsics.checkNotNullExpressionValue(emptyView, "emptyView");
                        emptyView.setVisibility(View.VISIBLE);
                        ((TextView) ((TipsterBinding) tipsterDetailsActivity.getBinding()).emptyState.errorViewTxt)
                                .setText(tipsterDetailsActivity.getString(R.string.tipster_does_not_have_tips_at_the_moment));
                        ImageView noDataYetImg = ((TipsterBinding) tipsterDetailsActivity.getBinding()).emptyState.noDataYetImg;
                        Intrinsics.checkNotNullExpressionValue(noDataYetImg, "noDataYetImg");
                        ImageLoader imageLoader = Coil.imageLoader(noDataYetImg.getContext());
                        ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(noDataYetImg.getContext());
                        imageRequestBuilder.data(placeholder);
                        imageRequestBuilder.target(noDataYetImg);
                        imageLoader.enqueue(imageRequestBuilder.build());
                    }
                } else {
                    // As in kind 14, before pagination ends the empty view is visible only when
                    // the combined refresh state is Error.
                    View emptyView = (LinearLayout) ((TipsterBinding) tipsterDetailsActivity.getBinding()).emptyState.container;
                    Intrinsics.checkNotNullExpressionValue(emptyView, "emptyView");
                    emptyView.setVisibility(refresh instanceof LoadState.Error ? View.VISIBLE : View.GONE);
                }
                return;
            }
        }
    }

    /**
     * Casts the argument to UiState or CombinedLoadStates according to kind. An argument of the
     * other type fails with a ClassCastException at the cast. Every path returns Unit.INSTANCE,
     * including kinds with no case, which do nothing.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int caseId = kind;
        switch (caseId) {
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
                handleLoadState((CombinedLoadStates) obj);
                return unit;
            case 13:
                handleEvent((UiState) obj);
                return unit;
            case 14:
                handleLoadState((CombinedLoadStates) obj);
                return unit;
            case 15:
                handleLoadState((CombinedLoadStates) obj);
                return unit;
        }
        return unit;
    }
}
