// Stand-in: builds the files of the download server from the stub data set: railinfo.db
// ("database"), route.db ("route"), the rail-map tiles with settings.yml and station points
// ("tileimages/"), the ticket articles ("article/") and flight.db ("airline-database"), each in a
// zip encrypted (AES) with the app's ZIP_PASSWORD. The SQLite files are written through
// android.database.sqlite, so this runs under Robolectric.

package stubserver;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.lingala.zip4j.io.outputstream.ZipOutputStream;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.AesKeyStrength;
import net.lingala.zip4j.model.enums.EncryptionMethod;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

/**
 * Builds the byte content of each download archive in memory. areaZip picks a builder by type
 * name. The builders either return database bytes or add named files to an ordered map, and zip
 * then encrypts every entry of that map into one archive. The SQLite builders share sqlite(),
 * which writes a temporary database under workDir, reads the bytes back and deletes the file. That
 * method is synchronized, so builds on one instance run one at a time. The tiles, icon and article
 * images are generated as PNGs by png and chunk rather than read from disk, and flightZip builds
 * the flight archive the same way without an area.
 */
final class AreaFiles {

    /** The password the app unzips with (DataManager: filesHelper.unzip(..., "ZIP_PASSWORD")). */
    static final String ZIP_PASSWORD = "ZIP_PASSWORD";

    /**
     * Side of the square rail map in pixels. TILE is half of it, so the full-size level needs a 2
     * x 2 grid of tiles, which matches the row and col that tileImages writes into settings.yml.
     */
    static final int MAP_SIZE = 512;
    static final int TILE = 256;

    private final StubData data;
    private final File workDir;

    AreaFiles(StubData data, File workDir) {
        this.data = data;
        this.workDir = workDir;
        // mkdirs returns false instead of throwing when the folder exists or cannot be made, so a
        // folder that cannot be created only shows up later, when sqlite() opens its file.
        workDir.mkdirs();
    }

    /**
     * Returns null for a type name it does not know, which lets a caller tell an unknown type from
     * a real archive; the accepted names are the ones types() lists.
     */
    byte[] areaZip(StubData.Area area, String type) throws IOException {
        // LinkedHashMap keeps entries in the order the builders add them, and zip writes them in
        // that order.
        Map<String, byte[]> entries = new LinkedHashMap<>();
        switch (type) {
            case "database":
                entries.put("database", railInfoDb(area));
                break;
            case "route":
                entries.put("route", routeDb(area));
                break;
            case "tileimages":
                tileImages(area, entries);
                break;
            case "article":
                article(area, entries);
                break;
            default:
                return null;
        }
        return zip(entries);
    }

    byte[] flightZip() throws IOException {
        Map<String, byte[]> entries = new LinkedHashMap<>();
        entries.put("airline-database", flightDb());
        return zip(entries);
    }

    /**
     * Each entry gets its own ZipParameters with AES-256, and the stream takes the password once.
     * Closing the ZipOutputStream at the end of the try-with-resources writes the central
     * directory, so the bytes are only complete and read after that block ends.
     */
    static byte[] zip(Map<String, byte[]> entries) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(bytes, ZIP_PASSWORD.toCharArray())) {
            for (Map.Entry<String, byte[]> e : entries.entrySet()) {
                ZipParameters p = new ZipParameters();
                p.setEncryptFiles(true);
                p.setEncryptionMethod(EncryptionMethod.AES);
                p.setAesKeyStrength(AesKeyStrength.KEY_STRENGTH_256);
                p.setFileNameInZip(e.getKey());
                out.putNextEntry(p);
                out.write(e.getValue());
                out.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    // ---------------------------------------------------------------- SQLite

    private interface Filler {
        void fill(SQLiteDatabase db);
    }

    /**
     * The nanoTime suffix keeps two builds with the same name from sharing a file in workDir. The
     * transaction commits all of the filler's inserts at once, and setVersion then stamps
     * user_version 1. Closing before readAllBytes means the file on disk is complete.
     * deleteDatabase removes the file together with SQLite's journal side files.
     */
    private synchronized byte[] sqlite(String name, Filler filler) throws IOException {
        File f = new File(workDir, name + "-" + System.nanoTime() + ".db");
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(f, null);
        try {
            db.beginTransaction();
            filler.fill(db);
            db.setTransactionSuccessful();
            db.endTransaction();
            db.setVersion(1);
        } finally {
            db.close();
        }
        byte[] b = Files.readAllBytes(f.toPath());
        SQLiteDatabase.deleteDatabase(f);
        return b;
    }

    /**
     * kv alternates column name and value, so its length must be even and every even slot a
     * String. Long and Integer values go in as numbers, null as SQL NULL, and anything else as its
     * toString text; for example ("seq", 3L) binds an integer 3. insertOrThrow throws on a
     * constraint failure such as a duplicate primary key, which aborts the whole build.
     */
    private static void insert(SQLiteDatabase db, String table, Object... kv) {
        ContentValues v = new ContentValues();
        for (int i = 0; i < kv.length; i += 2) {
            Object o = kv[i + 1];
            if (o == null) v.putNull((String) kv[i]);
            else if (o instanceof Long) v.put((String) kv[i], (Long) o);
            else if (o instanceof Integer) v.put((String) kv[i], (Integer) o);
            else v.put((String) kv[i], o.toString());
        }
        db.insertOrThrow(table, null, v);
    }

    /** The app's node and airport coordinates are milliseconds of arc (LocationUtil: degrees x 3,600,000). */
    static long micro(double deg) {
        // Worked example: 35.5 degrees gives 35.5 x 3,600,000 = 127,800,000.
        return Math.round(deg * 3_600_000d);
    }

    /** railinfo.db: the tables and columns RailInfoDatabaseHelper's queries read. */
    byte[] railInfoDb(StubData.Area area) throws IOException {
        // Each station adds one node_t row and two node_name_t rows, one in English and one in
        // dbLang(). (node_id, lang) is the primary key, so dbLang() must differ from "en" or the
        // second insert throws.
        return sqlite("railinfo", db -> {
            db.execSQL("CREATE TABLE node_t (id TEXT NOT NULL PRIMARY KEY, lon INTEGER NOT NULL, lat INTEGER NOT NULL, type TEXT, timezone_id TEXT)");
            db.execSQL("CREATE TABLE node_name_t (node_id TEXT NOT NULL, lang TEXT NOT NULL, name TEXT NOT NULL, PRIMARY KEY(node_id, lang))");
            db.execSQL("CREATE TABLE plan_t (id TEXT NOT NULL PRIMARY KEY, color TEXT)");
            db.execSQL("CREATE TABLE plan_name_t (plan_id TEXT NOT NULL, lang TEXT NOT NULL, name TEXT NOT NULL)");
            db.execSQL("CREATE TABLE plan_stop_t (plan_id TEXT NOT NULL, seq INTEGER NOT NULL, node_id TEXT NOT NULL, time INTEGER NOT NULL)");
            db.execSQL("CREATE TABLE ticket_t (id TEXT NOT NULL PRIMARY KEY, code TEXT, image_path TEXT)");
            db.execSQL("CREATE TABLE ticket_name_t (ticket_id TEXT NOT NULL, lang_code TEXT NOT NULL, ticket_name TEXT, description TEXT)");
            db.execSQL("CREATE TABLE rel_ticket_t (ticket_id TEXT NOT NULL, relline_id TEXT NOT NULL)");
            for (StubData.Station s : area.stations.values()) {
                insert(db, "node_t", "id", s.id, "lon", micro(s.lon), "lat", micro(s.lat), "type", "A", "timezone_id", area.zone.getId());
                insert(db, "node_name_t", "node_id", s.id, "lang", "en", "name", s.en);
                insert(db, "node_name_t", "node_id", s.id, "lang", area.dbLang(), "name", s.local);
            }
            for (StubData.Line l : area.lines) {
                insert(db, "plan_t", "id", l.id, "color", l.color);
                insert(db, "plan_name_t", "plan_id", l.id, "lang", "en", "name", l.en);
                insert(db, "plan_name_t", "plan_id", l.id, "lang", area.dbLang(), "name", l.local);
                // seq is 1-based although stops are indexed from 0, and time is cum at that stop,
                // the minutes from the line's first stop as Router also uses them; for example the
                // third stop gets seq 3 and cum[2].
                for (int i = 0; i < l.stops.size(); i++) {
                    insert(db, "plan_stop_t", "plan_id", l.id, "seq", (long) (i + 1), "node_id", l.stops.get(i).id, "time", (long) l.cum[i]);
                }
            }
            // A ticket's names object maps a language code to a two-element array of name then
            // description. Each id in lines is resolved through data.line and stored as that
            // line's relline() value.
            for (JsonElement e : area.tickets) {
                JsonObject t = e.getAsJsonObject();
                String id = t.get("id").getAsString();
                insert(db, "ticket_t", "id", id, "code", t.get("code").getAsString(), "image_path", t.get("image").getAsString());
                for (Map.Entry<String, JsonElement> n : t.getAsJsonObject("names").entrySet()) {
                    JsonArray p = n.getValue().getAsJsonArray();
                    insert(db, "ticket_name_t", "ticket_id", id, "lang_code", n.getKey(), "ticket_name", p.get(0).getAsString(), "description", p.get(1).getAsString());
                }
                for (JsonElement line : t.getAsJsonArray("lines")) {
                    StubData.Line l = data.line(line.getAsString());
                    insert(db, "rel_ticket_t", "ticket_id", id, "relline_id", l.relline());
                }
            }
        });
    }

    /** route.db: route_t, read with SELECT * by position (order of AutoValue_Route). */
    byte[] routeDb(StubData.Area area) throws IOException {
        // Adds one row per leg of the static route for every ordered pair of distinct stations, so
        // n stations run staticRoute n x (n - 1) times, and pairs with no route add no rows.
        // section_no counts legs from 1, and exchange_node_id is the station where the leg is
        // boarded. wait_time is half the headway in integer minutes; for example a 15-minute
        // headway gives 7.
        return sqlite("route", db -> {
            db.execSQL("CREATE TABLE route_t (start_node_id TEXT NOT NULL, goal_node_id TEXT NOT NULL, section_no INTEGER NOT NULL, method INTEGER NOT NULL,"
                    + " exchange_node_id TEXT, operation_id TEXT, destination_node_id TEXT NOT NULL, time INTEGER NOT NULL, wait_time INTEGER, relline_id TEXT)");
            for (StubData.Station a : area.stations.values()) {
                for (StubData.Station b : area.stations.values()) {
                    if (a == b) continue;
                    List<Router.Leg> legs = Router.staticRoute(area, a, b);
                    for (int i = 0; i < legs.size(); i++) {
                        Router.Leg l = legs.get(i);
                        StubData.Line line = l.trip.line;
                        insert(db, "route_t", "start_node_id", a.id, "goal_node_id", b.id, "section_no", (long) (i + 1),
                                "method", (long) line.method, "exchange_node_id", l.from.id, "operation_id", line.id,
                                "destination_node_id", l.trip.terminal().id, "time", (long) (l.arr - l.dep),
                                "wait_time", (long) (line.headway / 2), "relline_id", line.relline());
                    }
                }
            }
        });
    }

    /** flight.db: the schema of AppDatabaseImpl; lang stored upper-case as FlightDatabaseHelper reads it. */
    byte[] flightDb() throws IOException {
        // Every JSON row is read by position. areas are code, English, Japanese; countries are
        // code, area, English, Japanese; airlines are code, ICAO, English, Japanese. airports are
        // code, English, Japanese, latitude, longitude, country, then index 6, which is not read
        // here, and a node id at 7.
        JsonObject f = data.flights;
        return sqlite("flight", db -> {
            db.execSQL("CREATE TABLE airline_t (code TEXT NOT NULL PRIMARY KEY, icao_code TEXT NOT NULL)");
            db.execSQL("CREATE TABLE airline_name_t (airline_code TEXT NOT NULL, lang TEXT NOT NULL, name TEXT NOT NULL, ruby TEXT, PRIMARY KEY(airline_code, lang))");
            db.execSQL("CREATE TABLE airport_t (code TEXT NOT NULL PRIMARY KEY, lon INTEGER NOT NULL, lat INTEGER NOT NULL, country_code TEXT NOT NULL)");
            db.execSQL("CREATE TABLE airport_name_t (airport_code TEXT NOT NULL, lang TEXT NOT NULL, name TEXT NOT NULL, ruby TEXT, PRIMARY KEY(airport_code, lang))");
            db.execSQL("CREATE TABLE airport_node_t (node_id TEXT NOT NULL, airport_code TEXT NOT NULL, PRIMARY KEY(node_id, airport_code))");
            db.execSQL("CREATE TABLE area_t (code TEXT NOT NULL PRIMARY KEY)");
            db.execSQL("CREATE TABLE area_name_t (area_code TEXT NOT NULL, lang TEXT NOT NULL, name TEXT NOT NULL, ruby TEXT, PRIMARY KEY(area_code, lang))");
            db.execSQL("CREATE TABLE country_t (code TEXT NOT NULL PRIMARY KEY, area_code TEXT NOT NULL)");
            db.execSQL("CREATE TABLE country_name_t (country_code TEXT NOT NULL, lang TEXT NOT NULL, name TEXT NOT NULL, ruby TEXT, PRIMARY KEY(country_code, lang))");
            for (JsonElement e : f.getAsJsonArray("areas")) {
                JsonArray r = e.getAsJsonArray();
                insert(db, "area_t", "code", r.get(0).getAsString());
                insert(db, "area_name_t", "area_code", r.get(0).getAsString(), "lang", "EN", "name", r.get(1).getAsString(), "ruby", null);
                insert(db, "area_name_t", "area_code", r.get(0).getAsString(), "lang", "JA", "name", r.get(2).getAsString(), "ruby", null);
            }
            for (JsonElement e : f.getAsJsonArray("countries")) {
                JsonArray r = e.getAsJsonArray();
                insert(db, "country_t", "code", r.get(0).getAsString(), "area_code", r.get(1).getAsString());
                insert(db, "country_name_t", "country_code", r.get(0).getAsString(), "lang", "EN", "name", r.get(2).getAsString(), "ruby", null);
                insert(db, "country_name_t", "country_code", r.get(0).getAsString(), "lang", "JA", "name", r.get(3).getAsString(), "ruby", null);
            }
            for (JsonElement e : f.getAsJsonArray("airports")) {
                JsonArray r = e.getAsJsonArray();
                String code = r.get(0).getAsString();
                insert(db, "airport_t", "code", code, "lon", micro(r.get(4).getAsDouble()), "lat", micro(r.get(3).getAsDouble()), "country_code", r.get(5).getAsString());
                insert(db, "airport_name_t", "airport_code", code, "lang", "EN", "name", r.get(1).getAsString(), "ruby", null);
                insert(db, "airport_name_t", "airport_code", code, "lang", "JA", "name", r.get(2).getAsString(), "ruby", null);
                // An airport is linked to a rail node only when index 7 is not JSON null; a row
                // shorter than eight elements makes get(7) throw.
                if (!r.get(7).isJsonNull()) insert(db, "airport_node_t", "node_id", r.get(7).getAsString(), "airport_code", code);
            }
            for (JsonElement e : f.getAsJsonArray("airlines")) {
                JsonArray r = e.getAsJsonArray();
                insert(db, "airline_t", "code", r.get(0).getAsString(), "icao_code", r.get(1).getAsString());
                insert(db, "airline_name_t", "airline_code", r.get(0).getAsString(), "lang", "EN", "name", r.get(2).getAsString(), "ruby", null);
                insert(db, "airline_name_t", "airline_code", r.get(0).getAsString(), "lang", "JA", "name", r.get(3).getAsString(), "ruby", null);
            }
        });
    }

    // ---------------------------------------------------------------- map tiles and articles

    /** Station position on the area's 512 x 512 rail map. */
    static int[] mapPoint(StubData.Area area, StubData.Station s) {
        // Scales longitude and latitude linearly between the area's extremes into the map inside a
        // 40-pixel margin, with y growing southward. For example, the westmost, northmost point
        // lands at (40, 40), the eastmost, southmost at (472, 472), and one midway at (256, 256).
        // The bounds are recomputed on every call, so placing all stations rescans all stations
        // each time.
        double minLat = 90, maxLat = -90, minLon = 180, maxLon = -180;
        for (StubData.Station t : area.stations.values()) {
            minLat = Math.min(minLat, t.lat);
            maxLat = Math.max(maxLat, t.lat);
            minLon = Math.min(minLon, t.lon);
            maxLon = Math.max(maxLon, t.lon);
        }
        int m = 40;
        int x = m + (int) Math.round((s.lon - minLon) / (maxLon - minLon) * (MAP_SIZE - 2 * m));
        int y = m + (int) Math.round((maxLat - s.lat) / (maxLat - minLat) * (MAP_SIZE - 2 * m));
        return new int[]{x, y};
    }

    /**
     * settings.yml is written as plain text and points every path into map1/. The file pattern
     * takes the image level and two numbers, which the tiles below fill as c_r. Level 100 has the
     * full 2 x 2 grid, and level 50 has the single tile 0_0 for a half-size map.
     */
    private void tileImages(StubData.Area area, Map<String, byte[]> entries) {
        StringBuilder yml = new StringBuilder();
        yml.append("# Stand-in rail map settings of the stub server (area ").append(area.code).append(")\n");
        yml.append("country:\n  code: ").append(area.code).append("\n  name: ").append(area.name).append('\n');
        yml.append("selvonex:\n");
        yml.append("  - name: ").append(area.name).append(" Rail Map\n");
        yml.append("    icon: map1/icon.png\n");
        yml.append("    path:\n      base: map1/\n      rectangle: map1/station_points.json\n      file: map1/%image_level%/%d_%d.png\n");
        yml.append("    tile:\n      row: 2\n      col: 2\n      size: ").append(TILE).append('\n');
        yml.append("    center:\n      x: ").append(MAP_SIZE / 2).append("\n      y: ").append(MAP_SIZE / 2).append('\n');
        yml.append("    image_level: [100, 50]\n");
        yml.append("    scale:\n      android:\n        default: 1.0\n        max: 2.0\n        min: 0.5\n");
        entries.put("tileimages/settings.yml", yml.toString().getBytes(StandardCharsets.UTF_8));

        // Each station gets a centre circle of radius 12 at its map point and one 32 x 32 tap box
        // centred on it; for example, a point at (40, 40) gives a box from (24, 24). Gson stores
        // the null spot_id as JSON null.
        JsonArray points = new JsonArray();
        for (StubData.Station s : area.stations.values()) {
            int[] p = mapPoint(area, s);
            JsonObject o = new JsonObject();
            o.addProperty("id", s.id);
            o.add("spot_id", null);
            o.add("trans_to_id", new JsonArray());
            JsonObject c = new JsonObject();
            c.addProperty("x", p[0]);
            c.addProperty("y", p[1]);
            c.addProperty("r", 12);
            o.add("centerPoint", c);
            JsonArray boxes = new JsonArray();
            JsonObject b = new JsonObject();
            b.addProperty("x", p[0] - 16);
            b.addProperty("y", p[1] - 16);
            b.addProperty("w", 32);
            b.addProperty("h", 32);
            boxes.add(b);
            o.add("tapBox", boxes);
            points.add(o);
        }
        entries.put("tileimages/map1/station_points.json", points.toString().getBytes(StandardCharsets.UTF_8));
        // The mask keeps the low six bits, a shade from 0 to 63. String.hashCode is fixed by the
        // Java specification, so an area always gets the same tint: it raises the icon's red and
        // lowers the tiles' blue.
        int shade = area.code.hashCode() & 0x3f;
        entries.put("tileimages/map1/icon.png", png(32, 32, 0x30 + shade, 0x60, 0x90));
        for (int c = 0; c < 2; c++) {
            for (int r = 0; r < 2; r++) {
                // Red drops by 16 per step of c + r, so 0_0 has 0xE0, 0_1 and 1_0 have 0xD0, and
                // 1_1 has 0xC0.
                entries.put("tileimages/map1/100/" + c + "_" + r + ".png", png(TILE, TILE, 0xE0 - 0x10 * (c + r), 0xE8, 0xF0 - shade));
            }
        }
        entries.put("tileimages/map1/50/0_0.png", png(TILE, TILE, 0xD0, 0xE0, 0xF0 - shade));
    }

    /**
     * Each ticket adds its English name, description and image to one page, and a 64 x 40 PNG
     * under its image path, so the relative img src resolves next to index.html. Tickets that
     * share an image path share one entry, because a later put replaces the earlier one.
     */
    private void article(StubData.Area area, Map<String, byte[]> entries) {
        StringBuilder html = new StringBuilder("<!DOCTYPE html>\n<!-- Stand-in article of the stub server -->\n<html><head><meta charset=\"utf-8\">"
                + "<link rel=\"stylesheet\" href=\"style.css\"><title>" + area.name + "</title></head><body>\n<h1>How to ride in " + area.name + "</h1>\n");
        for (JsonElement e : area.tickets) {
            JsonObject t = e.getAsJsonObject();
            JsonArray en = t.getAsJsonObject("names").getAsJsonArray("en");
            html.append("<h2>").append(en.get(0).getAsString()).append("</h2><p>").append(en.get(1).getAsString())
                    .append("</p><img src=\"").append(t.get("image").getAsString()).append("\">\n");
            entries.put("article/" + t.get("image").getAsString(), png(64, 40, 0xF0, 0xC0, 0x40));
        }
        html.append("</body></html>\n");
        entries.put("article/index.html", html.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** A solid-colour RGB PNG. */
    static byte[] png(int w, int h, int red, int green, int blue) {
        // Each scanline is a filter byte followed by w RGB triples. The filter byte stays 0 (none)
        // because the new array starts zeroed, and the same row is written h times.
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            // DeflaterOutputStream writes a zlib stream, with the header and Adler-32 that PNG
            // needs in IDAT, and closing it before raw is read flushes the last block.
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw, new Deflater(9))) {
                byte[] row = new byte[1 + 3 * w];
                for (int x = 0; x < w; x++) {
                    row[1 + 3 * x] = (byte) red;
                    row[2 + 3 * x] = (byte) green;
                    row[3 + 3 * x] = (byte) blue;
                }
                for (int y = 0; y < h; y++) z.write(row);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            DataOutputStream d = new DataOutputStream(ihdr);
            d.writeInt(w);
            d.writeInt(h);
            // Bit depth 8, colour type 2 (truecolour RGB), then compression, filter and interlace
            // methods all 0.
            d.write(new byte[]{8, 2, 0, 0, 0});
            chunk(out, "IHDR", ihdr.toByteArray());
            chunk(out, "IDAT", raw.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            // Byte-array streams do not throw in practice, so the checked exception is rewrapped
            // and callers need not declare it.
            throw new IllegalStateException(e);
        }
    }

    /**
     * A PNG chunk is length, four-letter type, body, then a CRC-32 over type and body but not the
     * length. The cast keeps the low 32 bits of the CRC, and writeInt writes them big-endian like
     * the length.
     */
    private static void chunk(ByteArrayOutputStream out, String type, byte[] body) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        d.writeInt(body.length);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        d.write(t);
        d.write(body);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(body);
        d.writeInt((int) crc.getValue());
    }

    /**
     * The area types areaZip accepts; the flight archive is built by flightZip and is not among
     * them.
     */
    static List<String> types() {
        List<String> t = new ArrayList<>();
        t.add("database");
        t.add("route");
        t.add("tileimages");
        t.add("article");
        return t;
    }
}
