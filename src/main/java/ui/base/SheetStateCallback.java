package ui.base;

import android.view.View;

/** Receives notifications from a sheet state listener. */
public interface SheetStateCallback {
    /**
     * addStateCallback calls this once at registration with the value of behavior.state.
     */
    void onSheetStateChanged(View bottomSheet, int newState);

    void onSheetSettled(View bottomSheet);

}
