/*
 * Converts SpotDetail.Item, a nine-field record, to and from a JSON object. Five string fields
 * share one String adapter. The nested fields provider, coord, categories and details go to
 * adapters the held Gson instance returns for SpotDetail.Identifier, SpotDetail.Coordinate and
 * parameterized Lists, so their JSON form is decided there. Each adapter is looked up only when a
 * non-null value of its field is first handled. write emits all nine keys in a fixed order with
 * explicit nulls. read accepts any order, skips unknown keys and builds the result through
 * AutoValue_SpotDetail_Item.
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

abstract class $AutoValue_SpotDetail_Item extends $$AutoValue_SpotDetail_Item {

    /**
     * The parameter order is positional and must match the argument order in read. code, name,
     * phone, description and addressName are all Strings, so swapping two of them would still
     * compile while silently mixing up the values.
     */
    $AutoValue_SpotDetail_Item(final String code, final SpotDetail.Identifier provider,
                               final String name, final String phone,
                               final String description, final String addressName,
                               final SpotDetail.Coordinate coord, final List<SpotDetail.Category> categories,
                               final List<SpotDetail.Detail> details) {
        super(code, provider, name, phone, description, addressName, coord, categories, details);
    }

    /**
     * The two list adapters are cast from the wildcard result of getAdapter, and those casts are
     * unchecked.
     */
    @SuppressWarnings("unchecked")
    static final class GsonTypeAdapter extends TypeAdapter<SpotDetail.Item> {

        private final Gson gson;
        /**
         * Shared by code, name, phone, description and addressName. Whichever of them is handled
         * first stores it.
         */
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * Fetched only when a non-null provider is first written or read. Writing Items whose
         * provider is null never looks it up.
         */
        private volatile TypeAdapter<SpotDetail.Identifier> identifierAdapter;
        private volatile TypeAdapter<SpotDetail.Coordinate> coordinateAdapter;
        /**
         * Converts each element with whatever adapter the Gson instance holds for
         * SpotDetail.Category, found through the parameterized List type.
         */
        private volatile TypeAdapter<List<SpotDetail.Category>> categoryListAdapter;
        private volatile TypeAdapter<List<SpotDetail.Detail>> detailListAdapter;

        GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final SpotDetail.Item object) throws IOException {
            // A null Item becomes JSON null. This lets the Item take part in lists and other
            // containers that hold nulls.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("code");
            if (object.code() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.code());
            }
            jsonWriter.name("provider");
            // For a non-null provider, all of its JSON comes from identifierAdapter, so its shape
            // depends on that adapter and not on this method.
            if (object.provider() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<SpotDetail.Identifier> identifierAdapter = this.identifierAdapter;
                if (identifierAdapter == null) {
                    this.identifierAdapter = identifierAdapter = this.gson.getAdapter(SpotDetail.Identifier.class);
                }
                identifierAdapter.write(jsonWriter, object.provider());
            }
            jsonWriter.name("name");
            if (object.name() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter1 = this.stringAdapter;
                if (stringAdapter1 == null) {
                    this.stringAdapter = stringAdapter1 = this.gson.getAdapter(String.class);
                }
                stringAdapter1.write(jsonWriter, object.name());
            }
            jsonWriter.name("phone");
            if (object.phone() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter2 = this.stringAdapter;
                if (stringAdapter2 == null) {
                    this.stringAdapter = stringAdapter2 = this.gson.getAdapter(String.class);
                }
                stringAdapter2.write(jsonWriter, object.phone());
            }
            jsonWriter.name("description");
            if (object.description() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter3 = this.stringAdapter;
                if (stringAdapter3 == null) {
                    this.stringAdapter = stringAdapter3 = this.gson.getAdapter(String.class);
                }
                stringAdapter3.write(jsonWriter, object.description());
            }
            // The key is "address_name" while the accessor is addressName. This string and the
            // case in read must change together.
            jsonWriter.name("address_name");
            if (object.addressName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter4 = this.stringAdapter;
                if (stringAdapter4 == null) {
                    this.stringAdapter = stringAdapter4 = this.gson.getAdapter(String.class);
                }
                stringAdapter4.write(jsonWriter, object.addressName());
            }
            jsonWriter.name("coord");
            // A null coord is written as JSON null and reads back as a null coord, not as a
            // Coordinate. Only a coordinate object that is present gets the 0.0 defaults inside
            // it.
            if (object.coord() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<SpotDetail.Coordinate> coordinateAdapter = this.coordinateAdapter;
                if (coordinateAdapter == null) {
                    this.coordinateAdapter = coordinateAdapter = this.gson.getAdapter(SpotDetail.Coordinate.class);
                }
                coordinateAdapter.write(jsonWriter, object.coord());
            }
            jsonWriter.name("categories");
            if (object.categories() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<SpotDetail.Category>> categoryListAdapter = this.categoryListAdapter;
                if (categoryListAdapter == null) {
                    // getParameterized keeps the Category element type at runtime so Gson can
                    // choose an element adapter. Unlike the Detail adapter's two Label fields,
                    // this list type has no second user in this class.
                    this.categoryListAdapter = categoryListAdapter = (TypeAdapter<List<SpotDetail.Category>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, SpotDetail.Category.class));
                }
                categoryListAdapter.write(jsonWriter, object.categories());
            }
            jsonWriter.name("details");
            if (object.details() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<SpotDetail.Detail>> detailListAdapter = this.detailListAdapter;
                if (detailListAdapter == null) {
                    this.detailListAdapter = detailListAdapter = (TypeAdapter<List<SpotDetail.Detail>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, SpotDetail.Detail.class));
                }
                detailListAdapter.write(jsonWriter, object.details());
            }
            jsonWriter.endObject();
        }

        @Override
        public SpotDetail.Item read(final JsonReader jsonReader) throws IOException {
            // Every field starts as null. A missing key or a JSON null leaves that field null in
            // the built Item, and nested adapters are not called for it.
            String code = null;
            SpotDetail.Identifier provider = null;
            String name = null;
            String phone = null;
            String description = null;
            String addressName = null;
            SpotDetail.Coordinate coord = null;
            List<SpotDetail.Category> categories = null;
            List<SpotDetail.Detail> details = null;

            // A JSON null in place of an Item is consumed and read returns null, instead of
            // beginObject failing on it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                // Because nulls are handled here, the nested adapters, such as the coordinate
                // adapter, are only asked to read actual values. The coord null case never reaches
                // them.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Example trace: {"code":"S1","coord":{"lat":1.5},"tags":[1,2]} sets code to "S1",
                // hands the coord object to coordinateAdapter, skips "tags" through default and
                // leaves the other six fields null. A repeated key keeps its last value.
                switch (_name) {
                    case "code":
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                        }
                        code = stringAdapter.read(jsonReader);
                        break;
                    case "provider":
                        TypeAdapter<SpotDetail.Identifier> identifierAdapter = this.identifierAdapter;
                        if (identifierAdapter == null) {
                            this.identifierAdapter = identifierAdapter = this.gson.getAdapter(SpotDetail.Identifier.class);
                        }
                        provider = identifierAdapter.read(jsonReader);
                        break;
                    case "name":
                        TypeAdapter<String> stringAdapter1 = this.stringAdapter;
                        if (stringAdapter1 == null) {
                            this.stringAdapter = stringAdapter1 = this.gson.getAdapter(String.class);
                        }
                        name = stringAdapter1.read(jsonReader);
                        break;
                    case "phone":
                        TypeAdapter<String> stringAdapter2 = this.stringAdapter;
                        if (stringAdapter2 == null) {
                            this.stringAdapter = stringAdapter2 = this.gson.getAdapter(String.class);
                        }
                        phone = stringAdapter2.read(jsonReader);
                        break;
                    case "description":
                        TypeAdapter<String> stringAdapter3 = this.stringAdapter;
                        if (stringAdapter3 == null) {
                            this.stringAdapter = stringAdapter3 = this.gson.getAdapter(String.class);
                        }
                        description = stringAdapter3.read(jsonReader);
                        break;
                    case "address_name":
                        TypeAdapter<String> stringAdapter4 = this.stringAdapter;
                        if (stringAdapter4 == null) {
                            this.stringAdapter = stringAdapter4 = this.gson.getAdapter(String.class);
                        }
                        addressName = stringAdapter4.read(jsonReader);
                        break;
                    case "coord":
                        TypeAdapter<SpotDetail.Coordinate> coordinateAdapter = this.coordinateAdapter;
                        if (coordinateAdapter == null) {
                            this.coordinateAdapter = coordinateAdapter = this.gson.getAdapter(SpotDetail.Coordinate.class);
                        }
                        coord = coordinateAdapter.read(jsonReader);
                        break;
                    case "categories":
                        TypeAdapter<List<SpotDetail.Category>> categoryListAdapter = this.categoryListAdapter;
                        if (categoryListAdapter == null) {
                            this.categoryListAdapter = categoryListAdapter = (TypeAdapter<List<SpotDetail.Category>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, SpotDetail.Category.class));
                        }
                        categories = categoryListAdapter.read(jsonReader);
                        break;
                    case "details":
                        TypeAdapter<List<SpotDetail.Detail>> detailListAdapter = this.detailListAdapter;
                        if (detailListAdapter == null) {
                            this.detailListAdapter = detailListAdapter = (TypeAdapter<List<SpotDetail.Detail>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, SpotDetail.Detail.class));
                        }
                        details = detailListAdapter.read(jsonReader);
                        break;
                    default:
                        // skipValue consumes unknown values of any depth. This keeps the reader in
                        // step with the names that follow.
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            // The arguments follow the constructor order, with addressName sixth and coord
            // seventh. Any change to the field list has to be applied here, in write's key order
            // and in the constructor.
            return new AutoValue_SpotDetail_Item(code, provider, name, phone, description, addressName, coord, categories, details);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "SpotDetail.Item" + ")";
        }
    }
}
