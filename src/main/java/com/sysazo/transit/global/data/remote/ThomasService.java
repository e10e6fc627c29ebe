/*
 * Retrofit API for the app's main backend, covering billing, GPS ids, spot search, routing,
 * flights, hotels, activities and transport stops. It decodes JSON into model types through a Gson
 * that has the app's adapter factory registered. Every call goes through the client the factory
 * builds. Requests first pass through logging, then the auth-token and header interceptors, in the
 * order they were added. The maintenance and Stetho interceptors then see each network exchange.
 * Most location-based calls also carry the caller's x-nt-gps-seq value as a request header.
 */
package com.sysazo.transit.global.data.remote;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import android.app.Application;

import app.core.AuthTokenInterceptor;
import app.core.HeaderInterceptor;
import app.core.MaintenanceInterceptor;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.protobuf.Empty;
import com.sysazo.transit.global.data.model.AutoCompleteSpot;
import com.sysazo.transit.global.data.model.Facebook;
import com.sysazo.transit.global.data.model.FlightInfo;
import com.sysazo.transit.global.data.model.FlightNumber;
import com.sysazo.transit.global.data.model.GpsId;
import com.sysazo.transit.global.data.model.Hotel;
import com.sysazo.transit.global.data.model.KlookActivityResult;
import com.sysazo.transit.global.data.model.KlookCategoryResult;
import com.sysazo.transit.global.data.model.SysazoBillingResult;
import com.sysazo.transit.global.data.model.SpotDetail;
import com.sysazo.transit.global.data.model.TicketAffiliateResult;
import com.sysazo.transit.global.data.model.TransitResult;
import com.sysazo.transit.global.data.model.TransitResultV1;
import com.sysazo.transit.global.data.model.TransportStopsResponseItem;

import io.reactivex.Observable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.util.JsonConverterFactories;
import app.util.WebUrls;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Methods that return Observable<T> emit only the decoded body and signal HttpException for
 * non-2xx replies. Methods that return Observable<Response<T>> emit the reply anyway, so callers
 * must check the status code.
 */
public interface ThomasService {

    /**
     * Sends the purchase fields form-encoded. Each value is URL-encoded, and a field whose value
     * is null is left out of the body.
     */
    @Headers({"Content-Type: application/x-www-form-urlencoded"})
    @FormUrlEncoded
    @POST("payments/purchase/google")
    Observable<SysazoBillingResult> purchase(@Field("purchase-data-list") String purchaseDataList,
                                               @Field("signatures") String signatures,
                                               @Field("operation-type") String operationType,
                                               @Field("induction-type") String inductionType,
                                               @Field("product-id") String productId);

    /**
     * Has the same form fields as purchase except product-id.
     */
    @Headers({"Content-Type: application/x-www-form-urlencoded"})
    @FormUrlEncoded
    @POST("payments/restore/google")
    Observable<SysazoBillingResult> restore(@Field("purchase-data-list") String purchaseDataList,
                                              @Field("signatures") String signatures,
                                              @Field("operation-type") String operationType,
                                              @Field("induction-type") String inductionType);

    /**
     * Has no parameters and sends no x-nt-gps-seq header.
     */
    @GET("gps-ids")
    Observable<GpsId> getGpsId();

    /**
     * The result is typed as protobuf Empty, so callers act only on completion or error.
     */
    @GET("events/log/purchase/failed/google")
    Observable<Empty> logPurchaseFailed(@Query("fail-status") String failStatus);

    /**
     * Like every call here, this goes through the maintenance interceptor, and it returns Empty
     * for the same reason as logPurchaseFailed.
     */
    @GET("initialcheck")
    Observable<Empty> initialCheck();

    /**
     * Searches by free text in word. getSpotInfoList hits the same path but looks spots up by
     * code.
     */
    @GET("v2/spot/info")
    Observable<AutoCompleteSpot> getAutoComplete(@Header("x-nt-gps-seq") int gpsId,
                                                 @Query("lang") String lang,
                                                 @Query("country-lang") String countryLang,
                                                 @Query("country") String country,
                                                 @Query("word") String word);

    /**
     * Null values, for example an unused start-spot or goal-time, are omitted from the query. The
     * Response wrapper lets callers read error statuses without an exception.
     */
    @GET("v3/route")
    Observable<Response<TransitResult>> getRoute(@Header("x-nt-gps-seq") int gpsId,
                                                 @Query("start") String start,
                                                 @Query("goal") String goal,
                                                 @Query("start-spot") String startSpot,
                                                 @Query("goal-spot") String goalSpot,
                                                 @Query("start-time") String departDateTime,
                                                 @Query("goal-time") String arrivalDateTime,
                                                 @Query("lang") String lang,
                                                 @Query("country") String countryCode,
                                                 @Query("affiliate_licensor") String affiliateProvider);

    /**
     * Uses the path without a version prefix and takes a timezone parameter, which the v3 route
     * call does not.
     */
    @GET("route")
    Observable<TransitResultV1> getV1Route(@Header("x-nt-gps-seq") int gpsId,
                                           @Query("start") String start,
                                           @Query("goal") String goal,
                                           @Query("start-time") String departDateTime,
                                           @Query("goal-time") String arrivalDateTime,
                                           @Query("timezone") String timezone,
                                           @Query("country") String countryCode);

    @GET("facebook/feed")
    Observable<Facebook> getFeed(@Query("user-id") String userId);

    /**
     * codeList goes out as one query value, so several codes must already be joined into a single
     * string.
     */
    @GET("v2/spot/info")
    Observable<AutoCompleteSpot> getSpotInfoList(@Header("x-nt-gps-seq") int gpsId,
                                             @Query("lang") String lang,
                                             @Query("country-lang") String countryLang,
                                             @Query("country") String country,
                                             @Query("code") String codeList);

    /**
     * coord is passed as one string, in whatever format the caller builds.
     */
    @GET("v2/spot/list")
    Observable<SpotDetail> getSpotList(@Header("x-nt-gps-seq") int gpsId,
                                         @Query("coord") String coord,
                                         @Query("lang") String lang);

    @GET("v2/spot")
    Observable<SpotDetail> getSpotDetail(@Header("x-nt-gps-seq") int gpsId,
                                         @Query("code") String code,
                                         @Query("lang") String lang);

    /**
     * Sends no GPS header, unlike the spot and flight calls.
     */
    @GET("affiliate/ticket")
    Observable<TicketAffiliateResult> getTicketAffiliate(@Query("country") String country,
                                                         @Query("ticket-list") String ticket_list,
                                                         @Query("provider") String provider);

    /**
     * Lists flight numbers between start and goal from startTime onward.
     */
    @GET("v2/flight/number/list")
    Observable<FlightNumber> getFlightNumberList(@Header("x-nt-gps-seq") int gpsId,
                                                 @Query("lang") String lang,
                                                 @Query("start") String start,
                                                 @Query("goal") String goal,
                                                 @Query("start-time") String startTime);

    /**
     * Narrows flight info for a route by free text in word.
     */
    @GET("v2/flight/info")
    Observable<FlightInfo> getFlightInfo(@Header("x-nt-gps-seq") int gpsId,
                                         @Query("lang") String lang,
                                         @Query("start") String start,
                                         @Query("goal") String goal,
                                         @Query("word") String word);

    /**
     * The Response wrapper exposes the status code, as with getRoute.
     */
    @GET("v2/hotel/list")
    Observable<Response<Hotel>> getHotelList(@Header("x-nt-gps-seq") int gpsId,
                                             @Query("country") String country,
                                             @Query("coord") String coord,
                                             @Query("lang") String lang);

    @GET("v2/hotel")
    Observable<Response<Hotel>> getHotelDetail(@Header("x-nt-gps-seq") int gpsId,
                                             @Query("country") String country,
                                             @Query("code") String code,
                                             @Query("lang") String lang);

    /**
     * Returns activity categories whose ids can be passed to getKlookActivity as category-ids.
     */
    @GET("klook/activity/category")
    Observable<KlookCategoryResult> getKlookCategory(@Query("lang") String lang);

    /**
     * page is a primitive int, so it is always sent. A null in any String parameter drops that
     * parameter.
     */
    @GET("klook/activity")
    Observable<KlookActivityResult> getKlookActivity(@Query("area-code") String areaCode,
                                                             @Query("lang") String lang,
                                                             @Query("category-ids") String categoryIds,
                                                             @Query("provider") String provider,
                                                             @Query("latitude") String latitude,
                                                             @Query("longitude") String longitude,
                                                             @Query("radius") String radius,
                                                             @Query("limit") String limit,
                                                             @Query("page") int page);

    /**
     * Sends no GPS header. Any null parameter is omitted from the query.
     */
    @GET("transport/stops")
    Observable<TransportStopsResponseItem> getTransportStops(@Query("operation") String operation,
                                                             @Query("node") String node,
                                                             @Query("destination-node") String destinationNode,
                                                             @Query("time") String time,
                                                             @Query("country") String country,
                                                             @Query("lang") String lang);

    abstract class ThomasServiceFactory {
        public static ThomasService create(Application app) {
            // With level NONE, nothing is logged.
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

            // Application interceptors run in the order they were added, before any network
            // interceptor.
            OkHttpClient httpClient = new OkHttpClient.Builder()
                    .addInterceptor(loggingInterceptor)
                    .addInterceptor(new AuthTokenInterceptor())
                    .addInterceptor(new HeaderInterceptor(app))
                    .addNetworkInterceptor(new MaintenanceInterceptor(app))
                    .addNetworkInterceptor(new StethoInterceptor())
                    .build();

            // Uses the same Gson setup as the roads client, including the literal 'Z' date pattern
            // read in the device's default time zone.
            Gson gson = new GsonBuilder()
                    .registerTypeAdapterFactory(JsonConverterFactories.createConverterFactory())
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                    .create();

            // Endpoint paths have no leading slash, so they resolve relative to this base URL and
            // keep any path prefix it holds.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(WebUrls.getThomasUrl().toString())
                    .client(httpClient)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();

            return retrofit.create(ThomasService.class);
        }
    }
}
