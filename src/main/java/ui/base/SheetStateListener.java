/*
 * Base for sheet listeners. Subclasses supply state reads and changes, while the shared listeners
 * list holds the registered callbacks.
 */
package ui.base;

import java.util.LinkedList;

public abstract class SheetStateListener {
    public final LinkedList listeners = new LinkedList();

    public static final int DEFAULT_STATE = 0;

    public abstract int getState();

    public abstract void onStateChanged(int state);
}
