package json;

import com.google.gson.GsonBuilder;

public class JsonMapperBuilder {

    private final GsonBuilder builder = new GsonBuilder();

    public JsonMapperBuilder registerAdapterFactory(AdapterFactory factory) {
        builder.registerTypeAdapterFactory(factory);
        return this;
    }

    public JsonMapper build() {
        return new JsonMapper(builder.create());
    }
}
