/*
 * Converts Twitter.Item values to and from JSON objects with the keys id, created_at, text, user
 * and images. The nested GsonTypeAdapter reads members in any order. It sends user to Gson's
 * adapter for Twitter.User and images to a list adapter built for List<Twitter.Image>, which uses
 * the Twitter.Image adapter for each element. It then builds the result through the
 * AutoValue_Twitter_Item constructor. Write emits the five keys in a fixed order, reusing the four
 * delegate adapters cached on the instance.
 */
package com.sysazo.transit.global.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_Twitter_Item extends $$AutoValue_Twitter_Item {
  $AutoValue_Twitter_Item(
      long id,
      String createdAt,
      String text,
      Twitter.User user,
      java.util.List<Twitter.Image> images) {
	  super(id, createdAt, text, user, images);
  }

  static final class GsonTypeAdapter extends TypeAdapter<Twitter.Item> {

    private final Gson gson;
    /**
     * Holds Gson's Long adapter; id is read and written through it, and the value read is unboxed
     * into the primitive.
     */
    private volatile TypeAdapter<Long> longAdapter;
    /**
     * Shared by created_at and text.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Twitter.User> userAdapter;
    /**
     * Built from a parameterized TypeToken so that elements come back as Twitter.Image; cached
     * after first use.
     */
    private volatile TypeAdapter<List<Twitter.Image>> imageListAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Twitter.Item read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // A missing or null id leaves 0L, which can't be told apart from a real id of 0. In the same
      // case created_at, text, user and images stay null.
      long localId = 0L;
      String localCreatedAt = null;
      String localText = null;
      Twitter.User localUser = null;
      List<Twitter.Image> localImages = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // This skip keeps a null id away from the unboxing in the id branch, which could not store
        // a null in a long.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "id": {
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
              this.longAdapter = longAdapter = this.gson.getAdapter(Long.class);
            }
            // An id that doesn't fit in a long, such as 2^63, makes the read fail rather than wrap
            // around.
            localId = longAdapter.read(jsonReader);
            break;
          }
          // The JSON key is snake case while the component is createdAt. The string is kept as
          // given and is not parsed as a date.
          case "created_at": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            localCreatedAt = stringAdapter.read(jsonReader);
            break;
          }
          case "text": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            localText = stringAdapter.read(jsonReader);
            break;
          }
          case "user": {
            TypeAdapter<Twitter.User> userAdapter = this.userAdapter;
            if (userAdapter == null) {
              this.userAdapter = userAdapter = this.gson.getAdapter(Twitter.User.class);
            }
            localUser = userAdapter.read(jsonReader);
            break;
          }
          case "images": {
            TypeAdapter<List<Twitter.Image>> imageListAdapter = this.imageListAdapter;
            if (imageListAdapter == null) {
              // The cast is unchecked because Gson returns a wildcard adapter for a parameterized
              // TypeToken.
              this.imageListAdapter = imageListAdapter = (TypeAdapter<List<Twitter.Image>>) this.gson.getAdapter(TypeToken.getParameterized(java.util.List.class,
                  Twitter.Image.class));
            }
            localImages = imageListAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped along with their whole value.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Twitter_Item(
          localId,
          localCreatedAt,
          localText,
          localUser,
          localImages);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter jsonWriter, Twitter.Item object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      // Unlike the other four keys, id has no null branch.
      TypeAdapter<Long> longAdapter = this.longAdapter;
      if (longAdapter == null) {
        this.longAdapter = longAdapter = this.gson.getAdapter(Long.class);
      }
      longAdapter.write(jsonWriter, object.id());
      jsonWriter.name("created_at");
      if (object.createdAt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.createdAt());
      }
      jsonWriter.name("text");
      if (object.text() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.text());
      }
      jsonWriter.name("user");
      if (object.user() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Twitter.User> userAdapter = this.userAdapter;
        if (userAdapter == null) {
          this.userAdapter = userAdapter = this.gson.getAdapter(Twitter.User.class);
        }
        userAdapter.write(jsonWriter, object.user());
      }
      // images goes out as a JSON array through the list adapter, or as null when it is absent; an
      // empty list is written as [], not null.
      jsonWriter.name("images");
      if (object.images() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Twitter.Image>> imageListAdapter = this.imageListAdapter;
        if (imageListAdapter == null) {
          this.imageListAdapter = imageListAdapter = (TypeAdapter<List<Twitter.Image>>) this.gson.getAdapter(TypeToken.getParameterized(java.util.List.class, Twitter.Image.class));
        }
        imageListAdapter.write(jsonWriter, object.images());
      }
      jsonWriter.endObject();
    }

    /**
     * Names the handled type for logs and error messages.
     */
    @Override
    public String toString() {
      return "TypeAdapter(" + "Twitter.Item" + ")";
    }
  }
}
