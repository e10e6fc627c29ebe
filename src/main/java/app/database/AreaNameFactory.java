/*
 * Turns one row's four column values into an AreaName and is the default mapper
 * AreaNameQueriesImpl supplies when the caller gives none.
 */
package app.database;

import app.db.row.AreaName;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AreaNameFactory extends Lambda<Object> implements Function4<String, String, String, String, Object> {
    public static final AreaNameFactory INSTANCE = new AreaNameFactory();

    /**
     * Code, language and name are required and rejected when null; ruby may be null and is
     * forwarded unchanged.
     */
    public final AreaName create(String area_code, String lang_, String name, String ruby) {
        Intrinsics.checkNotNullParameter(area_code, "area_code");
        Intrinsics.checkNotNullParameter(lang_, "lang_");
        Intrinsics.checkNotNullParameter(name, "name");
        return new AreaName(area_code, lang_, name, ruby);
    }

    @Override
    public Object invoke(String area_code, String lang_, String name, String ruby) {
        return create(area_code, lang_, name, ruby);
    }

    AreaNameFactory() {
        // Declares an arity of four, matching the invoke parameters.
        super(4);
    }
}
