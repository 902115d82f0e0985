package app.paywall;

/** The screen that a coin pack's Buy button buys for (PurchaseCoinsActivity). */
public interface ProductPurchaseListener {
}
