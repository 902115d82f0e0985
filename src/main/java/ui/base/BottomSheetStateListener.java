/*
 * Connects a BottomSheetBehavior to the SheetStateListener contract. The constructor registers one
 * BottomSheetCallback that forwards each state change to the SheetStateCallback objects in the
 * inherited listeners list, in list order, and ignores slide events. getState() and
 * onStateChanged() go straight to the behavior.
 */
package ui.base;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetStateListener extends SheetStateListener {
    public final BottomSheetBehavior behavior;

    public BottomSheetStateListener(BottomSheetBehavior delegate) {

        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.behavior = delegate;
        // Register the sheet callback on the behavior only once
        delegate.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // listeners is read at dispatch time, so callbacks added after construction, as
                // addStateCallback() does, are still reached. Any entry that is not a
                // SheetStateCallback throws ClassCastException.
                for (Object callback : listeners) {
                    ((SheetStateCallback) callback).onSheetStateChanged(bottomSheet, newState);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });

    }

    @Override
    public final int getState() {
        // Reads behavior.state on every call; this object stores no state of its own.
        return behavior.getState();
    }

    @Override
    public final void onStateChanged(int state) {
        behavior.setState(state);
    }


}
