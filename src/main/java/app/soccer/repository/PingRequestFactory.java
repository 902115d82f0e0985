package app.soccer.repository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import aldario.bets.TipsterBetsPagingSource;

/**
 * Builds a new TipsterBetsPagingSource on each invoke from the repository's API service, the
 * session key and the fixed API version "20".
 */
public final class PingRequestFactory extends Lambda implements Function0 {
    public final String apiVersion;
    public final String sessionKey;
    public final SoccerPrisatiaRepositoryImpl repository;

    public PingRequestFactory(SoccerPrisatiaRepositoryImpl repository, String str) {
        super(0);
        this.repository = repository;
        this.apiVersion = "20";
        this.sessionKey = str;
    }

    @Override
    public final Object invoke() {
        return new TipsterBetsPagingSource(repository.soccerPrisatiaApi, this.sessionKey, this.apiVersion);
    }
}
