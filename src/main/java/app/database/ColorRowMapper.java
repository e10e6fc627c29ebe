/*
 * Adapts a one-argument mapper to a SqlCursor row. It reads column 0 as a string and passes it on,
 * and PlanColorQueriesImpl uses it for the color query.
 */
package app.database;

import com.squareup.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ColorRowMapper extends Lambda implements Function1 {
	final Function1 mapper;

	ColorRowMapper(Function1 mapper) {
		super(1);
		this.mapper = mapper;
	}

	public final Object mapRow(SqlCursor cursor) {
		Intrinsics.checkNotNullParameter(cursor, "cursor");
		// Column 0 is not null-checked, so a NULL value reaches the wrapped mapper as null. The
		// mapper decides whether to accept it.
		return this.mapper.invoke(cursor.getString(0));
	}

	@Override
	public Object invoke(Object p1) {
		return this.mapRow((SqlCursor)p1);
	}
}
