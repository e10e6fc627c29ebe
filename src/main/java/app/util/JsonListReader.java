/*
 * Reads a JSON array from a UTF-8 stream into a raw List, deserialising each element as clazz with
 * Gson plus the generated adapter factory.
 */
package app.util;

import timber.log.Timber;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.stream.JsonReader;


public abstract class JsonListReader {

    public static List parseList(InputStream inputStream, Class clazz) {
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(JsonConverterFactories.createConverterFactory()).create();
        List results = new ArrayList();
        // Closing the reader also closes inputStream. Only IOException is caught: it is logged,
        // and the elements read so far are returned.
        try (JsonReader in = new JsonReader(new InputStreamReader(inputStream, "UTF-8"))) {
            in.beginArray();
            while (in.hasNext())
                results.add(gson.fromJson(in, clazz));
            in.endArray();
        } catch (IOException e) {
            Timber.e(e, e.getMessage());
        }
        return results;
    }
}
