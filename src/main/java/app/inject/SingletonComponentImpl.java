package app.inject;

import app.context.ContextHolder;

import app.modules.InfoDialogs;

import provider.DoubleCheck;

import provider.Provider;

import provider.SingleCheck;

import app.singleton.SingletonLifecycle;

import app.managers.SingletonComponent;

import generated.GeneratedComponent;

import app.marker.SingletonMarker;

import app.managers.SingletonEntryPoint;

/**
 * Root component. It owns the module instances and every app-wide provider, and each provider
 * reaches back through this object for its dependencies.
 */
public final class SingletonComponentImpl implements SingletonLifecycle, SingletonComponent, SingletonEntryPoint, GeneratedComponent, SingletonAccessor, SingletonMarker {
    public Provider authRepositoryProvider;
    public Provider authInterceptorProvider;
    public final ContextHolder applicationContextModule;
    public final InfoDialogs appModule;
    public Provider apiServiceProvider;
    public Provider firebaseAuthProvider;
    public Provider gsonProvider;
    public Provider interceptorProvider;
    public Provider loggingProvider;
    public final InfoDialogs networkModule;
    public Provider okHttpClientProvider;
    public Provider preferencesProvider;
    public Provider secondFactoryProvider;
    public Provider thirdFactoryProvider;
    public Provider resourceProviderProvider;
    public Provider retrofitProvider;
    public final SingletonComponentImpl selfRef = this;

    /**
     * Argument order matters: the first InfoDialogs becomes networkModule and the third becomes
     * appModule, which is the one all providers read.
     */
    public SingletonComponentImpl(InfoDialogs infoDialogs, ContextHolder contextHolder, InfoDialogs infoDialogs2) {
        this.applicationContextModule = contextHolder;
        this.appModule = infoDialogs2;
        this.networkModule = infoDialogs;
        // The order of these assignments is free because providers read sibling fields only inside
        // get(). No get() may run before the constructor finishes.
        this.preferencesProvider = DoubleCheck.of(new SwitchingProvider(this, 0));
        this.loggingProvider = DoubleCheck.of(new SwitchingProvider(this, 1));
        this.authInterceptorProvider = DoubleCheck.of(new SwitchingProvider(this, 6));
        this.okHttpClientProvider = DoubleCheck.of(new SwitchingProvider(this, 5));
        this.retrofitProvider = DoubleCheck.of(new SwitchingProvider(this, 4));
        this.apiServiceProvider = DoubleCheck.of(new SwitchingProvider(this, 3));
        // SingleCheck caches without locking, so concurrent first calls may each build a
        // DelegatingFactory. The DoubleCheck providers are built exactly once.
        this.interceptorProvider = SingleCheck.of(new SwitchingProvider(this, 2));
        this.secondFactoryProvider = SingleCheck.of(new SwitchingProvider(this, 7));
        this.thirdFactoryProvider = SingleCheck.of(new SwitchingProvider(this, 8));
        this.firebaseAuthProvider = DoubleCheck.of(new SwitchingProvider(this, 9));
        this.gsonProvider = DoubleCheck.of(new SwitchingProvider(this, 10));
        this.resourceProviderProvider = DoubleCheck.of(new SwitchingProvider(this, 12));
        this.authRepositoryProvider = DoubleCheck.of(new SwitchingProvider(this, 11));
    }
}
