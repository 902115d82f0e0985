package app.jackpot.sheets;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.t1_2;
import androidx.lifecycle.ViewModelKt;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;

import collections.ListUtils;
import common.LazyDelegate;
import comparators.SortComparator;
import coroutines.CoroutineBuilders;
import databinding.FragmentCreateTipBinding;
import dialogs.ExpandableBottomSheetDialog;
import app.ui.hilt.KotlinIntrinsics;
import json.GsonEncoder;
import app.lambdas.DispatchLambda;
import livedata.EventLiveData;
import logging.AppLogger;
import logging.Loggers;
import app.ui.ObserverFunctionAdapter;
import app.inject2.StringBuilderUtils;
import ui.base.BottomSheetStateListener;
import app.jackpot2.CreateJackpotBetsCoroutine;
import app.jackpot2.PrisatiaViewModel;
import ke.co.ipandasoft.jackpotpredictions.modules.prisatia.models.CreateJackpotPayload;

/**
 * Click handler for the create-tip sheet. Mode 0 submits the collected bets, and any other mode
 * dismisses the sheet.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final CreateTipBottomSheet fragment;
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
            KotlinIntrinsics.checkNotNullParameter(createTipBottomSheet, "this$0");
            ((FragmentCreateTipBinding) createTipBottomSheet.getBinding()).submitButton.setClickable(false);
            ((FragmentCreateTipBinding) createTipBottomSheet.getBinding()).cancelButton.setClickable(false);
            ArrayList arrayList = createTipBottomSheet.betPayloadList;
            // betPayloadList is a late-initialised property. Every read checks for null and throws
            // instead of submitting an unset list.
            if (arrayList == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("individualBetPayloadList");
                throw null;
            }
            // An empty or single-entry list is already in order, so the sort is skipped.
            if (arrayList.size() > 1) {
                ListUtils.sortWith(arrayList, new SortComparator(9));
            }
            AppLogger logger = Loggers.logger;
            logger.setTag(CreateTipBottomSheet.class.getSimpleName());
            GsonEncoder gson = createTipBottomSheet.gson;
            if (gson == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("gson");
                throw null;
            }
            ArrayList betPayloads = createTipBottomSheet.betPayloadList;
            if (betPayloads == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("individualBetPayloadList");
                throw null;
            }
            // This is logged after sorting, so it shows the order that is submitted.
            logger.log(StringBuilderUtils.concat("Initial list  ", gson.toJson(betPayloads)));
            // The loading state is shown before launch, so the sheet is already busy when results
            // arrive.
            createTipBottomSheet.updateDialogState("loading", null);
            LazyDelegate viewModelLazy = createTipBottomSheet.viewModel;
            PrisatiaViewModel prisatiaViewModel = (PrisatiaViewModel) viewModelLazy.getValue();
            ArrayList arrayList2 = createTipBottomSheet.betPayloadList;
            if (arrayList2 == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("individualBetPayloadList");
                throw null;
            }
            CreateJackpotPayload createJackpotPayload = createTipBottomSheet.payload;
            prisatiaViewModel.getClass();
            KotlinIntrinsics.checkNotNullParameter(createJackpotPayload, "createJackpotPayload");
            // The request runs in the view model scope, so its lifetime follows the view model
            // rather than the sheet's view.
            CoroutineBuilders.launch(ViewModelKt.getViewModelScope(prisatiaViewModel), null, null, new CreateJackpotBetsCoroutine(prisatiaViewModel, arrayList2, createJackpotPayload, null), 3);
            EventLiveData betsLiveData = ((PrisatiaViewModel) viewModelLazy.getValue()).betsLiveData;
            t1_2 viewLifecycleOwner = createTipBottomSheet.y();
            DispatchLambda dispatchLambda = new DispatchLambda(createTipBottomSheet, 9);
            // The observer is bound to the view lifecycle owner, so updates stop once the sheet's
            // view is destroyed.
            betsLiveData.observe(viewLifecycleOwner, new ObserverFunctionAdapter(3, dispatchLambda));
            return;

        default:
            final CreateTipBottomSheet createTipBottomSheet2 = fragment;
            KotlinIntrinsics.checkNotNullParameter(createTipBottomSheet2, "this$0");
            Dialog dialog = createTipBottomSheet2.y0;
            if (dialog instanceof ExpandableBottomSheetDialog) {
                ((ExpandableBottomSheetDialog) dialog).getClass();
            }
            Dialog dialog2 = createTipBottomSheet2.y0;
            if (dialog2 instanceof ExpandableBottomSheetDialog) {
                ExpandableBottomSheetDialog sheetDialog = (ExpandableBottomSheetDialog) dialog2;
                // The behavior is created on demand if the dialog has not built it yet. The
                // non-null check below relies on this.
                if (sheetDialog.behavior == null) {
                    sheetDialog.ensureBehavior();
                }
                BottomSheetBehavior bottomSheetBehavior = sheetDialog.behavior;
                KotlinIntrinsics.checkNotNullExpressionValue(bottomSheetBehavior, "getBehavior(...)");
                new BottomSheetStateListener(bottomSheetBehavior);
            }
            createTipBottomSheet2.g0(false, false);
            return;
        }
    }
}
