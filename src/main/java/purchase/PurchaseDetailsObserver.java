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

public final class PurchaseDetailsObserver implements Observer {
    public final int action;
    public final PurchaseDetailsActivity activity;

    public PurchaseDetailsObserver(PurchaseDetailsActivity purchaseDetailsActivity, int action) {
        this.action = action;
        this.activity = purchaseDetailsActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        try {
            switch (this.action) {
                case 0: {
                    UiState uiState = (UiState) obj;
                    Intrinsics.checkNotNullParameter(this.activity, "this$0");
                    if (uiState instanceof LoadingState) {
                        View root = ((PurchaseDetailsBinding) this.activity.getBinding()).purchaseDetailsProgress;
                        Intrinsics.checkNotNullExpressionValue(root, "purchaseDetailsProgress");
                        root.setVisibility(0);
                        Logger logger = AppLogger.logger;
                        logger.setTag("PurchaseDetailsActivity");
                        logger.log("Data loading");
                    } else if (uiState instanceof SuccessState) {
                        View root2 = ((PurchaseDetailsBinding) this.activity.getBinding()).purchaseDetailsProgress;
                        Intrinsics.checkNotNullExpressionValue(root2, "purchaseDetailsProgress");
                        root2.setVisibility(8);
                        LinearLayout root3 = (LinearLayout) ((PurchaseDetailsBinding) this.activity.getBinding()).emptyState.emptyView;
                        Intrinsics.checkNotNullExpressionValue(root3, "emptyView");
                        root3.setVisibility(8);
                        if (!((SoccerPrisatiaResponse) ((SuccessState) uiState).result).isEmpty()) {
                            SoccerPrisatiaResponse.SoccerPrisatiaResponseItem soccerPrisatiaResponseItem = (SoccerPrisatiaResponse.SoccerPrisatiaResponseItem) CollectionsKt.first((List) ((SuccessState) uiState).result);
                            String valueOf = String.valueOf(((SoccerPrisatiaResponse.SoccerPrisatiaResponseItem.Category) CollectionsKt.first(soccerPrisatiaResponseItem.getCategories())).getId());
                            String categoryName = ((SoccerPrisatiaResponse.SoccerPrisatiaResponseItem.Category) CollectionsKt.first(soccerPrisatiaResponseItem.getCategories())).getCategoryName();
                            String providerLogoUrl = ((SoccerPrisatiaResponse.SoccerPrisatiaResponseItem.Category) CollectionsKt.first(soccerPrisatiaResponseItem.getCategories())).getProviderLogoUrl();
                            int size = soccerPrisatiaResponseItem.getJackpotFixture().size();
                            String startDate = soccerPrisatiaResponseItem.getStartDate();
                            String startTime = soccerPrisatiaResponseItem.getStartTime();
                            int maxDoublesCount = ((SoccerPrisatiaResponse.SoccerPrisatiaResponseItem.Category) CollectionsKt.first(soccerPrisatiaResponseItem.getCategories())).getMaxDoublesCount();
                            String status = soccerPrisatiaResponseItem.getStatus();
                            String fixturesWon = soccerPrisatiaResponseItem.getFixturesWon();
                            int size2 = soccerPrisatiaResponseItem.getJackpotFixture().size();
                            String valueOf2 = String.valueOf(((SoccerPrisatiaResponse.SoccerPrisatiaResponseItem.Category) CollectionsKt.first(soccerPrisatiaResponseItem.getCategories())).getId());
                            PurchaseDetailsActivity purchaseDetailsActivity = this.activity;
                            JackpotCategoryItem jackpotCategoryItem = new JackpotCategoryItem(new JackpotCategoryModel(valueOf, categoryName, providerLogoUrl, size, startDate, startTime, maxDoublesCount, status, fixturesWon, size2, valueOf2), purchaseDetailsActivity);
                            String valueOf3;
                            if (soccerPrisatiaResponseItem.getCategories().size() == 1) {
                                valueOf3 = String.valueOf(((SoccerPrisatiaResponse.SoccerPrisatiaResponseItem.Category) CollectionsKt.first(soccerPrisatiaResponseItem.getCategories())).getId());
                            } else {
                                String joinedIds = CollectionsKt.joinToString((Iterable) soccerPrisatiaResponseItem.getCategories(), ", ", "", "", -1, "...", CategoryIdMapper.INSTANCE);
                                // Drop all whitespace from the joined ids
                                StringBuilder idsBuilder = new StringBuilder();
                                for (int index = 0; index < joinedIds.length(); index++) {
                                    char charAt = joinedIds.charAt(index);
                                    if (!CharsKt.isWhitespace(charAt)) {
                                        idsBuilder.append(charAt);
                                    }
                                }
                                valueOf3 = idsBuilder.toString();
                                Intrinsics.checkNotNullExpressionValue(valueOf3, "toString(...)");
                            }
                            String categoryName2;
                            if (soccerPrisatiaResponseItem.getCategories().size() == 1) {
                                categoryName2 = ((SoccerPrisatiaResponse.SoccerPrisatiaResponseItem.Category) CollectionsKt.first(soccerPrisatiaResponseItem.getCategories())).getCategoryName();
                            } else {
                                String joinedNames = CollectionsKt.joinToString((Iterable) soccerPrisatiaResponseItem.getCategories(), ", ", "", "", -1, "...", CategoryNameMapper.INSTANCE);
                                // Drop all whitespace from the joined names
                                StringBuilder namesBuilder = new StringBuilder();
                                for (int index = 0; index < joinedNames.length(); index++) {
                                    char charAt = joinedNames.charAt(index);
                                    if (!CharsKt.isWhitespace(charAt)) {
                                        namesBuilder.append(charAt);
                                    }
                                }
                                categoryName2 = namesBuilder.toString();
                                Intrinsics.checkNotNullExpressionValue(categoryName2, "toString(...)");
                            }
                            soccerPrisatiaResponseItem.getCategories().size();
                            String categoryName3 = ((SoccerPrisatiaResponse.SoccerPrisatiaResponseItem.Category) CollectionsKt.first(soccerPrisatiaResponseItem.getCategories())).getCategoryName();
                            List arrayList;
                            try {
                                Iterable<SoccerPrisatiaResponse.SoccerPrisatiaResponseItem.JackpotFixture> iterable = (Iterable) soccerPrisatiaResponseItem.getJackpotFixture();
                                ArrayList fixtureItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                                arrayList = fixtureItems;
                                for (SoccerPrisatiaResponse.SoccerPrisatiaResponseItem.JackpotFixture jackpotFixture : iterable) {
                                    fixtureItems.add(new JackpotFixtureItem(jackpotFixture.copy(jackpotFixture.getFixture(), jackpotFixture.getFixturePosition(), jackpotFixture.getId(), false, false, false, String.valueOf(soccerPrisatiaResponseItem.getId()), categoryName3, valueOf3, ((SoccerPrisatiaResponse.SoccerPrisatiaResponseItem.Category) CollectionsKt.first(soccerPrisatiaResponseItem.getCategories())).getProviderLogoUrl(), soccerPrisatiaResponseItem.getStartDate() + ' ' + soccerPrisatiaResponseItem.getStartTime() + " - " + categoryName2, soccerPrisatiaResponseItem.getJackpotFixture().size(), soccerPrisatiaResponseItem.getStartTime(), soccerPrisatiaResponseItem.getStartDate(), soccerPrisatiaResponseItem.getStatus()), purchaseDetailsActivity));
                                }
                            } catch (Exception unused) {
                                arrayList = CollectionsKt.emptyList();
                            }
                            jackpotCategoryItem.setSubItems(arrayList);
                            purchaseDetailsActivity.jackpotItems.add(jackpotCategoryItem);
                            PurchaseDetailsActivity purchaseDetailsActivity2 = this.activity;
                            ItemAdapter itemAdapter = new ItemAdapter(CollectionsKt.toMutableList((java.util.Collection) purchaseDetailsActivity2.jackpotItems), purchaseDetailsActivity2, false);
                            purchaseDetailsActivity2.dataAdapter = itemAdapter;
                            itemAdapter.setup(purchaseDetailsActivity2);
                            ItemAdapter itemAdapter2 = purchaseDetailsActivity2.dataAdapter;
                            if (itemAdapter2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("dataAdapter");
                                throw null;
                            }
                            itemAdapter2.prepare();
                            itemAdapter2.configure();
                            itemAdapter2.setSelection(Integer.MIN_VALUE);
                            itemAdapter2.refresh();
                            itemAdapter2.setAnimated(false);
                            ((PurchaseDetailsBinding) this.activity.getBinding()).recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(this.activity));
                            PurchaseDetailsBinding purchaseDetailsBinding = (PurchaseDetailsBinding) this.activity.getBinding();
                            ItemAdapter itemAdapter3 = this.activity.dataAdapter;
                            if (itemAdapter3 != null) {
                                purchaseDetailsBinding.recyclerView.setAdapter(itemAdapter3);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("dataAdapter");
                                throw null;
                            }
                        } else {
                            LinearLayout root4 = (LinearLayout) ((PurchaseDetailsBinding) this.activity.getBinding()).emptyState.emptyView;
                            Intrinsics.checkNotNullExpressionValue(root4, "emptyView");
                            root4.setVisibility(0);
                        }
                    } else if (uiState instanceof ErrorState) {
                        View root5 = ((PurchaseDetailsBinding) this.activity.getBinding()).purchaseDetailsProgress;
                        Intrinsics.checkNotNullExpressionValue(root5, "purchaseDetailsProgress");
                        root5.setVisibility(8);
                        Logger logger2 = AppLogger.logger;
                        logger2.setTag("PurchaseDetailsActivity");
                        logger2.logError(((ErrorState) uiState).exception);
                        LinearLayout root6 = (LinearLayout) ((PurchaseDetailsBinding) this.activity.getBinding()).emptyState.emptyView;
                        Intrinsics.checkNotNullExpressionValue(root6, "emptyView");
                        root6.setVisibility(0);
                        TextView textView = (TextView) ((PurchaseDetailsBinding) this.activity.getBinding()).emptyState.emptyMessage;
                        Throwable th2 = ((ErrorState) uiState).exception;
                        textView.setText(th2.getMessage());
                    }
                    return;
                }
                case 1: {
                    UiState uiState2 = (UiState) obj;
                    Intrinsics.checkNotNullParameter(this.activity, "this$0");
                    if (uiState2 instanceof LoadingState) {
                        View root7 = ((PurchaseDetailsBinding) this.activity.getBinding()).purchaseDetailsProgress;
                        Intrinsics.checkNotNullExpressionValue(root7, "purchaseDetailsProgress");
                        root7.setVisibility(0);
                        Logger logger3 = AppLogger.logger;
                        logger3.setTag("PurchaseDetailsActivity");
                        logger3.log("Data loading");
                    } else if (uiState2 instanceof SuccessState) {
                        View root8 = ((PurchaseDetailsBinding) this.activity.getBinding()).purchaseDetailsProgress;
                        Intrinsics.checkNotNullExpressionValue(root8, "purchaseDetailsProgress");
                        root8.setVisibility(8);
                        LinearLayout root9 = (LinearLayout) ((PurchaseDetailsBinding) this.activity.getBinding()).emptyState.emptyView;
                        Intrinsics.checkNotNullExpressionValue(root9, "emptyView");
                        root9.setVisibility(8);
                        if (!((JackpotBetsResponse) ((SuccessState) uiState2).result).isEmpty()) {
                            JackpotBetsResponse.JackpotBetsResponseItem jackpotBetsResponseItem = (JackpotBetsResponse.JackpotBetsResponseItem) CollectionsKt.first((JackpotBetsResponse) ((SuccessState) uiState2).result);
                            PurchaseDetailsActivity purchaseDetailsActivity3 = this.activity;
                            JackpotDetailsModel jackpotDetailsModel = new JackpotDetailsModel(jackpotBetsResponseItem.getBetDescription(), jackpotBetsResponseItem.getBetForm(), jackpotBetsResponseItem.getBetValue(), jackpotBetsResponseItem.getCategoryLogoUrl(), jackpotBetsResponseItem.getCreatedAt(), jackpotBetsResponseItem.getFixturesLost(), jackpotBetsResponseItem.getFixturesWon(), jackpotBetsResponseItem.getId(), jackpotBetsResponseItem.getJackpotCategoriesId(), jackpotBetsResponseItem.getJackpotCategoryName(), jackpotBetsResponseItem.getJackpotId(), jackpotBetsResponseItem.getLastTenWinRate(), jackpotBetsResponseItem.getLastThirtyWinRate(), jackpotBetsResponseItem.getReferenceId(), jackpotBetsResponseItem.getStartDate(), jackpotBetsResponseItem.getStartTime(), jackpotBetsResponseItem.getStatus(), jackpotBetsResponseItem.getUpdatedAt(), jackpotBetsResponseItem.getUserAvatar(), jackpotBetsResponseItem.getUserId(), jackpotBetsResponseItem.getUserName(), jackpotBetsResponseItem.getWinnerBetForm(), Integer.valueOf(jackpotBetsResponseItem.getJackpotBet().size()), jackpotBetsResponseItem.getUserCreateAt());
                            purchaseDetailsActivity3.jackpotDetails = jackpotDetailsModel;
                            JackpotHeaderItem jackpotHeaderItem = new JackpotHeaderItem(jackpotDetailsModel, this.activity);
                            Iterable<JackpotBetsResponse.JackpotBetsResponseItem.JackpotBet> iterable2 = (Iterable) jackpotBetsResponseItem.getJackpotBet();
                            ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                            for (JackpotBetsResponse.JackpotBetsResponseItem.JackpotBet jackpotBet : iterable2) {
                                arrayList3.add(new app.jackpot.fixtures.JackpotFixtureItem(new IndividualBetPayload(jackpotBet.getBet().getAwayTeamName(), jackpotBet.getBet().getBetChoice(), jackpotBet.getBet().getBetChoiceOdd(), jackpotBet.getBet().getBetDescription(), jackpotBet.getBet().getBetId(), jackpotBet.getBet().getBetStatus(), jackpotBet.getBet().getBetType(), jackpotBet.getBet().getFixtureTimestamp(), jackpotBet.getBet().getHomeTeamName(), jackpotBet.getBetPosition(), jackpotBet.getBet().getHomeTeamScore(), jackpotBet.getBet().getAwayTeamScore()), this.activity));
                            }
                            jackpotHeaderItem.setItems(arrayList3);
                            this.activity.tipItems.add(jackpotHeaderItem);
                            PurchaseDetailsActivity purchaseDetailsActivity4 = this.activity;
                            ItemAdapter itemAdapter4 = new ItemAdapter(CollectionsKt.toMutableList((java.util.Collection) purchaseDetailsActivity4.tipItems), purchaseDetailsActivity4, false);
                            purchaseDetailsActivity4.dataAdapter = itemAdapter4;
                            itemAdapter4.setup(purchaseDetailsActivity4);
                            ItemAdapter itemAdapter5 = purchaseDetailsActivity4.dataAdapter;
                            if (itemAdapter5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("dataAdapter");
                                throw null;
                            }
                            itemAdapter5.prepare();
                            itemAdapter5.configure();
                            itemAdapter5.setSelection(Integer.MIN_VALUE);
                            itemAdapter5.refresh();
                            itemAdapter5.setAnimated(false);
                            ((PurchaseDetailsBinding) this.activity.getBinding()).purchaseDetailsProgress.setVisibility(8);
                            ((PurchaseDetailsBinding) this.activity.getBinding()).recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(this.activity));
                            PurchaseDetailsBinding purchaseDetailsBinding2 = (PurchaseDetailsBinding) this.activity.getBinding();
                            ItemAdapter itemAdapter6 = this.activity.dataAdapter;
                            if (itemAdapter6 != null) {
                                purchaseDetailsBinding2.recyclerView.setAdapter(itemAdapter6);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("dataAdapter");
                                throw null;
                            }
                        } else {
                            LinearLayout root10 = (LinearLayout) ((PurchaseDetailsBinding) this.activity.getBinding()).emptyState.emptyView;
                            Intrinsics.checkNotNullExpressionValue(root10, "emptyView");
                            root10.setVisibility(0);
                        }
                    } else if (uiState2 instanceof ErrorState) {
                        View root11 = ((PurchaseDetailsBinding) this.activity.getBinding()).purchaseDetailsProgress;
                        Intrinsics.checkNotNullExpressionValue(root11, "purchaseDetailsProgress");
                        root11.setVisibility(8);
                        Logger logger4 = AppLogger.logger;
                        logger4.setTag("PurchaseDetailsActivity");
                        logger4.logError(((ErrorState) uiState2).exception);
                        LinearLayout root12 = (LinearLayout) ((PurchaseDetailsBinding) this.activity.getBinding()).emptyState.emptyView;
                        Intrinsics.checkNotNullExpressionValue(root12, "emptyView");
                        root12.setVisibility(0);
                        TextView textView2 = (TextView) ((PurchaseDetailsBinding) this.activity.getBinding()).emptyState.emptyMessage;
                        Throwable th4 = ((ErrorState) uiState2).exception;
                        textView2.setText(th4.getMessage());
                    }
                    return;
                }
                case 2: {
                    UiState uiState3 = (UiState) obj;
                    Intrinsics.checkNotNullParameter(this.activity, "this$0");
                    if (uiState3 instanceof LoadingState) {
                        ItemAdapter itemAdapter7 = this.activity.dataAdapter;
                        if (itemAdapter7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dataAdapter");
                            throw null;
                        }
                        itemAdapter7.updateItem((IFlexible) this.activity.tipItems.get(0), Payload.PROCESSING_TRANSACTION);
                        Logger logger5 = AppLogger.logger;
                        logger5.setTag("PurchaseDetailsActivity");
                        logger5.log("Loading purchases...");
                    } else if (uiState3 instanceof ErrorState) {
                        Logger logger6 = AppLogger.logger;
                        logger6.setTag("PurchaseDetailsActivity");
                        logger6.log("Loading purchases Error " + ((ErrorState) uiState3).exception);
                        InfoDialogs.show(this.activity, this.activity.getString(R.string.error_completing_purchase), String.valueOf(((ErrorState) uiState3).exception.getMessage()), MessageType.ERROR, 2000L, ResourcesCompat.getFont(this.activity, R.font.open_sans_light));
                    } else if (uiState3 instanceof SuccessState) {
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
                            itemAdapter9.replaceItem(itemAdapter9.indexOf((IFlexible) CollectionsKt.first(this.activity.tipItems)), false, true);
                        } else {
                            String c = this.activity.getUserPreferences().getCoins();
                            Integer valueOf4 = c != null ? Integer.valueOf(Integer.parseInt(c)) : null;
                            Intrinsics.checkNotNull(valueOf4);
                            int intValue = valueOf4.intValue();
                            String str = this.activity.currentTipPrice;
                            if (str == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("currentTipPrice");
                                throw null;
                            }
                            if (intValue >= Integer.parseInt(str)) {
                                new ColorResolver(this.activity, this.activity).start();
                            } else {
                                new DialogLauncher(this.activity, this.activity).show();
                            }
                        }
                    }
                    return;
                }
                case 3: {
                    UiState uiState4 = (UiState) obj;
                    Intrinsics.checkNotNullParameter(this.activity, "this$0");
                    if (uiState4 instanceof LoadingState) {
                        Logger logger7 = AppLogger.logger;
                        logger7.setTag("PurchaseDetailsActivity");
                        logger7.log("Loading process pur...");
                    } else if (uiState4 instanceof SuccessState) {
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
                                valueOf6 = parseInt - Integer.parseInt(str2);
                            }
                            String valueOf7 = String.valueOf(valueOf6);
                            UpdateUserCoinsPayload updateUserCoinsPayload = new UpdateUserCoinsPayload(valueOf7);
                            this.activity.getUserRepository().updateUserCoins(updateUserCoinsPayload, String.valueOf(this.activity.getUserPreferences().getUserId()));
                            this.activity.getUserRepository().updateCoinsResult.observe(this.activity, new PurchaseDetailsObserver(this.activity, 4));
                        }
                    } else if (uiState4 instanceof ErrorState) {
                        Logger logger8 = AppLogger.logger;
                        logger8.setTag("PurchaseDetailsActivity");
                        logger8.log("An Error occurred " + ((ErrorState) uiState4).exception.getMessage());
                    }
                    return;
                }
                default: {
                    UiState uiState5 = (UiState) obj;
                    Intrinsics.checkNotNullParameter(this.activity, "this$0");
                    if (uiState5 instanceof LoadingState) {
                        Logger logger9 = AppLogger.logger;
                        logger9.setTag("PurchaseDetailsActivity");
                        logger9.log("Loading 2...");
                    } else if (uiState5 instanceof ErrorState) {
                        Logger logger10 = AppLogger.logger;
                        logger10.setTag("PurchaseDetailsActivity");
                        logger10.log("Error 2 " + ((ErrorState) uiState5).exception);
                        InfoDialogs.show(this.activity, this.activity.getString(R.string.error_completing_purchase), String.valueOf(((ErrorState) uiState5).exception.getMessage()), MessageType.ERROR, 2000L, ResourcesCompat.getFont(this.activity, R.font.open_sans_light));
                    } else if ((uiState5 instanceof SuccessState) && !StringsKt.isBlank(String.valueOf(((CreateUserResponse) ((SuccessState) uiState5).result).getId()))) {
                        // The new balance is stored, so the next purchase deducts from it.
                        this.activity.getUserPreferences().setCurrentUserCoinsCount(((CreateUserResponse) ((SuccessState) uiState5).result).getCoinsCount());
                        InfoDialogs.show(this.activity, this.activity.getString(R.string.tip_purchase_success), this.activity.getString(R.string.tip_purchase_success_message), MessageType.SUCCESS, 5000L, ResourcesCompat.getFont(this.activity, R.font.open_sans_light));
                        ItemAdapter itemAdapter10 = this.activity.dataAdapter;
                        if (itemAdapter10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dataAdapter");
                            throw null;
                        }
                        itemAdapter10.updateItem((IFlexible) this.activity.tipItems.get(0), Payload.PROCESSING_TRANSACTION_COMPLETE);
                        ItemAdapter itemAdapter11 = this.activity.dataAdapter;
                        if (itemAdapter11 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dataAdapter");
                            throw null;
                        }
                        itemAdapter11.replaceItem(itemAdapter11.indexOf((IFlexible) CollectionsKt.first(this.activity.tipItems)), false, true);
                    }
                    return;
                }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
