/*
 * encrypt and decrypt share the layout: 16 IV bytes, then the cipher text, then Base64.
 */
package com.cynemex.ai44.net.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

/**
 * AES-128/CBC with a random IV put before the cipher text; the result is Base64 (no wrap).
 */
public final class AESUtil {
    private static final String MODE = "AES/CBC/PKCS5Padding";

    private AESUtil() {
    }

    public static SecretKey generateKey() throws GeneralSecurityException {
        KeyGenerator g = KeyGenerator.getInstance("AES");
        // Keys are always 128 bits.
        g.init(128);
        return g.generateKey();
    }

    public static String encrypt(String text, SecretKey key) throws GeneralSecurityException {
        byte[] iv = new byte[16];
        // A fresh random IV on each call makes the same text encrypt differently every time.
        new SecureRandom().nextBytes(iv);
        Cipher c = Cipher.getInstance(MODE);
        c.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
        byte[] body = c.doFinal((text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
        // For example, "hello" is 5 bytes, PKCS5 pads it to 16, so out holds 32 bytes and the
        // Base64 is 44 characters.
        byte[] out = new byte[16 + body.length];
        System.arraycopy(iv, 0, out, 0, 16);
        System.arraycopy(body, 0, out, 16, body.length);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    public static String decrypt(String text, SecretKey key) throws GeneralSecurityException {
        // Null text is treated as empty.
        byte[] in = Base64.decode(text == null ? "" : text, Base64.NO_WRAP);
        Cipher c = Cipher.getInstance(MODE);
        // The IV is the first 16 decoded bytes; input shorter than 16 bytes, such as empty text,
        // makes IvParameterSpec throw IllegalArgumentException.
        c.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(in, 0, 16));
        // A wrong key or damaged text fails in doFinal with a GeneralSecurityException.
        return new String(c.doFinal(in, 16, in.length - 16), StandardCharsets.UTF_8);
    }
}
