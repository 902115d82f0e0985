/*
 * Handles taps on the create-tip bottom sheet: mode 0 submits the tip and any other mode dismisses
 * the sheet. In mode 0 it locks both buttons and sorts the sheet's individualBetPayloadList by
 * fixture bet position. It then logs the list as JSON, shows the "loading" dialog state and
 * launches CreateJackpotBetsCoroutine in the PrisatiaViewModel scope with that list and the
 * sheet's payload. Last, it observes the view model's betsLiveData on the sheet's view lifecycle.
 */
package app.jackpot.sheets;

import android.app.Dialog;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Lazy;
import app.databinding.BottomSheetCreateJackpotTipBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;
import app.lambdas.DispatchLambda;
import events.SingleEvent;
import logging.AppLogger;
import logging.Logger;
import app.ui.ObserverFunctionAdapter;
import ke.co.ipandasoft.jackpotpredictions.modules.prisatia.models.IndividualBetPayload;
import ui.base.BottomSheetStateListener;
import app.jackpot2.CreateJackpotBetsCoroutine;
import app.jackpot2.PrisatiaViewModel;
import ke.co.ipandasoft.jackpotpredictions.modules.prisatia.models.CreateJackpotPayload;

public final class ActionClickListener implements View.OnClickListener {
    public final CreateTipBottomSheet fragment;
    /**
     * 0 selects submission; every other value selects dismissal.
     */
    public final int mode;

    public ActionClickListener(CreateTipBottomSheet createTipBottomSheet, int mode) {
        this.fragment = createTipBottomSheet;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
        case 0:
            final CreateTipBottomSheet createTipBottomSheet = fragment;
            // After this check both buttons are made unclickable, so a repeat tap cannot start a
            // second submission from this view.
            Intrinsics.checkNotNullParameter(createTipBottomSheet, "this$0");
            ((BottomSheetCreateJackpotTipBinding) createTipBottomSheet.getBinding()).createTipButton.setClickable(false);
            ((BottomSheetCreateJackpotTipBinding) createTipBottomSheet.getBinding()).cancelButton.setClickable(false);
            // The sort works in place on the sheet's own field, so the later reads of
            // individualBetPayloadList for logging and submission see the sorted order. Lists of
            // zero or one item are left as they are.
            ArrayList sortedPayloads = createTipBottomSheet.individualBetPayloadList;
            if (sortedPayloads == null) {
                Intrinsics.throwUninitializedPropertyAccessException("individualBetPayloadList");
                throw null;
            }
            if (sortedPayloads.size() > 1) {
                // compareValues puts a null position before any non-null one, and the sort is
                // stable. Positions 3, 1, 2 become 1, 2, 3, and equal positions keep their order.
                CollectionsKt.sortWith(sortedPayloads, (first, second) -> ComparisonsKt.compareValues(((IndividualBetPayload) first).getFixtureBetPosition(), ((IndividualBetPayload) second).getFixtureBetPosition()));
            }
            Logger logger = AppLogger.logger;
            logger.setTag(CreateTipBottomSheet.class.getSimpleName());
            Gson gson = createTipBottomSheet.gson;
            if (gson == null) {
                Intrinsics.throwUninitializedPropertyAccessException("gson");
                throw null;
            }
            ArrayList betPayloads = createTipBottomSheet.individualBetPayloadList;
            if (betPayloads == null) {
                Intrinsics.throwUninitializedPropertyAccessException("individualBetPayloadList");
                throw null;
            }
            logger.log("Initial list  " + gson.toJson(betPayloads));
            // The loading state is set before the request is launched, so it is already showing
            // when the coroutine starts.
            createTipBottomSheet.updateDialogState("loading", null);
            Lazy viewModelLazy = createTipBottomSheet.viewModelLazy;
            // Reading the Lazy creates the view model on first use; the later read for
            // betsLiveData gets the same instance.
            PrisatiaViewModel prisatiaViewModel = (PrisatiaViewModel) viewModelLazy.getValue();
            ArrayList submittedPayloads = createTipBottomSheet.individualBetPayloadList;
            if (submittedPayloads == null) {
                Intrinsics.throwUninitializedPropertyAccessException("individualBetPayloadList");
                throw null;
            }
            CreateJackpotPayload createJackpotPayload = createTipBottomSheet.getPayload();
            Intrinsics.checkNotNullParameter(createJackpotPayload, "createJackpotPayload");
            // The coroutine runs in the view model's scope, not the sheet's, so it keeps going
            // until the view model is cleared even if the sheet's view goes away.
            BuildersKt.launch(ViewModelKt.getViewModelScope(prisatiaViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CreateJackpotBetsCoroutine(prisatiaViewModel, submittedPayloads, createJackpotPayload, null));
            SingleEvent betsLiveData = ((PrisatiaViewModel) viewModelLazy.getValue()).betsLiveData;
            LifecycleOwner viewLifecycleOwner = createTipBottomSheet.getViewLifecycleOwner();
            DispatchLambda dispatchLambda = new DispatchLambda(createTipBottomSheet, 9);
            // Observing with the view lifecycle owner stops delivery once the sheet's view is
            // destroyed.
            betsLiveData.observe(viewLifecycleOwner, new ObserverFunctionAdapter(3, dispatchLambda));
            return;

        default:
            final CreateTipBottomSheet createTipBottomSheet2 = fragment;
            Intrinsics.checkNotNullParameter(createTipBottomSheet2, "this$0");
            Dialog dialog = createTipBottomSheet2.getDialog();
            // Only a BottomSheetDialog exposes a behavior. For any other dialog, or none, this
            // step is skipped and the sheet is still dismissed.
            if (dialog instanceof BottomSheetDialog) {
                BottomSheetDialog sheetDialog = (BottomSheetDialog) dialog;
                BottomSheetBehavior bottomSheetBehavior = sheetDialog.getBehavior();
                Intrinsics.checkNotNullExpressionValue(bottomSheetBehavior, "getBehavior(...)");
                new BottomSheetStateListener(bottomSheetBehavior);
            }
            createTipBottomSheet2.dismiss();
            return;
        }
    }
}
