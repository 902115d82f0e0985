package app.soccer.repository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import sessions.UserPurchasesPagingSource;

/**
 * Builds a new UserPurchasesPagingSource on each invoke from the repository's API service, the given session
 * key and the fixed API version "30".
 */
public final class SessionRequestFactory extends Lambda implements Function0 {
    public final String apiVersion;
    public final String sessionKey;
    public final SoccerPrisatiaRepositoryImpl repository;

    public SessionRequestFactory(SoccerPrisatiaRepositoryImpl repository, String str) {
        super(0);
        this.repository = repository;
        this.apiVersion = "30";
        this.sessionKey = str;
    }

    @Override
    public final Object invoke() {
        return new UserPurchasesPagingSource(repository.soccerPrisatiaApi, this.sessionKey, this.apiVersion);
    }
}
