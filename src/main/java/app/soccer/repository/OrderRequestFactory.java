package app.soccer.repository;

import app.bets.soccer.CategoryBetsPagingSource;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds a new CategoryBetsPagingSource on each invoke from the API service, key, value and
 * params, with the fixed API version "20".
 */
public final class OrderRequestFactory extends Lambda implements Function0 {
    public final String apiVersion;
    public final String key;
    public final String params;
    public final String value;
    public final SoccerPrisatiaRepositoryImpl repository;

    public OrderRequestFactory(SoccerPrisatiaRepositoryImpl repository, String str, String str2, String str3) {
        super(0);
        this.repository = repository;
        this.apiVersion = "20";
        this.key = str;
        this.value = str2;
        this.params = str3;
    }

    @Override
    public final Object invoke() {
        return new CategoryBetsPagingSource(repository.soccerPrisatiaApi, this.key, this.value, this.params, this.apiVersion);
    }
}
