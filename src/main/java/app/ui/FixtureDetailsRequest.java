package app.ui;

import app.ui.details.AppBarTitleListener;

import ui.base.BaseActivity;

/**
 * Stores the request code and activity as given; neither is checked here.
 * The request code is also kept as kind, the name AppBarTitleListener reads.
 */
public final class FixtureDetailsRequest extends AppBarTitleListener {
    public final int requestCode;
    public final int kind;
    public final BaseActivity callback;

    public FixtureDetailsRequest(BaseActivity lifecycleScope, int i) {
        super();
        this.requestCode = i;
        this.kind = i;
        this.callback = lifecycleScope;
    }
}
