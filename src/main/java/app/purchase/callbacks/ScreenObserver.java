/*
 * Routes LiveData emissions to one of five screens, picked by the kind fixed at construction. Kind
 * 0 handles coin purchase transaction results, 1 handles bet slip changes on the home screen, 2
 * handles a picked tips date, 3 handles jackpot category loads in the filter sheet, and any other
 * kind handles user creation results at login. The target is cast to the screen that matches kind,
 * so a mismatched pair throws ClassCastException on the first emission. Kind 0 chains into
 * StateObserver to watch the balance update it starts, and StateObserver's login branch creates
 * kind 4 instances of this class.
 */
package app.purchase.callbacks;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.jackpot.adapter.FilterAdapter;

import ui.base.ErrorState;
import ui.base.LoadingState;
import ui.base.SuccessState;
import ui.base.UiState;

import app.betslip.BetSlip;

import app.coins.viewmodel.SoccerViewModel;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import databinding.HomeActivityBinding;
import databinding.JackpotCategoriesBinding;
import databinding.LoginBinding;
import databinding.TipsFragmentBinding;


import dialogs.InfoDialogs;

import filters.TipsFilterParams;

import androidx.core.content.res.ResourcesCompat;

import fragments.FilterBottomSheetFragment;

import app.jackpot.JackpotClickListener;
import app.jackpot.NoOpClickListener;

import com.google.gson.Gson;

import app.ui.binding.EmptyStateBinding;

import logging.AppLogger;
import logging.Logger;

import messages.MessageType;

import com.google.android.material.snackbar.Snackbar;

import kotlin.comparisons.ComparisonsKt;


import kotlin.text.StringsKt;

import app.ui.hilt.JackpotTipsFragment;
import kotlin.jvm.internal.Intrinsics;


import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

import ke.co.ipandasoft.jackpotpredictions.R;
import ke.co.ipandasoft.jackpotpredictions.modules.coins.PurchaseCoinsActivity;
import ke.co.ipandasoft.jackpotpredictions.modules.coins.apiresponses.CreateTransactionResponse;
import ke.co.ipandasoft.jackpotpredictions.modules.coins.models.UpdateUserCoinsPayload;
import ke.co.ipandasoft.jackpotpredictions.modules.home.HomeActivity;
import ke.co.ipandasoft.jackpotpredictions.modules.prisatia.models.BetDetailsModel;
import ke.co.ipandasoft.jackpotpredictions.modules.prisatia.models.JackpotCategoryModel;
import ke.co.ipandasoft.jackpotpredictions.modules.tips.apiresponses.JackpotCategoriesResponse;
import ke.co.ipandasoft.jackpotpredictions.modules.tips.models.FilterParam;
import ke.co.ipandasoft.jackpotpredictions.modules.userauth.UserLoginActivity;
import ke.co.ipandasoft.jackpotpredictions.modules.userauth.apiresponses.CreateUserResponse;

/**
 * Stateless between emissions: each call reads only the two final fields and the incoming value,
 * so the same instance behaves identically for every change it receives.
 */
public final class ScreenObserver implements Observer {
    // Selects which screen and which state stream this observer handles.
    public final int kind;
    /**
     * The screen this observer acts on. Its runtime type must be PurchaseCoinsActivity for kind 0,
     * HomeActivity for 1, JackpotTipsFragment for 2, FilterBottomSheetFragment for 3 and
     * UserLoginActivity for any other kind.
     */
    public final Object target;

    public ScreenObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The type of value depends on kind: a UiState for 0, 3 and the default branch, a BetSlip for
     * 1, and a date String for 2.
     */
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        int currentKind = this.kind;
        // These view locals start as null so that a null binding leaves them null, and the later
        // null checks then skip the view update instead of throwing.
        ProgressBar progressBar = null;
        RecyclerView recyclerView = null;
        TextView textView = null;
        // Starts at 1, meaning an empty slip. It is cleared to 0 only when the bet slip has
        // entries, so the snackbar appears only for a non-empty slip.
        int noItems = 1;
        Object target = this.target;
        switch (currentKind) {
            case 0:
                PurchaseCoinsActivity purchaseCoinsActivity = (PurchaseCoinsActivity) target;
                UiState coinsState = (UiState) value;
                // Fails fast if the screen reference is null before any state is handled.
                Intrinsics.checkNotNullParameter(purchaseCoinsActivity, "this$0");
                // Loading is only logged here; no progress view is changed on this screen.
                if (coinsState instanceof LoadingState) {
                    Logger logger = AppLogger.logger;
                    logger.setTag("PurchaseCoinsActivity");
                    logger.log("Loading 1...");
                    return;
                } else if (coinsState instanceof ErrorState) {
                    Logger logger = AppLogger.logger;
                    logger.setTag("PurchaseCoinsActivity");
                    ErrorState errorState = (ErrorState) coinsState;
                    logger.log("Error 1 " + errorState.exception);
                    // The dialog body is the exception message passed through String.valueOf, so a
                    // missing message still yields a non-null string.
                    InfoDialogs.show(purchaseCoinsActivity, purchaseCoinsActivity.getString(R.string.error_completing_purchase), String.valueOf(errorState.exception.getMessage()), MessageType.ERROR, 2000L, ResourcesCompat.getFont(purchaseCoinsActivity, R.font.open_sans_light));
                    return;
                } else if (coinsState instanceof SuccessState) {
                    SuccessState successState = (SuccessState) coinsState;
                    // Only a transaction with a non-blank id proceeds to the balance update; any
                    // other success is dropped without a message.
                    if (!StringsKt.isBlank(String.valueOf(((CreateTransactionResponse) successState.result).getId()))) {
                        // The transaction's current amount becomes the user's new coin balance. It
                        // is sent with the stored user id, and the same amount is captured by the
                        // StateObserver below so the screen can show it once the update succeeds.
                        String currentAmount = ((CreateTransactionResponse) successState.result).getCurrentAmount();
                        UpdateUserCoinsPayload updateUserCoinsPayload = new UpdateUserCoinsPayload(currentAmount);
                        Lazy viewModel = purchaseCoinsActivity.viewModel;
                        ((SoccerViewModel) viewModel.getValue()).updateUserCoins(updateUserCoinsPayload, String.valueOf(purchaseCoinsActivity.getUserPreferences().getUserId()));
                        ((SoccerViewModel) viewModel.getValue()).successEvent.observe(purchaseCoinsActivity, new StateObserver(purchaseCoinsActivity, currentAmount, 0));
                        return;
                    }
                    return;
                } else {
                    return;
                }
            case 1:
                HomeActivity homeActivity = (HomeActivity) target;
                BetSlip betSlipData = (BetSlip) value;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                // Any non-zero count marks the slip as non-empty. For example, a count of 3 sets
                // noItems to 0 and the snackbar is built.
                if (betSlipData.getCount() != 0) {
                    noItems = 0;
                }
                if (noItems == 0) {
                    Logger logger = AppLogger.logger;
                    logger.setTag("HomeActivity");
                    logger.log("Data Changes " + betSlipData);
                    // The message is the number of keys followed by the localized label. For
                    // example, 3 keys produce "3 " plus the label text.
                    String text = betSlipData.getKeys().size() + " " + homeActivity.getString(R.string.betslip_snack_bar_text);
                    View view = ((HomeActivityBinding) homeActivity.getBinding()).snackbarContainer;
                    View.OnClickListener onClickListener = null;
                    // LENGTH_INDEFINITE keeps the snackbar on screen until it is dismissed or
                    // replaced, which is why each branch below attaches an action.
                    Snackbar snackbar = Snackbar.make(view, text, Snackbar.LENGTH_INDEFINITE);
                    Set<String> keys = betSlipData.getKeys();
                    Intrinsics.checkNotNullExpressionValue(keys, "keySet(...)");
                    // CollectionsKt.first throws NoSuchElementException if the filtered key list
                    // is empty. When the first filtered key is the dismiss marker, the snackbar
                    // only offers a dismiss action and the bet details lookup is skipped.
                    if (((String) CollectionsKt.first(betSlipData.filterKeys(CollectionsKt.toList(keys)))).equals("DISMISS_SNACK_BAR_EVENT")) {
                        logger.setTag("HomeActivity");
                        Set<String> dismissKeys = betSlipData.getKeys();
                        Intrinsics.checkNotNullExpressionValue(dismissKeys, "keySet(...)");
                        logger.log("Dismiss data " + CollectionsKt.first(betSlipData.filterKeys(CollectionsKt.toList(dismissKeys))));
                        String string = homeActivity.getString(R.string.click_to_dismiss_snackbar);
                        // The listener captures this snackbar instance, so tapping the action
                        // dismisses exactly the snackbar built for this emission.
                        View.OnClickListener dismissListener = v -> snackbar.dismiss();
                        snackbar.setAction(string, dismissListener);
                    } else {
                        Set<String> betKeys = betSlipData.getKeys();
                        Intrinsics.checkNotNullExpressionValue(betKeys, "keySet(...)");
                        Iterator iterator = betSlipData.filterKeys(CollectionsKt.toList(betKeys)).iterator();
                        String json;
                        // The bet details entry is the first key carrying a category logo.
                        do {
                            // If no filtered key contains the logo marker, this throws out of
                            // onChanged and no snackbar is shown.
                            if (!iterator.hasNext()) {
                                throw new NoSuchElementException("Collection contains no element matching the predicate.");
                            }
                            json = (String) iterator.next();
                            Intrinsics.checkNotNull(json);
                        } while (!StringsKt.contains(json, "categoryLogo", false));
                        // The matching key is itself a JSON document, and Gson maps it onto
                        // BetDetailsModel.
                        BetDetailsModel betDetailsModel = new Gson().fromJson(json, BetDetailsModel.class);
                        // The category model is filled from the parsed bet details. The fixture
                        // count goes into two of its slots, and the remaining arguments are fixed
                        // values.
                        JackpotCategoryModel jackpotCategoryModel = new JackpotCategoryModel(betDetailsModel.getJackpotId(), betDetailsModel.getCategoryName(), betDetailsModel.getCategoryLogo(), betDetailsModel.getJackpotFixturesSize(), betDetailsModel.getJackpotStartDate(), betDetailsModel.getJackpotStartTime(), 0, betDetailsModel.getJackpotStatus(), null, betDetailsModel.getJackpotFixturesSize(), betDetailsModel.getJackpotCategoryId());
                        String actionText;
                        // A slip whose key count equals the jackpot's fixture count is complete
                        // and gets an actionable bet button. For example, 13 keys for a 13-fixture
                        // jackpot give the bet action, while 12 keys show only the category name.
                        if (betSlipData.getKeys().size() == betDetailsModel.getJackpotFixturesSize()) {
                            actionText = homeActivity.getString(R.string.click_to_bet, betDetailsModel.getCategoryName());
                            Intrinsics.checkNotNullExpressionValue(actionText, "getString(...)");
                            // Labels longer than 30 characters are cut to 30 and given "...", so a
                            // 42-character label becomes 33 characters.
                            if (actionText.length() > 30) {
                                actionText = actionText.substring(0, 30);
                                Intrinsics.checkNotNullExpressionValue(actionText, "substring(...)");
                                actionText = actionText.concat("...");
                            }
                            // The click listener receives the slip, the activity and the category
                            // built above.
                            onClickListener = new JackpotClickListener(betSlipData, homeActivity, jackpotCategoryModel, 0);
                        } else {
                            String categoryName = betDetailsModel.getCategoryName();
                            // An incomplete slip shows the category name as the action text, but
                            // tapping it does nothing.
                            onClickListener = new NoOpClickListener();
                            actionText = categoryName;
                        }
                        snackbar.setAction(actionText, onClickListener);
                    }
                    BottomNavigationView bottomNavigation = ((HomeActivityBinding) homeActivity.getBinding()).bottomNavigation;
                    // Anchoring positions the snackbar above the bottom navigation bar rather than
                    // over it.
                    snackbar.setAnchorView(bottomNavigation);
                    snackbar.show();
                    return;
                }
                return;
            case 2:
                JackpotTipsFragment jackpotTipsFragment = (JackpotTipsFragment) target;
                String date = (String) value;
                Intrinsics.checkNotNullParameter(jackpotTipsFragment, "this$0");
                // The date emission must be non-null; a null value throws here before any state
                // changes.
                Intrinsics.checkNotNull(date);
                TipsFilterParams tipsFilterParams = jackpotTipsFragment.tipsFilterParams;
                // tipsFilterParams must be set before the first date arrives. If it is not, the
                // branch ends in the uninitialized-property exception below.
                if (tipsFilterParams != null) {
                    // Only the date is replaced; the sort order, the jackpot category and the
                    // filter type are carried over from the previous params.
                    jackpotTipsFragment.tipsFilterParams = new TipsFilterParams(date, tipsFilterParams.sortBy, tipsFilterParams.jackpotCategory, tipsFilterParams.filterType);
                    // Runs after the params are replaced, so anything setupTipsPager reads from
                    // tipsFilterParams already sees the new date.
                    jackpotTipsFragment.setupTipsPager();
                    Logger logger = AppLogger.logger;
                    logger.setTag(JackpotTipsFragment.class.getSimpleName());
                    logger.log("Date Changed ".concat(date));
                    TipsFragmentBinding tipsFragmentBinding = (TipsFragmentBinding) jackpotTipsFragment.binding;
                    // A null binding skips the date label update, while the pager has still been
                    // rebuilt.
                    if (tipsFragmentBinding != null) {
                        textView = tipsFragmentBinding.dateText;
                    }
                    if (textView != null) {
                        textView.setText(jackpotTipsFragment.requireContext().getString(R.string.current_selected_date_tips_section, date));
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("tipsFilterParams");
                throw null;
            case 3:
                FilterBottomSheetFragment filterBottomSheetFragment = (FilterBottomSheetFragment) target;
                UiState categoriesState = (UiState) value;
                Intrinsics.checkNotNullParameter(filterBottomSheetFragment, "this$0");
                // Loading shows the progress bar, provided the binding and its bar exist.
                if (categoriesState instanceof LoadingState) {
                    JackpotCategoriesBinding binding = (JackpotCategoriesBinding) filterBottomSheetFragment.binding;
                    if (binding != null) {
                        progressBar = binding.progressBar;
                    }
                    if (progressBar != null) {
                        progressBar.setVisibility(View.VISIBLE);
                        return;
                    }
                    return;
                } else if (categoriesState instanceof SuccessState) {
                    // Success and error both hide the progress bar before handling their result.
                    JackpotCategoriesBinding binding = (JackpotCategoriesBinding) filterBottomSheetFragment.binding;
                    View progressView = null;
                    if (binding != null) {
                        progressView = binding.progressBar;
                    }
                    if (progressView != null) {
                        progressView.setVisibility(View.GONE);
                    }
                    SuccessState successState = (SuccessState) categoriesState;
                    // An empty category list leaves the adapter unchanged, so the sheet keeps
                    // whatever it showed before.
                    if (!((Collection) successState.result).isEmpty()) {
                        ArrayList filterParams = new ArrayList();
                        Iterable iterable = (Iterable) successState.result;
                        // Pre-sized to the result's size when it is a Collection, otherwise to 10.
                        ArrayList categoryParams = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        Iterator iterator = iterable.iterator();
                        while (iterator.hasNext()) {
                            JackpotCategoriesResponse.JackpotCategoriesResponseItem jackpotCategoriesResponseItem = (JackpotCategoriesResponse.JackpotCategoriesResponseItem) iterator.next();
                            // Each category becomes a filter entry with its id as text, its name
                            // as title, and the per-category filter type.
                            categoryParams.add(new FilterParam(String.valueOf(jackpotCategoriesResponseItem.getId()), jackpotCategoriesResponseItem.getCategoryName(), "jackpot_category_filter"));
                        }
                        filterParams.addAll(categoryParams);
                        // Sorting by title is ascending. compareValues orders a null title before
                        // any non-null one.
                        if (filterParams.size() > 1) {
                            CollectionsKt.sortWith(filterParams, (first, second) -> ComparisonsKt.compareValues(((FilterParam) first).getFilterTitle(), ((FilterParam) second).getFilterTitle()));
                        }
                        // The catch-all entry with id "-1" is inserted at index 0 after sorting,
                        // so it always stays first whatever its title. It uses a different filter
                        // type from the per-category entries.
                        filterParams.add(0, new FilterParam("-1", "All Prisatia", "JACKPOT_CATEGORIES_FILTER_PARAM"));
                        FilterAdapter filterAdapter = new FilterAdapter(filterParams, filterBottomSheetFragment);
                        JackpotCategoriesBinding adapterBinding = (JackpotCategoriesBinding) filterBottomSheetFragment.binding;
                        if (adapterBinding != null) {
                            recyclerView = adapterBinding.recyclerView;
                        }
                        if (recyclerView != null) {
                            recyclerView.setAdapter(filterAdapter);
                            return;
                        }
                        return;
                    }
                    return;
                } else if (categoriesState instanceof ErrorState) {
                    JackpotCategoriesBinding binding = (JackpotCategoriesBinding) filterBottomSheetFragment.binding;
                    View progressView = null;
                    if (binding != null) {
                        progressView = binding.progressBar;
                    }
                    if (progressView != null) {
                        progressView.setVisibility(View.GONE);
                    }
                    Logger logger = AppLogger.logger;
                    logger.setTag(FilterBottomSheetFragment.class.getSimpleName());
                    ErrorState errorState = (ErrorState) categoriesState;
                    logger.logError(errorState.exception);
                    JackpotCategoriesBinding layoutBinding = (JackpotCategoriesBinding) filterBottomSheetFragment.binding;
                    EmptyStateBinding emptyStateBinding;
                    // Each link in the chain is checked, so a missing binding or empty-state
                    // layout leaves errorLayout null and nothing is shown.
                    View errorLayout = (layoutBinding == null || (emptyStateBinding = layoutBinding.emptyState) == null) ? null : emptyStateBinding.container;
                    if (errorLayout != null) {
                        errorLayout.setVisibility(View.VISIBLE);
                    }
                    JackpotCategoriesBinding errorBinding = (JackpotCategoriesBinding) filterBottomSheetFragment.binding;
                    EmptyStateBinding errorStateBinding;
                    if (errorBinding != null && (errorStateBinding = errorBinding.emptyState) != null) {
                        // textView is reused from the method's start, where it was null, so it
                        // stays null unless this lookup succeeds.
                        textView = (TextView) errorStateBinding.errorViewTxt;
                    }
                    if (textView != null) {
                        textView.setText(errorState.exception.getMessage());
                        return;
                    }
                    return;
                } else {
                    return;
                }
            default:
                UserLoginActivity userLoginActivity = (UserLoginActivity) target;
                UiState loginState = (UiState) value;
                Intrinsics.checkNotNullParameter(userLoginActivity, "this$0");
                // The default branch serves login; loading is only logged and the loading view is
                // left as is.
                if (loginState instanceof LoadingState) {
                    Logger logger = AppLogger.logger;
                    logger.setTag("UserLoginActivity");
                    logger.log("Data loading");
                    return;
                } else if (loginState instanceof SuccessState) {
                    ((LoginBinding) userLoginActivity.getBinding()).loadingView.setVisibility(View.GONE);
                    ((LoginBinding) userLoginActivity.getBinding()).loginButton.setText(userLoginActivity.getString(R.string.login_via_google_button_text));
                    Logger logger = AppLogger.logger;
                    logger.setTag("UserLoginActivity");
                    SuccessState successState = (SuccessState) loginState;
                    logger.log("Success registering " + ((CreateUserResponse) successState.result).getEmail());
                    userLoginActivity.handleUserCreated((CreateUserResponse) successState.result);
                    return;
                } else if (loginState instanceof ErrorState) {
                    ((LoginBinding) userLoginActivity.getBinding()).loadingView.setVisibility(View.GONE);
                    ((LoginBinding) userLoginActivity.getBinding()).loginButton.setText(userLoginActivity.getString(R.string.login_via_google_button_text));
                    Logger logger = AppLogger.logger;
                    logger.setTag("UserLoginActivity");
                    logger.log("Error login%s", ((ErrorState) loginState).exception.getMessage());
                    return;
                } else {
                    return;
                }
        }
    }
}
