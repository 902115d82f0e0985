package app.jackpot;

import android.view.View;

/**
 * Only drawer state changes are logged; the open, close and slide callbacks do nothing.
 */
public final class DrawerLogListener implements f1.c_2 {
    @Override
    public final void a(View drawerView) {
    }

    @Override
    public final void b(View drawerView) {
    }

    @Override
    public final void c(int newState) {
        bg.c_2.a.c(g.i_2.i("New drawer state ", newState));
    }

    @Override
    public final void d(View drawerView, float slideOffset) {
    }
}
