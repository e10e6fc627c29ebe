/*
 * Turns a seven-argument Kotlin function call into a SelectAirportNearby row object; insertSpot
 * hands its single stateless INSTANCE to nearbyQuery, which feeds it one cursor row at a time.
 */
package app.database;

import app.db.row.SelectAirportNearby;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NearbyAirportNameCreator extends Lambda implements Function7 {
    public static final NearbyAirportNameCreator INSTANCE = new NearbyAirportNameCreator();

    NearbyAirportNameCreator() {
        // Arity 7 tells the Kotlin runtime this lambda takes seven arguments.
        super(7);
    }

    /**
     * node_id and ruby may be null, as the outer join allows. A null lang, name or code fails the
     * parameter check, with the labels given here in the message.
     */
    public final SelectAirportNearby create(String node_id, String lang, String name, String ruby, long lon, long lat, String code) {
        Intrinsics.checkNotNullParameter(lang, "lang_");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(code, "code");
        return new SelectAirportNearby(node_id, lang, name, ruby, lon, lat, code);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) {
        // Arguments follow the SELECT's column order; p5 and p6 are unboxed through Number, so a
        // null in either would throw before create runs.
        return create((String) p1, (String) p2, (String) p3, (String) p4, ((Number) p5).longValue(),
                ((Number) p6).longValue(), (String) p7);
    }
}
