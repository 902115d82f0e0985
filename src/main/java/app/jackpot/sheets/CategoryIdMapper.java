/*
 * Stateless function, shared through INSTANCE, that turns a SoccerPrisatiaResponse category into
 * its id as text using String.valueOf, so an id of 7 becomes "7". A null category fails the
 * not-null check.
 */
package app.jackpot.sheets;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ke.co.ipandasoft.jackpotpredictions.modules.prisatia.apiresponses.SoccerPrisatiaResponse;

public final class CategoryIdMapper extends Lambda implements Function1 {
    public static final CategoryIdMapper INSTANCE = new CategoryIdMapper();

    public CategoryIdMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        SoccerPrisatiaResponse.SoccerPrisatiaResponseItem.Category category = (SoccerPrisatiaResponse.SoccerPrisatiaResponseItem.Category) obj;
        Intrinsics.checkNotNullParameter(category, "it");
        return String.valueOf(category.getId());
    }
}
