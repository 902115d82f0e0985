/*
 * Plain holder of the jackpots screen's root, tab row and pager. Unlike the inflate-based bindings
 * it resolves nothing itself, so whoever constructs it must pass views already taken from the
 * layout.
 */
package databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/** Binding of R.layout.fragment_prisatia (the jackpots screen's date tabs). */
public final class FragmentJackpotsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TabLayout topTab;
    public final ViewPager2 viewPager;

    public FragmentJackpotsBinding(ConstraintLayout rootView, TabLayout topTab, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.topTab = topTab;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
