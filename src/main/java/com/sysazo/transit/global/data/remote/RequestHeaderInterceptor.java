/*
 * OkHttp interceptor that stamps each outgoing request with platform, app, locale, user-session,
 * device UUID and, when the time zone allows, location headers. intercept calls createHeaders for
 * every request, so values read from LocaleUtil, RequestHeaderUtil, ReceivedHeaderUtil,
 * UuidProperty and LocationUtil reflect their state at that moment. createHeaders is public and
 * static, so it can also be called on its own with only a Context.
 */
package com.sysazo.transit.global.data.remote;

import android.content.Context;
import android.os.Build;

import com.sysazo.transit.global.R;
import com.sysazo.transit.global.constants.Country;
import com.sysazo.transit.global.util.LocaleUtil;
import com.sysazo.transit.global.util.LocationUtil;
import com.sysazo.transit.global.util.ReceivedHeaderUtil;
import com.sysazo.transit.global.util.RequestHeaderUtil;
import com.sysazo.uuid.UuidProperty;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RequestHeaderInterceptor implements Interceptor {

    private Context context;

    /**
     * constructor
     *
     * @param context コンテキスト
     */
    RequestHeaderInterceptor(Context context) {
        // The context is used only to read the UUID when createHeaders runs.
        this.context = context;
    }

    // returns headers
    public static Map<String, String> createHeaders(final Context context) {
        // This is a HashMap, so the order in which intercept adds the headers is not fixed.
        return new HashMap<String, String>() {
            {
                put("x-nt-platform", "android"); // プラットフォーム
                put("x-nt-os-ver", String.valueOf(Build.VERSION.SDK_INT)); // Android のバージョン
                put("x-nt-service", "nt-transit"); // サービスの識別情報
                // The app version is a fixed number written in the code, not read from the
                // installed package.
                put("x-nt-app-ver", String.valueOf(2034000)); // アプリのバージョン
                put("x-nt-app-lang", LocaleUtil.getLanguageCountry()); // 端末の言語と地域
                put("x-nt-app-lang-short", LocaleUtil.getLanguageCode()); // 端末の言語
                final Country country = RequestHeaderUtil.getSelectedArea();
                // With no selected area this header is left out entirely rather than sent empty.
                if (country != null) {
                    // Underscores become hyphens, so a code such as pt_BR is sent as pt-BR.
                    put("x-nt-area-lang-short", country.getLanguageCode().replace("_", "-")); // エリアの言語
                }
                put("x-ntj-user-auth-token", ReceivedHeaderUtil.getAuthToken()); // 認証用のトークン
                put("x-ntj-user-token-expires", ReceivedHeaderUtil.getTokenExpires()); // トークンの有効期限
                put("x-up-universally-uniqueid",
                        UuidProperty.getUuid(context, R.string.uuid_identification)); // UUID
                put("x-ntj-user-course-type", ReceivedHeaderUtil.getCourseType()); // ユーザの契約状態
                put("x-ntj-user-payment-type", ReceivedHeaderUtil.getPaymentType()); // 会員の決済種別
                put("x-ntj-user-service-type", ReceivedHeaderUtil.getServiceType()); // 会員のサービス種別
                put("x-up-analyze-install-info", ReceivedHeaderUtil.getInstallInfo()); // 初回インストール情報

                // Coordinates are sent only when the time zone is not excluded. With no last
                // location, both headers carry an empty string.
                if (LocationUtil.isNotExcludedTimeZone()) {
                    put("x-up-devcap-latitude",
                            LocationUtil.getLastLocation() == null ? "" :
                                    String.valueOf(LocationUtil.getLastLocation().getLat())
                    ); // 緯度
                    put("x-up-devcap-longitude",
                            LocationUtil.getLastLocation() == null ? "" :
                                    String.valueOf(LocationUtil.getLastLocation().getLon())
                    ); // 経度
                }
            }
        };
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder newRequest = chain.request().newBuilder();
        for (Map.Entry<String, String> entry : createHeaders(context).entrySet()) {
            // addHeader appends rather than replaces, so a header of the same name already on the
            // request is kept alongside the new one.
            newRequest.addHeader(entry.getKey(), entry.getValue());
        }

        return chain.proceed(newRequest.build());
    }
}
