package com.sysazo.transit.global.data.remote;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Network interceptor that replaces each response body with a ProgressResponseBody tagged with the
 * request URL, so progress events can be linked to their download.
 */
public class ProgressInterceptor implements Interceptor{

    private ProgressResponseBody.ProgressListener progressListener;


    public ProgressInterceptor() {
    }

    /**
     * Returns this so calls can be chained. It must be set before any wrapped body is read,
     * because the wrapper calls the listener on every read.
     */
    public ProgressInterceptor setProgressListener(ProgressResponseBody.ProgressListener progressListener) {
        this.progressListener = progressListener;
        return this;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        return response.newBuilder().body(new ProgressResponseBody(request.url().toString(), response.body(), progressListener)).build();
    }
}
