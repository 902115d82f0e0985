package ui.base;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetStateListener extends SheetStateListener {
    public final BottomSheetBehavior behavior;

    public BottomSheetStateListener(BottomSheetBehavior delegate) {

        ld.i_2.u(delegate, "delegate");
        this.behavior = delegate;
        // Register the sheet callback on the behavior only once
        e7.d_2 listener = new e7.d_2(this, 2);

        if(!delegate.o0.contains(listener))
        delegate.o0.add(listener);

    }

    @Override
    public final int getState() {
        // Reads behavior.c0 on every call; this object stores no state of its own.
        return behavior.c0;
    }

    @Override
    public final void onStateChanged(int state) {
        // The state is passed on to the behavior and not recorded here.
        behavior.M(state);
    }


}
