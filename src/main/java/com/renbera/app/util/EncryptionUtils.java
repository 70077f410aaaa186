/*
 * Hashes a string with MD5 into a lowercase hex string of fixed width.
 */
package com.renbera.app.util;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class EncryptionUtils {

    /**
     * The request sign: the lowercase hex MD5 of the UTF-8 bytes, 32 characters.
     */
    public static String encrypt(String s) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5")
                    .digest(s.getBytes(Charset.forName("UTF-8")));
            // Signum 1 keeps the number positive, and %032x pads with leading zeros, so a digest
            // whose first byte is 0x0f still begins with "0f".
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            // MD5 is an algorithm every Java platform must provide, so this branch is not expected
            // to run.
            throw new IllegalStateException(e);
        }
    }
}
