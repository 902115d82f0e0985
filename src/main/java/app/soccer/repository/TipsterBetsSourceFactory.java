/*
 * Serves as a zero-argument Kotlin function whose every call yields a new TipsterBetsPagingSource
 * built from the repository's current API field. Only the tipster id varies between factories.
 */
package app.soccer.repository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import aldario.bets.TipsterBetsPagingSource;

/**
 * Builds a new TipsterBetsPagingSource on each invoke from the repository's API service, the
 * tipster id and the fixed page size "20".
 */
public final class TipsterBetsSourceFactory extends Lambda implements Function0 {
    public final String dataLimit;
    public final String tipsterId;
    public final SoccerPrisatiaRepositoryImpl repository;

    public TipsterBetsSourceFactory(SoccerPrisatiaRepositoryImpl repository, String tipsterId) {
        super(0);
        this.repository = repository;
        // Fixed by the constructor, so callers cannot choose another page size.
        this.dataLimit = "20";
        this.tipsterId = tipsterId;
    }

    @Override
    public final Object invoke() {
        return new TipsterBetsPagingSource(repository.soccerPrisatiaApi, this.tipsterId, this.dataLimit);
    }
}
