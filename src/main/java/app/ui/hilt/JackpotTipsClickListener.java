/*
 * Opens the tips filter bottom sheet when a JackpotTipsFragment chip is tapped, and clickType
 * decides which filter the sheet is told to show.
 */
package app.ui.hilt;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import fragments.FilterBottomSheetFragment;


public final class JackpotTipsClickListener implements View.OnClickListener {
    /**
     * 0 selects the win-rate filter, and any other value selects the jackpot categories filter.
     */
    public final int clickType;
    public final JackpotTipsFragment fragment;

    public JackpotTipsClickListener(JackpotTipsFragment fragment, int clickType) {
        this.clickType = clickType;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int clickType = this.clickType;
        JackpotTipsFragment fragment = this.fragment;
        switch (clickType) {
            case 0:
                FragmentManager requireSupportFragmentManager = fragment.requireActivity().getSupportFragmentManager();
                // The fragment is passed to the sheet's constructor, and the filter kind goes in
                // as the "ARG_TIPS_FILTER_PARAM" argument.
                FilterBottomSheetFragment tipsFilterBottomSheetFragment = new FilterBottomSheetFragment(fragment);
                Bundle bundle = new Bundle(1);
                bundle.putString("ARG_TIPS_FILTER_PARAM", "USER_WIN_RATE_FILTER_PARAM");
                tipsFilterBottomSheetFragment.setArguments(bundle);
                // Both cases show the sheet on the activity's fragment manager under the same tag.
                tipsFilterBottomSheetFragment.show(requireSupportFragmentManager, "JackpotTipsFilterBottomSheet");
                return;
            default:
                // Any value other than 0 lands here, not only 1.
                FragmentManager requireSupportFragmentManager2 = fragment.requireActivity().getSupportFragmentManager();
                FilterBottomSheetFragment tipsFilterBottomSheetFragment2 = new FilterBottomSheetFragment(fragment);
                Bundle bundle2 = new Bundle(1);
                bundle2.putString("ARG_TIPS_FILTER_PARAM", "JACKPOT_CATEGORIES_FILTER_PARAM");
                tipsFilterBottomSheetFragment2.setArguments(bundle2);
                tipsFilterBottomSheetFragment2.show(requireSupportFragmentManager2, "JackpotTipsFilterBottomSheet");
                return;
        }
    }
}
