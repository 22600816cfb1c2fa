/*
 * Stand-in for the Base64 codec inside the pay SDK (vendor.pay.*), whose internals no registry
 * serves in readable form. Written from app/util/DataUtils: bytes to Base64 text and back.
 */
package vendor.pay.sdk.crypto;

import android.util.Base64;

public class CryptoCodec {

    /** Base64 text of the bytes, on one line; null for null. */
    public static String encode(byte[] data) {
        if (data == null) {
            return null;
        }
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    /** The bytes of Base64 text; null for null. Malformed text throws IllegalArgumentException. */
    public static byte[] decode(String text) {
        if (text == null) {
            return null;
        }
        return Base64.decode(text, Base64.DEFAULT);
    }
}
