/*
 * Empty abstract Gson factory, so each subclass must implement create itself.
 */
package app.util;

import com.google.gson.TypeAdapterFactory;

public abstract class ModelTypeAdapterFactory implements TypeAdapterFactory {
}
