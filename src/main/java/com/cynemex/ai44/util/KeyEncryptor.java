package com.cynemex.ai44.util;

import android.text.TextUtils;
import android.util.Base64;

import com.cynemex.ai44.net.CacheUtils;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;

/**
 * Wraps a per-call AES key for the server: RSA with the public key that the server sends in its
 * configs ("rsa_public_key", Base64 X.509), so that only the server can unwrap it.
 */
public final class KeyEncryptor {
    private KeyEncryptor() {
    }

    public static String encrypt(SecretKey key) throws GeneralSecurityException {
        String publicKey = CacheUtils.getLoginData().getConfig("rsa_public_key", "");
        if (TextUtils.isEmpty(publicKey)) throw new GeneralSecurityException("no server key in the configs");
        PublicKey rsa = KeyFactory.getInstance("RSA")
                .generatePublic(new X509EncodedKeySpec(Base64.decode(publicKey, Base64.NO_WRAP)));
        Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        c.init(Cipher.ENCRYPT_MODE, rsa);
        return Base64.encodeToString(c.doFinal(key.getEncoded()), Base64.NO_WRAP);
    }
}
