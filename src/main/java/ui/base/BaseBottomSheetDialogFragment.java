package ui.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.inject2.s0_2;

import ke.co.ipandasoft.jackpotpredictions.R;

public abstract class BaseBottomSheetDialogFragment<B extends s2.a_2> extends s0_2 {
    public s2.a_2 binding;

    @Override
    public final void S(View view, Bundle savedInstanceState) {
        ld.i_2.u(view, "view");
        // J() stores binding before this runs; getBinding() throws IllegalStateException if it is
        // still null.
        this.onBindingCreated(this.getBinding(), savedInstanceState);
    }

    public void onBindingCreated( s2.a_2 binding,  Bundle savedInstanceState) {
    }

    public final s2.a_2 getBinding() {
        s2.a_2 currentBinding = this.binding;
        if (currentBinding != null) {
            return currentBinding;
        } else {
            String message = "Fragment " + this
                    + " did not return a ViewBinding from onCreateView() or this was called before onCreateView().";
            throw new IllegalStateException(message.toString());
        }
    }

    @Override
    public final View J(LayoutInflater inflater, ViewGroup container) {
        ld.i_2.u(inflater, "inflater");
        // binding is assigned before the root is read, so getBinding() works from here on; a null
        // binding fails here with a NullPointerException.
        View root = (this.binding = this.createBinding(inflater, container)).a();
        ld.i_2.t(root, "getRoot(...)");
        return root;
    }

    public abstract s2.a_2 createBinding(LayoutInflater inflater, ViewGroup container);

    @Override
    public final void L() {
        // Cleared first, so any getBinding() call after this throws.
        this.binding = null;
        super.L();
    }

    public final void addStateCallback(SheetStateCallback callback) {
        ld.i_2.u(callback, "callback");

        BottomSheetStateListener listener;
        Dialog dialog = this.y0;
        // Only e7.f_2 dialogs are handled; any other dialog, or no dialog, makes the method return
        // without registering the callback.
        if (dialog instanceof e7.f_2) {
            e7.f_2 sheetDialog = (e7.f_2)dialog;

            // When f is still null, h() is called first, and the value is then read from f.
            if (sheetDialog.f == null) {
                sheetDialog.h();
            }

            BottomSheetBehavior behavior = sheetDialog.f;
            ld.i_2.t(behavior, "getBehavior(...)");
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
        if (this.y0 != null) {
            View bottomSheet = this.y0.findViewById(
                    R.id.design_bottom_sheet
            );
            if (bottomSheet != null) {
                view = bottomSheet;
            } else {
                view = this.y0.findViewById(R.id.coordinator);
            }
        }

        // The callback gets the current behavior.c0 value once, right away; with no view found it
        // stays registered but gets no initial call.
        if (view != null)
        { callback.onSheetStateChanged(view, listener.behavior.c0);}

    }

    @Override
    public final Dialog h0(Bundle savedInstanceState) {
        Context context = this.Z();
        // Always builds an e7.f_2, which is the only dialog type addStateCallback() acts on.
        return new e7.f_2(context, this.s0);
    }

}
