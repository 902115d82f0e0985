/*
 * Zero-argument function that hands back the fragment it was built with. The class id is stored,
 * but every id goes through the default branch and returns that same fragment.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;

public final class FragmentManagerProvider extends Lambda implements Function0 {
    public final int classId;
    public final Fragment fragment;

    public FragmentManagerProvider(int classId, Fragment fragment) {
        super(0);
        this.classId = classId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int classId = this.classId;
        Fragment fragment = this.fragment;
        switch (classId) {
            default:
                return fragment;
        }
    }
}
