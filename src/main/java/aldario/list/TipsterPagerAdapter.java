/*
 * ViewPager2 adapter that hosts a single page, whose fragment type is chosen by pageType: 0 builds
 * a TipsterRankingChildFragment and any other value builds a JackpotTipsChildFragment. Both
 * fragments get the same filterModel in their arguments under the key "tips_filter_model". Because
 * the filter travels in the arguments Bundle, FragmentStateAdapter can recreate the page with its
 * filter.
 */
package aldario.list;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.internal.Intrinsics;

import filters.TipsFilterParams;

import fragments2.TipsterRankingChildFragment;

import app.ui.hilt.JackpotTipsChildFragment;

import ui.base.BaseBindingFragment;

import timber.log.Timber;

public final class TipsterPagerAdapter extends FragmentStateAdapter {
    public final int pageType;

    @Override
    public final BaseBindingFragment createFragment(int position) {
        // pageType is fixed at construction, so every fragment this adapter creates is of the same
        // kind.
        switch (pageType){
            case 0: {
                Timber.Forest.d("FRAG POS " + position);
                // getItemCount() reports one page, so only position 0 is valid and any other position throws.
                if (position != 0) {
                    throw new IllegalStateException("Invalid adapter position");
                }
                // Fails at once on a null filterModel, before any fragment is created.
                Intrinsics.checkNotNullParameter(filterModel, "tipsFilterModel");
                TipsterRankingChildFragment fragment = new TipsterRankingChildFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("tips_filter_model", filterModel);
                fragment.setArguments(bundle);
                return fragment;
            }

            default: {
                Timber.Forest.d("FRAG POS " + position);
                if (position != 0) {
                    throw new IllegalStateException("Invalid adapter position");
                }
                Intrinsics.checkNotNullParameter(filterModel, "tipsFilterModel");
                JackpotTipsChildFragment fragment = new JackpotTipsChildFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("tips_filter_model", filterModel);
                fragment.setArguments(bundle);
                return fragment;
            }
        }
    }

    /**
     * Shared by every fragment this adapter creates. It goes through putParcelable(), so
     * TipsterFilterParams must be Parcelable for this to compile.
     */
    public final TipsFilterParams filterModel;

    @Override
    public final int getItemCount() {
        // Fixed at one page whatever pageType is, which keeps positions other than 0 from reaching
        // createFragment().
        return 1;
    }


    public TipsterPagerAdapter(FragmentActivity fm, TipsFilterParams filterModel, int pageType) {
        super(fm);
        this.pageType = pageType;
        this.filterModel = filterModel;

    }
}
