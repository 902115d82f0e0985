/*
 * Tags passed as the payload of notifyItemChanged so a row can rebind only what changed.
 * ItemAdapter itself sends EXPANDED, COLLAPSED and SELECTION; callers send the others through
 * updateItem.
 */
package ke.co.ipandasoft.jackpotpredictions.core.fixturesadapter.flexibleadapter;

/** The list-row change payloads: FlexibleAdapter's own, then the app's. */
public enum Payload {
    CHANGE, NO_MORE_LOAD, FILTER, UNDO, ADD_SUB_ITEM, REM_SUB_ITEM, MOVE, LINK, UNLINK, SELECTION, MERGE, SPLIT,
    EXPANDED, COLLAPSED,
    PROCESSING_TRANSACTION, PROCESSING_TRANSACTION_COMPLETE,
    HOME_ODD_SELECTED, DRAW_ODD_SELECTED, AWAY_ODD_SELECTED,
    HOME_ODD_UNSELECTED, DRAW_ODD_UNSELECTED, AWAY_ODD_UNSELECTED
}
