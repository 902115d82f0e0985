/*
 * Implements an action mode drawn in an ActionBarContextView. Title, subtitle and custom view
 * calls are forwarded to that view, while lifecycle events go to the ActionModeCallback. The mode
 * owns a MenuBuilder whose callback is this object, so item clicks and menu changes come back here
 * and are passed to the callback. The callback prepares the menu on each invalidate and is told
 * once when the mode finishes.
 */
package app.menu;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

import menu.MenuBuilder;
import menu.MenuCallback;

public final class ToolbarActionMode extends ActionModeBase implements MenuCallback {
    public final Context context;
    public final ActionBarContextView actionBarView;
    public final ActionModeCallback callback;
    public boolean finished;
    public final MenuBuilder menu;
    public WeakReference viewRef;

    public ToolbarActionMode(Context context, ActionBarContextView actionBarContextView, ActionModeCallback actionModeCallback) {
        this.context = context;
        this.actionBarView = actionBarContextView;
        this.callback = actionModeCallback;
        MenuBuilder menuBuilder = new MenuBuilder(actionBarContextView.getContext());
        // Sets the menu's default show-as-action value to 1 before any items are added through it.
        menuBuilder.defaultShowAsAction = 1;
        this.menu = menuBuilder;
        // Registering this object as the menu's callback is what routes onActionItemClicked and
        // onMenuUpdated back into this class.
        this.menu.callback = this;
    }

    @Override // ActionModeBase
    public final void finish() {
        // The finished flag makes repeat calls do nothing, so onDestroyActionMode reaches the
        // callback only on the first call.
        if (this.finished) {
            return;
        }
        this.finished = true;
        this.callback.onDestroyActionMode(this);
    }

    @Override // ActionModeBase
    public final View getCustomView() {
        // Only a weak reference is kept, so this returns null if no view was set, if it was
        // cleared with null, or if the view has been collected.
        WeakReference weakReference = this.viewRef;
        if (weakReference != null) {
            return (View) weakReference.get();
        }
        return null;
    }

    @Override // ActionModeBase
    public final MenuBuilder getMenu() {
        return this.menu;
    }

    @Override // ActionModeBase
    public final MenuInflater getMenuInflater() {
        // Creates a new inflater bound to the context view's context on every call.
        return new ActionMenuInflater(this.actionBarView.getContext());
    }

    @Override // ActionModeBase
    public final CharSequence getSubtitle() {
        return this.actionBarView.getSubtitle();
    }

    @Override // ActionModeBase
    public final CharSequence getTitle() {
        return this.actionBarView.getTitle();
    }

    @Override // ActionModeBase
    public final void invalidate() {
        this.callback.onPrepareActionMode(this, this.menu);
    }

    @Override // ActionModeBase
    public final boolean isTitleOptional() {
        return this.actionBarView.J;
    }

    @Override // menu.MenuCallback
    public final boolean onActionItemClicked(MenuBuilder menuBuilder, final MenuItem menuItem) {
        return this.callback.onActionItemSelected(this, menuItem);
    }

    @Override // menu.MenuCallback
    public final void onMenuUpdated(MenuBuilder menuBuilder) {
        // Runs onPrepareActionMode again for the changed menu, then calls n() on the context
        // view's presenter only when one is present.
        invalidate();
        androidx.appcompat.widget.n_2 presenter = this.actionBarView.d;
        if (presenter != null) {
            presenter.n();
        }
    }

    @Override // ActionModeBase
    public final void setCustomView(View view) {
        this.actionBarView.setCustomView(view);
        this.viewRef = view != null ? new WeakReference(view) : null;
    }

    @Override // ActionModeBase
    public final void setSubtitle(int i) {
        // The resource id is resolved with the context given to the constructor, not the context
        // view's own context.
        setSubtitle(this.context.getString(i));
    }

    @Override // ActionModeBase
    public final void setTitle(int i) {
        setTitle(this.context.getString(i));
    }

    @Override // ActionModeBase
    public final void setSubtitle(CharSequence charSequence) {
        this.actionBarView.setSubtitle(charSequence);
    }

    @Override // ActionModeBase
    public final void setTitle(CharSequence charSequence) {
        this.actionBarView.setTitle(charSequence);
    }

    @Override // ActionModeBase
    public final void setTitleOptional(boolean z) {
        // Keeps the hint in the inherited field and also passes it to the context view;
        // isTitleOptional reads the view's field J, not this one.
        this.titleOptionalHint = z;
        this.actionBarView.setTitleOptional(z);
    }
}
