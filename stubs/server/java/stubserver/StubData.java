// Stand-in: the data set of the stub server (stubs/data/*.json) read into plain objects.
// Not part of the app; tests start StubServer, which serves answers computed from this.

package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads areas.json, places.json and flights.json into areas holding their stations and lines, kept
 * in file order and keyed by code and id. Each line gets per-hop minutes and minutes from its
 * first stop, so hops 3 and 2 give cumulative 0, 3 and 5, and its first and last service times
 * become minutes after midnight, where "23:30+1" is 2850. Lookups lowercase the country code, scan
 * every area for a station or line id, find a spot by code, and pick the nearest station by
 * great-circle distance on a 6371 km sphere. load takes the directory from the stubserver.data
 * property, else the nearest stubs/data found walking up from the working directory, else
 * class-path resources under /stubdata.
 */
final class StubData {

    static final class Station {
        String id, en, local;
        double lat, lon;
        Area area;
    }

    static final class Line {
        String id, en, local, color, companyId, companyEn, companyLocal, move;
        int method, headway, first, last;
        final List<Station> stops = new ArrayList<>();
        int[] hop;   // minutes from stop i to i+1
        int[] cum;   // minutes from the first stop
        Area area;

        String relline() {
            return "R" + id;
        }

        int seqOf(String nodeId) {
            for (int i = 0; i < stops.size(); i++) if (stops.get(i).id.equals(nodeId)) return i;
            return -1;
        }
    }

    static final class Area {
        String code, name, lang, currency, timestamp;
        ZoneId zone;
        final Map<String, String> versions = new LinkedHashMap<>();
        int fareBase, farePerStop, walkMPerMin, transferMin;
        final Map<String, Station> stations = new LinkedHashMap<>();
        final List<Line> lines = new ArrayList<>();
        JsonArray tickets;

        /** The MultiLang key the area's local names go under in the API answers. */
        String localKey() {
            return lang.startsWith("zh") ? "zh-TW" : lang.startsWith("ko") ? "ko" : lang;
        }

        /** The lang value of the local names in railinfo.db. */
        String dbLang() {
            return lang;
        }
    }

    final Map<String, Area> areas = new LinkedHashMap<>();
    final JsonObject places;
    final JsonObject flights;

    private StubData(JsonObject areasJson, JsonObject places, JsonObject flights) {
        this.places = places;
        this.flights = flights;
        for (JsonElement e : areasJson.getAsJsonArray("areas")) {
            JsonObject o = e.getAsJsonObject();
            Area a = new Area();
            a.code = o.get("code").getAsString();
            a.name = o.get("name").getAsString();
            a.lang = o.get("lang").getAsString();
            a.zone = ZoneId.of(o.get("timezone").getAsString());
            a.currency = o.get("currency").getAsString();
            a.timestamp = o.get("timestamp").getAsString();
            for (Map.Entry<String, JsonElement> v : o.getAsJsonObject("versions").entrySet()) {
                a.versions.put(v.getKey(), v.getValue().getAsString());
            }
            a.fareBase = o.getAsJsonObject("fare").get("base").getAsInt();
            a.farePerStop = o.getAsJsonObject("fare").get("per_stop").getAsInt();
            a.walkMPerMin = o.get("walk_m_per_min").getAsInt();
            a.transferMin = o.get("transfer_min").getAsInt();
            for (JsonElement s : o.getAsJsonArray("stations")) {
                JsonArray r = s.getAsJsonArray();
                Station st = new Station();
                st.id = r.get(0).getAsString();
                st.en = r.get(1).getAsString();
                st.local = r.get(2).getAsString();
                st.lat = r.get(3).getAsDouble();
                st.lon = r.get(4).getAsDouble();
                st.area = a;
                a.stations.put(st.id, st);
            }
            for (JsonElement l : o.getAsJsonArray("lines")) {
                JsonObject lo = l.getAsJsonObject();
                Line line = new Line();
                line.area = a;
                line.id = lo.get("id").getAsString();
                line.en = lo.get("en").getAsString();
                line.local = lo.get("local").getAsString();
                line.color = lo.get("color").getAsString();
                JsonArray c = lo.getAsJsonArray("company");
                line.companyId = c.get(0).getAsString();
                line.companyEn = c.get(1).getAsString();
                line.companyLocal = c.get(2).getAsString();
                line.move = lo.get("move").getAsString();
                line.method = lo.get("method").getAsInt();
                line.headway = lo.get("headway").getAsInt();
                line.first = minutes(lo.get("first").getAsString());
                line.last = minutes(lo.get("last").getAsString());
                for (JsonElement id : lo.getAsJsonArray("stops")) line.stops.add(a.stations.get(id.getAsString()));
                JsonArray t = lo.getAsJsonArray("times");
                line.hop = new int[t.size()];
                line.cum = new int[t.size() + 1];
                for (int i = 0; i < t.size(); i++) {
                    line.hop[i] = t.get(i).getAsInt();
                    line.cum[i + 1] = line.cum[i] + line.hop[i];
                }
                a.lines.add(line);
            }
            a.tickets = o.getAsJsonArray("tickets");
            areas.put(a.code, a);
        }
    }

    /** "HH:mm" (optionally "+1" for the next day) as minutes after midnight. */
    static int minutes(String hhmm) {
        int plus = 0;
        if (hhmm.endsWith("+1")) {
            plus = 1440;
            hhmm = hhmm.substring(0, hhmm.length() - 2);
        }
        String[] p = hhmm.split(":");
        return Integer.parseInt(p[0]) * 60 + Integer.parseInt(p[1]) + plus;
    }

    Area area(String code) {
        return code == null ? null : areas.get(code.toLowerCase());
    }

    Station station(String id) {
        if (id == null) return null;
        for (Area a : areas.values()) {
            Station s = a.stations.get(id);
            if (s != null) return s;
        }
        return null;
    }

    Line line(String id) {
        if (id == null) return null;
        for (Area a : areas.values()) for (Line l : a.lines) if (l.id.equals(id)) return l;
        return null;
    }

    JsonObject spot(String code) {
        for (JsonElement e : places.getAsJsonArray("spots")) {
            if (e.getAsJsonObject().get("code").getAsString().equals(code)) return e.getAsJsonObject();
        }
        return null;
    }

    Station nearestStation(Area area, double lat, double lon) {
        Station best = null;
        double bestD = Double.MAX_VALUE;
        for (Area a : areas.values()) {
            if (area != null && a != area) continue;
            for (Station s : a.stations.values()) {
                double d = distanceMeters(lat, lon, s.lat, s.lon);
                if (d < bestD) {
                    bestD = d;
                    best = s;
                }
            }
        }
        return best;
    }

    static double distanceMeters(double lat1, double lon1, double lat2, double lon2) {
        double r = 6371000d;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * r * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    /**
     * Reads the data set: the directory named by the system property stubserver.data, else
     * stubs/data under the working directory or one of its parents, else the class path folder
     * /stubdata.
     */
    static StubData load() throws IOException {
        File dir = null;
        String prop = System.getProperty("stubserver.data");
        if (prop != null) dir = new File(prop);
        for (File d = new File("").getAbsoluteFile(); dir == null && d != null; d = d.getParentFile()) {
            File c = new File(d, "stubs/data/areas.json");
            if (c.isFile()) dir = c.getParentFile();
        }
        return new StubData(read(dir, "areas.json"), read(dir, "places.json"), read(dir, "flights.json"));
    }

    private static JsonObject read(File dir, String name) throws IOException {
        if (dir != null) {
            try (Reader r = Files.newBufferedReader(new File(dir, name).toPath(), StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(r).getAsJsonObject();
            }
        }
        InputStream in = StubData.class.getResourceAsStream("/stubdata/" + name);
        if (in == null) throw new IOException("stub data not found: " + name);
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        }
    }
}
