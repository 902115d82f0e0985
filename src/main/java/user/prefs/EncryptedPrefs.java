/*
 * Opens the SharedPreferences named FILE. It prefers a store whose names and values are encrypted
 * under an AES-256-GCM master key. When the key or store cannot be built, it falls back to an
 * unencrypted private file.
 */
package user.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import java.io.IOException;
import java.security.GeneralSecurityException;

/** The encrypted store of UserPreferences. */
final class EncryptedPrefs {
    /**
     * Both branches open preferences under this one name.
     */
    static final String FILE = "user_encrypted_preferences";

    private EncryptedPrefs() {
    }

    static SharedPreferences open(Context context) {
        try {
            MasterKey key = new MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build();
            // Key names are encrypted deterministically with AES256_SIV, so a lookup by name still
            // finds its entry; values are encrypted with AES256_GCM.
            return EncryptedSharedPreferences.create(context, FILE, key,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
        } catch (GeneralSecurityException | IOException e) {
            // No Android keystore (the Robolectric host): the same keys in a private plain file.
            return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
        }
    }
}
