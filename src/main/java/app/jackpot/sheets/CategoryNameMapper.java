/*
 * Stateless function, shared through INSTANCE, that returns a SoccerPrisatiaResponse category's
 * name unchanged. A null category fails the not-null check before the name is read.
 */
package app.jackpot.sheets;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ke.co.ipandasoft.jackpotpredictions.modules.prisatia.apiresponses.SoccerPrisatiaResponse;

public final class CategoryNameMapper extends Lambda implements Function1 {
    public static final CategoryNameMapper INSTANCE = new CategoryNameMapper();

    public CategoryNameMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        SoccerPrisatiaResponse.SoccerPrisatiaResponseItem.Category category = (SoccerPrisatiaResponse.SoccerPrisatiaResponseItem.Category) obj;
        Intrinsics.checkNotNullParameter(category, "it");
        return category.getCategoryName();
    }
}
