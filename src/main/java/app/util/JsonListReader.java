package app.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import json.JsonMapper;
import json.JsonMapperBuilder;
import jsonstream.JsonTokenReader;
import logging.Logger;

public abstract class JsonListReader {

    /**
     * Reads a top-level JSON array one element at a time. On an IOException the error is logged
     * and the elements read so far are returned.
     */
    public static List parseList(InputStream inputStream, Class clazz) {
        JsonMapper gson = new JsonMapperBuilder().registerAdapterFactory(JsonConverterFactories.createConverterFactory()).build();
        List results = new ArrayList();
        try (JsonTokenReader in = new JsonTokenReader(new InputStreamReader(inputStream, "UTF-8"))) {
            in.beginArray();
            while (in.hasNext())
                results.add(gson.fromJson(in, clazz));
            in.endArray();
        } catch (IOException e) {
            Logger.logException(e, e.getMessage());
        }
        return results;
    }
}
