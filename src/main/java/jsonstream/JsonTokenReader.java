package jsonstream;

import com.google.gson.stream.JsonReader;

import java.io.Reader;

public class JsonTokenReader extends JsonReader {

    public JsonTokenReader(Reader in) {
        super(in);
    }
}
