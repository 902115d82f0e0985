/*
 * Callback that receives a tab position and whether that tab became selected or unselected.
 */
package app.ui.details;

public interface TabSelectionListener {
    void onSelectionChanged(int position, boolean selected);
}
