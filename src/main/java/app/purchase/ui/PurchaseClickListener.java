package app.purchase.ui;

/** The screen that a subscription row's Purchase button buys for (RemoveAdsActivity). */
public interface PurchaseClickListener {
}
