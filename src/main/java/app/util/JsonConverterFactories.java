package app.util;

import json.AdapterFactory;

/**
 * Each call to createConverterFactory returns a new GeneratedTypeAdapterFactory.
 */
public abstract class JsonConverterFactories implements AdapterFactory {
    public static AdapterFactory createConverterFactory() {
        return new GeneratedTypeAdapterFactory();
    }
}
