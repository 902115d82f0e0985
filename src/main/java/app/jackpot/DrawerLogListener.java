/*
 * Implements DrawerLayout.DrawerListener only to log each new drawer state number through Timber
 * at debug level, while open, close and slide events do nothing.
 */
package app.jackpot;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import timber.log.Timber;

public final class DrawerLogListener implements DrawerLayout.DrawerListener {
    @Override
    public final void onDrawerOpened(View drawerView) {
    }

    @Override
    public final void onDrawerClosed(View drawerView) {
    }

    @Override
    public final void onDrawerStateChanged(int newState) {
        Timber.d("New drawer state " + newState);
    }

    @Override
    public final void onDrawerSlide(View drawerView, float slideOffset) {
    }
}
