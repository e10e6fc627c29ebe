/*
 * Maps one cursor row of the plan-name query to the object its Function3 builds. It reads columns
 * 0 to 2 as plan_id, lang and name and rejects NULL values.
 */
package app.database;

import com.squareup.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PlanNameRowMapper extends Lambda implements Function1 {
	final Function3 mapper;

	PlanNameRowMapper(Function3 mapper) {
		super(1);
		this.mapper = mapper;
	}

	public final Object mapRow(SqlCursor cursor) {
		Intrinsics.checkNotNullParameter(cursor, "cursor");
		Function3 factory = this.mapper;
		// The indices follow the SELECT order plan_id, lang, name. Each checkNotNull throws if its
		// column is NULL before the factory is called.
		String s0 = cursor.getString(0);
		Intrinsics.checkNotNull(s0);
		String s1 = cursor.getString(1);
		Intrinsics.checkNotNull(s1);
		String s2 = cursor.getString(2);
		Intrinsics.checkNotNull(s2);
		return factory.invoke(s0, s1, s2);
	}

	@Override
	public Object invoke(Object p1) {
		return this.mapRow((SqlCursor)p1);
	}
}
