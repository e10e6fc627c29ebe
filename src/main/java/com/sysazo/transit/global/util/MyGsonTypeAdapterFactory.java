/*
 * Exposes the Gson adapter factory that auto-value-gson generates for this annotated class; each
 * call returns a new instance.
 */
package com.sysazo.transit.global.util;

import com.google.gson.TypeAdapterFactory;
import com.ryanharter.auto.value.gson.GsonTypeAdapterFactory;

@GsonTypeAdapterFactory
public abstract class MyGsonTypeAdapterFactory implements TypeAdapterFactory {
    public static TypeAdapterFactory adapterFactory() {
        return new AutoValueGson_MyGsonTypeAdapterFactory();
    }
}
