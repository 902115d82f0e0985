package com.adapty.models;

import com.android.billingclient.api.Purchase;

/** Stand-in for the Adapty SDK's purchase result (see com.adapty.Adapty): the Play purchase. */
public final class AdaptyPurchasedInfo {
    /**
     * Holds no profile, unlike the Adapty SDK's purchase result.
     */
    private final Purchase purchase;

    public AdaptyPurchasedInfo(Purchase purchase) {
        this.purchase = purchase;
    }

    public Purchase getPurchase() {
        return purchase;
    }

    @Override
    public String toString() {
        return "AdaptyPurchasedInfo(" + purchase + ")";
    }
}
