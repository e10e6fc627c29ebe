/*
 * Reads a top-level JSON array from a stream into a list of one type, using a Gson built with the
 * app's generated type adapters.
 */
package com.sysazo.transit.global.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonIOException;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class GsonUtil {

    public static <T> List<T> readList(InputStream inputStream, Class<T> clazz) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapterFactory(MyGsonTypeAdapterFactory.adapterFactory());
        final Gson gson = gsonBuilder.create();

        final List<T> list = new ArrayList<>();
        // Input is decoded as UTF-8; try-with-resources closes the reader, and with it the stream,
        // on every exit.
        try (JsonReader reader = new JsonReader(new InputStreamReader(inputStream, "UTF-8"));){
            reader.beginArray();
            while (reader.hasNext()) {
                final T item = gson.fromJson(reader, clazz);
                list.add(item);
            }
            reader.endArray();
        } catch (IOException e) {
            Timber.d(e, e.getMessage());
            // I/O failures are logged and rethrown unchecked as JsonIOException; parse errors from
            // fromJson are not caught here.
            throw new JsonIOException(e);
        }
        return list;
    }
}
