/*
 * Holds the Play Billing product IDs for the five coin packs and the two subscriptions. It groups
 * them into two lists that the INSTANCE getters return. Each ID must match the product configured
 * in the store exactly, or lookups fail.
 */
package ke.co.ipandasoft.jackpotpredictions.core.purchasebilling;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PurchaseTypes {

    public final static String PURCHASE_100_COINS = "ke.co.ipandasoft.jackpotpredictions.iap.100coins";
    public final static String PURCHASE_300_COINS = "ke.co.ipandasoft.jackpotpredictions.iap.300coins";
    public final static String PURCHASE_500_COINS = "ke.co.ipandasoft.jackpotpredictions.iap.500coins";
    public final static String PURCHASE_800_COINS = "ke.co.ipandasoft.jackpotpredictions.iap.800coins";
    public final static String PURCHASE_1000_COINS = "ke.co.ipandasoft.jackpotpredictions.iap.1000coins";

    /**
     * Unlike the other IDs, this one has no package prefix. The exact string is what gets matched.
     */
    public final static String JACKPOT_PREDICTIONS_2MONTHS_SUBSCRIPTION = "jackpot_predictions_subscription_2months";
    public final static String JACKPOT_PREDICTIONS_1MONTH_SUBSCRIPTION = "ke.co.ipandasoft.jackpotpredictions.subscription.1month";

    /**
     * The private constructor makes this the only instance, so every caller shares the same two
     * lists.
     */
    public final static PurchaseTypes INSTANCE = new PurchaseTypes();

    /**
     * Ordered from smallest to largest pack. listOf over an array gives a fixed-size list, so
     * callers cannot add or remove entries.
     */
    private final static List<String> allCoinPurchaseTypes = CollectionsKt.listOf(new String[]{
            PURCHASE_100_COINS, PURCHASE_300_COINS, PURCHASE_500_COINS,
            PURCHASE_800_COINS, PURCHASE_1000_COINS});
    /**
     * mutableListOf gives a mutable list, and the getter returns it directly. Any change a caller
     * makes is seen by every later caller.
     */
    private final static List<String> allSubscriptionTypes = CollectionsKt.mutableListOf(new String[]{
            JACKPOT_PREDICTIONS_1MONTH_SUBSCRIPTION, JACKPOT_PREDICTIONS_2MONTHS_SUBSCRIPTION});

    private PurchaseTypes() {
    }

    public final List<String> getAllCoinPurchaseTypes() {
        return allCoinPurchaseTypes;
    }

    public final List<String> getAllSubscriptionTypes() {
        return allSubscriptionTypes;
    }
}
