package app.purchase.callbacks;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Observer;

import app.coins.viewmodel.SoccerViewModel;
import app.logging.AppLogger;
import app.logging.Logger2;
import app.ui.hilt.KotlinIntrinsics;

import dialogs.InfoDialogs;

import kotlin.Lazy;
import kotlin.text.StringsKt;

import messages.MessageType;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.jackpot.adapter.FilterAdapter;
import app.logging.AppLogger;
import app.ui.hilt.JackpotTipsFragment;

import databinding.JackpotCategoriesBinding;
import databinding.TipsFragmentBinding;

import filters.TipsFilterParams;

import fragments.FilterBottomSheetFragment;

import java.util.ArrayList;
import java.util.Collection;

import ke.co.ipandasoft.jackpotpredictions.R;
import ke.co.ipandasoft.jackpotpredictions.modules.tips.apiresponses.JackpotCategoriesResponse;
import ke.co.ipandasoft.jackpotpredictions.modules.tips.models.FilterParam;

import ui.base.ErrorState;
import ui.base.LoadingState;
import ui.base.SuccessState;
import ui.base.UiState;

import ke.co.ipandasoft.jackpotpredictions.R;
import ke.co.ipandasoft.jackpotpredictions.modules.coins.PurchaseCoinsActivity;
import ke.co.ipandasoft.jackpotpredictions.modules.coins.apiresponses.CreateTransactionResponse;
import ke.co.ipandasoft.jackpotpredictions.modules.coins.models.UpdateUserCoinsPayload;

/**
 * TEMPORARY shim while src/main/java/app/purchase/callbacks/ScreenObserver.java (the real hub) is
 * brought into the build: same constructor, so its callers compile. Removed when the real one is in.
 * Kind 0 (coins) is the real hub's kind 0 with its mends: the dead read of
 * PurchaseCoinsActivity.infoDialogs deleted, delegates.LazyDelegate -> kotlin.Lazy,
 * FontLoader.load -> ResourcesCompat.getFont, StringUtils.isBlank -> StringsKt.isBlank.
 * Kinds 2 (tips date) and 3 (filter sheet categories) are the real hub's cases with its name
 * mismatches mended (tips branch).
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
        int currentKind = this.kind;
        Object target = this.target;
        switch (currentKind) {
            case 0:
                PurchaseCoinsActivity purchaseCoinsActivity = (PurchaseCoinsActivity) target;
                UiState coinsState = (UiState) value;
                KotlinIntrinsics.checkParameter(purchaseCoinsActivity, "this$0");
                if (coinsState instanceof LoadingState) {
                    Logger2 logger = AppLogger.logger;
                    logger.setTag("PurchaseCoinsActivity");
                    logger.log("Loading 1...");
                    return;
                } else if (coinsState instanceof ErrorState) {
                    Logger2 logger = AppLogger.logger;
                    logger.setTag("PurchaseCoinsActivity");
                    ErrorState errorState = (ErrorState) coinsState;
                    logger.log("Error 1 " + errorState.exception);
                    InfoDialogs.show(purchaseCoinsActivity, purchaseCoinsActivity.getString(R.string.error_completing_purchase), String.valueOf(errorState.exception.getMessage()), MessageType.ERROR, 2000L, ResourcesCompat.getFont(purchaseCoinsActivity, R.font.open_sans_light));
                    return;
                } else if (coinsState instanceof SuccessState) {
                    SuccessState successState = (SuccessState) coinsState;
                    if (!StringsKt.isBlank(String.valueOf(((CreateTransactionResponse) successState.result).getId()))) {
                        String currentAmount = ((CreateTransactionResponse) successState.result).getCurrentAmount();
                        UpdateUserCoinsPayload updateUserCoinsPayload = new UpdateUserCoinsPayload(currentAmount);
                        Lazy lazyDelegate = purchaseCoinsActivity.viewModel;
                        ((SoccerViewModel) lazyDelegate.getValue()).updateUserCoins(updateUserCoinsPayload, String.valueOf(purchaseCoinsActivity.getViewModel().getUserId()));
                        ((SoccerViewModel) lazyDelegate.getValue()).successEvent.observe(purchaseCoinsActivity, new StateObserver(purchaseCoinsActivity, currentAmount, 0));
                        return;
                    }
                    return;
                } else {
                    return;
                }
            case 2: {
                JackpotTipsFragment fragment = (JackpotTipsFragment) target;
                String date = (String) value;
                TipsFilterParams params = fragment.tipsFilterParams;
                fragment.tipsFilterParams = new TipsFilterParams(date, params.sortBy, params.jackpotCategory, params.filterType);
                fragment.setupTipsPager();
                AppLogger.logger.setTag(JackpotTipsFragment.class.getSimpleName());
                AppLogger.logger.log("Date Changed ".concat(date));
                TipsFragmentBinding binding = (TipsFragmentBinding) fragment.binding;
                if (binding != null) {
                    binding.dateText.setText(fragment.requireContext().getString(R.string.current_selected_date_tips_section, date));
                }
                return;
            }
            case 3: {
                FilterBottomSheetFragment sheet = (FilterBottomSheetFragment) target;
                JackpotCategoriesBinding binding = (JackpotCategoriesBinding) sheet.binding;
                if (binding == null) {
                    return;
                }
                if (value instanceof LoadingState) {
                    binding.progressBar.setVisibility(View.VISIBLE);
                } else if (value instanceof SuccessState) {
                    binding.progressBar.setVisibility(View.GONE);
                    Collection<?> result = (Collection<?>) ((SuccessState) value).result;
                    if (!result.isEmpty()) {
                        ArrayList<FilterParam> filterParams = new ArrayList<>();
                        for (Object item : result) {
                            JackpotCategoriesResponse.JackpotCategoriesResponseItem category = (JackpotCategoriesResponse.JackpotCategoriesResponseItem) item;
                            filterParams.add(new FilterParam(String.valueOf(category.getId()), category.getCategoryName(), "jackpot_category_filter"));
                        }
                        // The real hub sorts with SortComparator(11) (key unconfirmed); here by title.
                        filterParams.sort((a, b) -> a.getFilterTitle().compareTo(b.getFilterTitle()));
                        filterParams.add(0, new FilterParam("-1", "All Prisatia", "JACKPOT_CATEGORIES_FILTER_PARAM"));
                        binding.recyclerView.setAdapter(new FilterAdapter(filterParams, sheet));
                    }
                } else if (value instanceof ErrorState) {
                    binding.progressBar.setVisibility(View.GONE);
                    binding.emptyState.container.setVisibility(View.VISIBLE);
                    ((TextView) binding.emptyState.errorViewTxt).setText(((ErrorState) value).exception.getMessage());
                }
                return;
            }
            default:
                return;
        }
    }
}
