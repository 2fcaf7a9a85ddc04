// Stand-in for the servers the app talks to and that can't be had here, on one loopback HTTP
// server (plain JDK com.sun.net.httpserver):
// - the app's own web server (https://app-server.example/ + "mypaths/"): version, search.php,
//   upload.php, the uploaded KML files and the help pages, over a data folder;
// - Google's geocode, directions and elevation web services (http://maps.googleapis.com/maps/api/),
//   reached as an HTTP proxy. Geocode looks names up in stubs/places.txt; directions answers one
//   route of straight legs; elevation is a smooth function of the coordinates, no real terrain.
// start() sets the settings that point the app at it: the system property mg.web.server and
// http.proxyHost/http.proxyPort (loopback addresses stay direct).
package com.obvenia.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

/**
 * Routes each request by its path alone, so Google's hosts reached through the proxy and the app's
 * server share one handler and one request log. Unlike Google's services, no API key, language or
 * region parameter is read here. The only statuses written into the XML replies are OK and, for
 * geocode, ZERO_RESULTS.
 */
public class StubServers {
    private static final String APP = "/mypaths/";
    private static final File STUBS = new File("stubs");

    private final File dataFolder;
    private final File pathsFolder;
    private HttpServer server;
    /** Every request received, as "METHOD path?query", in order. */
    public final List<String> requests = new ArrayList<String>();

    public StubServers(File dataFolder) {
        this.dataFolder = dataFolder;
        this.pathsFolder = new File(dataFolder, "paths");
        pathsFolder.mkdirs();
    }

    /** Starts on a free loopback port and points the app at it. */
    public StubServers start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        System.setProperty("mg.web.server", getUrl());
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        return this;
    }

    public void stop() {
        server.stop(0);
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath();
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        synchronized (requests) {
            requests.add(exchange.getRequestMethod() + " " + path
                    + (exchange.getRequestURI().getRawQuery() == null ? "" : "?" + exchange.getRequestURI().getRawQuery()));
        }
        byte[] body = readAll(exchange.getRequestBody());
        try {
            if (path.equals("/maps/api/geocode/xml")) {
                reply(exchange, 200, "text/xml", geocode(query.get("address")));
            } else if (path.equals("/maps/api/directions/xml")) {
                reply(exchange, 200, "text/xml", directions(query.get("origin"), query.get("destination"), query.get("mode")));
            } else if (path.equals("/maps/api/elevation/xml")) {
                reply(exchange, 200, "text/xml", elevation(query.get("locations")));
            } else if (path.equals(APP + "applications/version")) {
                File version = new File(dataFolder, "version");
                sendFile(exchange, version, "text/plain");
            } else if (path.equals(APP + "applications/search.php")) {
                reply(exchange, 200, "text/xml", search(query));
            } else if (path.equals(APP + "applications/upload.php")) {
                upload(query, body);
                reply(exchange, 200, "text/plain", "");
            } else if (path.startsWith(APP + "applications/paths/")) {
                sendFile(exchange, new File(pathsFolder, new File(path).getName()), "application/vnd.google-earth.kml+xml");
            } else if (path.equals(APP) || path.equals(APP + "help/")) {
                sendFile(exchange, new File(STUBS, "help/index.html"), "text/html");
            } else if (path.startsWith(APP + "help/")) {
                sendFile(exchange, new File(STUBS, "help/" + new File(path).getName()), "text/html");
            } else {
                reply(exchange, 404, "text/plain", "not found");
            }
        } catch (RuntimeException e) {
            // Some input makes a handler throw and becomes HTTP 400 with the exception text here:
            // a place name where directions expect "lat,lng", an enc: polyline for elevation, or a
            // missing parameter. Google's services accept place names and encoded polylines, and
            // report errors as a status inside a 200 reply.
            reply(exchange, 400, "text/plain", String.valueOf(e));
        }
    }

    // ---- the app's server ----

    private void upload(Map<String, String> query, byte[] kml) throws IOException {
        String uid = query.get("pathid");
        if (uid == null || !uid.matches("[0-9A-Za-z]+")) {
            throw new IllegalArgumentException("pathid");
        }
        Files.write(new File(pathsFolder, uid + ".kml").toPath(), kml);
        Properties metadata = new Properties();
        for (String key : new String[] {"name", "keywords", "distance", "level", "activity", "elevation", "usename"}) {
            metadata.setProperty(key, query.getOrDefault(key, ""));
        }
        try (Writer out = Files.newBufferedWriter(new File(pathsFolder, uid + ".properties").toPath(), StandardCharsets.UTF_8)) {
            metadata.store(out, null);
        }
    }

    /** The stored paths that match, in the form MGModelLoader reads into an MGMPSearchResultModel. */
    private String search(Map<String, String> query) throws IOException {
        String[] keywords = plain(query.getOrDefault("keywords", "")).split(" ");
        String[] distance = query.getOrDefault("distance", "0-9999").split("-");
        int min = parseInt(distance[0], 0), max = parseInt(distance.length > 1 ? distance[1] : "", Integer.MAX_VALUE);
        int level = parseInt(query.get("level"), 11);
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<MGMPSearchResultModel NAME=\"MYPATHS\">\n");
        File[] files = pathsFolder.listFiles((dir, name) -> name.endsWith(".properties"));
        for (File file : files == null ? new File[0] : files) {
            Properties p = new Properties();
            try (Reader in = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
                p.load(in);
            }
            String uid = file.getName().replace(".properties", "");
            int length = parseInt(p.getProperty("distance"), 0);
            int pathLevel = parseInt(p.getProperty("level"), 5);
            String text = plain(p.getProperty("keywords", "") + uid + " " + p.getProperty("name", "") + " " + p.getProperty("activity", ""));
            boolean found = false;
            for (String keyword : keywords) {
                found |= text.contains(keyword);
            }
            if (!found || length / 1000 < min || length / 1000 > max || (level >= 1 && level <= 10 && level != pathLevel)) {
                continue;
            }
            xml.append("<MGMPSearchResultItemModel NAME=\"").append(escape(uid)).append("\">\n");
            item(xml, "MGStringModel", "PATH_UID", uid);
            item(xml, "MGStringModel", "REF_PATH_UID", "");
            item(xml, "MGStringModel", "NAME", p.getProperty("name", ""));
            item(xml, "MGStringModel", "PATH_KEY", p.getProperty("keywords", ""));
            item(xml, "MGStringModel", "PATH_ACTIVITY", p.getProperty("activity", ""));
            item(xml, "MGStringModel", "PATH_FILE_NAME", getUrl() + "mypaths/applications/paths/" + uid + ".kml");
            item(xml, "MGStringModel", "PATH_SHARED", "1");
            item(xml, "MGNumberModel", "PATH_LENGTH", String.valueOf(length));
            item(xml, "MGNumberModel", "PATH_ELEVATION", String.valueOf(parseInt(p.getProperty("elevation"), 0)));
            item(xml, "MGNumberModel", "PATH_LEVEL", String.valueOf(pathLevel));
            xml.append("</MGMPSearchResultItemModel>\n");
        }
        return xml.append("</MGMPSearchResultModel>\n").toString();
    }

    private static void item(StringBuilder xml, String type, String name, String value) {
        xml.append('<').append(type).append(" NAME=\"").append(name).append("\" value=\"").append(escape(value)).append("\"/>\n");
    }

    // ---- Google's web services ----

    private static String geocode(String address) throws IOException {
        String wanted = plain(address == null ? "" : address).trim();
        for (String line : Files.readAllLines(new File(STUBS, "places.txt").toPath(), StandardCharsets.UTF_8)) {
            String[] place = line.split("\\|");
            if (place.length == 5 && plain(place[0]).equals(wanted)) {
                // The result gives only the bounds. Google's geometry also holds a location point,
                // a location_type and a viewport, so code that reads those finds nothing here.
                return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<GeocodeResponse>\n <status>OK</status>\n <result>\n"
                        + "  <formatted_address>" + escape(place[0]) + "</formatted_address>\n  <geometry>\n   <bounds>\n"
                        + "    <southwest>" + latLng(Double.parseDouble(place[1]), Double.parseDouble(place[2])) + "</southwest>\n"
                        + "    <northeast>" + latLng(Double.parseDouble(place[3]), Double.parseDouble(place[4])) + "</northeast>\n"
                        + "   </bounds>\n  </geometry>\n </result>\n</GeocodeResponse>\n";
            }
        }
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<GeocodeResponse>\n <status>ZERO_RESULTS</status>\n</GeocodeResponse>\n";
    }

    /** One route in two straight legs: north or south to the destination's latitude, then east or west to it. */
    private static String directions(String origin, String destination, String mode) {
        double[] from = coordinate(origin), to = coordinate(destination);
        double[][] corners = {from, {to[0], from[1]}, to};
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<DirectionsResponse>\n <status>OK</status>\n <route>\n  <leg>\n");
        for (int i = 0; i < 2; i++) {
            double[] a = corners[i], b = corners[i + 1];
            double[] middle = {(a[0] + b[0]) / 2, (a[1] + b[1]) / 2};
            // Each step carries only the mode, its two ends and a polyline. Google's steps and
            // legs also give distance, duration and html_instructions, and its route an
            // overview_polyline, and none of these appear here. The mode is echoed in upper case
            // but does not change the route.
            xml.append("   <step>\n    <travel_mode>").append(escape(String.valueOf(mode).toUpperCase(Locale.ROOT))).append("</travel_mode>\n")
               .append("    <start_location>").append(latLng(a[0], a[1])).append("</start_location>\n")
               .append("    <polyline><points>").append(encodePolyline(a, middle, b)).append("</points></polyline>\n")
               .append("    <end_location>").append(latLng(b[0], b[1])).append("</end_location>\n   </step>\n");
        }
        return xml.append("  </leg>\n </route>\n</DirectionsResponse>\n").toString();
    }

    /** One result per location, in request order; the elevation is a smooth function of the coordinates, no real terrain. */
    private static String elevation(String locations) {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<ElevationResponse>\n <status>OK</status>\n");
        for (String location : locations.split("\\|")) {
            double[] c = coordinate(location);
            // Google's elevation results also carry a resolution element, which is left out here.
            xml.append(" <result>\n  <location>").append(latLng(c[0], c[1])).append("</location>\n  <elevation>")
               .append(String.format(Locale.ROOT, "%.1f", elevationAt(c[0], c[1]))).append("</elevation>\n </result>\n");
        }
        return xml.append("</ElevationResponse>\n").toString();
    }

    public static double elevationAt(double latitude, double longitude) {
        return 1000 + 500 * Math.sin(Math.toRadians(latitude * 100)) * Math.cos(Math.toRadians(longitude * 100));
    }

    /** Google's encoded polyline: each coordinate's change in 1e-5 degrees, zig-zag signed, in 5-bit groups. */
    private static String encodePolyline(double[]... points) {
        StringBuilder encoded = new StringBuilder();
        long lastLat = 0, lastLng = 0;
        for (double[] point : points) {
            long lat = Math.round(point[0] * 1e5), lng = Math.round(point[1] * 1e5);
            for (long delta : new long[] {lat - lastLat, lng - lastLng}) {
                long value = delta < 0 ? ~(delta << 1) : delta << 1;
                while (value >= 0x20) {
                    encoded.append((char) ((0x20 | (value & 0x1f)) + 63));
                    value >>= 5;
                }
                encoded.append((char) (value + 63));
            }
            lastLat = lat;
            lastLng = lng;
        }
        return encoded.toString();
    }

    // ---- helpers ----

    private static double[] coordinate(String text) {
        String[] parts = text.split(",");
        return new double[] {Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
    }

    private static String latLng(double latitude, double longitude) {
        return String.format(Locale.ROOT, "<lat>%.7f</lat><lng>%.7f</lng>", latitude, longitude);
    }

    /** Upper case without accents, as the app compares keywords. */
    private static String plain(String text) {
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toUpperCase(Locale.ROOT);
    }

    private static int parseInt(String text, int fallback) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    /** The app encodes nothing but spaces: only %XX sequences are decoded, '+' stays a plus. */
    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new LinkedHashMap<String, String>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int equals = pair.indexOf('=');
                query.put(equals < 0 ? pair : pair.substring(0, equals), equals < 0 ? "" : percentDecode(pair.substring(equals + 1)));
            }
        }
        return query;
    }

    private static String percentDecode(String text) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '%' && i + 2 < text.length() && text.substring(i + 1, i + 3).matches("[0-9A-Fa-f]{2}")) {
                bytes.write(Integer.parseInt(text.substring(i + 1, i + 3), 16));
                i += 2;
            } else {
                byte[] b = String.valueOf(c).getBytes(StandardCharsets.UTF_8);
                bytes.write(b, 0, b.length);
            }
        }
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            return input.readAllBytes();
        }
    }

    private static void sendFile(HttpExchange exchange, File file, String type) throws IOException {
        if (file.isFile()) {
            reply(exchange, 200, type, Files.readAllBytes(file.toPath()));
        } else {
            reply(exchange, 404, "text/plain", "not found");
        }
    }

    private static void reply(HttpExchange exchange, int status, String type, String body) throws IOException {
        reply(exchange, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void reply(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
