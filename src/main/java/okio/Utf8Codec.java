/*
 * Converts between Strings and byte arrays using UTF-8 in both directions. Each helper rejects a
 * null argument through Kotlin's null check before converting.
 */
package okio;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Charsets;

public abstract class Utf8Codec {
    public static final byte[] asUtf8ToByteArray(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        byte[] bytes = str.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        return bytes;
    }

    public static final String toUtf8String(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "<this>");
        // The String constructor replaces malformed UTF-8 sequences with the replacement character
        // instead of throwing.
        return new String(bytes, Charsets.UTF_8);
    }
}
