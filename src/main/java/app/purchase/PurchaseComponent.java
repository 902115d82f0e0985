package app.purchase;

/** The activity component as PurchaseDetailsActivity's injector sees it. */
public interface PurchaseComponent {
}
