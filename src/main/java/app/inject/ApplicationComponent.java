package app.inject;

import app.activity.ActivityEntry;

import app.base.BaseComponent;

import app.dialogs.DialogComponent;

import app.entry.ActivityComponentEntry;

import app.listeners.ClickListener;

import app.login.LoginComponent;

import app.managers.ActivityEntryPoint;

import app.purchase.PurchaseComponent;

import app.purchase.callbacks.PurchaseCallbacks;

import app.purchase.entry.PurchaseEntry;

import app.ui.UiComponent;

import app.ui3.Ui3Component;

import app.viewmodel.ViewModelComponentHolder;

import dagger.hilt.internal.GeneratedComponent;


/**
 * Ties a singleton component and an activity-retained component together and passes both to the
 * view model factories it builds. Both references are stored as given, without null checks.
 */
public final class ApplicationComponent implements ViewModelComponentHolder, ActivityEntryPoint, GeneratedComponent, PurchaseCallbacks, UiComponent, ClickListener, PurchaseComponent, PurchaseEntry, ActivityComponentEntry, BaseComponent, DialogComponent, ActivityEntry, Ui3Component, LoginComponent {
    public final ActivityRetainedComponent activityRetainedImpl;
    public final ApplicationComponent selfRef = this;
    public final SingletonComponentImpl singletonImpl;

    public ApplicationComponent(SingletonComponentImpl singletonComponentImpl, ActivityRetainedComponent activityRetainedComponent) {
        this.singletonImpl = singletonComponentImpl;
        this.activityRetainedImpl = activityRetainedComponent;
    }
}
