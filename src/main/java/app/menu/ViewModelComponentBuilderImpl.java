/*
 * Implements Hilt's ViewModelComponentBuilder. It holds the singleton and activity-retained
 * components and produces a ViewModelCImpl from them. Hilt calls savedStateHandle and
 * viewModelLifecycle before build. Both setters here return the builder without keeping their
 * argument, so the built component receives only the two parent components.
 */
package app.menu;

import androidx.lifecycle.SavedStateHandle;

import app.inject.ActivityRetainedComponent;
import app.inject.SingletonComponentImpl;
import app.inject.ViewModelCImpl;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/** Builds the view model component for each view model Hilt's factory creates. */
public final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
    public final SingletonComponentImpl singletonImpl;
    public final ActivityRetainedComponent activityRetainedImpl;

    public ViewModelComponentBuilderImpl(SingletonComponentImpl singletonImpl, ActivityRetainedComponent activityRetainedImpl) {
        this.singletonImpl = singletonImpl;
        this.activityRetainedImpl = activityRetainedImpl;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        // Returns this so that Hilt's chained calls continue.
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        return this;
    }

    @Override
    public dagger.hilt.android.components.ViewModelComponent build() {
        // Each build call creates a new component, giving one component per view model.
        return new ViewModelCImpl(singletonImpl, activityRetainedImpl);
    }
}
