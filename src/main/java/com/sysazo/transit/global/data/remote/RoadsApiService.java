/*
 * Retrofit client for the nearest-roads endpoint of the roads base URL. It decodes JSON responses
 * into NearestRoad with a Gson that has the app's type adapter factory registered. The factory
 * builds a client without the auth, header or maintenance interceptors that ThomasService uses, so
 * only the caller-supplied key identifies the request.
 */
package com.sysazo.transit.global.data.remote;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.sysazo.transit.global.data.model.NearestRoad;

import io.reactivex.Observable;

import app.util.JsonConverterFactories;
import app.util.WebUrls;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RoadsApiService {

    /**
     * Both values go in as query parameters. If either is null, Retrofit omits that parameter
     * instead of sending an empty one.
     */
    @GET("v1/nearestRoads")
    Observable<NearestRoad> getNearestRoads(@Query("points") String points,
                                            @Query("key") String key);

    abstract class RoadsApiServiceFactory {
        public static RoadsApiService create() {
            // Level NONE keeps this interceptor from logging anything.
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

            OkHttpClient httpClient = new OkHttpClient.Builder()
                    .addInterceptor(loggingInterceptor)
                    .addNetworkInterceptor(new StethoInterceptor())
                    .build();

            // The date pattern has a literal 'Z', so Date fields parse as text ending in Z, and
            // the device's default time zone is applied rather than UTC.
            Gson gson = new GsonBuilder()
                    .registerTypeAdapterFactory(JsonConverterFactories.createConverterFactory())
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                    .create();

            // Relative paths such as "v1/nearestRoads" are resolved against this base URL, so it
            // needs a trailing slash for the path to be appended and not to replace the last
            // segment.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(WebUrls.getRoadsUrl().toString())
                    .client(httpClient)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();

            return retrofit.create(RoadsApiService.class);
        }
    }
}
