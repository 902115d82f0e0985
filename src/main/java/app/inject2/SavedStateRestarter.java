package app.inject2;

import android.os.Bundle;

import app.inject2.w_2;
import g2.c_2;
import g2.d_2;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/** Saved-state provider: an empty Bundle for an activity, or a set of class names for a registry. */
public final class SavedStateRestarter implements c_2 {
    public final int kind;
    public final Object value;

    /** Activity: returns an empty Bundle. */
    public SavedStateRestarter(w_2 owner) {
        this.kind = 0;
        this.value = owner;
    }

    /** Registry: registers itself and saves its set of class names under "classes_to_restore". */
    public SavedStateRestarter(d_2 registry) {
        this.kind = 1;
        this.value = new LinkedHashSet();
        registry.c("androidx.savedstate.Restarter", this);
    }

    @Override
    public final Bundle saveState() {
        // Kind 0 returns an empty Bundle and kind 1 returns the saved class names; kinds other
        // than 0 are all treated as 1.
        switch (this.kind) {
            case 0:
                Bundle bundle = new Bundle();
                ((w_2) this.value).o().getClass();
                return bundle;
            default:
                Bundle bundle2 = new Bundle();
                // Bundle stores lists, not sets, so the names are copied into an ArrayList.
                // LinkedHashSet keeps the order names were first added and holds no duplicates.
                bundle2.putStringArrayList("classes_to_restore", new ArrayList((Set) this.value));
                return bundle2;
        }
    }
}
