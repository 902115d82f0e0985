package com.adapty;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.adapty.errors.AdaptyError;
import com.adapty.models.AdaptyPaywall;
import com.adapty.models.AdaptyPaywallProduct;
import com.adapty.models.AdaptyPurchasedInfo;
import com.adapty.utils.AdaptyResult;
import com.adapty.utils.ResultCallback;
import com.android.billingclient.api.Purchase;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the Adapty SDK (com.adapty, not served; a billing service, not rebuilt). Its one
 * paywall holds five coin packs. A purchase is declined (no store) unless a test has called
 * {@link #answerNextPurchasePaid(String)}. Answers come on the main looper, as the SDK's do.
 */
public final class Adapty {
    private static String paidOrderId;

    private Adapty() {
    }

    /** Test hook: the next purchase answers paid, with a Play purchase under this order id. */
    public static synchronized void answerNextPurchasePaid(String orderId) {
        paidOrderId = orderId;
    }

    public static void getPaywall(String placementId, ResultCallback callback) {
        // Answers any placement without fetching, unlike the Adapty SDK, which loads the paywall
        // from its servers.
        answer(callback, new AdaptyResult.Success<>(new AdaptyPaywall(placementId)));
    }

    public static void getPaywallProducts(AdaptyPaywall paywall, ResultCallback callback) {
        answer(callback, new AdaptyResult.Success<>(Arrays.asList(
                new AdaptyPaywallProduct("iap.100coins", "100 Coins", "KES 100.00"),
                new AdaptyPaywallProduct("iap.300coins", "300 Coins", "KES 250.00"),
                new AdaptyPaywallProduct("iap.500coins", "500 Coins", "KES 400.00"),
                new AdaptyPaywallProduct("iap.800coins", "800 Coins", "KES 600.00"),
                new AdaptyPaywallProduct("iap.1000coins", "1000 Coins", "KES 700.00"))));
    }

    public static void makePurchase(Activity activity, AdaptyPaywallProduct product, Object subscriptionUpdateParams,
                                    boolean isOfferPersonalized, ResultCallback callback) {
        String orderId;
        synchronized (Adapty.class) {
            orderId = paidOrderId;
            paidOrderId = null;
        }
        // Launches no Play billing flow, unlike the SDK: the activity and offer arguments are
        // ignored, and the answer depends only on the test hook.
        if (orderId == null) {
            answer(callback, new AdaptyResult.Error<>(new AdaptyError("Purchase declined: no store on this device")));
            return;
        }
        try {
            String json = "{\"orderId\":\"" + orderId + "\",\"productId\":\"" + product.getVendorProductId()
                    + "\",\"purchaseState\":0,\"purchaseToken\":\"token-" + orderId + "\"}";
            answer(callback, new AdaptyResult.Success<>(new AdaptyPurchasedInfo(new Purchase(json, ""))));
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static void answer(ResultCallback callback, AdaptyResult result) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(result));
    }
}
