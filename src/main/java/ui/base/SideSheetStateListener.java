/*
 * Adapts a SideSheetBehavior to the SheetStateListener contract. The constructor stores the
 * behavior and registers a SideSheetSlideListener that refers back to this object. getState() and
 * onStateChanged() both go straight to the behavior and keep no state here.
 */
package ui.base;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetStateListener extends SheetStateListener {

    public final SideSheetBehavior behavior;

    public SideSheetStateListener(SideSheetBehavior delegate) {

        ld.i_2.u(delegate, "delegate");
        this.behavior = delegate;
        SideSheetSlideListener listener = new SideSheetSlideListener(this);
        delegate.M.add(listener);
    }

    @Override
    public final int getState() {
        return behavior.y;
    }

    @Override
    public final void onStateChanged(int state) {
        behavior.x(state);
    }


}
