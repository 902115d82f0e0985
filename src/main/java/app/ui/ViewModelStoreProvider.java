package app.ui;

import androidx.fragment.app.u1_2;
import androidx.lifecycle.ViewModelStore;

public final class ViewModelStoreProvider extends me.i_2 implements le.a_2 {
    public final int classId;
    public final yd.d_2 owner;

    /**
     * Argument order is owner then id, the reverse of FragmentManagerProvider.
     */
    public ViewModelStoreProvider(yd.d_2 owner, int i) {
        super(0);
        this.classId = i;
        this.owner = owner;
    }

    public final ViewModelStore viewModelStore() {
        // Every id gives the same result: u1_2.a is applied to the owner on each call and its
        // store returned, nothing cached.
        switch (this.classId) {
            case 0:
                return u1_2.a(this.owner).getViewModelStore();
            case 1:
                return u1_2.a(this.owner).getViewModelStore();
            case 2:
                return u1_2.a(this.owner).getViewModelStore();
            case 3:
                return u1_2.a(this.owner).getViewModelStore();
            case 4:
                return u1_2.a(this.owner).getViewModelStore();
            case 5:
                return u1_2.a(this.owner).getViewModelStore();
            default:
                return u1_2.a(this.owner).getViewModelStore();
        }
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return viewModelStore();
            case 1:
                return viewModelStore();
            case 2:
                return viewModelStore();
            case 3:
                return viewModelStore();
            case 4:
                return viewModelStore();
            case 5:
                return viewModelStore();
            default:
                return viewModelStore();
        }
    }
}
