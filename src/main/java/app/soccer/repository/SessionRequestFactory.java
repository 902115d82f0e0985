package app.soccer.repository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import sessions.UserPurchasesPagingSource;

/**
 * Builds a new UserPurchasesPagingSource (the user's purchases) on each invoke from the repository's API
 * service, the given user id and the fixed page size "30".
 */
public final class SessionRequestFactory extends Lambda implements Function0 {
    public final String dataLimit;
    public final String userId;
    public final SoccerPrisatiaRepositoryImpl repository;

    public SessionRequestFactory(SoccerPrisatiaRepositoryImpl repository, String userId) {
        super(0);
        this.repository = repository;
        this.dataLimit = "30";
        this.userId = userId;
    }

    @Override
    public final Object invoke() {
        return new UserPurchasesPagingSource(repository.soccerPrisatiaApi, this.userId, this.dataLimit);
    }
}
