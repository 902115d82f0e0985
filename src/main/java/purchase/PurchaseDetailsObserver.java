/*
 * Routes LiveData emissions for the purchase-details screen to one of five handlers, chosen by the
 * action fixed at construction. Actions 0 and 1 turn a loaded prisatia response or jackpot-bets
 * response into a header item with child rows, append it to the activity's jackpotItems or
 * tipItems, and rebuild the activity's dataAdapter and RecyclerView from a copy of that list.
 * Action 2 handles the purchase check, action 3 a created purchase, and the default branch the
 * coin update that action 3 starts by registering a new observer with action 4. Actions 2 and 4
 * read tipItems.get(0) and dataAdapter, so they depend on an earlier action 1 success.
 */
package purchase;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import ke.co.ipandasoft.jackpotpredictions.core.fixturesadapter.flexibleadapter.Payload;
import ke.co.ipandasoft.jackpotpredictions.core.fixturesadapter.flexibleadapter.ItemAdapter;

import ui.base.ErrorState;
import ui.base.LoadingState;
import ui.base.SuccessState;
import ui.base.UiState;

import androidx.core.content.res.ResourcesCompat;

import databinding.PurchaseDetailsBinding;

import dialogs.InfoDialogs;

import ke.co.ipandasoft.jackpotpredictions.core.fixturesadapter.flexibleadapter.items.IFlexible;

import app.prisatia.fixtures.JackpotCategoryItem;
import app.prisatia.fixtures.JackpotFixtureItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import ke.co.ipandasoft.jackpotpredictions.R;
import ke.co.ipandasoft.jackpotpredictions.core.fixturesadapter.fastscroller.SmoothScrollLinearLayoutManager;
import ke.co.ipandasoft.jackpotpredictions.modules.coins.apiresponses.CreatePurchaseResponse;
import ke.co.ipandasoft.jackpotpredictions.modules.coins.models.UpdateUserCoinsPayload;
import ke.co.ipandasoft.jackpotpredictions.modules.prisatia.apiresponses.SoccerPrisatiaResponse;
import ke.co.ipandasoft.jackpotpredictions.modules.prisatia.models.IndividualBetPayload;
import ke.co.ipandasoft.jackpotpredictions.modules.prisatia.models.JackpotCategoryModel;
import ke.co.ipandasoft.jackpotpredictions.modules.purchasedetails.PurchaseDetailsActivity;
import ke.co.ipandasoft.jackpotpredictions.modules.tipdetails.models.JackpotDetailsModel;
import ke.co.ipandasoft.jackpotpredictions.modules.tips.apiresponses.JackpotBetsResponse;
import ke.co.ipandasoft.jackpotpredictions.modules.userauth.apiresponses.CreateUserResponse;

import logging.AppLogger;
import logging.Logger;

import messages.MessageType;

import helpers.ColorResolver;
import helpers.DialogLauncher;
import app.jackpot.fixtures.JackpotHeaderItem;

import kotlin.text.StringsKt;

import app.jackpot.sheets.ContextUtils;

import kotlin.collections.CollectionsKt;
import kotlin.text.CharsKt;
import kotlin.jvm.internal.Intrinsics;

import app.jackpot.sheets.CategoryIdMapper;
import app.jackpot.sheets.CategoryNameMapper;

/**
 * onChanged runs again on every emission of the observed LiveData, so branches that append to the
 * activity's lists grow them by one item each time.
 */
public final class PurchaseDetailsObserver implements Observer {
    /**
     * Selects the branch in onChanged; 0 to 3 have their own cases and every other value falls to
     * the default branch, which this class itself creates with 4.
     */
    public final int action;
    /**
     * Screen whose binding, item lists, adapter, preferences and view models every branch reads or
     * replaces.
     */
    public final PurchaseDetailsActivity activity;

    public PurchaseDetailsObserver(PurchaseDetailsActivity purchaseDetailsActivity, int action) {
        this.action = action;
        this.activity = purchaseDetailsActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
            // Each branch casts the emitted value to UiState and a success result to the response
            // type that branch expects; any other type throws ClassCastException.
            switch (this.action) {
                case 0: {
                    UiState uiState = (UiState) obj;
                    // Fails at once if activity is null, before any view is touched.
                    Intrinsics.checkNotNullParameter(this.activity, "this$0");
                    // Loading only shows the progress bar and logs; the list and adapter are left
                    // as they are.
                    if (uiState instanceof LoadingState) {
                        View progressView = ((PurchaseDetailsBinding) this.activity.getBinding()).purchaseDetailsProgress;
                        Intrinsics.checkNotNullExpressionValue(progressView, "purchaseDetailsProgress");
                        progressView.setVisibility(View.VISIBLE);
                        Logger logger = AppLogger.logger;
                        logger.setTag("PurchaseDetailsActivity");
                        logger.log("Data loading");
                    } else if (uiState instanceof SuccessState) {
                        View progressView = ((PurchaseDetailsBinding) this.activity.getBinding()).purchaseDetailsProgress;
                        Intrinsics.checkNotNullExpressionValue(progressView, "purchaseDetailsProgress");
                        progressView.setVisibility(View.GONE);
                        LinearLayout emptyView = ((PurchaseDetailsBinding) this.activity.getBinding()).emptyState.emptyView;
                        Intrinsics.checkNotNullExpressionValue(emptyView, "emptyView");
                        emptyView.setVisibility(View.GONE);
                        // Only the first response item is shown, and for most fields only its
                        // first category; an empty response goes to the empty view instead.
                        if (!((SoccerPrisatiaResponse) ((SuccessState) uiState).result).isEmpty()) {
                            SoccerPrisatiaResponse.SoccerPrisatiaResponseItem soccerPrisatiaResponseItem = (SoccerPrisatiaResponse.SoccerPrisatiaResponseItem) CollectionsKt.first((List) ((SuccessState) uiState).result);
                            // first() throws NoSuchElementException if the item has no categories,
                            // and this happens outside the try below, so such a response fails the
                            // whole handler.
                            String categoryId = String.valueOf(((SoccerPrisatiaResponse.SoccerPrisatiaResponseItem.Category) CollectionsKt.first(soccerPrisatiaResponseItem.getCategories())).getId());
                            String categoryName = ((SoccerPrisatiaResponse.SoccerPrisatiaResponseItem.Category) CollectionsKt.first(soccerPrisatiaResponseItem.getCategories())).getCategoryName();
                            String providerLogoUrl = ((SoccerPrisatiaResponse.SoccerPrisatiaResponseItem.Category) CollectionsKt.first(soccerPrisatiaResponseItem.getCategories())).getProviderLogoUrl();
                            // numberOfGames and totalFixtures both come from the same fixture
                            // count, so they are always equal here.
                            int numberOfGames = soccerPrisatiaResponseItem.getJackpotFixture().size();
                            String startDate = soccerPrisatiaResponseItem.getStartDate();
                            String startTime = soccerPrisatiaResponseItem.getStartTime();
                            int maxDoublesCount = ((SoccerPrisatiaResponse.SoccerPrisatiaResponseItem.Category) CollectionsKt.first(soccerPrisatiaResponseItem.getCategories())).getMaxDoublesCount();
                            String status = soccerPrisatiaResponseItem.getStatus();
                            String fixturesWon = soccerPrisatiaResponseItem.getFixturesWon();
                            int totalFixtures = soccerPrisatiaResponseItem.getJackpotFixture().size();
                            String jackpotCategoryId = String.valueOf(((SoccerPrisatiaResponse.SoccerPrisatiaResponseItem.Category) CollectionsKt.first(soccerPrisatiaResponseItem.getCategories())).getId());
                            PurchaseDetailsActivity purchaseDetailsActivity = this.activity;
                            // The category item is the top-level row; its fixture rows are
                            // attached after the id and name strings below are built.
                            JackpotCategoryItem jackpotCategoryItem = new JackpotCategoryItem(new JackpotCategoryModel(categoryId, categoryName, providerLogoUrl, numberOfGames, startDate, startTime, maxDoublesCount, status, fixturesWon, totalFixtures, jackpotCategoryId), purchaseDetailsActivity);
                            String categoryIds;
                            // One category keeps its id unchanged; several are joined by
                            // CategoryIdMapper and then lose all whitespace, e.g. ids 3, 7 and 12
                            // join to "3, 7, 12" and end as "3,7,12".
                            if (soccerPrisatiaResponseItem.getCategories().size() == 1) {
                                categoryIds = String.valueOf(((SoccerPrisatiaResponse.SoccerPrisatiaResponseItem.Category) CollectionsKt.first(soccerPrisatiaResponseItem.getCategories())).getId());
                            } else {
                                // The limit of -1 means no truncation, so the "..." marker is
                                // never added, whatever the number of categories.
                                String joinedIds = CollectionsKt.joinToString(soccerPrisatiaResponseItem.getCategories(), ", ", "", "", -1, "...", CategoryIdMapper.INSTANCE);
                                // Drop all whitespace from the joined ids
                                StringBuilder idsBuilder = new StringBuilder();
                                for (int index = 0; index < joinedIds.length(); index++) {
                                    char charAt = joinedIds.charAt(index);
                                    if (!CharsKt.isWhitespace(charAt)) {
                                        idsBuilder.append(charAt);
                                    }
                                }
                                categoryIds = idsBuilder.toString();
                                Intrinsics.checkNotNullExpressionValue(categoryIds, "toString(...)");
                            }
                            String categoryNames;
                            // Stripping also removes spaces inside names, e.g. joined text "Mega
                            // Jackpot, Midweek" becomes "MegaJackpot,Midweek"; a single category's
                            // name keeps its spaces.
                            if (soccerPrisatiaResponseItem.getCategories().size() == 1) {
                                categoryNames = ((SoccerPrisatiaResponse.SoccerPrisatiaResponseItem.Category) CollectionsKt.first(soccerPrisatiaResponseItem.getCategories())).getCategoryName();
                            } else {
                                String joinedNames = CollectionsKt.joinToString(soccerPrisatiaResponseItem.getCategories(), ", ", "", "", -1, "...", CategoryNameMapper.INSTANCE);
                                // Drop all whitespace from the joined names
                                StringBuilder namesBuilder = new StringBuilder();
                                for (int index = 0; index < joinedNames.length(); index++) {
                                    char charAt = joinedNames.charAt(index);
                                    if (!CharsKt.isWhitespace(charAt)) {
                                        namesBuilder.append(charAt);
                                    }
                                }
                                categoryNames = namesBuilder.toString();
                                Intrinsics.checkNotNullExpressionValue(categoryNames, "toString(...)");
                            }
                            // Fixture rows carry the first category's name as their own category
                            // name, while categoryNames, used in their label, covers all
                            // categories.
                            String jackpotCategoryName = ((SoccerPrisatiaResponse.SoccerPrisatiaResponseItem.Category) CollectionsKt.first(soccerPrisatiaResponseItem.getCategories())).getCategoryName();
                            List subItems;
                            // Any exception while building rows replaces the whole list with an
                            // empty one, so the category shows no fixtures rather than a partial
                            // set.
                            try {
                                Iterable<SoccerPrisatiaResponse.SoccerPrisatiaResponseItem.JackpotFixture> iterable = soccerPrisatiaResponseItem.getJackpotFixture();
                                // Initial capacity is the fixture count when the source is a
                                // Collection, otherwise 10.
                                ArrayList fixtureItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                                // subItems already refers to the list being filled, so on success
                                // no further assignment is needed after the loop.
                                subItems = fixtureItems;
                                for (SoccerPrisatiaResponse.SoccerPrisatiaResponseItem.JackpotFixture jackpotFixture : iterable) {
                                    // Each fixture is copied with its three boolean flags set to
                                    // false and the parent jackpot's id, names, logo, schedule and
                                    // status attached; the label is startDate, a space, startTime,
                                    // " - " and categoryNames, so "D", "T" and "A,B" give "D T -
                                    // A,B".
                                    fixtureItems.add(new JackpotFixtureItem(jackpotFixture.copy(jackpotFixture.getFixture(), jackpotFixture.getFixturePosition(), jackpotFixture.getId(), false, false, false, String.valueOf(soccerPrisatiaResponseItem.getId()), jackpotCategoryName, categoryIds, ((SoccerPrisatiaResponse.SoccerPrisatiaResponseItem.Category) CollectionsKt.first(soccerPrisatiaResponseItem.getCategories())).getProviderLogoUrl(), soccerPrisatiaResponseItem.getStartDate() + ' ' + soccerPrisatiaResponseItem.getStartTime() + " - " + categoryNames, soccerPrisatiaResponseItem.getJackpotFixture().size(), soccerPrisatiaResponseItem.getStartTime(), soccerPrisatiaResponseItem.getStartDate(), soccerPrisatiaResponseItem.getStatus()), purchaseDetailsActivity));
                                }
                            } catch (Exception unused) {
                                // Only reached on failure; the empty list still lets the category
                                // header be added below.
                                subItems = CollectionsKt.emptyList();
                            }
                            jackpotCategoryItem.setSubItems(subItems);
                            // jackpotItems is appended to and never cleared here, so a second
                            // success adds a second category item to the rebuilt list.
                            purchaseDetailsActivity.jackpotItems.add(jackpotCategoryItem);
                            PurchaseDetailsActivity screen = this.activity;
                            // The adapter receives a new mutable copy of jackpotItems, so later
                            // additions to jackpotItems only appear when a new adapter is built
                            // from them.
                            ItemAdapter newAdapter = new ItemAdapter(CollectionsKt.toMutableList((java.util.Collection) screen.jackpotItems), screen, false);
                            // The field is assigned before the listener and settings are applied,
                            // so those calls act on the adapter that is about to be attached.
                            screen.dataAdapter = newAdapter;
                            newAdapter.addListener(screen);
                            ItemAdapter dataAdapter = screen.dataAdapter;
                            // Cannot be null since it was just assigned; the check mirrors the
                            // lateinit guard, which throws UninitializedPropertyAccessException.
                            if (dataAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("dataAdapter");
                                throw null;
                            }
                            // These five settings are repeated for action 1, so both lists behave
                            // the same; change them together.
                            dataAdapter.expandItemsAtStartUp();
                            dataAdapter.showAllHeaders();
                            dataAdapter.setMinCollapsibleLevel(Integer.MIN_VALUE);
                            dataAdapter.setStickyHeaders(true);
                            dataAdapter.setAutoCollapseOnExpand(false);
                            ((PurchaseDetailsBinding) this.activity.getBinding()).recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(this.activity));
                            // The layout manager is set before the adapter is attached, and each
                            // success replaces both.
                            PurchaseDetailsBinding purchaseDetailsBinding = (PurchaseDetailsBinding) this.activity.getBinding();
                            ItemAdapter adapter = this.activity.dataAdapter;
                            if (adapter != null) {
                                purchaseDetailsBinding.recyclerView.setAdapter(adapter);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("dataAdapter");
                                throw null;
                            }
                        } else {
                            // An empty result shows the empty view and leaves its message text
                            // unchanged.
                            LinearLayout emptyStateView = ((PurchaseDetailsBinding) this.activity.getBinding()).emptyState.emptyView;
                            Intrinsics.checkNotNullExpressionValue(emptyStateView, "emptyView");
                            emptyStateView.setVisibility(View.VISIBLE);
                        }
                    } else if (uiState instanceof ErrorState) {
                        // Errors hide the progress bar, log the exception and reuse the empty view
                        // to show the exception's message.
                        View progressView = ((PurchaseDetailsBinding) this.activity.getBinding()).purchaseDetailsProgress;
                        Intrinsics.checkNotNullExpressionValue(progressView, "purchaseDetailsProgress");
                        progressView.setVisibility(View.GONE);
                        Logger logger = AppLogger.logger;
                        logger.setTag("PurchaseDetailsActivity");
                        logger.logError(((ErrorState) uiState).exception);
                        LinearLayout emptyView = ((PurchaseDetailsBinding) this.activity.getBinding()).emptyState.emptyView;
                        Intrinsics.checkNotNullExpressionValue(emptyView, "emptyView");
                        emptyView.setVisibility(View.VISIBLE);
                        TextView textView = ((PurchaseDetailsBinding) this.activity.getBinding()).emptyState.emptyMessage;
                        Throwable error = ((ErrorState) uiState).exception;
                        textView.setText(error.getMessage());
                    }
                    return;
                }
                // Same loading, empty and error handling as action 0, but a success builds the tip
                // header from a JackpotBetsResponse and appends it to tipItems.
                case 1: {
                    UiState uiState = (UiState) obj;
                    Intrinsics.checkNotNullParameter(this.activity, "this$0");
                    if (uiState instanceof LoadingState) {
                        View progressView = ((PurchaseDetailsBinding) this.activity.getBinding()).purchaseDetailsProgress;
                        Intrinsics.checkNotNullExpressionValue(progressView, "purchaseDetailsProgress");
                        progressView.setVisibility(View.VISIBLE);
                        Logger logger = AppLogger.logger;
                        logger.setTag("PurchaseDetailsActivity");
                        logger.log("Data loading");
                    } else if (uiState instanceof SuccessState) {
                        View progressView = ((PurchaseDetailsBinding) this.activity.getBinding()).purchaseDetailsProgress;
                        Intrinsics.checkNotNullExpressionValue(progressView, "purchaseDetailsProgress");
                        progressView.setVisibility(View.GONE);
                        LinearLayout emptyView = ((PurchaseDetailsBinding) this.activity.getBinding()).emptyState.emptyView;
                        Intrinsics.checkNotNullExpressionValue(emptyView, "emptyView");
                        emptyView.setVisibility(View.GONE);
                        // As in action 0, only the first response item is used.
                        if (!((JackpotBetsResponse) ((SuccessState) uiState).result).isEmpty()) {
                            JackpotBetsResponse.JackpotBetsResponseItem jackpotBetsResponseItem = (JackpotBetsResponse.JackpotBetsResponseItem) CollectionsKt.first((JackpotBetsResponse) ((SuccessState) uiState).result);
                            PurchaseDetailsActivity purchaseDetailsActivity = this.activity;
                            // Every field of the first item is copied across, with the bet count
                            // passed as an Integer; the model is kept on the activity as
                            // jackpotDetails and also feeds the header.
                            JackpotDetailsModel jackpotDetailsModel = new JackpotDetailsModel(jackpotBetsResponseItem.getBetDescription(), jackpotBetsResponseItem.getBetForm(), jackpotBetsResponseItem.getBetValue(), jackpotBetsResponseItem.getCategoryLogoUrl(), jackpotBetsResponseItem.getCreatedAt(), jackpotBetsResponseItem.getFixturesLost(), jackpotBetsResponseItem.getFixturesWon(), jackpotBetsResponseItem.getId(), jackpotBetsResponseItem.getJackpotCategoriesId(), jackpotBetsResponseItem.getJackpotCategoryName(), jackpotBetsResponseItem.getJackpotId(), jackpotBetsResponseItem.getLastTenWinRate(), jackpotBetsResponseItem.getLastThirtyWinRate(), jackpotBetsResponseItem.getReferenceId(), jackpotBetsResponseItem.getStartDate(), jackpotBetsResponseItem.getStartTime(), jackpotBetsResponseItem.getStatus(), jackpotBetsResponseItem.getUpdatedAt(), jackpotBetsResponseItem.getUserAvatar(), jackpotBetsResponseItem.getUserId(), jackpotBetsResponseItem.getUserName(), jackpotBetsResponseItem.getWinnerBetForm(), Integer.valueOf(jackpotBetsResponseItem.getJackpotBet().size()), jackpotBetsResponseItem.getUserCreateAt());
                            purchaseDetailsActivity.jackpotDetails = jackpotDetailsModel;
                            // This header becomes tipItems.get(0) on the first success, the item
                            // that actions 2 and 4 later update and expand.
                            JackpotHeaderItem jackpotHeaderItem = new JackpotHeaderItem(jackpotDetailsModel, this.activity);
                            Iterable<JackpotBetsResponse.JackpotBetsResponseItem.JackpotBet> bets = jackpotBetsResponseItem.getJackpotBet();
                            ArrayList betItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(bets, 10));
                            for (JackpotBetsResponse.JackpotBetsResponseItem.JackpotBet jackpotBet : bets) {
                                // Match details come from each entry's inner bet, while the
                                // position comes from the outer entry; unlike action 0 there is no
                                // try, so a failing entry fails the whole handler.
                                betItems.add(new app.jackpot.fixtures.JackpotFixtureItem(new IndividualBetPayload(jackpotBet.getBet().getAwayTeamName(), jackpotBet.getBet().getBetChoice(), jackpotBet.getBet().getBetChoiceOdd(), jackpotBet.getBet().getBetDescription(), jackpotBet.getBet().getBetId(), jackpotBet.getBet().getBetStatus(), jackpotBet.getBet().getBetType(), jackpotBet.getBet().getFixtureTimestamp(), jackpotBet.getBet().getHomeTeamName(), jackpotBet.getBetPosition(), jackpotBet.getBet().getHomeTeamScore(), jackpotBet.getBet().getAwayTeamScore()), this.activity));
                            }
                            jackpotHeaderItem.setItems(betItems);
                            // Appended, not replaced, so later emissions add more headers after
                            // the first one.
                            this.activity.tipItems.add(jackpotHeaderItem);
                            PurchaseDetailsActivity screen = this.activity;
                            // Built from a copy of tipItems, the same way action 0 builds from
                            // jackpotItems.
                            ItemAdapter newAdapter = new ItemAdapter(CollectionsKt.toMutableList((java.util.Collection) screen.tipItems), screen, false);
                            screen.dataAdapter = newAdapter;
                            newAdapter.addListener(screen);
                            ItemAdapter dataAdapter = screen.dataAdapter;
                            if (dataAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("dataAdapter");
                                throw null;
                            }
                            dataAdapter.expandItemsAtStartUp();
                            dataAdapter.showAllHeaders();
                            dataAdapter.setMinCollapsibleLevel(Integer.MIN_VALUE);
                            dataAdapter.setStickyHeaders(true);
                            dataAdapter.setAutoCollapseOnExpand(false);
                            ((PurchaseDetailsBinding) this.activity.getBinding()).purchaseDetailsProgress.setVisibility(View.GONE);
                            ((PurchaseDetailsBinding) this.activity.getBinding()).recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(this.activity));
                            PurchaseDetailsBinding purchaseDetailsBinding = (PurchaseDetailsBinding) this.activity.getBinding();
                            ItemAdapter adapter = this.activity.dataAdapter;
                            if (adapter != null) {
                                purchaseDetailsBinding.recyclerView.setAdapter(adapter);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("dataAdapter");
                                throw null;
                            }
                        } else {
                            LinearLayout emptyStateView = ((PurchaseDetailsBinding) this.activity.getBinding()).emptyState.emptyView;
                            Intrinsics.checkNotNullExpressionValue(emptyStateView, "emptyView");
                            emptyStateView.setVisibility(View.VISIBLE);
                        }
                    } else if (uiState instanceof ErrorState) {
                        View progressView = ((PurchaseDetailsBinding) this.activity.getBinding()).purchaseDetailsProgress;
                        Intrinsics.checkNotNullExpressionValue(progressView, "purchaseDetailsProgress");
                        progressView.setVisibility(View.GONE);
                        Logger logger = AppLogger.logger;
                        logger.setTag("PurchaseDetailsActivity");
                        logger.logError(((ErrorState) uiState).exception);
                        LinearLayout emptyView = ((PurchaseDetailsBinding) this.activity.getBinding()).emptyState.emptyView;
                        Intrinsics.checkNotNullExpressionValue(emptyView, "emptyView");
                        emptyView.setVisibility(View.VISIBLE);
                        TextView textView = ((PurchaseDetailsBinding) this.activity.getBinding()).emptyState.emptyMessage;
                        Throwable error = ((ErrorState) uiState).exception;
                        textView.setText(error.getMessage());
                    }
                    return;
                }
                // Handles the check whether the user already holds the current tip.
                case 2: {
                    UiState uiState3 = (UiState) obj;
                    Intrinsics.checkNotNullParameter(this.activity, "this$0");
                    if (uiState3 instanceof LoadingState) {
                        // Throws UninitializedPropertyAccessException if action 1 never built the
                        // adapter.
                        ItemAdapter itemAdapter7 = this.activity.dataAdapter;
                        if (itemAdapter7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dataAdapter");
                            throw null;
                        }
                        // Marks the first tip header as processing; an empty tipItems throws
                        // IndexOutOfBoundsException here.
                        itemAdapter7.updateItem((IFlexible) this.activity.tipItems.get(0), Payload.PROCESSING_TRANSACTION);
                        Logger logger5 = AppLogger.logger;
                        logger5.setTag("PurchaseDetailsActivity");
                        logger5.log("Loading purchases...");
                    } else if (uiState3 instanceof ErrorState) {
                        // Errors are logged and shown in an error dialog; the header keeps its
                        // processing payload.
                        Logger logger6 = AppLogger.logger;
                        logger6.setTag("PurchaseDetailsActivity");
                        logger6.log("Loading purchases Error " + ((ErrorState) uiState3).exception);
                        InfoDialogs.show(this.activity, this.activity.getString(R.string.error_completing_purchase), String.valueOf(((ErrorState) uiState3).exception.getMessage()), MessageType.ERROR, 2000L, ResourcesCompat.getFont(this.activity, R.font.open_sans_light));
                    } else if (uiState3 instanceof SuccessState) {
                        // A non-empty result is treated as an existing purchase: the
                        // tip_already_purchased message is shown and the header is marked complete
                        // and expanded.
                        if (!((Collection) ((SuccessState) uiState3).result).isEmpty()) {
                            InfoDialogs.show(this.activity, this.activity.getString(R.string.info_message), this.activity.getString(R.string.tip_already_purchased), MessageType.INFO, 5000L, ResourcesCompat.getFont(this.activity, R.font.open_sans_light));
                            ItemAdapter itemAdapter8 = this.activity.dataAdapter;
                            if (itemAdapter8 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("dataAdapter");
                                throw null;
                            }
                            itemAdapter8.updateItem((IFlexible) this.activity.tipItems.get(0), Payload.PROCESSING_TRANSACTION_COMPLETE);
                            ItemAdapter itemAdapter9 = this.activity.dataAdapter;
                            if (itemAdapter9 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("dataAdapter");
                                throw null;
                            }
                            // Expands the header at its global adapter position so its bet rows
                            // appear.
                            itemAdapter9.expand(itemAdapter9.getGlobalPositionOf((IFlexible) CollectionsKt.first(this.activity.tipItems)), false, true);
                        } else {
                            // An empty result leads to a balance check; a null coin string fails
                            // checkNotNull and a non-numeric one makes parseInt throw
                            // NumberFormatException.
                            String c = this.activity.getUserPreferences().getCoins();
                            Integer valueOf4 = c != null ? Integer.valueOf(Integer.parseInt(c)) : null;
                            Intrinsics.checkNotNull(valueOf4);
                            int intValue = valueOf4.intValue();
                            String str = this.activity.currentTipPrice;
                            if (str == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("currentTipPrice");
                                throw null;
                            }
                            // For example, coins "50" and price "30" give 50 >= 30 and start the
                            // ColorResolver; coins "20" open the DialogLauncher instead; an equal
                            // balance counts as enough.
                            if (intValue >= Integer.parseInt(str)) {
                                new ColorResolver(this.activity, this.activity).start();
                            } else {
                                new DialogLauncher(this.activity, this.activity).show();
                            }
                        }
                    }
                    return;
                }
                // Handles the result of creating the purchase.
                case 3: {
                    UiState uiState4 = (UiState) obj;
                    Intrinsics.checkNotNullParameter(this.activity, "this$0");
                    if (uiState4 instanceof LoadingState) {
                        Logger logger7 = AppLogger.logger;
                        logger7.setTag("PurchaseDetailsActivity");
                        logger7.log("Loading process pur...");
                    } else if (uiState4 instanceof SuccessState) {
                        // Only a non-blank purchase code goes on to deduct coins; a blank code
                        // ends the branch with no log or dialog.
                        if (!StringsKt.isBlank(((CreatePurchaseResponse) ((SuccessState) uiState4).result).getPurchaseCode())) {
                            String c2 = this.activity.getUserPreferences().getCoins();
                            Integer valueOf6 = null;
                            if (c2 != null) {
                                int parseInt = Integer.parseInt(c2);
                                String str2 = this.activity.currentTipPrice;
                                if (str2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("currentTipPrice");
                                    throw null;
                                }
                                // New balance is stored coins minus tip price, e.g. "50" and "30"
                                // give 20, sent below as "20".
                                valueOf6 = parseInt - Integer.parseInt(str2);
                            }
                            String valueOf7 = String.valueOf(valueOf6);
                            UpdateUserCoinsPayload updateUserCoinsPayload = new UpdateUserCoinsPayload(valueOf7);
                            // The user id is passed as a string through String.valueOf.
                            this.activity.coinsViewModel().updateUserCoins(updateUserCoinsPayload, String.valueOf(this.activity.getUserPreferences().getUserId()));
                            // A new action 4 observer is added on successEvent each time this
                            // runs, so the default branch handles the coin-update result.
                            this.activity.coinsViewModel().successEvent.observe(this.activity, new PurchaseDetailsObserver(this.activity, 4));
                        }
                    } else if (uiState4 instanceof ErrorState) {
                        // Errors here are only logged; no dialog is shown, unlike actions 2 and 4.
                        Logger logger8 = AppLogger.logger;
                        logger8.setTag("PurchaseDetailsActivity");
                        logger8.log("An Error occurred " + ((ErrorState) uiState4).exception.getMessage());
                    }
                    return;
                }
                default: {
                    // Reached with action 4 from action 3's registration, or with any other action
                    // value.
                    UiState uiState = (UiState) obj;
                    Intrinsics.checkNotNullParameter(this.activity, "this$0");
                    if (uiState instanceof LoadingState) {
                        Logger logger = AppLogger.logger;
                        logger.setTag("PurchaseDetailsActivity");
                        logger.log("Loading 2...");
                    } else if (uiState instanceof ErrorState) {
                        // The same error dialog as action 2 is used when the coin update fails.
                        Logger logger = AppLogger.logger;
                        logger.setTag("PurchaseDetailsActivity");
                        logger.log("Error 2 " + ((ErrorState) uiState).exception);
                        InfoDialogs.show(this.activity, this.activity.getString(R.string.error_completing_purchase), String.valueOf(((ErrorState) uiState).exception.getMessage()), MessageType.ERROR, 2000L, ResourcesCompat.getFont(this.activity, R.font.open_sans_light));
                    } else if ((uiState instanceof SuccessState) && !StringsKt.isBlank(String.valueOf(((CreateUserResponse) ((SuccessState) uiState).result).getId()))) {
                        // The new balance is stored, so the next purchase deducts from it.
                        this.activity.getUserPreferences().setCurrentUserCoinsCount(((CreateUserResponse) ((SuccessState) uiState).result).getCoinsCount());
                        // After the balance is saved, the success dialog is shown and the first
                        // tip header is completed and expanded, as action 2 does for an existing
                        // purchase.
                        InfoDialogs.show(this.activity, this.activity.getString(R.string.tip_purchase_success), this.activity.getString(R.string.tip_purchase_success_message), MessageType.SUCCESS, 5000L, ResourcesCompat.getFont(this.activity, R.font.open_sans_light));
                        ItemAdapter dataAdapter = this.activity.dataAdapter;
                        if (dataAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dataAdapter");
                            throw null;
                        }
                        // Like action 2, this needs dataAdapter and a non-empty tipItems, or it
                        // throws.
                        dataAdapter.updateItem((IFlexible) this.activity.tipItems.get(0), Payload.PROCESSING_TRANSACTION_COMPLETE);
                        ItemAdapter adapter = this.activity.dataAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dataAdapter");
                            throw null;
                        }
                        // first(tipItems) is the same header as tipItems.get(0), so the item just
                        // marked complete is the one expanded.
                        adapter.expand(adapter.getGlobalPositionOf((IFlexible) CollectionsKt.first(this.activity.tipItems)), false, true);
                    }
                    return;
                }
            }
    }
}
