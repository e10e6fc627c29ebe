// Stand-in: the thomas route endpoints of the stub server, v3/route (JSON of TransitResult) and
// route (v1, JSON of TransitResultV1), answered by Router over the stub data set. Fares: per ride
// base + per_stop * stops ridden, from the area's rule in areas.json.

package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;

/**
 * Turns a route query into JSON answers in two shapes, v3 and v1, from the stub data set. parse
 * takes the area from the country, else from the start station or start spot, fills a missing
 * station with the spot's nearest one, and reads goal-time (arrival search) or else start-time,
 * falling back to now in the area's zone; a departure time with nonzero seconds rounds up a
 * minute, so 08:15:30 becomes minute 496. journeys answers nothing when either station lies
 * outside that area, else asks Router.search. v3 numbers each answer with a counter guarded by the
 * object's lock, lists a start point, then for each leg a walk or ride section followed by the
 * next point, and sums ride fares, each base plus per-stop times stops ridden, so 140 + 10 × 3 =
 * 170. v1 reads a UTC offset from the timezone parameter for times given without an offset and
 * lists flatter move and point entries. Unknown places or unreadable times leave parse as
 * HttpError 400.
 */
final class Routes {

    private final StubData data;
    private final Router router = new Router();
    private int counter;

    Routes(StubData data) {
        this.data = data;
    }

    /** A failed request: the status and a message, answered as {"message": ...}. */
    static final class HttpError extends RuntimeException {
        final int status;

        HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private static final class Query {
        StubData.Area area;
        StubData.Station from, to;
        double[] fromSpot, toSpot;
        JsonObject fromSpotJson, toSpotJson;
        LocalDate date;
        int minutes;
        boolean byArrival;
    }

    // ------------------------------------------------------------------ request parsing

    private Query parse(Map<String, String> q, String startSpotKey, String goalSpotKey, ZoneId requestZone) {
        Query r = new Query();
        r.area = data.area(q.get("country"));
        r.from = data.station(q.get("start"));
        r.to = data.station(q.get("goal"));
        r.fromSpotJson = startSpotKey == null ? null : data.spot(String.valueOf(q.get(startSpotKey)));
        r.toSpotJson = goalSpotKey == null ? null : data.spot(String.valueOf(q.get(goalSpotKey)));
        if (r.area == null) {
            if (r.from != null) r.area = r.from.area;
            else if (r.fromSpotJson != null) r.area = data.area(r.fromSpotJson.get("area").getAsString());
        }
        if (r.area == null) throw new HttpError(400, "unknown country");
        if (r.fromSpotJson != null) {
            r.fromSpot = new double[]{r.fromSpotJson.get("lat").getAsDouble(), r.fromSpotJson.get("lon").getAsDouble()};
            if (r.from == null) r.from = data.nearestStation(r.area, r.fromSpot[0], r.fromSpot[1]);
        }
        if (r.toSpotJson != null) {
            r.toSpot = new double[]{r.toSpotJson.get("lat").getAsDouble(), r.toSpotJson.get("lon").getAsDouble()};
            if (r.to == null) r.to = data.nearestStation(r.area, r.toSpot[0], r.toSpot[1]);
        }
        if (r.from == null || r.to == null) throw new HttpError(400, "unknown start or goal");
        String goalTime = q.get("goal-time");
        String startTime = q.get("start-time");
        r.byArrival = goalTime != null && !goalTime.isEmpty();
        String t = r.byArrival ? goalTime : startTime;
        ZonedDateTime when;
        if (t == null || t.isEmpty()) {
            when = ZonedDateTime.now(r.area.zone);
        } else {
            try {
                when = OffsetDateTime.parse(t).atZoneSameInstant(r.area.zone);
            } catch (RuntimeException e) {
                try {
                    when = LocalDateTime.parse(t).atZone(requestZone == null ? r.area.zone : requestZone).withZoneSameInstant(r.area.zone);
                } catch (RuntimeException e2) {
                    throw new HttpError(400, "bad time: " + t);
                }
            }
        }
        r.date = when.toLocalDate();
        r.minutes = when.getHour() * 60 + when.getMinute() + (!r.byArrival && when.getSecond() > 0 ? 1 : 0);
        return r;
    }

    private List<Router.Journey> journeys(Query r) {
        if (r.from.area != r.area || r.to.area != r.area) return java.util.Collections.emptyList();
        return router.search(r.area, r.from, r.fromSpot, r.to, r.toSpot, r.minutes, r.byArrival, 3);
    }

    static String time(StubData.Area area, LocalDate date, int minutes) {
        return date.atStartOfDay(area.zone).plusMinutes(minutes).toOffsetDateTime().format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
    }

    static int fare(StubData.Area area, Router.Leg leg) {
        return area.fareBase + area.farePerStop * leg.hops;
    }

    // ------------------------------------------------------------------ JSON helpers

    static JsonObject ml(StubData.Area area, String en, String local) {
        JsonObject o = new JsonObject();
        o.addProperty("en", en);
        o.addProperty(area.localKey(), local);
        return o;
    }

    static JsonObject coord(double lat, double lon) {
        JsonObject o = new JsonObject();
        o.addProperty("lon", lon);
        o.addProperty("lat", lat);
        return o;
    }

    private static JsonObject ident(StubData.Area area, StubData.Station s) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s.id);
        o.add("name", ml(area, s.en, s.local));
        return o;
    }

    private static JsonObject fareObject(int unit0) {
        JsonObject o = new JsonObject();
        o.addProperty("unit_0", unit0);
        return o;
    }

    private static JsonObject stationPoint(StubData.Area area, StubData.Station s) {
        JsonObject p = new JsonObject();
        p.addProperty("type", "point");
        p.add("name", ml(area, s.en, s.local));
        p.addProperty("node_id", s.id);
        p.add("coord", coord(s.lat, s.lon));
        JsonArray types = new JsonArray();
        types.add("A");
        p.add("node_types", types);
        return p;
    }

    private static JsonObject spotPoint(StubData.Area area, JsonObject spot) {
        JsonObject p = new JsonObject();
        p.addProperty("type", "point");
        p.add("name", ml(area, spot.get("en").getAsString(), spot.get("local").getAsString()));
        p.add("node_id", JsonNull.INSTANCE);
        p.addProperty("spot_code", spot.get("code").getAsString());
        p.add("coord", coord(spot.get("lat").getAsDouble(), spot.get("lon").getAsDouble()));
        return p;
    }

    private static JsonObject walkSection(StubData.Area area, LocalDate date, Router.Leg leg) {
        JsonObject m = new JsonObject();
        m.addProperty("type", "move");
        m.addProperty("move", "walk");
        m.addProperty("_method", 255);
        m.addProperty("from_time", time(area, date, leg.dep));
        m.addProperty("to_time", time(area, date, leg.arr));
        m.addProperty("time", leg.arr - leg.dep);
        m.addProperty("distance", leg.distance);
        m.addProperty("next_transit", true);
        m.addProperty("outdoor", true);
        return m;
    }

    private static JsonObject rideSection(StubData.Area area, LocalDate date, Router.Leg leg) {
        StubData.Line line = leg.trip.line;
        StubData.Station terminal = leg.trip.terminal();
        int fare = fare(area, leg);
        JsonObject t = new JsonObject();
        t.addProperty("id", line.id);
        t.add("name", ml(area, line.en, line.local));
        t.addProperty("type", "railway");
        t.addProperty("color", line.color);
        t.addProperty("self", line.en.substring(0, 1));
        t.add("self_name", ml(area, line.en, line.local));
        t.add("fare", fareObject(fare));
        JsonObject company = new JsonObject();
        company.addProperty("id", line.companyId);
        company.add("name", ml(area, line.companyEn, line.companyLocal));
        t.add("company", company);
        t.add("departure", ident(area, leg.from));
        t.add("destination", ident(area, terminal));
        JsonObject link = new JsonObject();
        link.addProperty("id", line.relline());
        link.add("name", ml(area, line.en, line.local));
        link.add("from", ident(area, leg.from));
        link.add("to", ident(area, leg.to));
        link.add("destination", ident(area, terminal));
        link.addProperty("direction", leg.trip.outbound ? "outbound" : "inbound");
        JsonArray links = new JsonArray();
        links.add(link);
        t.add("links", links);
        t.add("annotations", new JsonArray());
        t.addProperty("train_number", leg.trip.id);
        JsonObject interval = new JsonObject();
        interval.addProperty("id", line.id);
        interval.addProperty("fare", fare);
        JsonObject fs = new JsonObject();
        fs.addProperty("node_id", leg.from.id);
        fs.addProperty("name", leg.from.en);
        JsonObject fg = new JsonObject();
        fg.addProperty("node_id", leg.to.id);
        fg.addProperty("name", leg.to.en);
        interval.add("start", fs);
        interval.add("goal", fg);
        interval.addProperty("default_extra_fare", false);
        JsonArray detail = new JsonArray();
        detail.add(interval);
        t.add("fare_detail", detail);

        JsonObject m = new JsonObject();
        m.addProperty("type", "move");
        m.addProperty("move", line.move);
        m.addProperty("_method", line.method);
        m.addProperty("from_time", time(area, date, leg.dep));
        m.addProperty("to_time", time(area, date, leg.arr));
        m.addProperty("time", leg.arr - leg.dep);
        m.addProperty("distance", leg.distance);
        m.addProperty("stop_station_count", leg.hops);
        m.addProperty("start_stop_no", leg.seqFrom + 1);
        m.addProperty("goal_stop_no", leg.seqTo + 1);
        m.addProperty("train_id", leg.trip.id);
        m.addProperty("next_transit", true);
        m.addProperty("indoor", false);
        m.addProperty("direction", terminal.en);
        m.add("line_name", ml(area, line.en, line.local));
        m.add("fare", fareObject(fare));
        m.add("transport", t);
        return m;
    }

    // ------------------------------------------------------------------ v3

    JsonObject v3(Map<String, String> q) {
        Query r = parse(q, "start-spot", "goal-spot", null);
        List<Router.Journey> found = journeys(r);
        JsonObject root = new JsonObject();
        synchronized (this) {
            root.addProperty("id", String.format("%08d", ++counter));
        }
        JsonObject unit = new JsonObject();
        unit.addProperty("distance", "metre");
        unit.addProperty("time", "minute");
        unit.addProperty("currency", r.area.currency);
        unit.addProperty("datum", "wgs84");
        unit.addProperty("coord", "degree");
        unit.addProperty("multiple", 1.0f);
        root.add("unit", unit);
        JsonArray items = new JsonArray();
        int no = 0;
        for (Router.Journey j : found) {
            no++;
            JsonArray sections = new JsonArray();
            JsonObject first = r.fromSpotJson != null ? spotPoint(r.area, r.fromSpotJson) : stationPoint(r.area, r.from);
            sections.add(first);
            int total = 0;
            JsonObject last = first;
            for (Router.Leg leg : j.legs) {
                if (leg.trip == null) {
                    sections.add(walkSection(r.area, r.date, leg));
                } else {
                    sections.add(rideSection(r.area, r.date, leg));
                    total += fare(r.area, leg);
                }
                last = leg.walkToSpot ? spotPoint(r.area, r.toSpotJson) : stationPoint(r.area, leg.to);
                sections.add(last);
            }
            JsonObject move = new JsonObject();
            move.addProperty("from_time", time(r.area, r.date, j.dep()));
            move.addProperty("to_time", time(r.area, r.date, j.arr()));
            move.addProperty("transit_count", Math.max(0, j.rides() - 1));
            move.addProperty("time", j.arr() - j.dep());
            move.add("fare", fareObject(total));
            JsonObject summary = new JsonObject();
            summary.addProperty("id", String.valueOf(no));
            summary.addProperty("no", no);
            summary.addProperty("route_id", String.valueOf(no));
            summary.add("start", first.deepCopy());
            summary.add("goal", last.deepCopy());
            summary.add("move", move);
            JsonObject item = new JsonObject();
            item.add("summary", summary);
            item.add("sections", sections);
            // "overview" (external_node_info_list: reservation links) is left out: the data set has
            // no reservable services.
            items.add(item);
        }
        root.add("items", items);
        return root;
    }

    // ------------------------------------------------------------------ v1

    JsonObject v1(Map<String, String> q) {
        ZoneId zone = null;
        String tz = q.get("timezone");
        if (tz != null && tz.startsWith("UTC")) {
            try {
                zone = ZoneOffset.of(tz.substring(3).isEmpty() ? "Z" : tz.substring(3));
            } catch (RuntimeException ignored) {
                // an unreadable offset leaves the area's zone
            }
        }
        Query r = parse(q, null, null, zone);
        JsonArray items = new JsonArray();
        for (Router.Journey j : journeys(r)) {
            JsonArray sections = new JsonArray();
            sections.add(v1Point(r.from));
            for (Router.Leg leg : j.legs) {
                StubData.Line line = leg.trip.line;
                StubData.Station terminal = leg.trip.terminal();
                JsonObject m = new JsonObject();
                m.addProperty("type", "move");
                m.addProperty("move", line.move);
                m.addProperty("time", leg.arr - leg.dep);
                m.addProperty("from_time", time(r.area, r.date, leg.dep));
                m.addProperty("to_time", time(r.area, r.date, leg.arr));
                m.addProperty("operation_id", line.id);
                m.addProperty("operation_name", line.en);
                m.addProperty("link_id", line.relline());
                m.addProperty("link_name", line.en);
                m.addProperty("company_id", line.companyId);
                m.addProperty("destination_node_id", terminal.id);
                m.addProperty("destination_node_name", terminal.en);
                m.addProperty("ch_flag", "0");
                sections.add(m);
                sections.add(v1Point(leg.to));
            }
            JsonObject move = new JsonObject();
            move.addProperty("type", "move");
            move.addProperty("transit_count", Math.max(0, j.rides() - 1));
            move.addProperty("time", j.arr() - j.dep());
            move.addProperty("from_time", time(r.area, r.date, j.dep()));
            move.addProperty("to_time", time(r.area, r.date, j.arr()));
            JsonObject summary = new JsonObject();
            summary.addProperty("start", r.from.id);
            summary.addProperty("start_name", r.from.en);
            summary.addProperty("goal", r.to.id);
            summary.addProperty("goal_name", r.to.en);
            summary.add("move", move);
            JsonObject item = new JsonObject();
            item.add("summary", summary);
            item.add("sections", sections);
            items.add(item);
        }
        JsonObject root = new JsonObject();
        root.add("items", items);
        return root;
    }

    private static JsonObject v1Point(StubData.Station s) {
        JsonObject p = new JsonObject();
        p.addProperty("type", "point");
        p.addProperty("node_id", s.id);
        p.addProperty("node_name", s.en);
        return p;
    }
}
