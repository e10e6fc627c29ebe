package json;

import com.google.gson.TypeAdapterFactory;

public interface AdapterFactory extends TypeAdapterFactory {
}
