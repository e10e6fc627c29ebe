/*
 * Builds the app's web and asset URIs with Uri.Builder, which encodes path segments and query
 * values. Each https URI takes its host from the productionServer constant, using the API, static
 * or transit host of a Server. The currentServer field, with its getter and setters, is kept apart
 * from these builders. Feedback URIs add the OS release, device model and app version as query
 * parameters.
 */
package com.sysazo.transit.global.util;

import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

public class UriUtil {

    /**
     * Fixed to PRO; every host below is read from this field.
     */
    private static final Server productionServer = Server.PRO;
    /**
     * Starts at STAGING and changes only through setCurrentServer or setServerByName.
     */
    private static Server currentServer = Server.STAGING;

    /**
     * Matching is exact and case-sensitive against enum names such as "DEV1"; with no match, or
     * null, currentServer stays as it was.
     */
    public static void setServerByName(String serverName) {
        for (Server server : Server.values()) {
            if (TextUtils.equals(server.name(), serverName)) {
                setCurrentServer(server);
            }
        }
    }


    /**
     * The empty last segment adds a trailing slash, giving the path /download/.
     */
    public static Uri getDownloadUri() {
        return new Uri.Builder()
                .scheme("https")
                .authority(productionServer.getStaticHost())
                .appendPath("download")
                .appendPath("")
                .build();
    }

    public static Uri getServiceFeedbackUri(String areaCode, String scode) {
        return buildFeedbackUri(areaCode, scode, "service");
    }

    public static Uri getDataFeedbackUri(String areaCode, String scode) {
        return buildFeedbackUri(areaCode, scode, "data");
    }

    /**
     * A null query becomes "", so routeQuery is always present; unlike buildFeedbackUri, this adds
     * no platform parameter.
     */
    public static Uri getRouteFeedbackWithQueryUri(String areaCode, String scode, String query, int routeNumber) {
        if (query == null) {
            query = "";
        }
        Uri.Builder builder = new Uri.Builder()
                .scheme("https")
                .authority(productionServer.getTransitHost())
                .appendPath(areaCode)
                .appendPath(scode)
                .appendPath("feedback")
                .appendPath("route")
                .appendQueryParameter("system", "Android " + android.os.Build.VERSION.RELEASE)
                .appendQueryParameter("device", android.os.Build.MODEL)
                .appendQueryParameter("version", "Global 2.34.0")
                .appendQueryParameter("routeQuery", query);
        // Zero or negative route numbers are left out.
        if (routeNumber > 0) {
            builder.appendQueryParameter("routeNumber", String.valueOf(routeNumber));
        }
        return builder.build();
    }

    public static Uri getRouteFeedbackUri(String areaCode, String scode) {
        return buildFeedbackUri(areaCode, scode, "route");
    }

    /**
     * Shared by the service, data and route feedback URIs; the path is
     * areaCode/scode/feedback/feedbackType, and e.g. release "13" gives system=Android 13.
     */
    private static Uri buildFeedbackUri(String areaCode, String scode, String feedbackType) {
        return new Uri.Builder()
                .scheme("https")
                .authority(productionServer.getTransitHost())
                .appendPath(areaCode)
                .appendPath(scode)
                .appendPath("feedback")
                .appendPath(feedbackType)
                .appendQueryParameter("platform", "app")
                .appendQueryParameter("system", "Android " + android.os.Build.VERSION.RELEASE)
                .appendQueryParameter("device", android.os.Build.MODEL)
                .appendQueryParameter("version", "Global 2.34.0")
                .build();
    }

    public static Server getCurrentServer() {
        return currentServer;
    }

    public static void setCurrentServer(Server currentServer) {
        UriUtil.currentServer = currentServer;
    }

    /**
     * The file name gets ".html" appended, so "ticket" maps to /howto/ticket.html.
     */
    public static Uri getHowtoUri(String fileName) {
        return new Uri.Builder()
                .scheme("https")
                .authority(productionServer.getStaticHost())
                .appendPath("howto")
                .appendPath(fileName + ".html")
                .build();
    }

    /**
     * Putting "/android_asset" in the encoded authority yields a file URI that points into the
     * app's bundled assets.
     */
    public static Uri getLicensesUri() {
        return new Uri.Builder()
                .scheme("file")
                .encodedAuthority("/android_asset")
                .appendPath("licenses.html").build();
    }

    public static Uri getTodenArakawaNoticeUri(String areaCode) {
        return new Uri.Builder()
                .scheme("https")
                .authority(productionServer.getTransitHost())
                .appendPath(areaCode)
                .appendPath("notice")
                .appendPath("toden-arakawa")
                .build();
    }

    public static Uri getPrivacyPolicyUri() {
        return new Uri.Builder()
                .scheme("https")
                .authority(productionServer.getStaticHost())
                .appendPath("privacy-policy")
                .appendPath("index.html")
                .build();
    }

    public static Uri getProvisionInformationUri(String areaCode) {
        return new Uri.Builder()
                .scheme("https")
                .authority(productionServer.getTransitHost())
                .appendPath(areaCode)
                .appendPath("notice")
                .appendPath("provision-information")
                .build();
    }

    /**
     * Trace: start "0800" with empty goal sets the name to "start-time" and goal to "0800"; with
     * both empty, no time parameter is added.
     */
    public static Uri getTransferUri(String areaCode, String scode, String transferId, String source, String start, String goal) {
        // A goal time, when given, takes precedence over a start time
        String queryParameterName = "";
        if (!TextUtils.isEmpty(start)) {
            queryParameterName = "start-time";
        } else {
            start = "";
        }
        if (!TextUtils.isEmpty(goal)) {
            queryParameterName = "goal-time";
        } else {
            goal = start;
        }
        Uri.Builder builder = new Uri.Builder()
                .scheme("https")
                .authority(productionServer.getTransitHost())
                .appendPath(areaCode)
                .appendPath(scode)
                .appendPath("transfer")
                .appendQueryParameter("start", transferId)
                .appendQueryParameter("goal", source);
        if (!TextUtils.isEmpty(queryParameterName)) {
            // The value is always goal, which by this point holds the start time when no goal was
            // given.
            builder.appendQueryParameter(queryParameterName, goal);
        }
        return builder.build();
    }

    public static Uri getMembershipInductionUri(String inductionType) {
        return new Uri.Builder()
                .scheme("https")
                .authority(productionServer.getApiHost())
                .appendPath("thomas")
                .appendPath("payments")
                .appendPath("membership-induction")
                .appendQueryParameter("induction-type", inductionType)
                .build();
    }

    public static Uri getTwitterTimelineUri(String areaCode) {
        return new Uri.Builder()
                .scheme("https")
                .authority(productionServer.getApiHost())
                .appendPath("thomas")
                .appendPath("twitter")
                .appendPath("timeline")
                .appendPath("webview")
                .appendQueryParameter("area-code", areaCode.toUpperCase())
                .build();
    }

    public static Uri getGoogleRoadsUri() {
        return new Uri.Builder()
                .scheme("https")
                .authority("roads.googleapis.com")
                .appendPath("")
                .build();
    }

    public static Uri getTermOfServiceUri() {
        return new Uri.Builder()
                .scheme("https")
                .authority(productionServer.getStaticHost())
                .appendPath("term-of-service")
                .appendPath("index.html")
                .build();
    }

    /**
     * The empty segment makes the path end in /thomas/.
     */
    public static Uri getThomasUri() {
        return new Uri.Builder()
                .scheme("https")
                .authority(productionServer.getApiHost())
                .appendPath("thomas")
                .appendPath("")
                .build();
    }

    public static Uri getTradeUri() {
        return new Uri.Builder()
                .scheme("https")
                .authority(productionServer.getStaticHost())
                .appendPath("trade")
                .appendPath("index.html")
                .build();
    }


    /**
     * Groups the three hosts each environment uses; DEV1 differs from STAGING only in its API
     * host.
     */
    public enum Server {
        PRO(
                "api.prod.example",
                "static.prod.example",
                "transit.prod.example"
        ),
        STAGING(
                "api.staging.example",
                "static.staging.example",
                "transit.staging.example"
        ),
        DEV1(
                "dev1-api.staging.example",
                "static.staging.example",
                "transit.staging.example"
        );

        private final String apiHost;
        private final String staticHost;
        private final String transitHost;

        Server(String apiHost, String staticHost, String transitHost) {
            this.apiHost = apiHost;
            this.staticHost = staticHost;
            this.transitHost = transitHost;
        }

        String getApiHost() {
            return apiHost;
        }

        String getStaticHost() {
            return staticHost;
        }

        String getTransitHost() {
            return transitHost;
        }
    }
}
