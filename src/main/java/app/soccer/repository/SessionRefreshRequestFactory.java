/*
 * A no-argument factory that builds a new SessionRefreshRequest each time invoke is called, from
 * the repository's API service, the given key and the fixed value "30".
 */
package app.soccer.repository;

import functions.Function0;
import lambdas.Lambda;
import sessions.SessionRefreshRequest;

public final class SessionRefreshRequestFactory extends Lambda implements Function0 {
    public final String apiVersion;
    public final String sessionKey;
    public final SoccerPrisatiaRepositoryImpl repository;

    public SessionRefreshRequestFactory(SoccerPrisatiaRepositoryImpl repository, String str) {
        super(0);
        this.repository = repository;
        // Fixed at "30"; only the key comes from the caller.
        this.apiVersion = "30";
        this.sessionKey = str;
    }

    @Override
    public final Object invoke() {
        return new SessionRefreshRequest(repository.soccerPrisatiaApi, this.sessionKey, this.apiVersion);
    }
}
