/*
 * Grid layout manager that also implements ActionModeCallback, overriding J0 and offering a
 * protected no-argument constructor that passes 0 to GridLayoutManager.
 */
package ke.co.ipandasoft.jackpotpredictions.core.fixturesadapter.fastscroller;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import mb.ActionModeCallback;

public class SmoothScrollGridLayoutManager extends GridLayoutManager implements ActionModeCallback {
    @Override
    public final void J0(RecyclerView recyclerView, int position) {
        throw null;
    }

    protected SmoothScrollGridLayoutManager() {
        super(0);
    }
}
