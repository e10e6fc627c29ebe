/*
 * Response body wrapper that counts bytes as the caller reads them. After each read it reports the
 * running total, the declared length and whether the stream has ended to a ProgressListener.
 * Headers, media type and length are passed through from the wrapped body unchanged.
 */
package com.sysazo.transit.global.data.remote;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody extends ResponseBody {

    /**
     * Wrapped body. It is the real source of the data, length and media type.
     */
    private final ResponseBody responseBody;
    private final ProgressListener progressListener;
    /**
     * Created lazily once, so every caller of source() shares one counting stream and one running
     * total.
     */
    private BufferedSource bufferedSource;
    private final String url;

    public interface ProgressListener {
        void onProgress(Progress progress);
    }

    public ProgressResponseBody(String url, ResponseBody responseBody, ProgressListener progressListener) {
        this.url = url;
        this.responseBody = responseBody;
        this.progressListener = progressListener;
    }


    @Override
    public long contentLength() {
        // May be -1 when the server sends no Content-Length. The same value is passed into every
        // Progress event.
        return this.responseBody.contentLength();
    }


    @Override
    public MediaType contentType() {
        return this.responseBody.contentType();
    }

    public static class Progress {
        private String url;
        private long bytesRead;
        private long contentLength;
        /**
         * Set when a read returns -1, which means the stream is exhausted.
         */
        private boolean done;

        public Progress(String url, long bytesRead, long contentLength, boolean done) {
            this.url = url;
            this.bytesRead = bytesRead;
            this.contentLength = contentLength;
            this.done = done;
        }

        public long getBytesRead() {
            return bytesRead;
        }

        public long getContentLength() {
            return contentLength;
        }

        public String getUrl() {
            return url;
        }
    }

    @Override
    public BufferedSource source() {
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(source(responseBody.source()));
        }
        return bufferedSource;
    }

    /**
     * Wraps the raw source so that every read updates the total and fires one event. For example,
     * reads of 8192 and then 4000 bytes followed by end of stream give events with totals 8192,
     * 12192 and 12192, and only the last one has done set to true.
     */
    private Source source(Source source) {
        return new ForwardingSource(source) {
            // Running total for this body. It is kept in the anonymous source, so it is never
            // shared between responses.
            long bytesRead = 0L;
            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long ret = 0L;

                try {
                    ret = super.read(sink, byteCount);

                    // read() returns the number of bytes read, or -1 if this source is exhausted.
                    bytesRead += ret != -1 ? ret : 0;

                    // 進捗状況の報告
                    progressListener.onProgress(new Progress(url, bytesRead, responseBody.contentLength(), ret == -1));

                } catch(OutOfMemoryError e){
                    // surface the OOM as an I/O failure
                    throw new IOException(e.getMessage());
                }

                return ret;
            }
        };
    }
}
