package ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseBindingFragment<B extends ViewBinding> extends Fragment {
    public B binding;

    public void onBindingCreated(B binding, Bundle savedInstanceState) {
    }

    public abstract ViewBinding createBinding(LayoutInflater inflater, ViewGroup container);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // binding is assigned before the root is read; a null binding fails here with a
        // NullPointerException rather than later in onViewCreated().
        View root = (this.binding = (B) this.createBinding(inflater, container)).getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // binding is set only in onCreateView(), so null here means it did not run for this view.
        B currentBinding = this.binding;
        if (currentBinding != null) {
            this.onBindingCreated(currentBinding, savedInstanceState);
        } else {
            String message = "Fragment " + this
                    + " did not return a ViewBinding from onCreateView() or this was called before onCreateView().";
            throw new IllegalStateException(message.toString());
        }
    }

    @Override
    public final void onDestroyView() {
        // After this, onViewCreated() throws until onCreateView() has stored a new binding.
        this.binding = null;
        super.onDestroyView();
    }
}
