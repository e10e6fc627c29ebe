/*
 * Builds a CountryName from a row's four column values and is the default mapper for
 * CountryNameQueriesImpl's selectAreaName.
 */
package app.database;

import app.db.row.CountryName;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CountryNameFactory extends Lambda<Object> implements Function4<String, String, String, String, Object> {
    public static final CountryNameFactory INSTANCE = new CountryNameFactory();

    /**
     * Country code, language and name must be non-null and are checked; ruby is optional and
     * forwarded as given, even when null.
     */
    public final CountryName create(String country_code, String lang_, String name, String ruby) {
        Intrinsics.checkNotNullParameter(country_code, "country_code");
        Intrinsics.checkNotNullParameter(lang_, "lang_");
        Intrinsics.checkNotNullParameter(name, "name");
        return new CountryName(country_code, lang_, name, ruby);
    }

    @Override
    public Object invoke(String country_code, String lang_, String name, String ruby) {
        return create(country_code, lang_, name, ruby);
    }

    CountryNameFactory() {
        super(4);
    }
}
