/*
 * Reuses all of UserPurchasesBaseActivity's Hilt wiring and changes only the injector index it
 * passes up.
 */
package removeads;

import purchases.UserPurchasesBaseActivity;

/** Hilt base of the activity that ActivityComponentInjector injects as index 6. */
public abstract class RemoveAdsBaseActivity extends UserPurchasesBaseActivity {
    public RemoveAdsBaseActivity() {
        super(6);
    }
}
