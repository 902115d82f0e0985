/*
 * Passes the tapped item and its position along with three flags and a fixture status string, all
 * supplied by the caller.
 */
package ke.co.ipandasoft.jackpotpredictions.core.fixturesadapter.flexibleadapter.viewholders;

/** Told of a tap on a list item, with its position and the row's flags. */
public interface ItemClickListener {
    void onItemClick(Object item, int position, boolean anotherItem, boolean closeAll, boolean isVisible, String fixtureStatus);
}
