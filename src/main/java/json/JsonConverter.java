package json;

import com.google.gson.Gson;

public class JsonConverter {

    private final Gson gson = new Gson();

    public String toJson(Object src) {
        return gson.toJson(src);
    }
}
