package app.inject;

import app.activity.ActivityEntry;

import app.base.BaseComponent;

import app.dialogs.DialogComponent;

import app.entry.ActivityComponentEntry;

import app.listeners.ClickListener;

import app.login.LoginComponent;

import app.managers.ActivityEntryPoint;

import app.menu.ViewModelFactories;

import app.purchase.PurchaseComponent;

import app.purchase.callbacks.PurchaseCallbacks;

import app.purchase.entry.PurchaseEntry;

import app.status.AppStatus;

import app.ui.UiComponent;

import app.ui.hilt.KotlinIntrinsics;

import app.ui3.Ui3Component;

import app.viewmodel.ViewModelComponentBuilder;

import app.viewmodel.ViewModelComponentHolder;

import generated.GeneratedComponent;

import maps.ImmutableMap;

import provider.MapFactory;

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

    public final ViewModelComponentBuilder createViewModelComponent() {
        int state = AppStatus.state;
        // Alternating view model keys and values for the key map.
        Object[] entries = new Object[10];
        entries[0] = "vd.g";
        Boolean enabled = Boolean.TRUE;
        // All five keys map to this same Boolean.TRUE, so it is checked once before going into the
        // map.
        KotlinIntrinsics.checkEntryNotNull("vd.g", enabled);
        entries[1] = enabled;
        entries[2] = "mc.e";
        entries[3] = enabled;
        entries[4] = "qd.c";
        entries[5] = enabled;
        entries[6] = "wc.d";
        entries[7] = enabled;
        entries[8] = "hc.e";
        entries[9] = enabled;
        // Five pairs from ten slots: entries[2k] is a key and entries[2k+1] is its value. Adding a
        // key means growing the array by two and raising the count to match.
        ImmutableMap keys = ImmutableMap.create(5, entries, null);
        MapFactory mapFactory = new MapFactory(keys);
        // Each call builds a fresh map and builder; nothing here is cached between calls.
        return new ViewModelComponentBuilder(mapFactory, new ViewModelFactories(this.singletonImpl, this.activityRetainedImpl));
    }
}
