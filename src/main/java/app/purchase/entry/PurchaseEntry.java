package app.purchase.entry;

/** The activity component as UserPurchasesActivity's injector sees it. */
public interface PurchaseEntry {
}
