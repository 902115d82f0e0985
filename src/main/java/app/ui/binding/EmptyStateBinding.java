package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ke.co.ipandasoft.jackpotpredictions.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * One class serves two layouts. kind decides which cast getRoot applies to rootView.
 */
public final class EmptyStateBinding implements ViewBinding {
    public final int kind;
    public final ViewGroup rootView;
    public final View container;
    public final View errorViewTxt;
    public final ImageView noDataYetImg;

    /**
     * Linear-layout form, kind 2. The root also serves as the container.
     */
    public EmptyStateBinding(LinearLayout rootView, LinearLayout container, TextView errorViewTxt, ImageView noDataYetImg) {
        this.kind = 2;
        this.rootView = rootView;
        this.container = container;
        this.errorViewTxt = errorViewTxt;
        this.noDataYetImg = noDataYetImg;
    }

    /**
     * The view must be a LinearLayout or the cast throws. missingId always holds the ID of the
     * lookup that failed, so the exception names the absent view.
     */
    public static EmptyStateBinding bind(View view) {
        LinearLayout view2 = (LinearLayout) view;
        int missingId = R.id.errorViewTxt;
        TextView txtErrorView = (TextView) ViewBindings.findChildViewById(view, R.id.errorViewTxt);
        if (txtErrorView != null) {
            missingId = R.id.noDataYetImg;
            ImageView noDataImg = (ImageView) ViewBindings.findChildViewById(view, R.id.noDataYetImg);
            if (noDataImg != null) {
                return new EmptyStateBinding(view2, view2, txtErrorView, noDataImg);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override // ViewBinding
    public final View getRoot() {
        int i = this.kind;
        ViewGroup view = this.rootView;
        switch (i) {
            case 0:
                return (ScrollView) view;
            case 1:
                return (ConstraintLayout) view;
            default:
                return (LinearLayout) view;
        }
    }

    /**
     * Constraint-layout form, kind 1. Here errorViewTxt holds the content layout and container
     * holds the progress bar.
     */
    public EmptyStateBinding(ConstraintLayout rootView, ConstraintLayout contentLayout, ProgressBar progressBar, ImageView imageView) {
        this.kind = 1;
        this.rootView = rootView;
        this.errorViewTxt = contentLayout;
        this.container = progressBar;
        this.noDataYetImg = imageView;
    }
}
