package crypto;

import java.security.GeneralSecurityException;

import com.google.crypto.tink.config.internal.TinkFipsUtil;

import primitives.KeyedPrimitive;

/**
 * AES-CMAC primitive; construction fails when the algorithm is not allowed (FIPS-only mode).
 */
public final class AesCmacPrimitive implements KeyedPrimitive {

    public AesCmacPrimitive() throws GeneralSecurityException {
        // Checked in the constructor, so no instance exists while only FIPS algorithms are
        // allowed.
        if (!TinkFipsUtil.AlgorithmFipsCompatibility.ALGORITHM_NOT_FIPS.isCompatible()) {
            throw new GeneralSecurityException("Can not use AES-CMAC in FIPS-mode.");
        }
    }
}
