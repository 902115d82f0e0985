package ui.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;

import ke.co.ipandasoft.jackpotpredictions.R;

public abstract class BaseBottomSheetDialogFragment<B extends ViewBinding> extends AppCompatDialogFragment {
    public B binding;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // onCreateView() stores binding before this runs; getBinding() throws IllegalStateException if it is
        // still null.
        this.onBindingCreated(this.getBinding(), savedInstanceState);
    }

    public void onBindingCreated( B binding,  Bundle savedInstanceState) {
    }

    /** The binding under the name the Kotlin sheets read (null outside the view's life). */
    public final B get_binding() {
        return this.binding;
    }

    public final B getBinding() {
        B currentBinding = this.binding;
        if (currentBinding != null) {
            return currentBinding;
        } else {
            String message = "Fragment " + this
                    + " did not return a ViewBinding from onCreateView() or this was called before onCreateView().";
            throw new IllegalStateException(message.toString());
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // binding is assigned before the root is read, so getBinding() works from here on; a null
        // binding fails here with a NullPointerException.
        View root = (this.binding = (B) this.createBinding(inflater, container)).getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    public abstract ViewBinding createBinding(LayoutInflater inflater, ViewGroup container);

    @Override
    public final void onDestroyView() {
        // Cleared first, so any getBinding() call after this throws.
        this.binding = null;
        super.onDestroyView();
    }

    public final void addStateCallback(SheetStateCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");

        BottomSheetStateListener listener;
        Dialog dialog = this.getDialog();
        // Only BottomSheetDialog dialogs are handled; any other dialog, or no dialog, makes the method return
        // without registering the callback.
        if (dialog instanceof BottomSheetDialog) {
            BottomSheetDialog sheetDialog = (BottomSheetDialog)dialog;

            // getBehavior() builds the behavior when it is still missing.
            BottomSheetBehavior behavior = sheetDialog.getBehavior();
            Intrinsics.checkNotNullExpressionValue(behavior, "getBehavior(...)");
            // Each call builds a new BottomSheetStateListener, so callbacks added in separate
            // calls do not share a listener.
            listener = new BottomSheetStateListener(behavior);
        } else {
            listener = null;
        }

        if (listener == null) {
            return;
        }
        listener.listeners.add(callback);

        // Prefer the bottom sheet view, fall back to the coordinator
        View view = null;
        if (this.getDialog() != null) {
            View bottomSheet = this.getDialog().findViewById(
                    R.id.design_bottom_sheet
            );
            if (bottomSheet != null) {
                view = bottomSheet;
            } else {
                view = this.getDialog().findViewById(R.id.coordinator);
            }
        }

        // The callback gets the current behavior.state value once, right away; with no view found it
        // stays registered but gets no initial call.
        if (view != null)
        { callback.onSheetStateChanged(view, listener.behavior.getState());}

    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = this.requireContext();
        // Always builds a BottomSheetDialog, which is the only dialog type addStateCallback() acts on.
        return new BottomSheetDialog(context, this.getTheme());
    }

}
