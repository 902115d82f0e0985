/*
 * Keeps an arrow drawable and a toggle delegate in step with the start drawer of one DrawerLayout.
 * The callbacks a, b and d each feed a progress between 0 and 1 into setArrowProgress, and a and b
 * also hand a description resource to the delegate's h. c ignores state changes. syncDrawerState
 * is called on its own and acts on the start drawer according to p() and the drawer's lock mode.
 */
package app.jackpot;

import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.inject2.d0_2;
import app.inject2.p0_2;

import ke.co.ipandasoft.jackpotpredictions.R;
import ke.co.ipandasoft.jackpotpredictions.modules.home.HomeActivity;

public final class DrawerToggleController implements f1.c_2 {
    public final h.d_2 arrowDrawable;
    public final int closedDescRes;
    public final DrawerLayout drawerLayout;
    public final g.c_2 toggle;
    public final int openedDescRes = R.string.all_prisatia_section_text;

    public DrawerToggleController(HomeActivity activity, DrawerLayout drawerLayout) {
        // The delegate depends on the host: a g.d_2 activity gets a d0_2 built from its o()
        // result, and any other activity gets an i3.c_2. The arrow drawable is then built from the
        // delegate's d() result, so the delegate must exist first.
        g.c_2 toggleDelegateFactory = activity instanceof g.d_2 ? new d0_2((p0_2) activity.o(), 3) : new i3.c_2(activity, 1);
        this.toggle = toggleDelegateFactory;
        this.drawerLayout = drawerLayout;
        this.closedDescRes = R.string.all_prisatia_section_text;
        this.arrowDrawable = new h.d_2(toggleDelegateFactory.d());
        toggleDelegateFactory.f();
    }

    @Override
    public final void a(View drawerView) {
        setArrowProgress(1.0f);
        this.toggle.h(this.openedDescRes);
    }

    @Override
    public final void b(View drawerView) {
        setArrowProgress(0.0f);
        this.toggle.h(this.closedDescRes);
    }

    @Override
    public final void c(int newState) {
    }

    @Override
    public final void d(View drawerView, float slideOffset) {
        // Clamps the offset to 0..1, so an overshoot such as 1.2 becomes 1.0 and still reaches the
        // end case in setArrowProgress, and -0.1 becomes 0.0.
        setArrowProgress(Math.min(1.0f, Math.max(0.0f, slideOffset)));
    }

    // The arrow's direction only changes at either end of the slide.
    public final void setArrowProgress(float progress) {
        boolean flipped;
        h.d_2 drawerArrowDrawable = this.arrowDrawable;
        if (progress == 1.0f) {
            flipped = true;
        } else {
            // Between the ends the drawable's i flag keeps its value: progress 1.0 sets it true,
            // 0.0 sets it false, and 0.4 leaves it as it was.
            flipped = progress == 0.0f ? false : drawerArrowDrawable.i;
        }
        // Each field is written, and the drawable invalidated, only when its value changes, so
        // repeated equal values cause no redraw.
        if (drawerArrowDrawable.i != flipped) {
            drawerArrowDrawable.i = flipped;
            drawerArrowDrawable.invalidateSelf();
        }
        if (drawerArrowDrawable.j != progress) {
            drawerArrowDrawable.j = progress;
            drawerArrowDrawable.invalidateSelf();
        }
    }

    // Toggles the start drawer unless its lock mode forbids it.
    public final void syncDrawerState() {
        int drawerLockMode = this.drawerLayout.h(GravityCompat.START);
        DrawerLayout drawerLayout = this.drawerLayout;
        View findDrawerWithGravity = drawerLayout.e(GravityCompat.START);
        // Trace: with no start drawer the test is true, so lock mode 1 returns quietly and any
        // other lock mode throws below. With a drawer for which p() is true and a lock mode other
        // than 2, the lower branch calls c on that drawer.
        if (!(findDrawerWithGravity != null ? DrawerLayout.p(findDrawerWithGravity) : false) || drawerLockMode == 2) {
            if (drawerLockMode != 1) {
                DrawerLayout drawerLayout2 = this.drawerLayout;
                View findDrawerWithGravity2 = drawerLayout2.e(GravityCompat.START);
                if (findDrawerWithGravity2 != null) {
                    drawerLayout2.r(findDrawerWithGravity2);
                    return;
                }
                throw new IllegalArgumentException("No drawer view found with gravity " + DrawerLayout.k(GravityCompat.START));
            }
            return;
        }
        DrawerLayout drawerLayout3 = this.drawerLayout;
        View findDrawerWithGravity3 = drawerLayout3.e(GravityCompat.START);
        if (findDrawerWithGravity3 != null) {
            drawerLayout3.c(findDrawerWithGravity3, true);
            return;
        }
        throw new IllegalArgumentException("No drawer view found with gravity " + DrawerLayout.k(GravityCompat.START));
    }
}
