package app.purchase.callbacks;

import android.view.View;

import androidx.lifecycle.Observer;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

import app.betslip.BetSlip;
import app.jackpot.JackpotClickListener;
import app.jackpot.NoOpClickListener;
import app.logging.AppLogger;
import app.logging.Logger2;
import app.ui.hilt.KotlinIntrinsics;
import databinding.HomeActivityBinding;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import ke.co.ipandasoft.jackpotpredictions.R;
import ke.co.ipandasoft.jackpotpredictions.modules.home.HomeActivity;
import ke.co.ipandasoft.jackpotpredictions.modules.prisatia.models.BetDetailsModel;
import ke.co.ipandasoft.jackpotpredictions.modules.prisatia.models.JackpotCategoryModel;

/**
 * TEMPORARY shim while src/main/java/app/purchase/callbacks/ScreenObserver.java (the real hub) is
 * brought into the build: same constructor, so its callers compile. Removed when the real one is in.
 * Kind 1 is the real hub's case, mended (branch sheet): betslip.BetSlipData -> app.betslip.BetSlip;
 * the dead HOME_FLAG read dropped; snackbar.Snackbar.make(view, text) -> Material
 * Snackbar.make(view, text, LENGTH_INDEFINITE); o_2(snackbar, 9) -> v -> snackbar.dismiss();
 * SnackbarLayoutListener/ViewRegistry -> setAnchorView(bottomNavigation); StringUtils.contains ->
 * StringsKt.contains; GsonEncoder.fromJson(Class, json) -> Gson.fromJson(json, Class); the Kotlin
 * synthetic JackpotCategoryModel constructor's (256, null) dropped.
 */
public final class ScreenObserver implements Observer {
    public final int kind;
    public final Object target;

    public ScreenObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        int noItems = 1;
        switch (kind) {
            case 1:
                HomeActivity homeActivity = (HomeActivity) target;
                BetSlip betSlipData = (BetSlip) value;
                KotlinIntrinsics.checkParameter(homeActivity, "this$0");
                if (betSlipData.getCount() != 0) {
                    noItems = 0;
                }
                if (noItems == 0) {
                    Logger2 logger = AppLogger.logger;
                    logger.setTag("HomeActivity");
                    logger.log("Data Changes " + betSlipData);
                    String text = betSlipData.getKeys().size() + " " + homeActivity.getString(R.string.betslip_snack_bar_text);
                    View view = ((HomeActivityBinding) homeActivity.getBinding()).snackbarContainer;
                    View.OnClickListener onClickListener = null;
                    Snackbar snackbar = Snackbar.make(view, text, Snackbar.LENGTH_INDEFINITE);
                    Set<String> keys = betSlipData.getKeys();
                    KotlinIntrinsics.checkExpression(keys, "keySet(...)");
                    if (((String) CollectionsKt.first(betSlipData.filterKeys(CollectionsKt.toList(keys)))).equals("DISMISS_SNACK_BAR_EVENT")) {
                        logger.setTag("HomeActivity");
                        Set<String> dismissKeys = betSlipData.getKeys();
                        KotlinIntrinsics.checkExpression(dismissKeys, "keySet(...)");
                        logger.log("Dismiss data " + CollectionsKt.first(betSlipData.filterKeys(CollectionsKt.toList(dismissKeys))));
                        String string = homeActivity.getString(R.string.click_to_dismiss_snackbar);
                        View.OnClickListener dismissListener = v -> snackbar.dismiss();
                        snackbar.setAction(string, dismissListener);
                    } else {
                        Set<String> betKeys = betSlipData.getKeys();
                        KotlinIntrinsics.checkExpression(betKeys, "keySet(...)");
                        Iterator iterator = betSlipData.filterKeys(CollectionsKt.toList(betKeys)).iterator();
                        String json;
                        // The bet details entry is the first key carrying a category logo.
                        do {
                            if (!iterator.hasNext()) {
                                throw new NoSuchElementException("Collection contains no element matching the predicate.");
                            }
                            json = (String) iterator.next();
                            KotlinIntrinsics.checkNotNull(json);
                        } while (!StringsKt.contains(json, "categoryLogo", false));
                        BetDetailsModel betDetailsModel = new Gson().fromJson(json, BetDetailsModel.class);
                        JackpotCategoryModel jackpotCategoryModel = new JackpotCategoryModel(betDetailsModel.getJackpotId(), betDetailsModel.getCategoryName(), betDetailsModel.getCategoryLogo(), betDetailsModel.getJackpotFixturesSize(), betDetailsModel.getJackpotStartDate(), betDetailsModel.getJackpotStartTime(), 0, betDetailsModel.getJackpotStatus(), null, betDetailsModel.getJackpotFixturesSize(), betDetailsModel.getJackpotCategoryId());
                        String actionText;
                        if (betSlipData.getKeys().size() == betDetailsModel.getJackpotFixturesSize()) {
                            actionText = homeActivity.getString(R.string.click_to_bet, betDetailsModel.getCategoryName());
                            KotlinIntrinsics.checkExpression(actionText, "getString(...)");
                            if (actionText.length() > 30) {
                                actionText = actionText.substring(0, 30);
                                KotlinIntrinsics.checkExpression(actionText, "substring(...)");
                                actionText = actionText.concat("...");
                            }
                            onClickListener = new JackpotClickListener(betSlipData, homeActivity, jackpotCategoryModel, 0);
                        } else {
                            String categoryName = betDetailsModel.getCategoryName();
                            onClickListener = new NoOpClickListener();
                            actionText = categoryName;
                        }
                        snackbar.setAction(actionText, onClickListener);
                    }
                    BottomNavigationView bottomNavigation = ((HomeActivityBinding) homeActivity.getBinding()).bottomNavigation;
                    snackbar.setAnchorView(bottomNavigation);
                    snackbar.show();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
