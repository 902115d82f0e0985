/*
 * Root dependency graph: it keeps the context holder, the module objects and one provider field
 * per binding. Each provider is a SwitchingProvider tagged with an id, and SwitchingProvider.get()
 * maps that id to a construction recipe. A recipe reaches its dependencies by calling get() on
 * other fields of this object, so bindings link through shared state rather than constructor
 * arguments. Child graphs for retained activity scopes and services come from builders that pass
 * this instance down.
 */
package app.inject;

import app.context.ContextHolder;

import app.modules.AppModule;

import provider.DoubleCheck;

import provider.Provider;

import provider.SingleCheck;

import app.singleton.SingletonLifecycle;

import app.managers.RetainedComponentBuilderEntryPoint;

import dagger.hilt.internal.GeneratedComponent;

import app.marker.SingletonMarker;

import app.managers.SingletonEntryPoint;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

import java.util.Collections;
import java.util.Set;

public final class SingletonComponentImpl implements SingletonLifecycle, RetainedComponentBuilderEntryPoint, SingletonEntryPoint, GeneratedComponent, SingletonAccessor, SingletonMarker {
    /**
     * The constructor only wraps providers and never calls get(), so assignment order need not
     * follow dependency order; every field just has to be set before the first get().
     */
    public Provider authRepositoryProvider;
    public Provider authInterceptorProvider;
    public final ContextHolder applicationContextModule;
    public final AppModule appModule;
    public Provider apiServiceProvider;
    public Provider firebaseAuthProvider;
    public Provider gsonEncoderProvider;
    public Provider firstFactoryProvider;
    public Provider analyticsHelperProvider;
    public final AppModule networkModule;
    public Provider okHttpClientProvider;
    public Provider userPreferencesProvider;
    public Provider secondFactoryProvider;
    public Provider thirdFactoryProvider;
    public Provider resourceProviderProvider;
    public Provider retrofitProvider;
    public final SingletonComponentImpl selfRef = this;

    /**
     * Argument order matters: the first AppModule becomes networkModule and the third becomes
     * appModule, which is the one all providers read.
     */
    public SingletonComponentImpl(AppModule networkModule, ContextHolder contextHolder, AppModule appModule) {
        this.applicationContextModule = contextHolder;
        this.appModule = appModule;
        this.networkModule = networkModule;
        // DoubleCheck caches the first result, so preferences, analytics, the HTTP stack, the API
        // service, Firebase auth, Gson, resources and the auth repository are each built once per
        // graph.
        this.userPreferencesProvider = DoubleCheck.of(new SwitchingProvider(this, 0));
        this.analyticsHelperProvider = DoubleCheck.of(new SwitchingProvider(this, 1));
        this.authInterceptorProvider = DoubleCheck.of(new SwitchingProvider(this, 6));
        this.okHttpClientProvider = DoubleCheck.of(new SwitchingProvider(this, 5));
        this.retrofitProvider = DoubleCheck.of(new SwitchingProvider(this, 4));
        this.apiServiceProvider = DoubleCheck.of(new SwitchingProvider(this, 3));
        // Ids 2, 7 and 8 go through SingleCheck instead; each of them builds a DelegatingFactory
        // pointing back at its own SwitchingProvider.
        this.firstFactoryProvider = SingleCheck.of(new SwitchingProvider(this, 2));
        this.secondFactoryProvider = SingleCheck.of(new SwitchingProvider(this, 7));
        this.thirdFactoryProvider = SingleCheck.of(new SwitchingProvider(this, 8));
        this.firebaseAuthProvider = DoubleCheck.of(new SwitchingProvider(this, 9));
        this.gsonEncoderProvider = DoubleCheck.of(new SwitchingProvider(this, 10));
        this.resourceProviderProvider = DoubleCheck.of(new SwitchingProvider(this, 12));
        this.authRepositoryProvider = DoubleCheck.of(new SwitchingProvider(this, 11));
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // The holder passed in is ignored, and each build() returns a new
        // ActivityRetainedComponent sharing this singleton graph, so two builds never share
        // retained state.
        return new ActivityRetainedComponentBuilder() {
            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(dagger.hilt.android.internal.managers.SavedStateHandleHolder holder) {
                return this;
            }

            @Override
            public dagger.hilt.android.components.ActivityRetainedComponent build() {
                return new ActivityRetainedComponent(selfRef);
            }
        };
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        // As with the retained builder, the service argument is dropped and each build() yields a
        // new ServiceComponent bound to this graph.
        return new ServiceComponentBuilder() {
            @Override
            public ServiceComponentBuilder service(android.app.Service service) {
                return this;
            }

            @Override
            public dagger.hilt.android.components.ServiceComponent build() {
                return new ServiceComponent(selfRef);
            }
        };
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        // An empty set means no value is bound for this flag; Collections.emptySet() is immutable,
        // so callers cannot add to it.
        return Collections.emptySet();
    }
}
