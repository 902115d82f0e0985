/*
 * Has no fields or constructor arguments, so all instances behave alike. get() is typed Object, so
 * the caller casts the result.
 */
package app.inject;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import provider.Provider;

/**
 * Every get() returns a new RetainedLifecycleImpl; any sharing comes from the wrapper that holds this
 * provider.
 */
public final class RetainedLifecycleProvider implements Provider {
    @Override
    public final Object get() {
        return new RetainedLifecycleImpl();
    }
}
