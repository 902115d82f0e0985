/*
 * Inflates the create-tip sheet and looks up its views by id once, keeping them in public final
 * fields for the sheet to use. The layout root must be a LinearLayout, because inflate casts it.
 * Views are found with findViewById, so an id missing from the layout leaves its field null
 * instead of failing at inflate time.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ke.co.ipandasoft.jackpotpredictions.R;

/** Binding of R.layout.bottom_sheet_create_jackpot_tip (the create-tip sheet). */
public final class BottomSheetCreateJackpotTipBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView txtTipDescription;
    public final RecyclerView userBetRecyclerView;
    /**
     * Typed as CompoundButton, so the layout may use any checkable view with that id for the
     * premium flag.
     */
    public final CompoundButton switchPremiumTip;
    public final Button createTipButton;
    public final Button cancelButton;

    private BottomSheetCreateJackpotTipBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.txtTipDescription = rootView.findViewById(R.id.txtTipDescription);
        this.userBetRecyclerView = rootView.findViewById(R.id.userBetRecyclerView);
        this.switchPremiumTip = rootView.findViewById(R.id.switchPremiumTip);
        this.createTipButton = rootView.findViewById(R.id.createTipButton);
        this.cancelButton = rootView.findViewById(R.id.cancelButton);
    }

    public static BottomSheetCreateJackpotTipBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view by hand keeps the returned root as
        // the inflated view. Passing true would return the parent instead.
        View root = inflater.inflate(R.layout.bottom_sheet_create_jackpot_tip, parent, false);
        // With attachToParent true, parent must not be null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return new BottomSheetCreateJackpotTipBinding((LinearLayout) root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
