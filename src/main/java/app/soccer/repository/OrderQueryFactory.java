package app.soccer.repository;

import app.api.SoccerPrisatiaApiService;
import app.bets.soccer.JackpotBetsPagingSource;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds a new JackpotBetsPagingSource on each invoke with the fixed API version "20". Its
 * constructor takes the version last, after key and value, unlike the field order here.
 */
public final class OrderQueryFactory extends Lambda implements Function0 {
    public final String apiVersion;
    public final String key;
    public final String value;
    public final SoccerPrisatiaRepositoryImpl repository;

    public OrderQueryFactory(SoccerPrisatiaRepositoryImpl repository, String str, String str2) {
        super(0);
        this.repository = repository;
        this.apiVersion = "20";
        this.key = str;
        this.value = str2;
    }

    @Override
    public final Object invoke() {
        SoccerPrisatiaApiService soccerPrisatiaApiService = repository.soccerPrisatiaApi;
        String version = this.apiVersion;
        String queryKey = this.key;
        String queryValue = this.value;
        return new JackpotBetsPagingSource(soccerPrisatiaApiService, queryKey, queryValue, version);
    }
}
