/*
 * Reads HTTP-style header lines from an Okio source until an empty line and collects them into an
 * OkHttp Headers object. All lines read through one instance draw on a single shared length
 * budget.
 */
package app.io.headers;

import okhttp3.Headers;
import okhttp3.internal.Internal;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import okio.BufferedSource;

public final class HeaderReader {

    public static final Companion Companion = new Companion(null);

    private final BufferedSource source;
    // Remaining number of bytes that header lines may still consume
    private long limit;

    public HeaderReader(BufferedSource bufferedSource) {
        Intrinsics.checkNotNullParameter(bufferedSource, "source");
        this.source = bufferedSource;
        // The budget starts at 262144 and is never reset, so it caps the total across every line
        // this reader consumes.
        this.limit = 262144L;
    }

    public final Headers readHeaders() throws IOException {
        Headers.Builder builder = new Headers.Builder();
        while (true) {
            String line = readLine();
            if (line.length() == 0) {
                // The blank line ends the header block and is consumed without being added.
                return builder.build();
            }
            Internal.addHeaderLenient(builder, line);
        }
    }

    public final String readLine() throws IOException {
        // Okio's strict read throws EOFException when no newline appears within the remaining
        // limit or the source ends first.
        String string = this.source.readUtf8LineStrict(this.limit);
        // Subtracts the line's character count, so the budget shrinks with each line returned.
        this.limit -= (long) string.length();
        return string;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
