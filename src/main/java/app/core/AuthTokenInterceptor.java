/*
 * Copies session values from successful HTTP responses into HeaderStore, from which DefaultHeaders
 * later reads them for outgoing requests. intercept lets the request proceed first, then, only for
 * status 200, checks five response headers one at a time. Each header that is present is reduced
 * by getHeaderValue to a single value and stored; an absent header leaves its stored value as it
 * was. A response with any other status changes nothing and is returned as received.
 */
package app.core;

import kotlin.collections.CollectionsKt;

import okhttp3.Interceptor;
import okhttp3.Response;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import app.util.HeaderStore;

public final class AuthTokenInterceptor implements Interceptor {

    public static final Companion Companion = new Companion(null);

    // Returns the first header value that is neither empty nor a lone comma, or "".
    private String getHeaderValue(Response response, String headerName) {
        // headers() lists every value sent under the name, in order. For the values "", "abc" and
        // "def" the loop stops at "abc"; for "" and "," alone it runs out and yields "".
        List headerValues = response.headers(headerName);
        if (headerValues != null) {
            Iterator iterator = ((Iterable)headerValues).iterator();

            String setToken;
            do {
                if (!iterator.hasNext()) {
                    setToken = null;
                    break;
                }

                setToken = (String)iterator.next();
                if (!CollectionsKt.listOf(new String[]{"", ","}).contains(setToken)) {
                    break;
                }
            } while(true);

            return setToken == null ? "" : setToken;
        } else {
            return "";
        }
    }

    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Response response = chain.proceed(chain.request());
        if (response.code() == 200) {
            // header() serves only as a presence test. The stored value comes from getHeaderValue,
            // so a header sent only as "" or "," still overwrites the stored value with "".
            if (response.header("x-ntj-user-auth-token") != null) {
                HeaderStore.setAuthToken(getHeaderValue(response, "x-ntj-user-auth-token"));
            }

            if (response.header("x-ntj-user-token-expires") != null) {
                HeaderStore.setTokenExpires(getHeaderValue(response, "x-ntj-user-token-expires"));
            }

            if (response.header("x-ntj-user-course-type") != null) {
                HeaderStore.setCourseType(getHeaderValue(response, "x-ntj-user-course-type"));
            }

            if (response.header("x-ntj-user-payment-type") != null) {
                HeaderStore.setPaymentType(getHeaderValue(response, "x-ntj-user-payment-type"));
            }

            if (response.header("x-ntj-user-service-type") != null) {
                HeaderStore.setServiceType(getHeaderValue(response, "x-ntj-user-service-type"));
            }
        }

        return response;
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
