/*
 * Encodes bytes as Base64 text with a caller-given 64-entry alphabet; the standard and URL-safe
 * alphabets are built once when the class loads. Each full 3-byte group becomes four characters,
 * and a trailing one or two bytes become two or three characters plus '=' padding, so the output
 * length is always a multiple of four. The encoded bytes are turned into a String through
 * Utf8Codec.
 */
package okio;

import kotlin.jvm.internal.Intrinsics;

public abstract class Base64 {
    private static final byte[] BASE64;
    private static final byte[] BASE64_URL_SAFE;

    public static final String encodeBase64(byte[] $this$encodeBase64, byte[] map) {
        Intrinsics.checkNotNullParameter($this$encodeBase64, "<this>");
        Intrinsics.checkNotNullParameter(map, "map");
        // Rounds up to whole 4-character groups: 4 input bytes give (2+4)/3*4 = 8 output bytes,
        // and empty input gives an empty string.
        byte[] encoded = new byte[((2 + $this$encodeBase64.length) / 3) * 4];
        // The largest multiple of three: for 5 bytes the limit is 3 and the remainder is 2.
        int limit = $this$encodeBase64.length - ($this$encodeBase64.length % 3);
        int i = 0;
        int encodedIndex = 0;
        while (i < limit) {
            byte b0 = $this$encodeBase64[i];
            byte b1 = $this$encodeBase64[i + 1];
            byte b2 = $this$encodeBase64[i + 2];
            // Java bytes are signed, so & 255 prevents sign extension; for example byte -1 becomes
            // 255, and 255 >> 2 = 63.
            encoded[encodedIndex] = map[(b0 & 255) >> 2];
            encoded[encodedIndex + 1] = map[((b1 & 255) >> 4) | ((b0 & 3) << 4)];
            encoded[encodedIndex + 2] = map[((b2 & 255) >> 6) | ((b1 & 15) << 2)];
            encoded[encodedIndex + 3] = map[b2 & 63];
            i += 3;
            encodedIndex += 4;
        }
        int remainder = $this$encodeBase64.length - i;
        if (remainder == 1) {
            byte b0 = $this$encodeBase64[i];
            encoded[encodedIndex] = map[(b0 & 255) >> 2];
            // A lone byte supplies 8 bits, 6 in the first character and its low 2 bits shifted up
            // into the second; "==" fills the rest.
            encoded[encodedIndex + 1] = map[(b0 & 3) << 4];
            int lastIndex = encodedIndex + 3;
            encoded[encodedIndex + 2] = (byte) 61;
            encoded[lastIndex] = (byte) 61;
        } else if (remainder == 2) {
            byte b0 = $this$encodeBase64[i];
            byte b1 = $this$encodeBase64[i + 1];
            encoded[encodedIndex] = map[(b0 & 255) >> 2];
            encoded[encodedIndex + 1] = map[((b1 & 255) >> 4) | ((b0 & 3) << 4)];
            encoded[encodedIndex + 2] = map[(b1 & 15) << 2];
            encoded[encodedIndex + 3] = (byte) 61;
        }
        return Utf8Codec.toUtf8String(encoded);
    }

    public static String encodeBase64$default(byte[] bytes, byte[] map, int mask, Object marker) {
        // Bit 1 of the mask means no alphabet was passed, so the standard one is used.
        if ((mask & 1) != 0) {
            map = BASE64;
        }
        return encodeBase64(bytes, map);
    }

    static {
        ByteString.Companion companion = ByteString.Companion;
        BASE64 = companion.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").toByteArray();
        BASE64_URL_SAFE = companion.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_").toByteArray();
    }
}
