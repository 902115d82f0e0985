/*
 * Adds a gateway header and a bearer token to each request it intercepts, keeping the token and
 * the time it was saved in encrypted preferences. intercept runs small coroutine blocks in turn on
 * the calling thread to read the token and timestamp, judge the token's age and copy the request.
 * When no usable token is saved, or the saved one is at least 1800 seconds old, fetchAuthToken
 * logs in over its own Retrofit client. saveToken then stores the result with the current time.
 */
package app.soccer.repository;

import android.content.SharedPreferences;

import api.AuthApiService;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.converter.gson.GsonConverterFactory;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import kotlin.coroutines.EmptyCoroutineContext;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor.Chain;
import com.google.gson.Gson;
import ke.co.ipandasoft.jackpotpredictions.modules.prisatia.apiresponses.AuthUserResponse;
import ke.co.ipandasoft.jackpotpredictions.modules.prisatia.models.ApiAuthPayload;
import logging.AppLogger;
import logging.Logger;
import user.prefs.UserPreferences;
import retrofit2.Retrofit;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public final class AuthTokenManager implements Interceptor {
    /** Timeout of the token call. */
    private static final long TIMEOUT_SECONDS = 30;

    public final UserPreferences encryptedPrefs;

    public AuthTokenManager(UserPreferences encryptedPrefs) {
        this.encryptedPrefs = encryptedPrefs;
    }

    /**
     * Synchronized on this manager, so two requests cannot read, fetch and save the token through
     * it at once; a slow login holds up every other request on the same instance.
     */
    @Override
    public final synchronized Response intercept(Chain chain) throws IOException {
        String bearerToken;
        String savedToken = (String) runBlocking(new ApiAuthTokenLoader(this, null));
        String lastToken = (String) runBlocking(new LastTokenTimestampLoader(this, null));
        // Age is judged before the branch is chosen; a null timestamp is passed in and counts as
        // expired, though that case then takes the fresh-login branch anyway.
        boolean expiredOk = (Boolean) runBlocking(new TokenTimestampExpiredCheck(this, lastToken, null));
        Logger logger = AppLogger.logger;
        logger.setTag(AuthTokenManager.class.getSimpleName());
        logger.log("Last Timestamp Save: " + encryptedPrefs.getEncryptedPrefs().getString("last_token_timestamp", null));
        final Request.Builder newBuilder = (Request.Builder) runBlocking(new AuthRequestBuilderFactory(chain, null));
        String gatewayHeaderName = String.valueOf(encryptedPrefs.getEncryptedPrefs().getString("api_gateway_header_value", null));
        String gatewayToken = encryptedPrefs.getEncryptedPrefs().getString("api_gateway_authentication_token", null);
        // Both values go through String.valueOf, so a missing preference is sent as the text
        // "null", even as the header name.
        newBuilder.header(gatewayHeaderName, String.valueOf(gatewayToken));
        // A saved token with a saved timestamp is reused until it expires; otherwise a new one is fetched.
        if (!Intrinsics.areEqual(savedToken, "null") && lastToken != null && !StringsKt.isBlank(lastToken)) {
            // Refresh only when the saved token has text and its age reached 1800 seconds; a blank
            // or younger token goes out as saved.
            if (!StringsKt.isBlank(savedToken) && expiredOk) {
                String newSavedToken = (String) runBlocking(new TokenRefreshFetcher(this, null));
                saveToken(newSavedToken);
                logger.setTag(AuthTokenManager.class.getSimpleName());
                logger.log("Last timestamp " + encryptedPrefs.getEncryptedPrefs().getString("last_token_timestamp", null));
                logger.setTag(AuthTokenManager.class.getSimpleName());
                logger.log("New updated Token appended to request.");
                bearerToken = "Bearer " + newSavedToken;
            } else {
                logger.setTag(AuthTokenManager.class.getSimpleName());
                logger.log("Saved Token appended.");
                bearerToken = "Bearer " + savedToken;
            }
        } else {
            // Reached when the token is the text "null" or the timestamp is null or blank; a
            // failed login saves "null", so the next request lands here again.
            String newToken = (String) runBlocking(new FreshTokenFetcher(this, null));
            saveToken(newToken);
            logger.setTag(AuthTokenManager.class.getSimpleName());
            logger.log("New Token appended to request.");
            bearerToken = "Bearer " + newToken;
        }
        // Request.Builder.header replaces any Authorization value already on the request, so the
        // stored token is what goes out.
        newBuilder.header("Authorization", bearerToken);
        return chain.proceed(newBuilder.build());
    }

    /** Runs one step to completion on the calling thread. */
    private static Object runBlocking(Function2<Object, Object, Object> block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            // An interrupt while waiting leaves intercept as an unchecked IllegalStateException
            // rather than an IOException.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Ignores a blank token and leaves both stored values as they were; any other text, including
     * "null", is stored with the current time in milliseconds.
     */
    public final void saveToken(String str) {
        if (!(StringsKt.isBlank(str))) {
            UserPreferences userPreferences = encryptedPrefs;
            Intrinsics.checkNotNullParameter(str, "value");
            SharedPreferences tokenPrefs = userPreferences.getEncryptedPrefs();
            Intrinsics.checkNotNullExpressionValue(tokenPrefs, "<get-encryptedPrefs>(...)");
            SharedPreferences.Editor tokenEditor = tokenPrefs.edit();
            tokenEditor.putString("api_authentication_token", str);
            // apply updates the in-memory preferences at once and writes to disk later, so the
            // next intercept reads the new token.
            tokenEditor.apply();
            String timestamp = String.valueOf(System.currentTimeMillis());
            SharedPreferences timestampPrefs = userPreferences.getEncryptedPrefs();
            Intrinsics.checkNotNullExpressionValue(timestampPrefs, "<get-encryptedPrefs>(...)");
            SharedPreferences.Editor timestampEditor = timestampPrefs.edit();
            timestampEditor.putString("last_token_timestamp", timestamp);
            timestampEditor.apply();
        }
    }

    /**
     * Logs in with the user name and password from the preferences and returns the JWT from the
     * reply. It returns the text "null" for a non-2xx reply, a missing body or a missing JWT. It
     * builds its own OkHttp client, to which this interceptor is not added, and runs the call
     * synchronously on the calling thread.
     */
    public static final String fetchAuthToken(AuthTokenManager authTokenManager, UserPreferences userPreferences) {
        String login = String.valueOf(userPreferences.getEncryptedPrefs().getString("server_api_user_name", null));
        String password = String.valueOf(userPreferences.getEncryptedPrefs().getString("server_api_auth_password", null));
        ApiAuthPayload authUserPayload = new ApiAuthPayload(login, password);
        SharedPreferences preferences = userPreferences.getEncryptedPrefs();
        String token = "null";
        String baseUrl = String.valueOf(preferences.getString("server_api_base_url", "null"));
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        Intrinsics.checkNotNullParameter(unit, "unit");
        okHttpClientBuilder.readTimeout(TIMEOUT_SECONDS, unit);
        okHttpClientBuilder.writeTimeout(TIMEOUT_SECONDS, unit);
        okHttpClientBuilder.connectTimeout(TIMEOUT_SECONDS, unit);
        okHttpClientBuilder.retryOnConnectionFailure(true);
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(baseUrl);
        retrofitBuilder.client(okHttpClientBuilder.build());
        Gson gson = new Gson();
        GsonConverterFactory gsonConverterFactory = GsonConverterFactory.create(gson);
        retrofitBuilder.addConverterFactory(gsonConverterFactory);
        Object create = retrofitBuilder.build().create(AuthApiService.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        retrofit2.Response<AuthUserResponse> apiResult;
        try {
            apiResult = ((AuthApiService) create).authenticate(authUserPayload,
                String.valueOf(userPreferences.getEncryptedPrefs().getString("api_gateway_authentication_token", null)))
                .execute();
        } catch (IOException e) {
            // No reply: the text "null" goes out as the token and the server refuses the request.
            return token;
        }
        if (apiResult.isSuccessful()) {
            AuthUserResponse authUserResponse = apiResult.body();
            String jwt = authUserResponse != null ? authUserResponse.getJwt() : null;
            // String.valueOf turns a null body or JWT into "null", the same text intercept treats
            // as no token.
            token = String.valueOf(jwt);
        }
        return token;
    }
}
