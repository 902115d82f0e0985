/*
 * Lets callers ask any layout manager of these lists for its orientation, span count, and first or
 * last visible positions, fully or partly shown, without knowing its concrete class.
 */
package ke.co.ipandasoft.jackpotpredictions.core.fixturesadapter.flexibleadapter.common;

/** The visible-position lookups every layout manager of these lists offers. */
public interface IFlexibleLayoutManager {
    int getOrientation();

    int getSpanCount();

    int findFirstCompletelyVisibleItemPosition();

    int findFirstVisibleItemPosition();

    int findLastCompletelyVisibleItemPosition();

    int findLastVisibleItemPosition();
}
