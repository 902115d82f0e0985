/*
 * Wraps three lazily opened Android SharedPreferences stores behind typed getters and setters for
 * the signed-in user's details. Most keys live in the store returned by EncryptedPrefs.open; the
 * theme comes from the app's default preferences, and a private store named user_preferences is
 * also prepared. Each setter opens an editor, writes one key and calls apply, so the in-memory
 * value changes at once while the disk write happens later. Several methods are aliases that
 * forward to another accessor sharing the same key.
 */
package user.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import kotlin.Lazy;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

public final class UserPreferences {
    public final Lazy plainPrefs;
    public final Lazy themePrefs;
    private final Lazy encryptedPrefs;

    public UserPreferences(Context context) {
        // Each Lazy runs its initializer once, on the first getValue call, so building this object
        // opens no store; the context is captured until then.
        this.plainPrefs = LazyKt.lazy(() -> context.getSharedPreferences("user_preferences", Context.MODE_PRIVATE));
        // The theme store is the app's default preferences file, which androidx preference screens
        // use, separate from the encrypted store.
        this.themePrefs = LazyKt.lazy(() -> PreferenceManager.getDefaultSharedPreferences(context));
        this.encryptedPrefs = LazyKt.lazy(() -> EncryptedPrefs.open(context));
    }

    public final String getUserUniqueIdentification() {
        // Returns null when the key was never written or was cleared by storing null.
        return getEncryptedPrefs().getString("user_unique_identification", null);
    }

    public final void setUserUniqueIdentification(String identification) {
        SharedPreferences encryptedPrefs = getEncryptedPrefs();
        // Throws if the lazy store resolved to null, before any write begins.
        Intrinsics.checkNotNullExpressionValue(encryptedPrefs, "<get-encryptedPrefs>(...)");
        SharedPreferences.Editor edit = encryptedPrefs.edit();
        // A null identification removes the key, so the getter then returns its default.
        edit.putString("user_unique_identification", identification);
        // apply returns at once; getters see the new value immediately, but the disk write is
        // asynchronous and reports no success or failure.
        edit.apply();
    }

    public final void setUserEmail(String email) {
        SharedPreferences encryptedPrefs = getEncryptedPrefs();
        Intrinsics.checkNotNullExpressionValue(encryptedPrefs, "<get-encryptedPrefs>(...)");
        SharedPreferences.Editor edit = encryptedPrefs.edit();
        edit.putString("user_email", email);
        edit.apply();
    }

    public final void setUserAvatarImage(String avatarImage) {
        SharedPreferences encryptedPrefs = getEncryptedPrefs();
        Intrinsics.checkNotNullExpressionValue(encryptedPrefs, "<get-encryptedPrefs>(...)");
        SharedPreferences.Editor edit = encryptedPrefs.edit();
        edit.putString("user_avatar_image", avatarImage);
        edit.apply();
    }

    public final void setUserCreatedAtValue(String createdAt) {
        SharedPreferences encryptedPrefs = getEncryptedPrefs();
        Intrinsics.checkNotNullExpressionValue(encryptedPrefs, "<get-encryptedPrefs>(...)");
        SharedPreferences.Editor edit = encryptedPrefs.edit();
        edit.putString("user_created_at_value", createdAt);
        edit.apply();
    }

    public final String getUserDetailsUpdateId() {
        // Shares its key with getUserId, so setting this id also changes what getUserId returns.
        return getEncryptedPrefs().getString("user_details_update_id", null);
    }

    public final void setUserDetailsUpdateId(String updateId) {
        SharedPreferences encryptedPrefs = getEncryptedPrefs();
        Intrinsics.checkNotNullExpressionValue(encryptedPrefs, "<get-encryptedPrefs>(...)");
        SharedPreferences.Editor edit = encryptedPrefs.edit();
        edit.putString("user_details_update_id", updateId);
        edit.apply();
    }

    /** The signed-in user's numeric id (the update id); null when nobody signed in. */
    public final String getUserId() {
        return getUserDetailsUpdateId();
    }

    /** The stored coin balance as text ("0" when none). */
    public final String getCoins() {
        return getCurrentUserCoinsCount();
    }

    public final String getBaseTipPrice() {
        // Returns "50" until something is stored under base_tip_price; a stored "75" comes back as
        // "75".
        return String.valueOf(getEncryptedPrefs().getString("base_tip_price", "50"));
    }

    public final void setCurrentUserName(String userName) {
        SharedPreferences encryptedPrefs = getEncryptedPrefs();
        Intrinsics.checkNotNullExpressionValue(encryptedPrefs, "<get-encryptedPrefs>(...)");
        SharedPreferences.Editor edit = encryptedPrefs.edit();
        edit.putString("current_user_name", userName);
        edit.apply();
    }

    public final void setCurrentUserType(String userType) {
        SharedPreferences encryptedPrefs = getEncryptedPrefs();
        Intrinsics.checkNotNullExpressionValue(encryptedPrefs, "<get-encryptedPrefs>(...)");
        SharedPreferences.Editor edit = encryptedPrefs.edit();
        edit.putString("current_user_type", userType);
        edit.apply();
    }

    public final String getCurrentUserCoinsCount() {
        // Coins are kept as text, so callers parse it themselves; nothing stored yields "0".
        return getEncryptedPrefs().getString("current_user_coins_count", "0");
    }

    public final void setCurrentUserCoinsCount(String coinsCount) {
        SharedPreferences encryptedPrefs = getEncryptedPrefs();
        Intrinsics.checkNotNullExpressionValue(encryptedPrefs, "<get-encryptedPrefs>(...)");
        SharedPreferences.Editor edit = encryptedPrefs.edit();
        // setCoins forwards here, so both setters write the same key.
        edit.putString("current_user_coins_count", coinsCount);
        edit.apply();
    }

    public final void setUserLastThirtyWinRate(String winRate) {
        SharedPreferences encryptedPrefs = getEncryptedPrefs();
        Intrinsics.checkNotNullExpressionValue(encryptedPrefs, "<get-encryptedPrefs>(...)");
        SharedPreferences.Editor edit = encryptedPrefs.edit();
        edit.putString("user_last_thirty_win_rate", winRate);
        edit.apply();
    }

    public final void setUserLastTenWinRate(String winRate) {
        SharedPreferences encryptedPrefs = getEncryptedPrefs();
        Intrinsics.checkNotNullExpressionValue(encryptedPrefs, "<get-encryptedPrefs>(...)");
        SharedPreferences.Editor edit = encryptedPrefs.edit();
        edit.putString("user_last_ten_win_rate", winRate);
        edit.apply();
    }

    public final SharedPreferences getEncryptedPrefs() {
        // The first call runs EncryptedPrefs.open; later calls reuse that same instance.
        return (SharedPreferences) this.encryptedPrefs.getValue();
    }

    public final boolean isUserPremium() {
        // Reads false when the flag was never written.
        return getEncryptedPrefs().getBoolean("is_user_premium", false);
    }

    public final void setUserPremium(boolean isPremium) {
        SharedPreferences encryptedPrefs = getEncryptedPrefs();
        Intrinsics.checkNotNullExpressionValue(encryptedPrefs, "<get-encryptedPrefs>(...)");
        SharedPreferences.Editor edit = encryptedPrefs.edit();
        edit.putBoolean("is_user_premium", isPremium);
        edit.apply();
    }

    /** Returns the stored theme id, or -1 when none is stored or it is not a number. */
    public final int getTheme() {
        // Reads the default preferences, so none of the user-detail setters affect the theme.
        String theme = ((SharedPreferences) this.themePrefs.getValue()).getString("theme", null);
        if (theme != null) {
            // toIntOrNull gives null for non-numeric text: a stored "2" returns 2, while "dark"
            // falls through to -1.
            Integer themeId = StringsKt.toIntOrNull(theme);
            if (themeId != null) {
                return themeId.intValue();
            }
        }
        return -1;
    }

    public final void setCoins(String coins) {
        setCurrentUserCoinsCount(coins);
    }

    /** The store that holds the signed-in user's details, "user_email" among them. */
    public final SharedPreferences getPreferences() {
        // Hands out the same instance every user-detail accessor uses, so edits through it share
        // keys with them.
        return getEncryptedPrefs();
    }
}
