/*
 * Maps one SelectTimezone row to its getTimezoneId value for getNodeLabel's map step. Because that
 * stream's default row is SelectTimezone(""), a missing node also comes out here as "".
 */
package airline.data;

import app.db.row.SelectTimezone;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

final class LabelExtractor extends Lambda implements Function1 {
    public static final LabelExtractor INSTANCE = new LabelExtractor();

    LabelExtractor() {
        super(1);
    }

    public final String extractLabel(SelectTimezone it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getTimezoneId();
    }

    @Override
    public Object invoke(Object obj) {
        return extractLabel((SelectTimezone) obj);
    }
}
