// Stand-in for the app's backends (not part of the app): one small HTTP server on 127.0.0.1 that
// serves the download server (/download/), the thomas API (/thomas/), the Roads API
// (/v1/nearestRoads, also under /roads/) and plain pages for the static and transit hosts, all
// computed from the data set in stubs/data. Tests start it in-process:
//
//   StubServer server = new StubServer(context);
//   int port = server.start();
//   // point the app at it: KEY_DEV_SERVER = server.hostAndPort() (WebUrls.setEnvironmentByName)
//   ...
//   server.stop();

package stubserver;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {

    private static final Pattern AREA_ZIP = Pattern.compile("download/([a-z]+)/v3/([a-z-]+)/([a-z]+)-(.+)\\.zip");
    private static final Pattern FLIGHT_ZIP = Pattern.compile("download/flight/v3/airline-(.+)\\.zip");

    private final StubData data;
    private final AreaFiles files;
    private final Routes routes;
    private final ThomasApi thomas;
    private final Map<String, byte[]> zipCache = new HashMap<>();
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private HttpServer server;
    private ExecutorService executor;
    private volatile boolean corruptZips;
    private volatile JsonObject maintenance;

    public StubServer(Context context) throws IOException {
        this.data = StubData.load();
        this.files = new AreaFiles(data, new File(context.getCacheDir(), "stubserver"));
        this.routes = new Routes(data);
        this.thomas = new ThomasApi(data);
    }

    /** Starts on 127.0.0.1 at a free port and returns the port. */
    public synchronized int start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        thomas.imageBase = "http://" + hostAndPort() + "/thomas/img/";
        return getPort();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The value of the app's KEY_DEV_SERVER setting that points it here. */
    public String hostAndPort() {
        return "127.0.0.1:" + getPort();
    }

    /** Requests received so far, as "METHOD /path?query". */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** fail-status values received by events/log/purchase/failed/google. */
    public List<String> purchaseFailures() {
        synchronized (thomas.purchaseFailures) {
            return new ArrayList<>(thomas.purchaseFailures);
        }
    }

    /** Publishes a newer version of every file of the area (the update case). */
    public void publishUpdate(String area) {
        StubData.Area a = data.area(area);
        synchronized (data) {
            for (Map.Entry<String, String> e : a.versions.entrySet()) {
                String[] p = e.getValue().split("\\.");
                p[p.length - 1] = String.valueOf(Integer.parseInt(p[p.length - 1]) + 1);
                e.setValue(String.join(".", p));
            }
            a.timestamp = java.time.OffsetDateTime.now(a.zone).withNano(0).toString();
        }
    }

    /** The current version of an area's file type (database, route, tileimages, article). */
    public String version(String area, String type) {
        return data.area(area).versions.get(type);
    }

    /** Serves damaged zips (an error case of the download). */
    public void setCorruptZips(boolean corrupt) {
        corruptZips = corrupt;
    }

    /** Puts the thomas API in maintenance (503 with title and message), or back with null. */
    public void setMaintenance(String title, String message) {
        if (title == null) {
            maintenance = null;
            return;
        }
        JsonObject o = new JsonObject();
        o.addProperty("title", title);
        o.addProperty("message", message);
        o.add("buttons", new JsonArray());
        maintenance = o;
    }

    // ------------------------------------------------------------------ dispatch

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            String raw = ex.getRequestURI().getRawQuery();
            requests.add(ex.getRequestMethod() + " /" + path + (raw == null ? "" : "?" + raw));
            Map<String, String> q = parseForm(raw);
            if ("POST".equals(ex.getRequestMethod())) q.putAll(parseForm(readBody(ex)));
            if (path.startsWith("download/")) {
                download(ex, path);
            } else if (path.startsWith("thomas/")) {
                if (maintenance != null && !path.startsWith("thomas/img/")) {
                    send(ex, 503, "application/json; charset=utf-8", maintenance.toString().getBytes(StandardCharsets.UTF_8));
                    return;
                }
                thomas(ex, path.substring("thomas/".length()), q);
            } else if (path.equals("v1/nearestRoads") || path.equals("roads/v1/nearestRoads")) {
                json(ex, thomas.nearestRoads(q));
            } else if ("GET".equals(ex.getRequestMethod())) {
                page(ex, path);
            } else {
                error(ex, 404, "not found");
            }
        } catch (Routes.HttpError e) {
            error(ex, e.status, e.getMessage());
        } catch (RuntimeException e) {
            error(ex, 500, String.valueOf(e));
        } finally {
            ex.close();
        }
    }

    private void thomas(HttpExchange ex, String path, Map<String, String> q) throws IOException {
        switch (path) {
            case "v3/route":
                json(ex, routes.v3(q));
                return;
            case "route":
                json(ex, routes.v1(q));
                return;
            case "gps-ids":
                authHeaders(ex);
                json(ex, thomas.gpsId());
                return;
            case "initialcheck":
                authHeaders(ex);
                json(ex, new JsonObject());
                return;
            case "transport/stops":
                json(ex, thomas.transportStops(q));
                return;
            case "affiliate/ticket":
                json(ex, thomas.ticketAffiliates(q));
                return;
            case "v2/spot/info":
                json(ex, thomas.spotInfo(q));
                return;
            case "v2/spot/list":
                json(ex, thomas.spotList(q));
                return;
            case "v2/spot":
                json(ex, thomas.spot(q));
                return;
            case "v2/hotel/list":
                json(ex, thomas.hotelList(q));
                return;
            case "v2/hotel":
                json(ex, thomas.hotel(q));
                return;
            case "klook/activity/category":
                json(ex, thomas.klookCategories(q));
                return;
            case "klook/activity":
                json(ex, thomas.klookActivities(q));
                return;
            case "v2/flight/number/list":
                json(ex, thomas.flightNumbers(q));
                return;
            case "v2/flight/info":
                json(ex, thomas.flightInfo(q));
                return;
            case "payments/purchase/google":
                json(ex, thomas.payment(q, false));
                return;
            case "payments/restore/google":
                json(ex, thomas.payment(q, true));
                return;
            case "events/log/purchase/failed/google":
                json(ex, thomas.logPurchaseFailed(q));
                return;
            default:
                if (path.startsWith("img/") && path.endsWith(".png")) {
                    int h = path.hashCode();
                    send(ex, 200, "image/png", AreaFiles.png(64, 48, 0x80 + (h & 0x7f), 0x80 + ((h >> 8) & 0x7f), 0x80 + ((h >> 16) & 0x7f)));
                } else if ("GET".equals(ex.getRequestMethod()) && path.startsWith("payments/")) {
                    page(ex, "thomas/" + path);
                } else {
                    error(ex, 404, "no such endpoint: " + path);
                }
        }
    }

    private void download(HttpExchange ex, String path) throws IOException {
        if (path.equals("download/version/v3/version.json")) {
            JsonArray list = new JsonArray();
            synchronized (data) {
                for (StubData.Area a : data.areas.values()) {
                    JsonObject country = new JsonObject();
                    country.addProperty("code", a.code);
                    country.addProperty("name", a.name);
                    JsonObject item = new JsonObject();
                    for (Map.Entry<String, String> v : a.versions.entrySet()) {
                        JsonObject d = new JsonObject();
                        d.addProperty("version", v.getValue());
                        d.addProperty("timestamp", a.timestamp);
                        item.add(v.getKey(), d);
                    }
                    JsonObject w = new JsonObject();
                    w.add("country", country);
                    w.add("item", item);
                    list.add(w);
                }
            }
            json(ex, list);
            return;
        }
        if (path.equals("download/flight/v3/version.json")) {
            JsonObject flight = new JsonObject();
            flight.addProperty("version", data.flights.get("version").getAsString());
            flight.addProperty("timestamp", data.flights.get("timestamp").getAsString());
            JsonObject item = new JsonObject();
            item.add("flight", flight);
            JsonObject w = new JsonObject();
            w.add("item", item);
            JsonArray list = new JsonArray();
            list.add(w);
            json(ex, list);
            return;
        }
        Matcher m = FLIGHT_ZIP.matcher(path);
        if (m.matches()) {
            if (!m.group(1).equals(data.flights.get("version").getAsString())) {
                error(ex, 404, "no such version");
                return;
            }
            sendZip(ex, "flight/" + m.group(1), null, null);
            return;
        }
        m = AREA_ZIP.matcher(path);
        if (m.matches() && m.group(1).equals(m.group(3)) && AreaFiles.types().contains(m.group(1))) {
            StubData.Area a = data.area(m.group(2));
            if (a == null || !m.group(4).equals(a.versions.get(m.group(1)))) {
                error(ex, 404, "no such file");
                return;
            }
            sendZip(ex, a.code + "/" + m.group(1) + "/" + m.group(4), a, m.group(1));
            return;
        }
        error(ex, 404, "not found");
    }

    private void sendZip(HttpExchange ex, String key, StubData.Area area, String type) throws IOException {
        byte[] zip;
        synchronized (zipCache) {
            zip = zipCache.get(key);
            if (zip == null) {
                zip = area == null ? files.flightZip() : files.areaZip(area, type);
                zipCache.put(key, zip);
            }
        }
        if (corruptZips) {
            byte[] bad = new byte[zip.length / 2];
            System.arraycopy(zip, zip.length - bad.length, bad, 0, bad.length);
            zip = bad;
        }
        send(ex, 200, "application/zip", zip);
    }

    /** Any other page of the static and transit hosts (news, terms, how-to, feedback...). */
    private void page(HttpExchange ex, String path) throws IOException {
        String title = path.isEmpty() ? "index" : path;
        String html = "<!DOCTYPE html>\n<!-- Stand-in page of the stub server -->\n<html><head><meta charset=\"utf-8\"><title>"
                + escape(title) + "</title></head><body><h1>" + escape(title) + "</h1>"
                + "<p><a href=\"webviewcontrol://close\">Close</a></p></body></html>\n";
        send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    // ------------------------------------------------------------------ plumbing

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static void authHeaders(HttpExchange ex) {
        ex.getResponseHeaders().add("x-ntj-user-auth-token", UUID.randomUUID().toString());
        ex.getResponseHeaders().add("x-ntj-user-token-expires", String.valueOf(System.currentTimeMillis() / 1000 + 86400));
    }

    private static void json(HttpExchange ex, JsonElement body) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void error(HttpExchange ex, int status, String message) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        send(ex, status, "application/json; charset=utf-8", o.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head ? -1 : body.length);
        if (!head) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static String readBody(HttpExchange ex) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) b.write(buf, 0, n);
        }
        return new String(b.toByteArray(), StandardCharsets.UTF_8);
    }

    private static Map<String, String> parseForm(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            try {
                m.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (IOException | IllegalArgumentException e) {
                m.put(k, v);
            }
        }
        return m;
    }
}
