// Stand-in: the thomas API endpoints of the stub server other than the route search: gps-ids,
// initialcheck, spots, hotels, tours (klook), ticket sellers, transport stops, flights, payments
// and the purchase-failure log. Every answer is computed from the stub data set.

package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

final class ThomasApi {

    /** Radius of the spot and hotel lists around the given place. */
    static final double NEARBY_METERS = 5000;

    private final StubData data;
    private final AtomicInteger gpsIds = new AtomicInteger(1000);
    final List<String> purchaseFailures = new ArrayList<>();
    String imageBase = "";

    ThomasApi(StubData data) {
        this.data = data;
    }

    // ------------------------------------------------------------------ account

    JsonObject gpsId() {
        JsonObject item = new JsonObject();
        item.addProperty("gps_id", gpsIds.incrementAndGet());
        JsonObject o = new JsonObject();
        o.add("item", item);
        return o;
    }

    /**
     * A purchase or restore the server cannot match to a paid Google Play order: no valid receipt
     * in the data list, so nothing is granted.
     */
    JsonObject payment(Map<String, String> form, boolean restore) {
        JsonObject o = new JsonObject();
        String list = form.get("purchase-data-list");
        if (!restore && (form.get("product-id") == null || form.get("product-id").isEmpty())) {
            o.addProperty("status", "BAD_REQUEST");
            o.addProperty("message", "product-id is required");
        } else {
            o.addProperty("status", "NO_RECEIPT");
            o.addProperty("message", list == null || list.isEmpty() || "[]".equals(list)
                    ? "No purchase was sent." : "No valid purchase was found for this account.");
        }
        o.add("url", JsonNull.INSTANCE);
        return o;
    }

    JsonObject logPurchaseFailed(Map<String, String> q) {
        synchronized (purchaseFailures) {
            purchaseFailures.add(String.valueOf(q.get("fail-status")));
        }
        return new JsonObject();
    }

    // ------------------------------------------------------------------ spots

    private boolean inArea(JsonObject o, String country) {
        return country == null || country.isEmpty() || o.get("area").getAsString().equalsIgnoreCase(country);
    }

    private static double[] lonLat(String coord) {
        if (coord == null) throw new Routes.HttpError(400, "coord is required");
        String[] p = coord.split(",");
        try {
            return new double[]{Double.parseDouble(p[0]), Double.parseDouble(p[1])};
        } catch (RuntimeException e) {
            throw new Routes.HttpError(400, "bad coord: " + coord);
        }
    }

    private static double dist(JsonObject o, double lat, double lon) {
        return StubData.distanceMeters(lat, lon, o.get("lat").getAsDouble(), o.get("lon").getAsDouble());
    }

    private List<JsonObject> near(JsonArray all, double lat, double lon, double meters, String country) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : all) {
            JsonObject o = e.getAsJsonObject();
            if (inArea(o, country) && dist(o, lat, lon) <= meters) out.add(o);
        }
        out.sort(Comparator.comparingDouble(o -> dist(o, lat, lon)));
        return out;
    }

    private boolean localFirst(StubData.Area area, String lang) {
        return lang != null && area != null && lang.toLowerCase(Locale.US).replace('-', '_').startsWith(area.lang.substring(0, 2));
    }

    /** v2/spot/info: spots whose name holds word, or the spots of a '.'-joined code list. */
    JsonObject spotInfo(Map<String, String> q) {
        String word = q.get("word");
        String codes = q.get("code");
        JsonArray items = new JsonArray();
        List<String> wanted = codes == null || codes.isEmpty() ? null : Arrays.asList(codes.split("\\."));
        List<JsonObject> found = new ArrayList<>();
        if (wanted != null) {
            for (String c : wanted) {
                JsonObject s = data.spot(c);
                if (s != null) found.add(s);
            }
        } else if (word != null && !word.isEmpty()) {
            String w = word.toLowerCase(Locale.ROOT);
            for (JsonElement e : data.places.getAsJsonArray("spots")) {
                JsonObject s = e.getAsJsonObject();
                if (inArea(s, q.get("country")) && (s.get("en").getAsString().toLowerCase(Locale.ROOT).contains(w)
                        || s.get("local").getAsString().contains(word))) {
                    found.add(s);
                }
            }
        }
        for (JsonObject s : found) {
            StubData.Area area = data.area(s.get("area").getAsString());
            boolean local = localFirst(area, q.get("lang"));
            JsonObject name = new JsonObject();
            name.addProperty("mainName", local ? s.get("local").getAsString() : s.get("en").getAsString());
            name.addProperty("subName", local ? s.get("en").getAsString() : s.get("local").getAsString());
            name.addProperty("enName", s.get("en").getAsString());
            JsonObject item = new JsonObject();
            item.addProperty("code", s.get("code").getAsString());
            item.add("name", name);
            JsonObject c = new JsonObject();
            c.addProperty("lat", s.get("lat").getAsDouble());
            c.addProperty("lon", s.get("lon").getAsDouble());
            item.add("coord", c);
            JsonArray cats = new JsonArray();
            JsonObject cat = new JsonObject();
            String code = s.get("category").getAsString();
            cat.addProperty("code", code);
            cat.add("name", data.places.getAsJsonObject("spot_categories").getAsJsonObject(code).deepCopy());
            cat.addProperty("level", "1");
            cats.add(cat);
            item.add("categories", cats);
            StubData.Station st = data.nearestStation(area, s.get("lat").getAsDouble(), s.get("lon").getAsDouble());
            item.addProperty("node_id", st == null ? null : st.id);
            items.add(item);
        }
        JsonObject o = new JsonObject();
        o.add("items", items);
        return o;
    }

    private JsonObject spotDetailItem(JsonObject s, String lang) {
        StubData.Area area = data.area(s.get("area").getAsString());
        boolean local = localFirst(area, lang);
        String code = s.get("category").getAsString();
        JsonObject catNames = data.places.getAsJsonObject("spot_categories").getAsJsonObject(code);
        JsonObject item = new JsonObject();
        item.addProperty("description", s.get("description").getAsString());
        JsonObject provider = new JsonObject();
        provider.addProperty("id", "stub");
        provider.addProperty("name", "Stub Spot Guide");
        item.add("provider", provider);
        item.addProperty("code", s.get("code").getAsString());
        item.addProperty("name", local ? s.get("local").getAsString() : s.get("en").getAsString());
        item.addProperty("address_name", s.get("address").getAsString());
        JsonObject c = new JsonObject();
        c.addProperty("lat", s.get("lat").getAsDouble());
        c.addProperty("lon", s.get("lon").getAsDouble());
        item.add("coord", c);
        JsonArray cats = new JsonArray();
        JsonObject cat = new JsonObject();
        cat.addProperty("code", code);
        cat.addProperty("level", "1");
        cat.addProperty("name", catNames.get("en").getAsString());
        cats.add(cat);
        item.add("categories", cats);
        item.addProperty("phone", s.get("phone").getAsString());
        JsonObject detail = new JsonObject();
        JsonArray images = new JsonArray();
        for (int i = 1; i <= 2; i++) images.add(label("image" + i, s.get("en").getAsString() + " " + i, imageBase + "spot-" + s.get("code").getAsString() + "-" + i + ".png", "caption"));
        detail.add("images", images);
        JsonArray texts = new JsonArray();
        texts.add(label("description", "Description", s.get("description").getAsString(), "label"));
        texts.add(label("address", "Address", s.get("address").getAsString(), "label"));
        detail.add("texts", texts);
        JsonArray urls = new JsonArray();
        urls.add(label("official", "Official site", s.get("url").getAsString(), "label"));
        detail.add("urls", urls);
        JsonArray details = new JsonArray();
        details.add(detail);
        item.add("details", details);
        return item;
    }

    private static JsonObject label(String id, String label, String value, String labelKey) {
        JsonObject o = new JsonObject();
        o.addProperty("label_id", id);
        if ("caption".equals(labelKey)) {
            o.addProperty("caption", label);
            o.addProperty("path", value);
        } else {
            o.addProperty("label", label);
            o.addProperty("value", value);
        }
        return o;
    }

    /** v2/spot/list: spots near coord=lon,lat. */
    JsonObject spotList(Map<String, String> q) {
        double[] ll = lonLat(q.get("coord"));
        JsonArray items = new JsonArray();
        for (JsonObject s : near(data.places.getAsJsonArray("spots"), ll[1], ll[0], NEARBY_METERS, null)) {
            items.add(spotDetailItem(s, q.get("lang")));
        }
        JsonObject o = new JsonObject();
        o.add("items", items);
        return o;
    }

    /** v2/spot: the spots of code (a '.'-joined list). */
    JsonObject spot(Map<String, String> q) {
        String codes = q.get("code");
        if (codes == null || codes.isEmpty()) throw new Routes.HttpError(400, "code is required");
        JsonArray items = new JsonArray();
        for (String c : codes.split("\\.")) {
            JsonObject s = data.spot(c);
            if (s != null) items.add(spotDetailItem(s, q.get("lang")));
        }
        if (items.size() == 0) throw new Routes.HttpError(404, "no such spot");
        JsonObject o = new JsonObject();
        o.add("items", items);
        return o;
    }

    // ------------------------------------------------------------------ hotels

    private JsonObject hotelItem(JsonObject h) {
        JsonObject item = new JsonObject();
        item.addProperty("code", h.get("code").getAsString());
        JsonArray providers = h.getAsJsonArray("providers");
        JsonObject provider = new JsonObject();
        provider.addProperty("id", providers.get(0).getAsJsonArray().get(0).getAsString());
        provider.addProperty("name", providers.get(0).getAsJsonArray().get(1).getAsString());
        item.add("provider", provider);
        item.addProperty("name", h.get("name").getAsString());
        item.addProperty("rate", h.get("rate").getAsDouble());
        item.addProperty("price", h.get("price").getAsString());
        item.addProperty("description", h.get("description").getAsString());
        item.addProperty("address_name", h.get("address").getAsString());
        JsonObject c = new JsonObject();
        c.addProperty("lat", h.get("lat").getAsDouble());
        c.addProperty("lon", h.get("lon").getAsDouble());
        item.add("coord", c);
        JsonArray cats = new JsonArray();
        JsonObject cat = new JsonObject();
        cat.addProperty("code", "hotel");
        cat.addProperty("name", "Hotel");
        cat.addProperty("level", "1");
        cats.add(cat);
        item.add("categories", cats);
        JsonObject detail = new JsonObject();
        JsonArray urls = new JsonArray();
        for (JsonElement p : providers) {
            JsonArray r = p.getAsJsonArray();
            urls.add(label(r.get(0).getAsString(), r.get(1).getAsString(), r.get(2).getAsString(), "label"));
        }
        detail.add("urls", urls);
        JsonArray images = new JsonArray();
        images.add(label("main", h.get("name").getAsString(), imageBase + "hotel-" + h.get("code").getAsString() + ".png", "caption"));
        detail.add("images", images);
        JsonArray details = new JsonArray();
        details.add(detail);
        item.add("details", details);
        return item;
    }

    private JsonObject hotelResult(List<JsonObject> hotels, String country) {
        StubData.Area area = data.area(country);
        if (area == null && !hotels.isEmpty()) area = data.area(hotels.get(0).get("area").getAsString());
        JsonObject unit = new JsonObject();
        unit.addProperty("currency", area == null ? "USD" : area.currency);
        JsonArray items = new JsonArray();
        for (JsonObject h : hotels) items.add(hotelItem(h));
        JsonObject o = new JsonObject();
        o.add("items", items);
        o.add("unit", unit);
        return o;
    }

    JsonObject hotelList(Map<String, String> q) {
        double[] ll = lonLat(q.get("coord"));
        return hotelResult(near(data.places.getAsJsonArray("hotels"), ll[1], ll[0], NEARBY_METERS, q.get("country")), q.get("country"));
    }

    JsonObject hotel(Map<String, String> q) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : data.places.getAsJsonArray("hotels")) {
            if (e.getAsJsonObject().get("code").getAsString().equals(q.get("code"))) found.add(e.getAsJsonObject());
        }
        if (found.isEmpty()) throw new Routes.HttpError(404, "no such hotel");
        return hotelResult(found, q.get("country"));
    }

    // ------------------------------------------------------------------ tours and tickets

    JsonObject klookCategories(Map<String, String> q) {
        JsonObject o = new JsonObject();
        o.add("items", data.places.getAsJsonArray("tour_categories").deepCopy());
        o.addProperty("lang", q.get("lang") == null ? "en" : q.get("lang"));
        return o;
    }

    /**
     * klook/activity: tours of area-code, in any of category-ids ('.'-joined), within radius km of
     * latitude/longitude when given, at most limit (default 100), page (1-based) when given.
     */
    JsonObject klookActivities(Map<String, String> q) {
        String areaCode = q.get("area-code");
        List<String> cats = q.get("category-ids") == null || q.get("category-ids").isEmpty() ? null : Arrays.asList(q.get("category-ids").split("\\."));
        Double lat = number(q.get("latitude")), lon = number(q.get("longitude")), radius = number(q.get("radius"));
        int limit = number(q.get("limit")) == null ? 100 : number(q.get("limit")).intValue();
        int page = number(q.get("page")) == null ? 1 : Math.max(1, number(q.get("page")).intValue());
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : data.places.getAsJsonArray("tours")) {
            JsonObject t = e.getAsJsonObject();
            if (areaCode != null && !areaCode.isEmpty() && data.area(areaCode) != null && !t.get("area").getAsString().equalsIgnoreCase(areaCode)) continue;
            if (cats != null) {
                boolean any = false;
                for (JsonElement c : t.getAsJsonArray("categories")) any |= cats.contains(c.getAsString());
                if (!any) continue;
            }
            if (lat != null && lon != null && dist(t, lat, lon) > (radius == null ? 50 : radius) * 1000) continue;
            found.add(t);
        }
        if (lat != null && lon != null) found.sort(Comparator.comparingDouble(t -> dist(t, lat, lon)));
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * limit; i < found.size() && i < page * limit; i++) {
            JsonObject t = found.get(i);
            JsonObject a = new JsonObject();
            a.addProperty("activity_name", t.get("name").getAsString());
            a.addProperty("activity_url", "http://tours.example/activity/" + t.get("id").getAsString());
            a.addProperty("image_url", imageBase + "tour-" + t.get("id").getAsString() + ".png");
            a.addProperty("selling_price", t.get("price").getAsString());
            a.addProperty("city_name", t.get("city").getAsString());
            a.addProperty("provider", "klook");
            a.add("category_list", t.getAsJsonArray("categories").deepCopy());
            a.addProperty("latitude", t.get("lat").getAsString());
            a.addProperty("longitude", t.get("lon").getAsString());
            a.addProperty("area_code", t.get("area").getAsString());
            a.add("logo_url", JsonNull.INSTANCE);
            a.addProperty("pr_flag", t.get("pr").getAsBoolean());
            items.add(a);
        }
        JsonObject o = new JsonObject();
        o.add("items", items);
        o.addProperty("lang", q.get("lang") == null ? "en" : q.get("lang"));
        o.addProperty("area_code", areaCode == null ? "" : areaCode);
        return o;
    }

    private static Double number(String s) {
        if (s == null || s.isEmpty()) return null;
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** affiliate/ticket: one item per ticket of ticket-list ('.'-joined), its sellers of provider. */
    JsonObject ticketAffiliates(Map<String, String> q) {
        JsonObject sellers = data.places.getAsJsonObject("ticket_sellers");
        String provider = q.get("provider");
        JsonArray items = new JsonArray();
        String list = q.get("ticket-list");
        if (list != null && !list.isEmpty()) {
            for (String id : list.split("\\.")) {
                JsonArray aff = new JsonArray();
                if (sellers.has(id)) {
                    for (JsonElement e : sellers.getAsJsonArray(id)) {
                        JsonArray r = e.getAsJsonArray();
                        if (provider != null && !provider.isEmpty() && !r.get(0).getAsString().equals(provider)) continue;
                        JsonObject a = new JsonObject();
                        a.addProperty("ticket_url", r.get(1).getAsString());
                        a.addProperty("provider", r.get(0).getAsString());
                        aff.add(a);
                    }
                }
                JsonObject item = new JsonObject();
                item.add("affiliate_list", aff);
                items.add(item);
            }
        }
        JsonObject o = new JsonObject();
        o.add("items", items);
        return o;
    }

    // ------------------------------------------------------------------ transport stops

    /**
     * transport/stops: the stops of the trip of line 'operation' leaving 'node' at or after
     * 'time' (HH:mm or an ISO date-time) toward 'destination-node'; the stops ridden are active.
     */
    JsonObject transportStops(Map<String, String> q) {
        StubData.Line line = data.line(q.get("operation"));
        JsonArray items = new JsonArray();
        JsonObject o = new JsonObject();
        o.add("items", items);
        if (line == null) return o;
        int i = line.seqOf(String.valueOf(q.get("node")));
        if (i < 0) return o;
        int j = line.seqOf(String.valueOf(q.get("destination-node")));
        boolean outbound = j >= 0 ? j > i : i < line.stops.size() - 1;
        if (j < 0) j = outbound ? line.stops.size() - 1 : 0;
        int n = line.stops.size();
        int t = clock(q.get("time"), line.area.zone);
        int off = outbound ? line.cum[i] : line.cum[n - 1] - line.cum[i];
        int start = line.first;
        while (start + off < t && start + line.headway <= line.last) start += line.headway;
        String localKey = line.area.lang.replace('_', '-');
        for (int k = 0; k < n; k++) {
            int seq = outbound ? k : n - 1 - k;
            StubData.Station s = line.stops.get(seq);
            int at = start + (outbound ? line.cum[seq] : line.cum[n - 1] - line.cum[seq]);
            JsonObject stop = new JsonObject();
            stop.addProperty("id", s.id);
            JsonObject name = new JsonObject();
            name.addProperty("en", s.en);
            name.addProperty(localKey, s.local);
            stop.add("name", name);
            stop.add("ruby", JsonNull.INSTANCE);
            stop.addProperty("arrival_time", k == 0 ? null : hhmm(at));
            stop.addProperty("arrival_color", line.color);
            stop.addProperty("departure_time", k == n - 1 ? null : hhmm(at));
            stop.addProperty("departure_color", line.color);
            stop.addProperty("departure_link", line.relline());
            stop.addProperty("departure_direction", (outbound ? line.stops.get(n - 1) : line.stops.get(0)).en);
            stop.add("numbering", JsonNull.INSTANCE);
            boolean active = outbound ? seq >= i && seq <= j : seq <= i && seq >= j;
            stop.addProperty("is_active_node", active);
            items.add(stop);
        }
        return o;
    }

    static String hhmm(int minutes) {
        int m = ((minutes % 1440) + 1440) % 1440;
        return String.format(Locale.US, "%02d:%02d", m / 60, m % 60);
    }

    private static int clock(String time, ZoneId zone) {
        if (time == null || time.isEmpty()) {
            ZonedDateTime now = ZonedDateTime.now(zone);
            return now.getHour() * 60 + now.getMinute();
        }
        try {
            ZonedDateTime z = OffsetDateTime.parse(time).atZoneSameInstant(zone);
            return z.getHour() * 60 + z.getMinute();
        } catch (RuntimeException ignored) {
            // not an offset date-time
        }
        try {
            LocalDateTime l = LocalDateTime.parse(time);
            return l.getHour() * 60 + l.getMinute();
        } catch (RuntimeException ignored) {
            // not a local date-time
        }
        String hm = time.replaceAll("[^0-9]", "");
        if (hm.length() >= 4) hm = hm.substring(hm.length() - 4);
        try {
            return Integer.parseInt(hm.substring(0, 2)) * 60 + Integer.parseInt(hm.substring(2, 4));
        } catch (RuntimeException e) {
            throw new Routes.HttpError(400, "bad time: " + time);
        }
    }

    // ------------------------------------------------------------------ flights

    private JsonArray airport(String code) {
        for (JsonElement e : data.flights.getAsJsonArray("airports")) {
            if (e.getAsJsonArray().get(0).getAsString().equalsIgnoreCase(code)) return e.getAsJsonArray();
        }
        return null;
    }

    private JsonArray country(String code) {
        for (JsonElement e : data.flights.getAsJsonArray("countries")) {
            if (e.getAsJsonArray().get(0).getAsString().equals(code)) return e.getAsJsonArray();
        }
        return null;
    }

    private JsonArray flightArea(String code) {
        for (JsonElement e : data.flights.getAsJsonArray("areas")) {
            if (e.getAsJsonArray().get(0).getAsString().equals(code)) return e.getAsJsonArray();
        }
        return null;
    }

    private JsonArray airline(String code) {
        for (JsonElement e : data.flights.getAsJsonArray("airlines")) {
            JsonArray r = e.getAsJsonArray();
            if (r.get(0).getAsString().equalsIgnoreCase(code) || r.get(1).getAsString().equalsIgnoreCase(code)) return r;
        }
        return null;
    }

    private static boolean ja(String lang) {
        return lang != null && lang.toLowerCase(Locale.ROOT).startsWith("ja");
    }

    private static JsonObject nameCode(String code, String name, String icao) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("name", name);
        o.add("ruby", JsonNull.INSTANCE);
        if (icao != null) o.addProperty("icao_code", icao);
        return o;
    }

    private ZonedDateTime at(JsonArray airport, LocalDate date, String hhmm) {
        return date.atStartOfDay(ZoneId.of(airport.get(6).getAsString())).plusMinutes(StubData.minutes(hhmm));
    }

    private static LocalDate date(String s) {
        if (s == null || s.isEmpty()) return LocalDate.now();
        try {
            return LocalDate.parse(s.length() > 10 ? s.substring(0, 10) : s);
        } catch (RuntimeException e) {
            throw new Routes.HttpError(400, "bad date: " + s);
        }
    }

    private JsonObject flightPoint(JsonArray ap, String lang) {
        JsonArray c = country(ap.get(5).getAsString());
        JsonArray ar = flightArea(c.get(1).getAsString());
        JsonObject p = new JsonObject();
        p.add("airport", nameCode(ap.get(0).getAsString(), ja(lang) ? ap.get(2).getAsString() : ap.get(1).getAsString(), null));
        p.add("area", nameCode(ar.get(0).getAsString(), ja(lang) ? ar.get(2).getAsString() : ar.get(1).getAsString(), null));
        p.add("country", nameCode(c.get(0).getAsString(), ja(lang) ? c.get(3).getAsString() : c.get(2).getAsString(), null));
        p.add("city", nameCode(ap.get(0).getAsString(), ap.get(1).getAsString().split(" ")[0], null));
        JsonObject co = new JsonObject();
        co.addProperty("lat", ap.get(3).getAsDouble());
        co.addProperty("lon", ap.get(4).getAsDouble());
        p.add("coord", co);
        p.addProperty("terminal_name", "Terminal 1");
        p.add("node", ap.get(7).isJsonNull() ? JsonNull.INSTANCE : ap.get(7));
        p.add("address", JsonNull.INSTANCE);
        return p;
    }

    /** v2/flight/number/list: the flights from airport start to airport goal on start-time's date. */
    JsonObject flightNumbers(Map<String, String> q) {
        String lang = q.get("lang");
        LocalDate day = date(q.get("start-time"));
        JsonArray items = new JsonArray();
        for (JsonElement e : data.flights.getAsJsonArray("flights")) {
            JsonArray f = e.getAsJsonArray();
            if (!f.get(2).getAsString().equalsIgnoreCase(String.valueOf(q.get("start")))
                    || !f.get(3).getAsString().equalsIgnoreCase(String.valueOf(q.get("goal")))) continue;
            JsonArray from = airport(f.get(2).getAsString()), to = airport(f.get(3).getAsString());
            JsonArray al = airline(f.get(0).getAsString());
            ZonedDateTime dep = at(from, day, f.get(4).getAsString()), arr = at(to, day, f.get(5).getAsString());
            JsonObject flight = new JsonObject();
            flight.add("company", nameCode(al.get(0).getAsString(), ja(lang) ? al.get(3).getAsString() : al.get(2).getAsString(), al.get(1).getAsString()));
            flight.add("alliance", JsonNull.INSTANCE);
            flight.addProperty("no", f.get(1).getAsString());
            flight.addProperty("aircraft", f.get(6).getAsString());
            flight.addProperty("exist_code_sharing", false);
            flight.addProperty("mile", f.get(7).getAsInt());
            flight.addProperty("departure_time", dep.toOffsetDateTime().format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
            flight.addProperty("arrival_time", arr.toOffsetDateTime().format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
            flight.addProperty("flight_time", (int) java.time.Duration.between(dep, arr).toMinutes());
            JsonObject item = new JsonObject();
            item.add("start", flightPoint(from, lang));
            item.add("goal", flightPoint(to, lang));
            item.add("flight", flight);
            item.addProperty("reserve_available", false);
            items.add(item);
        }
        items = sortByDeparture(items);
        JsonObject o = new JsonObject();
        o.add("items", items);
        return o;
    }

    private static JsonArray sortByDeparture(JsonArray items) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : items) l.add(e.getAsJsonObject());
        l.sort(Comparator.comparing(o -> OffsetDateTime.parse(o.getAsJsonObject("flight").get("departure_time").getAsString())));
        JsonArray out = new JsonArray();
        for (JsonObject o : l) out.add(o);
        return out;
    }

    /**
     * v2/flight/info: the status of the flight named by an airline code and a number (in start
     * and goal, either order) on the date in word. Times and status follow the server's clock and
     * the flight's delay in the data.
     */
    JsonObject flightInfo(Map<String, String> q) {
        String a = String.valueOf(q.get("start")), b = String.valueOf(q.get("goal"));
        String lang = q.get("lang");
        LocalDate day = date(q.get("word"));
        JsonArray items = new JsonArray();
        for (JsonElement e : data.flights.getAsJsonArray("flights")) {
            JsonArray f = e.getAsJsonArray();
            JsonArray al = airline(f.get(0).getAsString());
            if (!(matches(al, f, a, b) || matches(al, f, b, a))) continue;
            JsonArray from = airport(f.get(2).getAsString()), to = airport(f.get(3).getAsString());
            int delay = f.get(8).getAsInt();
            ZonedDateTime dep = at(from, day, f.get(4).getAsString()), arr = at(to, day, f.get(5).getAsString());
            ZonedDateTime now = ZonedDateTime.now();
            JsonObject flight = new JsonObject();
            flight.addProperty("airplane_type", f.get(6).getAsString());
            flight.add("start", infoPoint(from, dep, delay, now, true, lang));
            flight.add("goal", infoPoint(to, arr, delay, now, false, lang));
            JsonArray flights = new JsonArray();
            flights.add(flight);
            JsonObject item = new JsonObject();
            item.addProperty("company", al.get(0).getAsString());
            item.addProperty("no", f.get(1).getAsString());
            item.addProperty("reserve_available", false);
            item.add("flights", flights);
            items.add(item);
        }
        JsonObject o = new JsonObject();
        o.add("items", items);
        return o;
    }

    private static boolean matches(JsonArray airline, JsonArray flight, String code, String number) {
        if (airline == null) return false;
        String no = number.toUpperCase(Locale.ROOT);
        boolean codeOk = code.equalsIgnoreCase(airline.get(0).getAsString()) || code.equalsIgnoreCase(airline.get(1).getAsString());
        String n = flight.get(1).getAsString();
        return codeOk && (no.equals(n) || no.equals(airline.get(0).getAsString() + n) || no.equals(airline.get(1).getAsString() + n));
    }

    private JsonObject infoPoint(JsonArray ap, ZonedDateTime scheduled, int delay, ZonedDateTime now, boolean departure, String lang) {
        JsonArray c = country(ap.get(5).getAsString());
        ZonedDateTime expected = scheduled.plusMinutes(delay);
        boolean done = !now.isBefore(expected);
        JsonObject times = new JsonObject();
        times.addProperty("scheduled", scheduled.toOffsetDateTime().format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
        times.addProperty("actual", done || delay > 0 ? expected.toOffsetDateTime().format(DateTimeFormatter.ISO_OFFSET_DATE_TIME) : null);
        JsonObject status = new JsonObject();
        String code = done ? (departure ? "DEPARTED" : "ARRIVED") : delay > 0 ? "DELAYED" : "ON_TIME";
        String name = done ? (departure ? "Departed" : "Arrived") : delay > 0 ? "Delayed " + delay + " min" : "On time";
        status.addProperty("code", code);
        status.addProperty("name", name);
        status.add("detail", JsonNull.INSTANCE);
        status.add("cause", JsonNull.INSTANCE);
        JsonObject p = new JsonObject();
        p.add("times", times);
        p.add("status", status);
        p.add("airport", nameCode(ap.get(0).getAsString(), ja(lang) ? ap.get(2).getAsString() : ap.get(1).getAsString(), null));
        p.add("city", nameCode(ap.get(0).getAsString(), ap.get(1).getAsString().split(" ")[0], null));
        p.add("country", nameCode(c.get(0).getAsString(), ja(lang) ? c.get(3).getAsString() : c.get(2).getAsString(), null));
        JsonObject terminal = new JsonObject();
        terminal.addProperty("name", "1");
        terminal.add("ruby", JsonNull.INSTANCE);
        terminal.add("status", JsonNull.INSTANCE);
        p.add("terminal", terminal);
        JsonObject gate = new JsonObject();
        gate.addProperty("name", departure ? "12" : "3");
        gate.add("ruby", JsonNull.INSTANCE);
        gate.add("status", JsonNull.INSTANCE);
        p.add("gate", gate);
        return p;
    }

    // ------------------------------------------------------------------ roads

    /**
     * Roads API v1/nearestRoads: for each point "lat,lon" ('|'-separated), the nearest point on
     * the data set's lines (straight segments between consecutive stops).
     */
    JsonObject nearestRoads(Map<String, String> q) {
        String points = q.get("points");
        // The points count is not capped here, whereas the Roads API nearestRoads call rejects
        // requests with more than 100 points.
        if (points == null || points.isEmpty()) throw new Routes.HttpError(400, "points is required");
        JsonArray snapped = new JsonArray();
        String[] list = points.split("\\|");
        for (int idx = 0; idx < list.length; idx++) {
            String[] p = list[idx].split(",");
            double lat, lon;
            try {
                lat = Double.parseDouble(p[0].trim());
                lon = Double.parseDouble(p[1].trim());
            } catch (RuntimeException e) {
                throw new Routes.HttpError(400, "bad point: " + list[idx]);
            }
            double best = Double.MAX_VALUE;
            double[] bestPoint = null;
            String bestId = null;
            for (StubData.Area area : data.areas.values()) {
                for (StubData.Line line : area.lines) {
                    for (int k = 0; k + 1 < line.stops.size(); k++) {
                        // Snapping is to straight segments between consecutive stops of the data
                        // set's lines, not to real road geometry as in the Roads API.
                        double[] c = closest(lat, lon, line.stops.get(k), line.stops.get(k + 1));
                        double d = StubData.distanceMeters(lat, lon, c[0], c[1]);
                        if (d < best) {
                            best = d;
                            bestPoint = c;
                            bestId = line.relline() + "-" + (k + 1);
                        }
                    }
                }
            }
            // At most one snapped point is returned per input point, while the Roads API may
            // return two for a point near a two-way road.
            if (bestPoint == null || best > 50_000) continue;
            JsonObject loc = new JsonObject();
            loc.addProperty("latitude", bestPoint[0]);
            loc.addProperty("longitude", bestPoint[1]);
            JsonObject sp = new JsonObject();
            sp.add("location", loc);
            sp.addProperty("originalIndex", idx);
            // The placeId here is the line's relline value plus the segment's 1-based index, not a
            // Google place ID as the Roads API returns.
            sp.addProperty("placeId", bestId);
            snapped.add(sp);
        }
        JsonObject o = new JsonObject();
        o.add("snappedPoints", snapped);
        return o;
    }

    /** Closest point to (lat, lon) on segment a-b, in a local flat projection. */
    private static double[] closest(double lat, double lon, StubData.Station a, StubData.Station b) {
        double k = Math.cos(Math.toRadians(lat));
        double ax = a.lon * k, ay = a.lat, bx = b.lon * k, by = b.lat, px = lon * k, py = lat;
        double dx = bx - ax, dy = by - ay;
        double len = dx * dx + dy * dy;
        double t = len == 0 ? 0 : Math.max(0, Math.min(1, ((px - ax) * dx + (py - ay) * dy) / len));
        return new double[]{ay + t * dy, (ax + t * dx) / k};
    }
}
