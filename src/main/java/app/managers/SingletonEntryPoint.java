package app.managers;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

/** The root hands out service components. */
public interface SingletonEntryPoint extends ServiceComponentManager.ServiceComponentBuilderEntryPoint {
}
