package app.soccer.repository;

import app.bets.soccer.JackpotBetsPagingSource;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds a new JackpotBetsPagingSource on each invoke with the fixed page size "20". Its
 * constructor takes the page size last, after the start date and sort order, unlike the field
 * order here.
 */
public final class OrderQueryFactory extends Lambda implements Function0 {
    public final String dataLimit;
    public final String startDate;
    public final String sortBy;
    public final SoccerPrisatiaRepositoryImpl repository;

    public OrderQueryFactory(SoccerPrisatiaRepositoryImpl repository, String startDate, String sortBy) {
        super(0);
        this.repository = repository;
        this.dataLimit = "20";
        this.startDate = startDate;
        this.sortBy = sortBy;
    }

    @Override
    public final Object invoke() {
        return new JackpotBetsPagingSource(repository.soccerPrisatiaApi, this.startDate, this.sortBy, this.dataLimit);
    }
}
