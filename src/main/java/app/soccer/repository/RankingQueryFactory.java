/*
 * Packs four query values into a no-argument Kotlin function, so each invoke builds a new
 * TipsterRankingPagingSource. super(0) declares arity zero. The repository's soccerPrisatiaApi is
 * read at every call, while lastBetDate, sortBy and limit stay fixed from construction and pass
 * through unchanged.
 */
package app.soccer.repository;

import aldario.list.TipsterRankingPagingSource;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Builds a new TipsterRankingPagingSource on each invoke: tipsters active since lastBetDate, ordered by sortBy. */
public final class RankingQueryFactory extends Lambda implements Function0 {
    public final SoccerPrisatiaRepositoryImpl repository;
    public final String lastBetDate;
    public final String sortBy;
    public final String limit;

    public RankingQueryFactory(SoccerPrisatiaRepositoryImpl repository, String lastBetDate, String sortBy, String limit) {
        super(0);
        this.repository = repository;
        this.lastBetDate = lastBetDate;
        this.sortBy = sortBy;
        this.limit = limit;
    }

    @Override
    public final Object invoke() {
        return new TipsterRankingPagingSource(repository.soccerPrisatiaApi, lastBetDate, sortBy, limit);
    }
}
