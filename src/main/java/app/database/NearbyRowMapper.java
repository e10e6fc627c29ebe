/*
 * Maps one cursor row of the nearby query to whatever its Function6 builds. It reads columns 0 to
 * 5 as node_id, lang, name, lon, lat and type, and requires each to be non-null.
 */
package app.database;

import com.squareup.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NearbyRowMapper extends Lambda implements Function1 {
	final Function6 mapper;

	NearbyRowMapper(Function6 mapper) {
		super(1);
		this.mapper = mapper;
	}

	public final Object mapRow(SqlCursor cursor) {
		Intrinsics.checkNotNullParameter(cursor, "cursor");
		// The column order must match the SELECT list of the nearby SQL, because columns are read
		// by index rather than by name.
		Function6 factory = this.mapper;
		String s0 = cursor.getString(0);
		Intrinsics.checkNotNull(s0);
		String s1 = cursor.getString(1);
		Intrinsics.checkNotNull(s1);
		String s2 = cursor.getString(2);
		Intrinsics.checkNotNull(s2);
		// getLong returns a boxed Long that is null for a NULL column. The check below throws on a
		// NULL lon or lat before the factory runs.
		Long l0 = cursor.getLong(3);
		Intrinsics.checkNotNull(l0);
		Long l1 = cursor.getLong(4);
		Intrinsics.checkNotNull(l1);
		String s3 = cursor.getString(5);
		Intrinsics.checkNotNull(s3);
		return factory.invoke(s0, s1, s2, l0, l1, s3);
	}

	@Override
	public Object invoke(Object p1) {
		return this.mapRow((SqlCursor)p1);
	}
}
