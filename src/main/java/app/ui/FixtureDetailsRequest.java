package app.ui;

import ui.base.BaseActivity;

/**
 * Stores the request code and activity as given; neither is checked here.
 */
public final class FixtureDetailsRequest extends lc.a_2 {
    public final int requestCode;
    public final BaseActivity callback;

    public FixtureDetailsRequest(BaseActivity lifecycleScope, int i) {
        super();
        this.requestCode = i;
        this.callback = lifecycleScope;
    }
}
