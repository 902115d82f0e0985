/*
 * Typed view holder for the fixture-details screen. inflate builds the layout, and the constructor
 * resolves the app bar, collapsing toolbar, toolbar, tab row and pager once, by id, from the root.
 * Callers then use the fields directly instead of looking views up again.
 */
package databinding;

import android.view.LayoutInflater;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import ke.co.ipandasoft.jackpotpredictions.R;

/** View binding of R.layout.activity_fixture_details. */
public final class FixtureDetailsBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final AppBarLayout appBarLayout;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final Toolbar toolbar;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    private FixtureDetailsBinding(CoordinatorLayout root) {
        this.rootView = root;
        this.appBarLayout = root.findViewById(R.id.appBarLayout);
        this.collapsingToolbar = root.findViewById(R.id.collapsingToolbar);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.tabLayout = root.findViewById(R.id.tabLayout);
        // findViewById yields null for an id the layout lacks, so a missing view shows up only
        // when its field is used.
        this.viewPager = root.findViewById(R.id.viewPager);
    }

    public static FixtureDetailsBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent and left unattached; the root must be a CoordinatorLayout or
        // the cast throws.
        return new FixtureDetailsBinding((CoordinatorLayout) inflater.inflate(R.layout.activity_fixture_details, null, false));
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
