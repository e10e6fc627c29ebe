/*
 * Adapts a one-argument mapper to a SqlCursor row by reading column 0 as a string.
 * TimezoneQueriesImpl.mapSelectTimezone wraps its mapper in this class.
 */
package app.database;

import com.squareup.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MappedRowMapper extends Lambda implements Function1 {
	final Function1 mapper;

	MappedRowMapper(Function1 mapper) {
		super(1);
		this.mapper = mapper;
	}

	public final Object mapRow(SqlCursor cursor) {
		Intrinsics.checkNotNullParameter(cursor, "cursor");
		// A NULL column 0 is passed to the mapper as null without any check.
		return this.mapper.invoke(cursor.getString(0));
	}

	@Override
	public Object invoke(Object p1) {
		return this.mapRow((SqlCursor)p1);
	}
}
