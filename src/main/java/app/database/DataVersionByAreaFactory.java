/*
 * Converts the five column values of a data_version_t row into a DataVersion;
 * DataVersionQueriesImpl uses it as the default mapper for its lookup by area code.
 */
package app.database;

import app.db.row.DataVersion;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DataVersionByAreaFactory extends Lambda<Object> implements Function5<String, String, String, String, String, Object> {
    public static final DataVersionByAreaFactory INSTANCE = new DataVersionByAreaFactory();

    /**
     * The area code and the three version strings are checked for null. article_ver is the only
     * value allowed to be null and is passed to DataVersion as given.
     */
    public final DataVersion create(String area_code_, String info_ver, String route_ver, String tile_ver, String article_ver) {
        Intrinsics.checkNotNullParameter(area_code_, "area_code_");
        Intrinsics.checkNotNullParameter(info_ver, "info_ver");
        Intrinsics.checkNotNullParameter(route_ver, "route_ver");
        Intrinsics.checkNotNullParameter(tile_ver, "tile_ver");
        return new DataVersion(area_code_, info_ver, route_ver, tile_ver, article_ver);
    }

    @Override
    public Object invoke(String area_code_, String info_ver, String route_ver, String tile_ver, String article_ver) {
        return create(area_code_, info_ver, route_ver, tile_ver, article_ver);
    }

    DataVersionByAreaFactory() {
        super(5);
    }
}
