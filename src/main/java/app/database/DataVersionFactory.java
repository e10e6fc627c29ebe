/*
 * Maps the five columns of each data_version_t row to a DataVersion and is the default mapper for
 * the select-all query in DataVersionQueriesImpl.
 */
package app.database;

import app.db.row.DataVersion;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DataVersionFactory extends Lambda<Object> implements Function5<String, String, String, String, String, Object> {
    public static final DataVersionFactory INSTANCE = new DataVersionFactory();

    /**
     * The first four values are checked, so a null among them throws. A null article_ver simply
     * reaches DataVersion.
     */
    public final DataVersion create(String area_code, String info_ver, String route_ver, String tile_ver, String article_ver) {
        Intrinsics.checkNotNullParameter(area_code, "area_code");
        Intrinsics.checkNotNullParameter(info_ver, "info_ver");
        Intrinsics.checkNotNullParameter(route_ver, "route_ver");
        Intrinsics.checkNotNullParameter(tile_ver, "tile_ver");
        return new DataVersion(area_code, info_ver, route_ver, tile_ver, article_ver);
    }

    @Override
    public Object invoke(String area_code, String info_ver, String route_ver, String tile_ver, String article_ver) {
        return create(area_code, info_ver, route_ver, tile_ver, article_ver);
    }

    DataVersionFactory() {
        super(5);
    }
}
