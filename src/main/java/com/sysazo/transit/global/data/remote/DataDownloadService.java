/*
 * Retrofit endpoints that download data archives and their version.json files from the download
 * base URL. They return raw ResponseBody streams. No converter is registered, so callers read the
 * bytes themselves. The nested factory builds the HTTP client. It wraps every response body in a
 * ProgressResponseBody, which reports byte counts to the application's event handler while the
 * caller reads the stream.
 */
package com.sysazo.transit.global.data.remote;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import android.app.Application;

import app.injection.BaseApp;

import com.facebook.stetho.okhttp3.StethoInterceptor;

import io.reactivex.Observable;

import app.util.WebUrls;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface DataDownloadService {

    /**
     * The four path segments are filled in order, for example dataType "rail" becomes
     * "rail/.../...", and each value is URL-path-encoded by Retrofit.
     */
    @GET("{dataType}/{versionCode}/{areaCode}/{zipName}")
    Observable<ResponseBody> getData(@Path("dataType") String dataType,
                                     @Path("versionCode") String versionCode,
                                     @Path("areaCode") String areaCode,
                                     @Path("zipName") String zipName);

    /**
     * Flight archives use a fixed "flight" segment and have no area code, unlike getData.
     */
    @GET("flight/{versionCode}/{zipName}")
    Observable<ResponseBody> getFlightData(@Path("versionCode") String versionCode,
                                           @Path("zipName") String zipName);

    @GET("version/{versionCode}/version.json")
    Observable<ResponseBody> getVersion(@Path("versionCode") String versionCode);

    /**
     * Same file name as getVersion, but read from the flight tree.
     */
    @GET("flight/{versionCode}/version.json")
    Observable<ResponseBody> getFlightVersion(@Path("versionCode") String versionCode);

    abstract class DataDownloadServiceFactory {
        public static DataDownloadService create(Application app) {
            // Level NONE makes this interceptor pass requests through without logging anything.
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.NONE);

            // reports download progress of the response body
            final ProgressInterceptor progressInterceptor = new ProgressInterceptor();
            // Assumes the Application is a BaseApp. Any other Application type fails here with
            // ClassCastException.
            progressInterceptor.setProgressListener(((BaseApp) app).getEventHandler());

            // The progress interceptor is a network interceptor, so it wraps the body as it comes
            // off the wire, before the caller starts reading.
            OkHttpClient httpClient = new OkHttpClient.Builder()
                    .addInterceptor(logging)
                    .addNetworkInterceptor(progressInterceptor)
                    .addNetworkInterceptor(new StethoInterceptor())
                    .build();


            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(WebUrls.getDownloadUrl().toString())
                    .client(httpClient)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();

            return retrofit.create(DataDownloadService.class);
        }
    }
}
