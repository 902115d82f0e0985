package app.inject;

import app.managers.ActivityRetainedBuilder;

import app.managers.ActivityRetainedInjector;

import app.retained.ActivityRetainedLifecycle;

import generated.GeneratedComponent;

import provider.DoubleCheck;

import provider.Provider;

public final class ActivityRetainedComponent implements ActivityRetainedLifecycle, ActivityRetainedInjector, ActivityRetainedBuilder, GeneratedComponent {
    public final ActivityRetainedComponent selfRef = this;
    public final SingletonComponentImpl singletonImpl;
    public Provider viewModelProvider;

    public ActivityRetainedComponent(SingletonComponentImpl singletonComponentImpl) {
        this.singletonImpl = singletonComponentImpl;
        // DoubleCheck makes every caller of this retained component share one ViewModelDefaults,
        // created on the first get().
        this.viewModelProvider = DoubleCheck.of(new ItemProvider());
    }
}
