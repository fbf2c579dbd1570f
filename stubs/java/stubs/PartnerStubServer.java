// Stand-in for the partner backend (/api/v2, /reallocate_delivery_boy), the licence server and the store page, for tests and local runs.
package stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Serves the data of stubs/partner-data.json on 127.0.0.1 and keeps its changes (online-order flags,
 * assigned delivery boys, fcm registrations) in memory until stopped.
 */
public final class PartnerStubServer {
    /** One request as received: query and body parameters merged (body wins; a key repeated in one part has its values joined with commas), raw body, Authorization header. */
    public record Seen(String method, String path, Map<String, String> params, String body, String authorization) {}

    private record Reply(int code, String type, String body) {}

    private static final DateTimeFormatter CREATED_AT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final DateTimeFormatter LOG_AT = DateTimeFormatter.ofPattern("dd-MM-yyyy hh:mm:ss a", Locale.ENGLISH);

    private final HttpServer http;
    private final List<JsonObject> users, regions, units, boys, orders;
    private final List<JsonObject> fcm = new ArrayList<>();
    private final List<Seen> seen = new ArrayList<>();
    private String publishedVersion;
    private long nextDeviceId = 1;

    private PartnerStubServer(int port, Path dataFile) throws IOException {
        JsonObject d = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
        users = list(d, "users");
        regions = list(d, "regions");
        units = list(d, "units");
        boys = list(d, "delivery_boys");
        orders = list(d, "orders");
        publishedVersion = d.get("published_version").getAsString();
        for (JsonObject u : units) u.addProperty("region_name", str(find(regions, "id", str(u, "region_id")), "name"));
        for (JsonObject o : orders) placeOnCalendar(o);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static PartnerStubServer start() { return start(0); }

    public static PartnerStubServer start(int port) { return start(port, Path.of("stubs/partner-data.json")); }

    public static PartnerStubServer start(int port, Path dataFile) {
        try {
            return new PartnerStubServer(port, dataFile);
        } catch (IOException e) {
            throw new IllegalStateException("stub server failed to start", e);
        }
    }

    /** Runs the server for local use: {@code java stubs.PartnerStubServer [port] [data file]}. */
    public static void main(String[] args) {
        PartnerStubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0,
                Path.of(args.length > 1 ? args[1] : "stubs/partner-data.json"));
        System.out.println(s.baseUrl());
    }

    public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort(); }

    public void stop() { http.stop(0); }

    /** The unit's on_line_order option ("Yes"/"No"), or null for an unknown unit. */
    public synchronized String onlineOrder(long unitId) {
        JsonObject u = find(units, "id", String.valueOf(unitId));
        return u == null ? null : str(u.getAsJsonObject("other_details").getAsJsonObject("options"), "on_line_order");
    }

    /** The order's delivery_boy_id (0 when none), or -1 for an unknown order. */
    public synchronized long deliveryBoyIdOf(long orderId) {
        JsonObject o = find(orders, "id", String.valueOf(orderId));
        return o == null ? -1 : o.get("delivery_boy_id").getAsLong();
    }

    /** Copies of the stored POST /api/v2/fcm_devices bodies (plus the sender's user_id), one per registration id. */
    public synchronized List<JsonObject> fcmRegistrations() {
        return fcm.stream().map(JsonObject::deepCopy).toList();
    }

    /** The last request whose path equals {@code path} (any path when null), or null. */
    public synchronized Seen lastRequest(String path) {
        for (int i = seen.size() - 1; i >= 0; i--) if (path == null || seen.get(i).path().equals(path)) return seen.get(i);
        return null;
    }

    public synchronized void setPublishedVersion(String version) { publishedVersion = version; }

    /** A new order comes in: a copy of order {@code likeId} (same day, unit and status logs) under {@code newId}. */
    public synchronized void addOrder(long newId, long likeId) {
        JsonObject o = find(orders, "id", String.valueOf(likeId)).deepCopy();
        o.addProperty("id", newId);
        o.getAsJsonObject("bill").addProperty("order_id", newId);
        for (JsonElement e : o.getAsJsonArray("order_status_logs")) e.getAsJsonObject().addProperty("order_id", newId);
        orders.add(o);
    }

    public synchronized void removeOrder(long id) { orders.removeIf(o -> str(o, "id").equals(String.valueOf(id))); }

    /** Moves the order's last status log to {@code at} (local time), as if its status had last changed then. */
    public synchronized void setLastStatusAt(long orderId, LocalDateTime at) {
        com.google.gson.JsonArray logs = find(orders, "id", String.valueOf(orderId)).getAsJsonArray("order_status_logs");
        logs.get(logs.size() - 1).getAsJsonObject().addProperty("created_at", at.format(LOG_AT));
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        Reply r;
        try {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Map<String, String> p = params(ex.getRequestURI().getRawQuery(), body);
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            seen.add(new Seen(ex.getRequestMethod(), ex.getRequestURI().getPath(), p, body, auth));
            r = route(ex.getRequestMethod(), ex.getRequestURI().getPath(), p, body, auth);
        } catch (RuntimeException e) {
            r = error(400, "Bad request: " + e.getMessage());
        }
        byte[] out = r.body().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", r.type() + "; charset=utf-8");
        ex.sendResponseHeaders(r.code(), out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private Reply route(String method, String path, Map<String, String> p, String body, String auth) {
        boolean get = method.equals("GET");
        if (path.equals("/subdomains/verify_device.json") && method.equals("POST")) {
            // Sent as 200: the app reads "error" only from a parsed reply; a non-2xx becomes a Volley error.
            JsonObject refusal = new JsonObject();
            refusal.addProperty("error", "Invalid license key");
            return json(200, refusal);
        }
        if (path.equals("/store/apps/details") && get) return storePage();
        if (path.equals("/api/v2/users/login") && method.equals("POST")) return login(p);
        if (path.equals("/reallocate_delivery_boy")) return get ? activeBoys(p) : assignBoy(p);
        if (!path.startsWith("/api/v2/")) return error(404, "Not found");
        JsonObject user = find(users, "auth_token", auth);
        // RegionRepository sends no Authorization header, only the signed-in user's email.
        if (user == null && path.equals("/api/v2/regions") && auth == null) user = findIgnoreCase(users, "email", p.get("email"));
        if (user == null) return error(401, "Invalid auth token");
        if (path.equals("/api/v2/orders") && get) return ordersPage(p);
        if (path.startsWith("/api/v2/orders/") && get) {
            JsonObject o = find(orders, "id", path.substring("/api/v2/orders/".length()));
            return o == null ? error(404, "Order not found") : ok("Order", full(o));
        }
        if (path.equals("/api/v2/regions") && get) {
            JsonObject data = new JsonObject();
            data.addProperty("data_count", regions.size());
            data.add("regions", array(regions));
            return ok("Regions", data);
        }
        if (path.equals("/api/v2/units") && get) {
            String text = p.getOrDefault("filter_text", "").toLowerCase(Locale.ROOT);
            return listPage("units", units.stream().filter(inRegion(p.get("region_id"), u -> str(u, "region_id")))
                    .filter(u -> str(u, "unit_name").toLowerCase(Locale.ROOT).contains(text)).toList(), p, "count");
        }
        if (path.equals("/api/v2/units/toggle_online_order") && method.equals("PUT")) return toggleOnline(p);
        if (path.equals("/api/v2/delivery_boys") && get) {
            String text = p.getOrDefault("filter_text", "").toLowerCase(Locale.ROOT);
            return listPage("delivery_boys", boys.stream().filter(inRegion(p.get("region_id"), b -> str(b, "region_id")))
                    .filter(b -> str(b, "name").toLowerCase(Locale.ROOT).contains(text)).toList(), p, "per");
        }
        if (path.equals("/api/v2/fcm_devices") && method.equals("POST")) return registerDevice(body, user);
        return error(404, "Not found");
    }

    private Reply login(Map<String, String> p) {
        String email = p.getOrDefault("email_id", "").trim(), password = p.get("password");
        if (email.isEmpty() || password == null || password.isEmpty()) return json(200, envelope("error", "Email and password are required", null));
        JsonObject u = findIgnoreCase(users, "email", email);
        if (u == null) return json(200, envelope("error", "No account found for this email id", null));
        // The exact text UserAuthViewModel turns into the password field's error.
        if (!password.equals(str(u, "password"))) return json(200, envelope("error", "You have entered incorrect email or password", null));
        JsonObject signed = u.deepCopy();
        signed.remove("password");
        signed.addProperty("delivery_url", baseUrl());
        return ok("Signed in", signed);
    }

    private Reply ordersPage(Map<String, String> p) {
        LocalDate from = day(p.get("from_date")), to = day(p.get("to_date"));
        List<JsonObject> hits = orders.stream()
                .filter(o -> {
                    LocalDate d = LocalDateTime.parse(str(o, "created_at")).toLocalDate();
                    return (from == null || !d.isBefore(from)) && (to == null || !d.isAfter(to));
                })
                .filter(inRegion(p.get("region_id"), o -> str(find(units, "id", str(o, "unit_id")), "region_id")))
                .sorted(Comparator.comparing((JsonObject o) -> str(o, "created_at")).reversed())
                .map(this::full).toList();
        return listPage("orders", hits, p, "count");
    }

    private Reply toggleOnline(Map<String, String> p) {
        String want = p.getOrDefault("online_order", "");
        if (!want.equalsIgnoreCase("Yes") && !want.equalsIgnoreCase("No")) return error(422, "online_order must be Yes or No");
        JsonObject u = find(units, "id", p.get("unit_id"));
        if (u == null) return error(404, "Unit not found");
        u.getAsJsonObject("other_details").getAsJsonObject("options").addProperty("on_line_order", want.equalsIgnoreCase("Yes") ? "Yes" : "No");
        return ok("Online order updated", u.deepCopy());
    }

    private Reply activeBoys(Map<String, String> p) {
        JsonObject unit = find(units, "id", p.get("unit_id"));
        if (unit == null) return json(404, boyReply("error", "Unit not found"));
        JsonObject data = new JsonObject(), reply = boyReply("ok", "Active delivery boys");
        List<JsonObject> active = boys.stream()
                .filter(b -> str(b, "region_id").equals(str(unit, "region_id")) && b.get("delivery_boy_status_id").getAsInt() == 1).toList();
        data.addProperty("count", active.size());
        data.add("delivery_boy_record", array(active));
        reply.add("data", data);
        return json(200, reply);
    }

    private Reply assignBoy(Map<String, String> p) {
        JsonObject user = find(users, "auth_token", p.get("auth_token"));
        if (user == null || !str(user, "email").equalsIgnoreCase(p.getOrDefault("email", ""))) return json(401, boyReply("error", "Invalid auth token"));
        JsonObject order = find(orders, "id", p.get("order_id")), boy = find(boys, "id", p.get("delivery_boy_id"));
        if (order == null || boy == null) return json(404, boyReply("error", order == null ? "Order not found" : "Delivery boy not found"));
        if (boy.get("delivery_boy_status_id").getAsInt() != 1) return json(200, boyReply("error", "Delivery boy is not active"));
        order.addProperty("delivery_boy_id", boy.get("id").getAsLong());
        return json(200, boyReply("ok", "Delivery boy " + str(boy, "name") + " assigned to order " + str(order, "id")));
    }

    private Reply registerDevice(String body, JsonObject user) {
        JsonObject req = JsonParser.parseString(body).getAsJsonObject(), device = req.getAsJsonObject("fcm_device");
        String token = device == null ? "" : str(device, "device_registration_id");
        if (token.isEmpty()) return error(422, "device_registration_id is required");
        fcm.removeIf(r -> str(r.getAsJsonObject("fcm_device"), "device_registration_id").equals(token));
        req.addProperty("user_id", user.get("id").getAsLong());
        fcm.add(req);
        JsonObject data = new JsonObject();
        data.addProperty("id", nextDeviceId++);
        data.addProperty("device_registration_id", token);
        data.addProperty("notifiable_type", str(device, "notifiable_type"));
        data.addProperty("notifiable_id", str(device, "notifiable_id"));
        return ok("Device registered", data);
    }

    private Reply storePage() {
        String[] labels = {"Updated", "Size", "Installs", "Requires Android", "Content Rating", "Offered By", "Current Version", "Developer"};
        String[] values = {"1 January 2024", "8.1M", "1,000+", "5.0 and up", "Everyone", "Alnotro", publishedVersion, "Alnotro"};
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><title>Partner</title></head><body><h1>Partner</h1>");
        for (int i = 0; i < labels.length; i++)
            html.append("<div class=\"hAyfc\"><div class=\"BgcNfc\">").append(labels[i]).append("</div><span class=\"htlgb\">").append(values[i]).append("</span></div>");
        return new Reply(200, "text/html", html.append("</body></html>").toString());
    }

    /** Adds count and the requested page (1-based; page size from sizeKey, default 10) under data. */
    private Reply listPage(String key, List<JsonObject> all, Map<String, String> p, String sizeKey) {
        long page = Math.max(1, Long.parseLong(p.getOrDefault("page", "1"))), size = Math.max(1, Long.parseLong(p.getOrDefault(sizeKey, "10")));
        JsonObject data = new JsonObject();
        data.addProperty("count", all.size());
        data.add(key, array(all.stream().skip((page - 1) * size).limit(size).toList()));
        return ok(all.size() + " " + key, data);
    }

    /** An order with its unit and delivery boy embedded. */
    private JsonObject full(JsonObject order) {
        JsonObject o = order.deepCopy(), boy = find(boys, "id", str(order, "delivery_boy_id"));
        o.add("unit", find(units, "id", str(order, "unit_id")).deepCopy());
        if (boy != null) o.add("delivery_boy", boy.deepCopy());
        return o;
    }

    /** Turns created_days_ago + created_time (HH:mm) into created_at, and each log's minutes_after_order into its created_at. */
    private static void placeOnCalendar(JsonObject o) {
        LocalDateTime at = LocalDate.now().minusDays(o.remove("created_days_ago").getAsLong()).atTime(LocalTime.parse(o.remove("created_time").getAsString()));
        o.addProperty("created_at", at.format(CREATED_AT));
        o.addProperty("delivary_date", at.toLocalDate().toString());
        for (JsonElement e : o.getAsJsonArray("order_status_logs")) {
            JsonObject log = e.getAsJsonObject();
            log.addProperty("order_id", o.get("id").getAsLong());
            log.addProperty("unit_id", o.get("unit_id").getAsLong());
            log.addProperty("created_at", at.plusMinutes(log.remove("minutes_after_order").getAsLong()).format(LOG_AT));
        }
    }

    /** Keeps rows of the given region; no filter when region_id is absent or not positive. */
    private static Predicate<JsonObject> inRegion(String regionId, java.util.function.Function<JsonObject, String> regionOf) {
        return row -> regionId == null || Long.parseLong(regionId) <= 0 || regionId.equals(regionOf.apply(row));
    }

    private static LocalDate day(String s) { return s == null || s.isEmpty() ? null : LocalDate.parse(s); }

    private static Map<String, String> params(String rawQuery, String body) {
        Map<String, String> p = new LinkedHashMap<>();
        String trimmed = body.trim();
        decode(rawQuery, p);
        if (!trimmed.startsWith("{")) decode(trimmed, p);
        else JsonParser.parseString(trimmed).getAsJsonObject().entrySet().forEach(e -> {
            if (e.getValue().isJsonPrimitive()) p.put(e.getKey(), e.getValue().getAsString());
        });
        return p;
    }

    private static void decode(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) return;
        Map<String, String> own = new LinkedHashMap<>();
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            own.merge(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8), (a, b) -> a + "," + b);
        }
        into.putAll(own);
    }

    private static List<JsonObject> list(JsonObject d, String key) {
        List<JsonObject> rows = new ArrayList<>();
        d.getAsJsonArray(key).forEach(e -> rows.add(e.getAsJsonObject()));
        return rows;
    }

    private static com.google.gson.JsonArray array(List<JsonObject> rows) {
        com.google.gson.JsonArray a = new com.google.gson.JsonArray();
        rows.forEach(a::add);
        return a;
    }

    private static JsonObject find(List<JsonObject> rows, String key, String value) {
        return value == null ? null : rows.stream().filter(r -> value.equals(str(r, key))).findFirst().orElse(null);
    }

    private static JsonObject findIgnoreCase(List<JsonObject> rows, String key, String value) {
        return value == null ? null : rows.stream().filter(r -> value.trim().equalsIgnoreCase(str(r, key))).findFirst().orElse(null);
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** The envelope of /api/v2 replies: status, messages {simple_message, internal_message}, data. */
    private static JsonObject envelope(String status, String message, JsonElement data) {
        JsonObject o = new JsonObject(), m = new JsonObject();
        o.addProperty("status", status);
        m.addProperty("simple_message", message);
        m.addProperty("internal_message", message);
        o.add("messages", m);
        if (data != null) o.add("data", data);
        return o;
    }

    /** The reply shape of /reallocate_delivery_boy (DeliveryBoysResponse / AssignedDeliveryBoy): status and message. */
    private static JsonObject boyReply(String status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        return o;
    }

    private static Reply ok(String message, JsonElement data) { return json(200, envelope("ok", message, data)); }

    private static Reply error(int code, String message) { return json(code, envelope("error", message, null)); }

    private static Reply json(int code, JsonObject body) { return new Reply(code, "application/json", body.toString()); }
}
