package app.io.headers;

import W7.u_2;

import i7.g_2;
import i7.l_2;

import java.io.EOFException;

import k8.d_2;

/**
 * Reads header lines until the first empty line.
 */
public final class HeaderReader {

    public static final Companion Companion = new Companion(null);

    private final d_2 source;
    // Remaining number of bytes that header lines may still consume
    private long limit;

    public HeaderReader(d_2 bufferedSource) {
        l_2.e(bufferedSource, "source");
        this.source = bufferedSource;
        // One 262144-character budget is shared by all lines this reader reads.
        this.limit = 262144L;
    }

    public final u_2 readHeaders() throws EOFException {
        u_2.a_2 builder = new u_2.a_2();
        while (true) {
            String line = readLine();
            if (line.length() == 0) {
                return builder.d();
            }
            builder.b(line);
        }
    }

    public final String readLine() throws EOFException {
        String string = this.source.M(this.limit);
        // The budget is reduced by the line's character count.
        this.limit -= (long) string.length();
        return string;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(g_2 marker) {
            this();
        }
    }
}
