/*
 * Wraps a BillingClient so an app can load subscription product details, look up owned purchases,
 * acknowledge them and report each outcome as a BillingEvent to registered listeners. The
 * constructor builds the client and starts the connection. Both query methods walk the list from
 * getProductTypes one type per asynchronous call, carrying an accumulator list and an index, and
 * finish when the index reaches the list size. Their results are kept in productDetailsList and
 * ownedPurchases and sent out as Gson JSON. Every event goes through postEvent, which delivers it
 * on the main thread.
 */
package app.billing;

import callbacks.SwipeRefreshListener;

import tasks.PostEventRunnable;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ke.co.ipandasoft.jackpotpredictions.core.purchasebilling.BillingEvent;
import ke.co.ipandasoft.jackpotpredictions.core.purchasebilling.BillingListener;
import ke.co.ipandasoft.jackpotpredictions.core.purchasebilling.DataWrappers;
import ke.co.ipandasoft.jackpotpredictions.core.purchasebilling.ExtensionsKt;
import ke.co.ipandasoft.jackpotpredictions.core.purchasebilling.PriceUtil;
import ke.co.ipandasoft.jackpotpredictions.core.purchasebilling.Security;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;

import kotlin.collections.CollectionsKt;

import listeners.AcknowledgeResponseListener;

public final class BillingHelper {
    /**
     * Fixed to true by the constructor, so a finished owned-purchase query always goes on to
     * acknowledge the stored purchases.
     */
    public final boolean autoAcknowledge;
    public final BillingClient billingClient;
    public final boolean enableLogging;
    public final List<String> inAppProductIds;
    public final ArrayList listeners;
    /**
     * Holds at most one purchase per order id. It is rebuilt only in updateOwnedPurchase and read
     * by the owned-purchase query when it finishes.
     */
    public final ArrayList ownedPurchases;
    /**
     * Emptied and refilled only when a product-details pass completes, so it always holds the
     * results of the most recent full pass.
     */
    public final ArrayList productDetailsList;
    public final String publicKey;
    public final List<String> subsProductIds;
    /**
     * Becomes true only after a product-details pass has covered every product type. Nothing in
     * this class resets it to false.
     */
    public boolean productDetailsLoaded;

    /**
     * The listener may be null, in which case no listener is registered here. Only the given list
     * becomes the subscription ids; the in-app id list is always empty, so getProductTypes can
     * yield at most "subs".
     */
    public BillingHelper(Context context, List<String> list, BillingListener billingListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.inAppProductIds = CollectionsKt.emptyList();
        this.subsProductIds = list;
        this.publicKey = null;
        this.autoAcknowledge = true;
        this.enableLogging = false;
        this.ownedPurchases = new ArrayList();
        this.productDetailsList = new ArrayList();
        this.listeners = new ArrayList();
        // Turns off logging in the shared Security and PriceUtil singletons, matching
        // enableLogging being false for this instance.
        Security.INSTANCE.setEnableLogging(false);
        PriceUtil.INSTANCE.setEnableLogging(false);
        if (billingListener != null) {
            this.listeners.add(billingListener);
        }
        final int callbackId = 1;
        // Registered below as the client's purchases-updated listener, so purchase flow results
        // reach this helper through it.
        SwipeRefreshListener swipeRefreshListener = new SwipeRefreshListener(this, callbackId);
        BillingClient client = BillingClient.newBuilder(context).enablePendingPurchases().setListener(swipeRefreshListener).build();
        Intrinsics.checkNotNullExpressionValue(client, "build(...)");
        this.billingClient = client;
        // If the client already reports ready, BILLING_CONNECTED is posted at once and no second
        // connection is started; otherwise BillingSetupListener handles the setup result.
        if (client.isReady()) {
            postEventWithoutCode(this, BillingEvent.BILLING_CONNECTED, "BillingClient already connected, skipping.", 4);
        } else {
            this.billingClient.startConnection(new BillingSetupListener(this, true, true));
        }
    }

    /** Posts an event; when bit 2 of the mask is set the message is dropped. */
    public static void postEventWithoutCode(BillingHelper billingHelper, BillingEvent billingEvent, String str, int mask) {
        // Bit 2 is the value 2, so every call in this class, which passes 4, keeps its message (4
        // & 2 = 0), while a mask of 2 or 6 would send a null message. The response code is always
        // null on this path.
        if ((mask & 2) != 0) {
            str = null;
        }
        billingHelper.postEvent(billingEvent, str, null);
    }

    /**
     * Returns "inapp" before "subs" and leaves out a type whose id list is null or empty. With
     * both lists empty it returns an empty list, and a query started with it then finishes at
     * index 0 without calling the client.
     */
    public final ArrayList getProductTypes() {
        ArrayList arrayList = new ArrayList();
        List<String> inAppIds = this.inAppProductIds;
        boolean subsEmpty = true;
        if (inAppIds != null && !inAppIds.isEmpty()) {
            arrayList.add("inapp");
        }
        List<String> subsIds = this.subsProductIds;
        if (subsIds != null && !subsIds.isEmpty()) {
            subsEmpty = false;
        }
        if (!subsEmpty) {
            arrayList.add("subs");
        }
        return arrayList;
    }

    public final void postEvent(final BillingEvent billingEvent, final String str, final Integer responseCode) {
        // Each call creates a Handler on the main looper, so listeners are always notified on the
        // main thread and after this method returns, even when called from a billing callback
        // thread.
        new Handler(Looper.getMainLooper()).post(new PostEventRunnable(this, billingEvent, str, responseCode, 3));
    }

    /** Queries owned purchases one product type at a time, collecting results until every type is done. */
    public final void queryOwnedPurchases(final List<String> productTypes, final int index, final List<Purchase> purchases) {
        // Termination step: the index equals the size once every type has been queried, or at once
        // for an empty type list. Each purchase is merged into ownedPurchases before anything is
        // acknowledged.
        if (index == productTypes.size()) {
            List it = purchases;
            Iterator iterator = it.iterator();
            while (iterator.hasNext()) {
                updateOwnedPurchase((Purchase) iterator.next());
            }
            // Acknowledges the whole stored set, not just this batch, so purchases kept from
            // earlier queries are also checked. Ones already acknowledged are skipped in
            // acknowledgePurchases.
            if (this.autoAcknowledge) {
                acknowledgePurchases(this.ownedPurchases);
            }
            // Reports every purchase gathered in this pass, including any that updateOwnedPurchase
            // left out of ownedPurchases.
            postEventWithoutCode(this, BillingEvent.QUERY_OWNED_PURCHASES_COMPLETE, new Gson().toJson(toPurchaseInfos(purchases)), 4);
            return;
        }
        QueryPurchasesParams params = QueryPurchasesParams.newBuilder().setProductType(productTypes.get(index)).build();
        // The listener gets the shared accumulator, the type list and the current index, so the
        // pass can carry on from there once the asynchronous result arrives.
        BillingQueryListener billingQueryListener = new BillingQueryListener(this, purchases, productTypes, index);
        this.billingClient.queryPurchasesAsync(params, billingQueryListener);
    }

    /** Queries product details one product type at a time, collecting results until every type is done. */
    public final void queryProductDetails(final List<String> productTypes, final int index, final List<ProductDetails> productDetails) {
        // Termination step: the cached list is replaced, not appended to, and the loaded flag is
        // set before the completion event is posted.
        if (index == productTypes.size()) {
            this.productDetailsList.clear();
            this.productDetailsList.addAll(productDetails);
            this.productDetailsLoaded = true;
            BillingEvent billingEvent = BillingEvent.QUERY_PRODUCT_DETAILS_COMPLETE;
            Gson gson = new Gson();
            // Uses the list size as the initial capacity when it is a Collection, otherwise 10.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(productDetails, 10));
            for (ProductDetails details : productDetails) {
                List<ProductDetails.SubscriptionOfferDetails> offers = details.getSubscriptionOfferDetails();
                // Only the first subscription offer is read. When offers are null or empty, every
                // price field below becomes null and only title, description and product id are
                // filled.
                ProductDetails.SubscriptionOfferDetails firstOffer = offers != null ? (ProductDetails.SubscriptionOfferDetails) CollectionsKt.getOrNull(offers, 0) : null;
                ProductDetails.PricingPhases pricingPhases, pricingPhases2, pricingPhases3, pricingPhases4, pricingPhases5, pricingPhases6;
                List<ProductDetails.PricingPhase> pricingPhaseList, pricingPhaseList2, pricingPhaseList3, pricingPhaseList4, pricingPhaseList5, pricingPhaseList6;
                ProductDetails.PricingPhase pricingPhase, pricingPhase2, pricingPhase3, pricingPhase4, pricingPhase5, pricingPhase6;
                // Every price field comes from the first pricing phase of that first offer. The
                // amount is micros divided by one million, so 1990000 micros becomes 1.99.
                arrayList.add(new DataWrappers.ProductDetails(details.getTitle(), details.getDescription(), (firstOffer == null || (pricingPhases5 = firstOffer.getPricingPhases()) == null || (pricingPhaseList5 = pricingPhases5.getPricingPhaseList()) == null || (pricingPhase5 = (ProductDetails.PricingPhase) CollectionsKt.getOrNull(pricingPhaseList5, 0)) == null) ? null : pricingPhase5.getFormattedPrice(), (firstOffer == null || (pricingPhases4 = firstOffer.getPricingPhases()) == null || (pricingPhaseList4 = pricingPhases4.getPricingPhaseList()) == null || (pricingPhase4 = (ProductDetails.PricingPhase) CollectionsKt.getOrNull(pricingPhaseList4, 0)) == null) ? null : Double.valueOf(pricingPhase4.getPriceAmountMicros() / 1000000.0d), (firstOffer == null || (pricingPhases3 = firstOffer.getPricingPhases()) == null || (pricingPhaseList3 = pricingPhases3.getPricingPhaseList()) == null || (pricingPhase3 = (ProductDetails.PricingPhase) CollectionsKt.getOrNull(pricingPhaseList3, 0)) == null) ? null : pricingPhase3.getPriceCurrencyCode(), (firstOffer == null || (pricingPhases2 = firstOffer.getPricingPhases()) == null || (pricingPhaseList2 = pricingPhases2.getPricingPhaseList()) == null || (pricingPhase2 = (ProductDetails.PricingPhase) CollectionsKt.getOrNull(pricingPhaseList2, 0)) == null) ? null : Integer.valueOf(pricingPhase2.getBillingCycleCount()), (firstOffer == null || (pricingPhases = firstOffer.getPricingPhases()) == null || (pricingPhaseList = pricingPhases.getPricingPhaseList()) == null || (pricingPhase = (ProductDetails.PricingPhase) CollectionsKt.getOrNull(pricingPhaseList, 0)) == null) ? null : pricingPhase.getBillingPeriod(), (firstOffer == null || (pricingPhases6 = firstOffer.getPricingPhases()) == null || (pricingPhaseList6 = pricingPhases6.getPricingPhaseList()) == null || (pricingPhase6 = (ProductDetails.PricingPhase) CollectionsKt.getOrNull(pricingPhaseList6, 0)) == null) ? null : Integer.valueOf(pricingPhase6.getRecurrenceMode()), details.getProductId()));
            }
            postEventWithoutCode(this, billingEvent, gson.toJson(arrayList), 4);
            return;
        }
        ArrayList<QueryProductDetailsParams.Product> arrayList2 = new ArrayList<>();
        // Builds the request from the id list that matches the current type. A type that is
        // neither "subs" nor "inapp" leaves the product list empty, and that request is still
        // sent.
        if (Intrinsics.areEqual(productTypes.get(index), "subs")) {
            List<String> list2 = this.subsProductIds;
            if (list2 == null) {
                list2 = CollectionsKt.emptyList();
            }
            Iterator<String> it = list2.iterator();
            while (it.hasNext()) {
                QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder().setProductId(it.next()).setProductType("subs").build();
                Intrinsics.checkNotNullExpressionValue(product, "build(...)");
                arrayList2.add(product);
            }
        } else if (Intrinsics.areEqual(productTypes.get(index), "inapp")) {
            List<String> list3 = this.inAppProductIds;
            if (list3 == null) {
                list3 = CollectionsKt.emptyList();
            }
            Iterator<String> it2 = list3.iterator();
            while (it2.hasNext()) {
                QueryProductDetailsParams.Product product2 = QueryProductDetailsParams.Product.newBuilder().setProductId(it2.next()).setProductType("inapp").build();
                Intrinsics.checkNotNullExpressionValue(product2, "build(...)");
                arrayList2.add(product2);
            }
        }
        QueryProductDetailsParams.Builder builder = QueryProductDetailsParams.newBuilder().setProductList(arrayList2);
        Intrinsics.checkNotNullExpressionValue(builder, "setProductList(...)");
        QueryProductDetailsParams params = builder.build();
        // The same listener class as the owned-purchase query, here given the product-details
        // accumulator, so the pass continues from this index once results arrive.
        BillingQueryListener billingQueryListener = new BillingQueryListener(this, productDetails, productTypes, index);
        this.billingClient.queryProductDetailsAsync(params, billingQueryListener);
    }

    /**
     * Maps each Purchase to a DataWrappers.PurchaseInfo in the same order so it can be serialised.
     * The non-null checks throw at once if the client returns null for one of those fields.
     */
    public static ArrayList toPurchaseInfos(List<Purchase> purchases) {
        Iterable<Purchase> iterable = purchases;
        int capacity = CollectionsKt.collectionSizeOrDefault(iterable, 10);
        ArrayList skus = new ArrayList(capacity);
        for (Purchase purchase : iterable) {
            int purchaseState = purchase.getPurchaseState();
            String developerPayload = purchase.getDeveloperPayload();
            Intrinsics.checkNotNullExpressionValue(developerPayload, "getDeveloperPayload(...)");
            boolean acknowledged = purchase.isAcknowledged();
            boolean autoRenewing = purchase.isAutoRenewing();
            String orderId = purchase.getOrderId();
            String originalJson = purchase.getOriginalJson();
            Intrinsics.checkNotNullExpressionValue(originalJson, "getOriginalJson(...)");
            String packageName = purchase.getPackageName();
            Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
            long purchaseTime = purchase.getPurchaseTime();
            String purchaseToken = purchase.getPurchaseToken();
            Intrinsics.checkNotNullExpressionValue(purchaseToken, "getPurchaseToken(...)");
            String signature = purchase.getSignature();
            Intrinsics.checkNotNullExpressionValue(signature, "getSignature(...)");
            // Only the first product id of each purchase is recorded, even when a purchase covers
            // several products.
            Object firstProduct = purchase.getProducts().get(0);
            Intrinsics.checkNotNullExpressionValue(firstProduct, "get(...)");
            skus.add(new DataWrappers.PurchaseInfo(purchaseState, developerPayload, acknowledged, autoRenewing, orderId, originalJson, packageName, purchaseTime, purchaseToken, signature, (String) firstProduct, purchase.getAccountIdentifiers()));
        }
        return skus;
    }

    /**
     * Sends one acknowledge request per qualifying purchase. Results come back asynchronously to
     * AcknowledgeResponseListener, which is given the whole list passed in.
     */
    public final void acknowledgePurchases(List<Purchase> purchases) {
        Intrinsics.checkNotNullParameter(purchases, "purchases");
        BillingClient billingClient = this.billingClient;
        // When the client is not connected, a single failure event is posted for the whole list
        // and no purchase is tried.
        if (!billingClient.isReady()) {
            postEventWithoutCode(this, BillingEvent.PURCHASE_ACKNOWLEDGE_FAILED, "Billing not ready", 4);
            return;
        }
        for (Purchase purchase : purchases) {
            // Skips purchases that are already acknowledged and any purchase for which
            // ExtensionsKt.isPurchased returns false.
            if (!purchase.isAcknowledged() && ExtensionsKt.isPurchased(purchase)) {
                AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
                Intrinsics.checkNotNullExpressionValue(params, "build(...)");
                billingClient.acknowledgePurchase(params, new AcknowledgeResponseListener(10, this, purchases));
            }
        }
    }

    /** Replaces any owned purchase with the same order id; adds it only if the signature check passes. */
    public final synchronized void updateOwnedPurchase(Purchase purchase) {
        ArrayList arrayList = this.ownedPurchases;
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Drops any stored purchase with the same order id as the new one. The comparison
            // treats two null order ids as equal, so a purchase without an order id replaces any
            // earlier one that also has none.
            if (!Intrinsics.areEqual(((Purchase) next).getOrderId(), purchase.getOrderId())) {
                arrayList2.add(next);
            }
        }
        List keptPurchases = CollectionsKt.toMutableList(arrayList2);
        String str = this.publicKey;
        // When publicKey is null, no signature check runs and the purchase is always kept.
        // Otherwise Security.verifyPurchase decides, and on a false result the old entry is still
        // removed.
        boolean verifyPurchase = true;
        if (str != null) {
            Security security = Security.INSTANCE;
            String originalJson = purchase.getOriginalJson();
            Intrinsics.checkNotNullExpressionValue(originalJson, "getOriginalJson(...)");
            String signature = purchase.getSignature();
            Intrinsics.checkNotNullExpressionValue(signature, "getSignature(...)");
            verifyPurchase = security.verifyPurchase(str, originalJson, signature);
        }
        if (verifyPurchase) {
            keptPurchases.add(purchase);
            if (this.enableLogging) {
                Log.d("BillingHelper", "Owned purchase added: " + purchase.getProducts());
            }
        }
        // The stored list is cleared and refilled in place rather than replaced, because
        // ownedPurchases is final and other code reads the same list object.
        this.ownedPurchases.clear();
        this.ownedPurchases.addAll(keptPurchases);
    }
}
