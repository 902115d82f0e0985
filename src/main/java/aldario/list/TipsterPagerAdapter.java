package aldario.list;

import android.os.Bundle;

import androidx.fragment.app.h0_2;

import filters.TipsFilterParams;

import fragments2.TipsterRankingChildFragment;

import app.ui.hilt.JackpotTipsChildFragment;

import ui.base.BaseBindingFragment;

import v2.h_2;

public final class TipsterPagerAdapter extends h_2 {
    public final int pageType;

    @Override
    public final BaseBindingFragment v(int position) {
        // pageType 0 builds the tipster ranking page; any other value builds the jackpot tips
        // page.
        switch (pageType){
            case 0: {
                bg.c_2.a.c(g.i_2.i("FRAG POS ", position));
                // c() reports one page, so only position 0 is valid and any other position throws.
                if (position != 0) {
                    throw new IllegalStateException("Invalid adapter position");
                }
                int companion = TipsterRankingChildFragment.Companion;
                ld.i_2.u(filterModel, "tipsFilterModel");
                TipsterRankingChildFragment fragment = new TipsterRankingChildFragment();
                Bundle bundle = new Bundle();
                // The filter is passed as a Parcelable argument under "tips_filter_model", the
                // only argument set on the fragment.
                bundle.putParcelable("tips_filter_model", filterModel);
                fragment.c0(bundle);
                return fragment;
            }

            default: {
                bg.c_2.a.c(g.i_2.i("FRAG POS ", position));
                if (position != 0) {
                    throw new IllegalStateException("Invalid adapter position");
                }
                int companion = JackpotTipsChildFragment.Companion;
                ld.i_2.u(filterModel, "tipsFilterModel");
                JackpotTipsChildFragment fragment = new JackpotTipsChildFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("tips_filter_model", filterModel);
                fragment.c0(bundle);
                return fragment;
            }
        }
    }

    public final TipsFilterParams filterModel;

    @Override
    public final int c() {
        // Fixed at one page whatever pageType is, which keeps positions other than 0 from reaching
        // v().
        return 1;
    }


    public TipsterPagerAdapter(h0_2 fm, TipsFilterParams filterModel, int pageType) {
        super(fm);
        this.pageType = pageType;
        this.filterModel = filterModel;

    }
}
