package app.purchase.callbacks;

import androidx.lifecycle.Observer;

/**
 * TEMPORARY shim while src/main/java/app/purchase/callbacks/ScreenObserver.java (the real hub) is
 * brought into the build: same constructor, so its callers compile. Removed when the real one is in.
 */
public final class ScreenObserver implements Observer {
    public final int kind;
    public final Object target;

    public ScreenObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            default:
                return;
        }
    }
}
