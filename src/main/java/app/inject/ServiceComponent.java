/*
 * Service-level graph that keeps only a reference to the singleton graph; the singleton graph's
 * service builder makes a new one on every build().
 */
package app.inject;

import app.messaging.ServiceLifecycle;

import dagger.hilt.internal.GeneratedComponent;

public final class ServiceComponent implements GeneratedComponent, ServiceLifecycle {
    public final SingletonComponentImpl singletonImpl;

    public ServiceComponent(SingletonComponentImpl singletonComponentImpl) {
        this.singletonImpl = singletonComponentImpl;
    }
}
