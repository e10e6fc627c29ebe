/*
 * Adds the DefaultHeaders entries to each outgoing request before passing it down the chain. A new
 * DefaultHeaders is built on every call, so the request carries the session values that
 * AuthTokenInterceptor last wrote to HeaderStore. The static getHeaders gives other code the same
 * map without a request.
 */
package app.core;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class HeaderInterceptor implements Interceptor {

    public static final Companion Companion = new Companion(null);

    private final Context context;

    public HeaderInterceptor(Context context) {
        Intrinsics.checkNotNullParameter(context, "mContext");
        this.context = context;
    }

    public static final Map getHeaders(Context context) {
        return HeaderInterceptor.Companion.getHeaders(context);
    }

    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request.Builder requestBuilder = chain.request().newBuilder();
        Map headers = Companion.getHeaders(this.context);
        Set headerSet = headers.entrySet();
        Iterator iterator = headerSet.iterator();

        while(iterator.hasNext()) {
            Map.Entry next = (Map.Entry)iterator.next();
            Object key = next.getKey();
            // Every key and value must be non-null. If one is null, checkNotNull throws
            // NullPointerException and the request is not sent.
            Intrinsics.checkNotNull(key);
            String name = (String)key;
            Object value = next.getValue();
            Intrinsics.checkNotNull(value);
            String headerValue = (String)value;
            // addHeader appends, so a header of the same name already on the request is kept and
            // the default value is sent beside it.
            requestBuilder.addHeader(name, headerValue);
        }

        return chain.proceed(requestBuilder.build());
    }

    public static final class Companion {

        private Companion() {
        }

        public final Map getHeaders(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return new DefaultHeaders(context);
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
