package ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.e0_2;

public abstract class BaseBindingFragment<B extends s2.a_2> extends e0_2 {
    public s2.a_2 binding;

    public void onBindingCreated(s2.a_2 binding, Bundle savedInstanceState) {
    }

    public abstract s2.a_2 createBinding(LayoutInflater inflater, ViewGroup container);

    @Override
    public final View J(LayoutInflater inflater, ViewGroup container) {
        ld.i_2.u(inflater, "inflater");
        // binding is assigned before the root is read; a null binding fails here with a
        // NullPointerException rather than later in S().
        View root = (this.binding = this.createBinding(inflater, container)).a();
        ld.i_2.t(root, "getRoot(...)");
        return root;
    }

    @Override
    public void S(View view, Bundle savedInstanceState) {
        ld.i_2.u(view, "view");
        // binding is set only in J(), so null here means J() did not run for this view.
        s2.a_2 currentBinding = this.binding;
        if (currentBinding != null) {
            this.onBindingCreated(currentBinding, savedInstanceState);
        } else {
            String message = "Fragment " + this
                    + " did not return a ViewBinding from onCreateView() or this was called before onCreateView().";
            throw new IllegalStateException(message.toString());
        }
    }

    @Override
    public final void L() {
        // After this, S() throws until J() has stored a new binding.
        this.binding = null;
        // Set directly instead of calling super.L()
        U = true;
    }
}
