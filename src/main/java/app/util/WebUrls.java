/*
 * Builds the app's web and API addresses from a process-wide current environment that supplies the
 * scheme and three hosts: api, static and transit. Feedback, transfer, notice and provision pages
 * use the transit host. Download, how-to, news, policy, terms and trade pages use the static host.
 * Thomas, membership and LOCAL roads addresses use the api host. setEnvironment or
 * setEnvironmentByName switch every later builder at once, and isAppUrl checks a uri against the
 * same hosts. The licenses address and the non-LOCAL roads address ignore the environment.
 */
package app.util;

import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

/**
 * Every builder below takes its hosts from the current environment, which starts as
 * DEFAULT_ENVIRONMENT (PRO). A setting of the form host:port selects LOCAL on that address (kept unencoded), over
 * http.
 */
public abstract class WebUrls {
    /**
     * Builders read this at call time rather than caching it, so a switch affects every later call
     * in the process.
     */
    private static Environment currentEnvironment = Environment.PRO;
    private static final Environment DEFAULT_ENVIRONMENT = Environment.PRO;

    /**
     * region plus ".html" is one path segment, so "asia" gives /howto/asia.html; appendPath
     * encodes characters such as spaces or slashes in region.
     */
    public static Uri getHowToUrl(String region) {
        return new Uri.Builder()
                .scheme(currentEnvironment.getScheme())
                .encodedAuthority(currentEnvironment.getStaticHost())
                .appendPath("howto")
                .appendPath(region + ".html")
                .build();
    }

    /**
     * The empty final segment leaves a trailing slash, giving /download/ on the static host.
     */
    public static Uri getDownloadUrl() {
        return new Uri.Builder()
                .scheme(currentEnvironment.getScheme())
                .encodedAuthority(currentEnvironment.getStaticHost())
                .appendPath("download")
                .appendPath("")
                .build();
    }

    /**
     * The three feedback builders differ only in the last path segment: service, data or route.
     */
    public static Uri getServiceFeedbackUrl(String area, String lang) {
        return buildFeedbackUrl(area, lang, "service");
    }

    public static Uri getDataFeedbackUrl(String area, String lang) {
        return buildFeedbackUrl(area, lang, "data");
    }

    public static Uri getRouteFeedbackUrl(String area, String lang) {
       return buildFeedbackUrl(area, lang, "route");
    }

    /**
     * Unlike buildFeedbackUrl, this adds no platform parameter. A null routeQuery is sent as an
     * empty value. routeNumber is added only when positive, so routeQuery null with routeNumber 2
     * gives routeQuery=&routeNumber=2, while 0 omits the number.
     */
    public static Uri getRouteFeedbackWithNumberUrl(String area, String language, String routeQuery, int routeNumber) {

        String searchParam = routeQuery == null ? "" : routeQuery;
        Uri.Builder uriBuilder =  new Uri.Builder()
                .scheme(currentEnvironment.getScheme())
                .encodedAuthority(currentEnvironment.getTransitHost())
                .appendPath(area)
                .appendPath(language)
                .appendPath("feedback")
                .appendPath("route")
                .appendQueryParameter("system", "Android " + Build.VERSION.RELEASE)
                .appendQueryParameter("device", Build.MODEL)
                .appendQueryParameter("version", "Global 2.45.1")
                .appendQueryParameter("routeQuery", searchParam);
        if (routeNumber > 0) {
            uriBuilder.appendQueryParameter("routeNumber", String.valueOf(routeNumber));
        }
        return uriBuilder.build();
    }

    /**
     * Path is /area/lang/feedback/feedbackPath. The query holds platform=app, the OS release, the
     * device model and a fixed app version string.
     */
    private static Uri buildFeedbackUrl(String area, String lang, final String feedbackPath) {

        return new Uri.Builder()
                .scheme(currentEnvironment.getScheme())
                .encodedAuthority(currentEnvironment.getTransitHost())
                .appendPath(area)
                .appendPath(lang)
                .appendPath("feedback")
                .appendPath(feedbackPath)
                .appendQueryParameter("platform", "app")
                .appendQueryParameter("system", "Android " + Build.VERSION.RELEASE)
                .appendQueryParameter("device", Build.MODEL)
                .appendQueryParameter("version", "Global 2.45.1").build();
    }

    /**
     * True for a uri on one of the current environment's hosts, with its scheme.
     */
    public static boolean isAppUrl(Uri uri) {
        // The encoded authority must equal one host string exactly, so a port or letter case not
        // in that string gives false. Under LOCAL only an http uri can match.
        String authority = uri.getEncodedAuthority();
        return currentEnvironment.getScheme().equals(uri.getScheme()) && authority != null
                && (authority.equals(currentEnvironment.getApiHost())
                || authority.equals(currentEnvironment.getStaticHost())
                || authority.equals(currentEnvironment.getTransitHost()));
    }

    public static Environment getEnvironment() {
        return currentEnvironment;
    }

    /**
     * A value containing a colon counts as a LOCAL address. All three LOCAL hosts are overwritten
     * with it and stay set after switching away and back. Otherwise the name must match an
     * Environment constant exactly, case included; null or an unknown name leaves the current
     * environment unchanged.
     */
    public static void setEnvironmentByName(String environmentName) {
        if (environmentName != null && environmentName.contains(":")) {
            Environment.LOCAL.apiHost = Environment.LOCAL.staticHost = Environment.LOCAL.transitHost = environmentName;
            environmentName = Environment.LOCAL.name();
        }
        for (Environment environment : Environment.values()) {
            if (TextUtils.equals(environment.name(), environmentName)) {
                WebUrls.setEnvironment(environment);
            }
        }
    }

    public static Uri getLicensesUrl() {
        return new Uri.Builder()
                .scheme("file")
                .encodedAuthority("/android_asset")
                .appendPath("licenses.html")
                .build();
    }

    /**
     * lang goes into the query, not the path, giving /transitapp/news/news.html?lang=lang.
     */
    public static Uri getNewsUrl(String lang) {
        return new Uri.Builder()
                .scheme(currentEnvironment.getScheme())
                .encodedAuthority(currentEnvironment.getStaticHost())
                .appendPath("transitapp")
                .appendPath("news")
                .appendPath("news.html")
                .appendQueryParameter("lang", lang)
                .build();
    }

    /**
     * The last segment is fixed, so only area varies.
     */
    public static Uri getNoticeUrl(String area) {
        return new Uri.Builder()
                .scheme(currentEnvironment.getScheme())
                .encodedAuthority(currentEnvironment.getTransitHost())
                .appendPath(area)
                .appendPath("notice")
                .appendPath("toden-arakawa")
                .build();
    }

    public static Uri getPrivacyPolicyUrl() {
        return new Uri.Builder()
                .scheme(currentEnvironment.getScheme())
                .encodedAuthority(currentEnvironment.getStaticHost())
                .appendPath("privacy-policy")
                .appendPath("index.html")
                .build();
    }

    /**
     * lang is the first segment, with no area segment, unlike the feedback pages.
     */
    public static Uri getProvisionInfoUrl(String lang) {
        return new Uri.Builder()
                .scheme(currentEnvironment.getScheme())
                .encodedAuthority(currentEnvironment.getTransitHost())
                .appendPath(lang)
                .appendPath("notice")
                .appendPath("provision-information")
                .build();
    }

    /**
     * helpPage.getPath becomes the induction-type value, so HOW_TO_RIDE gives
     * induction-type=how_to_ride. A null helpPage throws NullPointerException.
     */
    public static Uri getMembershipInductionUrl(HelpPage helpPage) {
        return new Uri.Builder()
                .scheme(currentEnvironment.getScheme())
                .encodedAuthority(currentEnvironment.getApiHost())
                .appendPath("thomas")
                .appendPath("payments")
                .appendPath("membership-induction")
                .appendQueryParameter("induction-type", helpPage.getPath())
                .build();
    }

    /**
     * The empty segment leaves the path as a single slash. LOCAL serves the Roads API under
     * /roads/ on its own host.
     */
    public static Uri getRoadsUrl() {
        if (currentEnvironment == Environment.LOCAL) {
            return new Uri.Builder()
                    .scheme(currentEnvironment.getScheme())
                    .encodedAuthority(currentEnvironment.getApiHost())
                    .appendPath("roads")
                    .appendPath("")
                    .build();
        }
        // Other environments use the public Roads host over https with a root path. authority
        // rather than encodedAuthority lets the builder encode it.
        return new Uri.Builder()
                .scheme("https")
                .authority("roads.googleapis.com")
                .appendPath("")
                .build();
    }

    /**
     * Accepts any constant, including LOCAL with empty hosts if setEnvironmentByName never gave it
     * an address. A null is stored as is, and later builders then throw when they ask it for a
     * scheme.
     */
    public static void setEnvironment(Environment environment) {
        currentEnvironment = environment;
    }

    public static Uri getTermsOfServiceUrl() {
        return new Uri.Builder()
                .scheme(currentEnvironment.getScheme())
                .encodedAuthority(currentEnvironment.getStaticHost())
               .appendPath("term-of-service")
               .appendPath("index.html")
               .build();
    }

    /**
     * The empty segment leaves /thomas/ on the api host, the same prefix getMembershipInductionUrl
     * extends.
     */
    public static Uri getThomasUrl() {
        return new Uri.Builder()
                .scheme(currentEnvironment.getScheme())
                .encodedAuthority(currentEnvironment.getApiHost())
                .appendPath("thomas")
                .appendPath("")
                .build();
    }

    public static Uri getTradeUrl() {
        return new Uri.Builder()
                .scheme(currentEnvironment.getScheme())
                .encodedAuthority(currentEnvironment.getStaticHost())
                .appendPath("trade")
                .appendPath("index.html")
                .build();
    }

    /**
     * Sends one time parameter. A non-empty goalTime wins as goal-time=goalTime and startTime is
     * dropped. Otherwise a non-empty startTime is sent as start-time=startTime through the
     * goalTime variable. With neither, both the parameter name and its value are empty strings.
     */
    public static Uri getTransferUrl(String area, String lang, String start, String goal, String startTime, String goalTime) {
        String timeMode = "";
        if(!TextUtils.isEmpty(startTime)){
            timeMode = "start-time";
        } else {
            startTime = "";
        }

        if(!TextUtils.isEmpty(goalTime)){
            timeMode = "goal-time";
        } else {
            // Reuses goalTime as the value slot so one appendQueryParameter call serves both
            // modes.
            goalTime = startTime;
        }

        return new Uri.Builder()
                .scheme(currentEnvironment.getScheme())
                .encodedAuthority(currentEnvironment.getTransitHost())
                .appendPath(area)
                .appendPath(lang)
                .appendPath("transfer")
                .appendQueryParameter("start", start)
                .appendQueryParameter("goal", goal)
                .appendQueryParameter(timeMode, goalTime)
                .build();
    }

    /**
     * Fields are not final because setEnvironmentByName writes LOCAL's hosts at run time; LOCAL
     * starts with empty hosts.
     */
    public enum Environment {
        PRO("api.prod.example", "static.prod.example", "transit.prod.example"),
        STAGING("api.staging.example", "static.staging.example", "transit.staging.example"),
        DEV1("dev1.staging.example", "static.staging.example", "transit.staging.example"),
        LOCAL("", "", "");

        private String apiHost;
        private String staticHost;
        private String transitHost;

        Environment(String apiHost, String staticHost, String transitHost) {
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

        String getScheme() {
            return this == LOCAL ? "http" : "https";
        }
    }

    /**
     * Each path is an induction-type value for getMembershipInductionUrl.
     */
    public enum HelpPage {
        MENU("menu"),
        HOW_TO_RIDE("how_to_ride"),
        COUNTY_LIMIT("county_limit"),
        STOP_STATION("stop_station"),
        OFFLINE_SEARCH("offline_search"),
        TUTORIAL("tutorial");

        private final String path;

        HelpPage(String value) {
            path = value;
        }

        public String getPath() {
            return path;
        }
    }
}
