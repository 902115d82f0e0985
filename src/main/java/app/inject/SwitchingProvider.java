/*
 * Builds each singleton-graph binding on demand: one class serves every binding, and the id fixed
 * at construction picks which recipe get() runs. Recipes fetch dependencies through the provider
 * fields of the shared SingletonComponentImpl. For example, asking for the API service (3) pulls
 * Retrofit (4), which pulls the OkHttp client (5) and user preferences (0), and the client in turn
 * pulls the auth token manager (6), which also needs preferences. get() itself caches nothing; the
 * wrappers set up by SingletonComponentImpl decide whether results are reused.
 */
package app.inject;

import android.content.Context;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.ktx.AuthKt;
import com.google.firebase.ktx.Firebase;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import kotlin.jvm.internal.Intrinsics;

import app.soccer.repository.AuthTokenManager;

import app.modules.AppModule;

import app.analytics.AnalyticsHelperImpl;

import provider.Provider;

import user.prefs.UserPreferences;

import app.auth.AuthRepositoryImpl;

import app.auth.ResourceProvider;

import app.api.SoccerPrisatiaApiService;


public final class SwitchingProvider implements Provider {
    /**
     * Valid ids are 0 to 12; anything else reaches the default branch.
     */
    public final int providerId;
    public final SingletonComponentImpl singletonImpl;

    public SwitchingProvider(SingletonComponentImpl singletonComponentImpl, int providerId) {
        this.singletonImpl = singletonComponentImpl;
        this.providerId = providerId;
    }

    @Override
    public final Object get() {
        SingletonComponentImpl singletonComponentImpl = this.singletonImpl;
        int id = this.providerId;
        switch (id) {
            case 0:
                // A null context is rejected here rather than handed to UserPreferences; the same
                // message is used for every non-nullable result below.
                Context context = singletonComponentImpl.applicationContextModule.context;
                if (context != null) {
                    return new UserPreferences(context);
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            case 1:
                return new AnalyticsHelperImpl();
            case 2:
                // Returns a new DelegatingFactory on each call; it is the SingleCheck wrapper that
                // keeps one per provider.
                return new DelegatingFactory(this, 0);
            case 3:
                AppModule appModule = singletonComponentImpl.appModule;
                Retrofit retrofit = (Retrofit) singletonComponentImpl.retrofitProvider.get();
                // getClass() only forces a null check on the module before the recipe runs; the
                // module is not otherwise used in this branch.
                appModule.getClass();
                Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                // Retrofit generates the interface implementation, and the Kotlin check then
                // rejects a null result with the message shown.
                SoccerPrisatiaApiService apiService = retrofit.create(SoccerPrisatiaApiService.class);
                Intrinsics.checkNotNullExpressionValue(apiService, "create(...)");
                return apiService;
            case 4:
                AppModule appModule2 = singletonComponentImpl.appModule;
                OkHttpClient okHttpClient = (OkHttpClient) singletonComponentImpl.okHttpClientProvider.get();
                // Both dependencies are fetched before any builder work, so a failure in either
                // surfaces before Retrofit setup starts.
                UserPreferences userPreferences = (UserPreferences) singletonComponentImpl.userPreferencesProvider.get();
                appModule2.getClass();
                Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
                Intrinsics.checkNotNullParameter(userPreferences, "preferences");
                Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                // This converter gets its own Gson, separate from the instance bound under id 10.
                Gson gsonEncoder = new Gson();
                GsonConverterFactory gsonConverterFactory = GsonConverterFactory.create(gsonEncoder);
                retrofitBuilder.addConverterFactory(gsonConverterFactory);
                // The base URL is read from the encrypted preferences when this Retrofit is built;
                // because retrofitProvider caches it, a later change to the stored value is not
                // seen by this instance.
                retrofitBuilder.baseUrl(String.valueOf(userPreferences.getEncryptedPrefs().getString("server_api_base_url", "null")));
                retrofitBuilder.client(okHttpClient);
                return retrofitBuilder.build();
            case 5:
                AppModule appModule3 = singletonComponentImpl.appModule;
                AuthTokenManager authTokenManager = (AuthTokenManager) singletonComponentImpl.authInterceptorProvider.get();
                appModule3.getClass();
                Intrinsics.checkNotNullParameter(authTokenManager, "authInterceptor");
                OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
                // The interceptor is the cached AuthTokenManager from id 6, so every request
                // through this client passes that one instance.
                okHttpClientBuilder.addInterceptor(authTokenManager);
                TimeUnit timeUnit = TimeUnit.SECONDS;
                Intrinsics.checkNotNullParameter(timeUnit, "unit");
                // Connect, read and write timeouts all take the same value in that unit.
                okHttpClientBuilder.connectTimeout(60, timeUnit);
                okHttpClientBuilder.readTimeout(60, timeUnit);
                okHttpClientBuilder.writeTimeout(60, timeUnit);
                // OkHttp may also retry a request after a connection failure, on top of the
                // 60-second limits above.
                okHttpClientBuilder.retryOnConnectionFailure(true);
                return okHttpClientBuilder.build();
            case 6:
                AppModule appModule4 = singletonComponentImpl.appModule;
                UserPreferences userPreferences2 = (UserPreferences) singletonComponentImpl.userPreferencesProvider.get();
                appModule4.getClass();
                Intrinsics.checkNotNullParameter(userPreferences2, "userPreferences");
                // The token manager and the Retrofit recipe share the same cached UserPreferences
                // from id 0.
                return new AuthTokenManager(userPreferences2);
            case 7:
                return new DelegatingFactory(this, 1);
            case 8:
                return new DelegatingFactory(this, 2);
            case 9:
                AppModule appModule5 = singletonComponentImpl.appModule;
                appModule5.getClass();
                // Firebase auth comes from the library's Kotlin extension; a null result becomes
                // the same NullPointerException as the context cases.
                FirebaseAuth auth = AuthKt.getAuth(Firebase.INSTANCE);
                if (auth != null) {
                    return auth;
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            case 10:
                AppModule appModule6 = singletonComponentImpl.appModule;
                appModule6.getClass();
                return new Gson();
            case 11:
                AppModule appModule7 = singletonComponentImpl.appModule;
                ResourceProvider resourceProvider = (ResourceProvider) singletonComponentImpl.resourceProviderProvider.get();
                FirebaseAuth firebaseAuth = (FirebaseAuth) singletonComponentImpl.firebaseAuthProvider.get();
                appModule7.getClass();
                Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
                Intrinsics.checkNotNullParameter(firebaseAuth, "firebaseAuth");
                // Both inputs, resources (12) and Firebase auth (9), are cached, so every
                // repository built here shares them.
                return new AuthRepositoryImpl(resourceProvider, firebaseAuth);
            case 12:
                Context context2 = singletonComponentImpl.applicationContextModule.context;
                if (context2 != null) {
                    return new ResourceProvider(context2);
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            default:
                // AssertionError(int) turns the unmatched id into its message, so the bad value
                // shows in the error.
                throw new AssertionError(id);
        }
    }
}
