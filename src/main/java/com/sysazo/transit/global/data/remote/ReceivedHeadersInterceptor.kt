/*
 * Copies user-session values from successful HTTP responses into ReceivedHeaderUtil. After the
 * request proceeds, a status of 200 makes each of five custom headers, if present, go to its
 * matching setter. Each header is first reduced to its first value that is neither empty nor a
 * lone comma. The response itself is returned unchanged, and other statuses leave the stored
 * values as they were.
 */
package com.sysazo.transit.global.data.remote

import com.sysazo.transit.global.util.ReceivedHeaderUtil
import okhttp3.Interceptor
import okhttp3.Response

class ReceivedHeadersInterceptor : Interceptor {

    /**
     * Scans every occurrence of the header, not just the last one. For example, values ["", "abc"]
     * give "abc", while [","] leaves nothing and yields an empty string.
     */
    private fun Response.firstHeaderValue(headerName: String): String {
        return headers(headerName)
                .filterNot { it in listOf("", ",") }
                .firstOrNull().orEmpty()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // Only exactly 200 counts, so a 201 or 204 does not update anything.
        if (response.code == 200) {
            response.apply {
                // An absent header keeps the previously stored value, but a present header holding
                // only blanks or commas still calls the setter with "".
                if (header("x-ntj-user-auth-token") != null) {
                    ReceivedHeaderUtil.setAuthToken(firstHeaderValue("x-ntj-user-auth-token"))
                }
                if (header("x-ntj-user-token-expires") != null) {
                    ReceivedHeaderUtil.setTokenExpires(firstHeaderValue("x-ntj-user-token-expires"))
                }
                if (header("x-ntj-user-course-type") != null) {
                    ReceivedHeaderUtil.setCourseType(firstHeaderValue("x-ntj-user-course-type"))
                }
                if (header("x-ntj-user-payment-type") != null) {
                    ReceivedHeaderUtil.setPaymentType(firstHeaderValue("x-ntj-user-payment-type"))
                }
                if (header("x-ntj-user-service-type") != null) {
                    ReceivedHeaderUtil.setServiceType(firstHeaderValue("x-ntj-user-service-type"))
                }
            }
        }
        return response
    }

}
