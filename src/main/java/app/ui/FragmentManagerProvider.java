package app.ui;

import androidx.fragment.app.e0_2;

public final class FragmentManagerProvider extends me.i_2 implements le.a_2 {
    public final int classId;
    public final e0_2 fragment;

    public FragmentManagerProvider(int i, e0_2 fragment) {
        super(0);
        this.classId = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int i = this.classId;
        e0_2 fragment = this.fragment;
        // Only a default branch exists, so the stored fragment is returned for any classId.
        switch (i) {
            default:
                return fragment;
        }
    }
}
