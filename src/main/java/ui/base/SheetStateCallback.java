package ui.base;

import android.view.View;

/** Receives notifications from a sheet state listener. */
public interface SheetStateCallback {
    /**
     * addStateCallback calls this once at registration with the value of behavior.c0.
     */
    void onSheetStateChanged(View bottomSheet, int st);

    void onSheetSettled(View bottomSheet);

}
