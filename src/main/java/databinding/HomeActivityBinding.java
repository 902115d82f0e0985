/*
 * Typed view holder for the home screen. Its root is a DrawerLayout, which is also the
 * drawerLayout field. inflate creates the layout, and the constructor resolves the toolbar, title,
 * bottom navigation, snackbar container and navigation drawer by id, once.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import ke.co.ipandasoft.jackpotpredictions.R;

/** View binding of R.layout.activity_home. */
public final class HomeActivityBinding implements ViewBinding {
    public final DrawerLayout drawerLayout;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;
    public final BottomNavigationView bottomNavigation;
    public final View snackbarContainer;
    public final NavigationView navigationDrawer;

    private HomeActivityBinding(DrawerLayout root) {
        // The root is the drawer itself, so getRoot and drawerLayout return the same object.
        this.drawerLayout = root;
        this.toolbar = root.findViewById(R.id.toolbar);
        this.toolbarTitle = root.findViewById(R.id.toolbarTitle);
        this.bottomNavigation = root.findViewById(R.id.bottomNavigation);
        this.snackbarContainer = root.findViewById(R.id.snackbarContainer);
        this.navigationDrawer = root.findViewById(R.id.navigationDrawer);
    }

    public static HomeActivityBinding inflate(LayoutInflater inflater) {
        // Not attached to any parent; the root must be a DrawerLayout or the cast throws.
        return new HomeActivityBinding((DrawerLayout) inflater.inflate(R.layout.activity_home, null, false));
    }

    @Override
    public DrawerLayout getRoot() {
        return drawerLayout;
    }
}
