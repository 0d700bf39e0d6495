/*
 * Hashes text with MD5 and returns the 16-byte digest as text; the checked exceptions never reach
 * callers and are rethrown unchecked.
 */
package app.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * One-way hash of passwords before they are sent; the server compares hashes.
 */
public class EncryptUtil {

    /**
     * MD5 of the UTF-8 text as 32 lower-case hex digits.
     */
    public static String encrypt(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff turns a negative byte into 0..255, so -1 prints as ff, and
                // %02x pads 10 to 0a, giving exactly 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
