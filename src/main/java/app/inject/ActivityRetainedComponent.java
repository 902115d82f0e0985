/*
 * Sits between the singleton graph and activity graphs for one retained scope. It keeps the shared
 * SingletonComponentImpl and lazily makes one lifecycle object for the whole scope. It also hands
 * out builders whose build() pairs that singleton graph with this instance to make a new
 * ActivityComponentImpl.
 */
package app.inject;

import app.managers.ActivityRetainedBuilder;

import app.managers.ActivityRetainedInjector;

import app.retained.ActivityRetainedLifecycle;

import dagger.hilt.internal.GeneratedComponent;

import provider.DoubleCheck;

import provider.Provider;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

public final class ActivityRetainedComponent implements ActivityRetainedLifecycle, ActivityRetainedInjector, ActivityRetainedBuilder, GeneratedComponent {
    public final ActivityRetainedComponent selfRef = this;
    public final SingletonComponentImpl singletonImpl;
    public Provider retainedLifecycleProvider;

    public ActivityRetainedComponent(SingletonComponentImpl singletonComponentImpl) {
        this.singletonImpl = singletonComponentImpl;
        // DoubleCheck makes every caller of this retained component share one RetainedLifecycleImpl,
        // created on the first get().
        this.retainedLifecycleProvider = DoubleCheck.of(new RetainedLifecycleProvider());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // The activity given to activity() is dropped and the builder returns itself, so only
        // build() has any effect.
        return new ActivityComponentBuilder() {
            @Override
            public ActivityComponentBuilder activity(android.app.Activity activity) {
                return this;
            }

            @Override
            public dagger.hilt.android.components.ActivityComponent build() {
                return new ActivityComponentImpl(singletonImpl, selfRef);
            }
        };
    }

    @Override
    public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // Casts the provider's result; because the provider is double-checked, every call on this
        // component returns the same object.
        return (dagger.hilt.android.ActivityRetainedLifecycle) retainedLifecycleProvider.get();
    }
}
