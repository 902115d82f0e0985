package app.ui;

import app.ui.details.AppBarTitleListener;

import ui.base.BaseActivity;

/**
 * Stores the screen kind and activity as given; neither is checked here.
 */
public final class FixtureDetailsRequest extends AppBarTitleListener {
    public final int kind;
    public final BaseActivity callback;

    public FixtureDetailsRequest(BaseActivity activity, int kind) {
        super();
        this.kind = kind;
        this.callback = activity;
    }
}
