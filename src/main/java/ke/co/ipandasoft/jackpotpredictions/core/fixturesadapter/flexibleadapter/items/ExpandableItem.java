/*
 * ItemAdapter reads isExpanded and getSubItems to place sub-rows, and calls setExpanded after
 * inserting or removing them.
 */
package ke.co.ipandasoft.jackpotpredictions.core.fixturesadapter.flexibleadapter.items;

import java.util.List;

/** A row that shows its sub-rows below it while expanded. */
public interface ExpandableItem {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<?> getSubItems();
}
