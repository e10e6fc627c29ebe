/*
 * Supplies a new GeneratedTypeAdapterFactory on each call, for registering with Gson.
 */
package app.util;

import com.google.gson.TypeAdapterFactory;

public abstract class JsonConverterFactories implements TypeAdapterFactory {
    public static TypeAdapterFactory createConverterFactory() {
        return new GeneratedTypeAdapterFactory();
    }
}
