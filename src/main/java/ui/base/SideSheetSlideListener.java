/*
 * Defines no methods of its own; it only keeps the SideSheetStateListener passed in.
 */
package ui.base;

public final class SideSheetSlideListener extends v7.f_2 {
    public final SideSheetStateListener listener;

    public SideSheetSlideListener(SideSheetStateListener listener) {
        this.listener = listener;

    }

}
