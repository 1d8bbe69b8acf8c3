/*
 * Generates a throwaway RSA key pair and signs a purchase-like JSON string with SHA1withRSA. It
 * then checks that Security.verifyPurchase accepts that exact triple and refuses every altered or
 * empty part.
 */
package com.lordevel.app.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;

@RunWith(RobolectricTestRunner.class)
public class SecurityTest {

    @Test
    public void acceptsOnlyDataSignedWithTheKey() throws Exception {
        KeyPair keys = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        String key = Base64.encodeToString(keys.getPublic().getEncoded(), Base64.DEFAULT);
        String data = "{\"productId\":\"pro_sub_mly\",\"purchaseState\":1}";
        Signature signer = Signature.getInstance("SHA1withRSA");
        signer.initSign(keys.getPrivate());
        signer.update(data.getBytes());
        String signature = Base64.encodeToString(signer.sign(), Base64.DEFAULT);

        assertTrue(Security.verifyPurchase(key, data, signature));
        // Only the purchaseState 1 becomes 2, a single changed byte, which breaks the signature.
        assertFalse(Security.verifyPurchase(key, data.replace('1', '2'), signature));
        // Base64.decode throws on this text; verifyPurchase turns that into false, not an
        // exception.
        assertFalse(Security.verifyPurchase(key, data, "not base64!"));
        assertFalse(Security.verifyPurchase(key, data, "c2lnbmF0dXJl"));
        assertFalse(Security.verifyPurchase(key, "", signature));
        assertFalse(Security.verifyPurchase("", data, signature));
        assertFalse(Security.verifyPurchase(key, data, ""));
        // Bad keys, unlike bad signatures, throw IOException.
        assertThrows(IOException.class, () -> Security.verifyPurchase("YOUR_BASE64_ENCODED_PUBLIC_KEY", data, signature));
        // Valid base64 that is not an X.509 key also throws.
        assertThrows(IOException.class, () -> Security.verifyPurchase("c2lnbmF0dXJl", data, signature));
    }
}
