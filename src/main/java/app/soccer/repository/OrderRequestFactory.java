package app.soccer.repository;

import app.bets.soccer.CategoryBetsPagingSource;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds a new CategoryBetsPagingSource on each invoke from the API service, category id, start date
 * and sort order, with the fixed page size "20".
 */
public final class OrderRequestFactory extends Lambda implements Function0 {
    public final String dataLimit;
    public final String jackpotCategoryId;
    public final String sortBy;
    public final String startDate;
    public final SoccerPrisatiaRepositoryImpl repository;

    public OrderRequestFactory(SoccerPrisatiaRepositoryImpl repository, String jackpotCategoryId, String startDate, String sortBy) {
        super(0);
        this.repository = repository;
        this.dataLimit = "20";
        this.jackpotCategoryId = jackpotCategoryId;
        this.startDate = startDate;
        this.sortBy = sortBy;
    }

    @Override
    public final Object invoke() {
        return new CategoryBetsPagingSource(repository.soccerPrisatiaApi, this.jackpotCategoryId, this.startDate, this.sortBy, this.dataLimit);
    }
}
