/*
 * Supplies a ViewModelFactoryImpl for CreateTipBottomSheet, built from the fragment's X() result
 * and a number picked by mode. Mode 0 gives 1, mode 1 gives 5, and any other mode gives 2.
 */
package app.jackpot.sheets;

import androidx.fragment.app.e0_2;
import androidx.fragment.app.h0_2;

import factories.ViewModelFactoryImpl;
import functionbase.LambdaBase;
import functions.Func0;

public final class ViewModelFactoryProvider extends LambdaBase implements Func0 {
    public final CreateTipBottomSheet fragment;
    /**
     * mode is final, so one provider always yields the same kind of factory.
     */
    public final int mode;

    public ViewModelFactoryProvider(CreateTipBottomSheet createTipBottomSheet, int mode) {
        super(0);
        this.fragment = createTipBottomSheet;
        this.mode = mode;
    }

    public final ViewModelFactoryImpl createFactory() {
        final int mode = this.mode;
        e0_2 hostFragment = this.fragment;
        switch (mode) {
        case 0:
            h0_2 host = hostFragment.X();
            return new ViewModelFactoryImpl(host, 1);

        case 1:
            h0_2 host2 = hostFragment.X();
            return new ViewModelFactoryImpl(host2, 5);

        default:
            h0_2 host3 = hostFragment.X();
            return new ViewModelFactoryImpl(host3, 2);
        }
    }

    @Override
    public final Object invoke() {
        // Every mode goes through createFactory, which is the only place where mode changes the
        // result.
        switch (this.mode) {
        case 0:
            return createFactory();

        case 1:
            return createFactory();

        default:
            return createFactory();
        }
    }
}
