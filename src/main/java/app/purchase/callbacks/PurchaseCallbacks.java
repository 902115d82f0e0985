package app.purchase.callbacks;

/** The activity component as PurchaseCoinsActivity's injector sees it. */
public interface PurchaseCallbacks {
}
