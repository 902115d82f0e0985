/*
 * Checks that purchase data was signed by the holder of a given RSA key. verifyPurchase first
 * rejects empty inputs. It then builds a public key from the Base64-encoded X.509 bytes and
 * verifies a Base64 SHA1withRSA signature over the UTF-8 bytes of the signed data. Bad signatures,
 * undecodable signatures and key or signature errors return false. A malformed key spec throws an
 * IOException without declaring it. Warnings are written only when the static enableLogging flag
 * is on.
 */
package ke.co.ipandasoft.jackpotpredictions.core.purchasebilling;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import kotlin.text.Charsets;

public final class Security {

    private final static String TAG = "BillingHelper/Security";
    public final static Security INSTANCE = new Security();

    private Security() {
    }

    private static final String KEY_FACTORY_ALGORITHM = "RSA";
    private static final String SIGNATURE_ALGORITHM = "SHA1withRSA";
    /**
     * Static and off by default, so failures stay silent until setEnableLogging(true) is called.
     * The setting applies to all callers.
     */
    private static boolean enableLogging = false;

    public final boolean getEnableLogging() {
        return enableLogging;
    }

    public final void setEnableLogging(boolean enabled) {
        enableLogging = enabled;
    }

    private final PublicKey generatePublicKey(String encodedPublicKey) {
        try {
            // Malformed Base64 in the key throws IllegalArgumentException. That exception is not
            // caught here, so it leaves verifyPurchase.
            byte[] decodedKey = Base64.decode(encodedPublicKey, 0);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            PublicKey generatePublic = keyFactory.generatePublic(new X509EncodedKeySpec(decodedKey));
            return generatePublic;
        } catch (NoSuchAlgorithmException e) {
            // Wrapped in an unchecked exception, so neither this method nor verifyPurchase needs a
            // throws clause.
            throw new RuntimeException(e);

        } catch (InvalidKeySpecException e) {
            String msg = "Invalid key specification: " + e;
            if (enableLogging) {
                Log.w(TAG, msg);
            }
            // Thrown unchecked, without a throws clause
            throw sneakyThrow(new IOException(msg));
        }
    }

    private final boolean verify(PublicKey publicKey, String signedData, String signature) {
        byte[] signatureBytes;
        try {
            // Only this decode's IllegalArgumentException is caught here, and it turns a garbled
            // signature into a plain false result.
            byte[] decode = Base64.decode(signature, Base64.DEFAULT);
            signatureBytes = decode;
        } catch (IllegalArgumentException e) {
            if (enableLogging) {
                Log.w(TAG, "Base64 decoding failed.");
            }
            return false;
        }

        try {
            Signature sig = Signature.getInstance(SIGNATURE_ALGORITHM);
            sig.initVerify(publicKey);

            // The bytes must match exactly what was signed, so the charset from Charsets.UTF_8 must not
            // change.
            byte[] bytes = signedData.getBytes(Charsets.UTF_8);
            sig.update(bytes);

            // A correctly formatted signature that does not match the data and key gives false.
            if (!sig.verify(signatureBytes)) {
                if (enableLogging) {
                    Log.w(TAG, "Signature verification failed...");
                }
                return false;
            }
            return true;
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        } catch (InvalidKeyException e) {
            if (enableLogging) {
                Log.w(TAG, "Invalid key specification.");
            }
        } catch (SignatureException e) {
            if (enableLogging) {
                Log.w(TAG, "Signature exception.");
            }
        }

        return false;
    }

    public final boolean verifyPurchase(String base64PublicKey, String signedData, String signature) {
        // TextUtils.isEmpty treats null as empty. A null or "" value in any of the three arguments
        // returns false before any key parsing.
        if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(base64PublicKey) || TextUtils.isEmpty(signature)) {
            if (enableLogging) {
                Log.w(TAG, "Purchase verification failed: missing data.");
            }
            return false;
        }

        // The key is decoded again on every call; nothing is cached between purchases.
        PublicKey key = INSTANCE.generatePublicKey(base64PublicKey);
        return INSTANCE.verify(key, signedData, signature);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
