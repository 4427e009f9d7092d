// Stand-in for the app's backend (clinic.example and its other hosts), written from the app's callers.
// State lives in memory; reference data comes from data.json. Settings: -Dstub.<key>, env STUB_<KEY> or key=value args.
package net.miridex.medical.stub;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class Server {
    /** Hosts in the hosts file that carry websockets only; the HTTPS server does not bind them. */
    static final Set<String> WS_HOSTS = Set.of("messaging.example", "telemed.example", "chat-service.example", "turn.videocall.example");
    static final String V102 = "/MedicalService/rest/v102", AUTH = "/MedicalService/resources/auth";
    static final Gson GSON = new Gson();
    static final SecureRandom RANDOM = new SecureRandom();
    static final List<HttpsServer> servers = new ArrayList<>();
    static ExecutorService pool;

    static JsonObject data;
    static volatile String minVersion, country;
    static final Map<String, JsonObject> persons = new ConcurrentHashMap<>(); // by mobile
    static final Map<String, String> tokens = new ConcurrentHashMap<>(); // token -> mobile
    static final Map<String, JsonObject> otps = new ConcurrentHashMap<>(); // mobile -> last OTP
    static final Map<String, Integer> credits = new ConcurrentHashMap<>(); // mobile -> wallet credit
    static final Map<Integer, JsonObject> bookings = new ConcurrentHashMap<>(); // BookingId -> the row BookingsView gives, with PersonId
    static int nextPersonId;
    static final ThreadLocal<byte[]> BODY = new ThreadLocal<>(); // the raw request body, for JSON and multipart readers

    record Reply(int code, Object body) {}

    interface Route {
        Reply route(String method, String path, Map<String, String> q, Map<String, String> f, String auth);
    }

    /** The parts of the stand-in, each answering its own requests (null for the others). */
    static final List<Route> ROUTES = List.of(Search::route, Booking::route, Home::route, History::route, Health::route, Records::route, Telemedicine::route, Janus::route, Chat::route, Account::route);

    public static void main(String[] args) throws Exception {
        for (String a : args) {
            int i = a.indexOf('=');
            if (i > 0) System.setProperty("stub." + a.substring(0, i).replaceFirst("^-+", ""), a.substring(i + 1));
        }
        start();
    }

    static String setting(String key, String def) {
        String v = System.getProperty("stub." + key);
        if (v == null) v = System.getenv("STUB_" + key.toUpperCase());
        return v != null ? v : def;
    }

    /** A file setting, else the default name looked up from the repository root or from this module. */
    static Path file(String key, String name) {
        String v = setting(key, null);
        if (v != null) return Path.of(v);
        Path p = Path.of("stubs/server", name);
        return Files.exists(p) ? p : Path.of(name);
    }

    public static synchronized void start() throws Exception {
        if (pool != null) return;
        load();
        char[] pw = setting("storePassword", "changeit").toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(file("keystore", "target/server.p12"))) {
            ks.load(in, pw);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pw);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);

        int port = Integer.parseInt(setting("port", "443"));
        String bind = setting("bind", null);
        Set<String> addresses = new LinkedHashSet<>();
        if (bind != null) addresses.add(bind);
        else for (String line : Files.readAllLines(file("hosts", "hosts"))) {
            String[] f = line.trim().split("\\s+");
            if (f.length > 1 && !f[0].startsWith("#") && !WS_HOSTS.contains(f[1])) addresses.add(f[0]);
        }
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        for (String a : addresses) {
            HttpsServer s = HttpsServer.create(new InetSocketAddress(InetAddress.getByName(a), port), 0);
            s.setHttpsConfigurator(new HttpsConfigurator(ssl));
            s.setExecutor(pool);
            s.createContext("/", Server::handle);
            s.start();
            servers.add(s);
        }
        if (bind == null) for (String line : Files.readAllLines(file("hosts", "hosts"))) {
            String[] f = line.trim().split("\\s+");
            if (f.length < 2 || !WS_HOSTS.contains(f[1])) continue;
            if (f[1].equals("messaging.example")) Telemedicine.start(ssl, f[0], port, pool);
            if (f[1].equals("chat-service.example")) Chat.start(ssl, f[0], port, pool);
            if (f[1].equals("telemed.example")) Telemedicine.start(ssl, f[0], port, pool);
            if (f[1].equals("turn.videocall.example")) Janus.start(ssl, f[0], port, pool);
        }
        System.out.println("[stub] HTTPS on " + addresses + " port " + port);
    }

    public static synchronized void stop() {
        servers.forEach(s -> s.stop(0));
        servers.clear();
        WebSocket.servers.forEach(s -> { try { s.close(); } catch (Exception ignored) {} });
        WebSocket.servers.clear();
        if (pool != null) pool.shutdownNow();
        pool = null;
    }

    static void load() throws Exception {
        String path = setting("data", null);
        try (InputStream in = path != null ? Files.newInputStream(Path.of(path)) : Server.class.getResourceAsStream("/data.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, UTF_8)).getAsJsonObject();
        }
        minVersion = setting("minVersion", "71");
        country = setting("country", "IR");
        persons.clear();
        tokens.clear();
        otps.clear();
        credits.clear();
        bookings.clear();
        nextPersonId = 1;
        for (JsonElement e : data.getAsJsonArray("persons")) {
            JsonObject p = e.getAsJsonObject();
            persons.put(p.get("MobileNumber").getAsString(), p);
            nextPersonId = Math.max(nextPersonId, p.get("PersonId").getAsInt() + 1);
        }
    }

    static void handle(HttpExchange ex) {
        try (ex) {
            String method = ex.getRequestMethod(), path = ex.getRequestURI().getPath();
            Map<String, String> q = form(ex.getRequestURI().getRawQuery(), true);
            BODY.set(ex.getRequestBody().readAllBytes());
            String body = new String(BODY.get(), UTF_8);
            Reply r;
            try {
                r = route(method, path, q, form(body, false), ex.getRequestHeaders().getFirst("Authorization"));
            } catch (Exception e) {
                e.printStackTrace();
                r = error(500, String.valueOf(e));
            }
            System.out.println("[stub] " + method + " " + ex.getRequestURI() + " -> " + r.code);
            byte[] b = r.body instanceof byte[] raw ? raw : GSON.toJson(r.body).getBytes(UTF_8);
            ex.getResponseHeaders().set("Content-Type", r.body instanceof byte[] ? "application/zip" : "application/json; charset=UTF-8");
            ex.sendResponseHeaders(r.code, b.length);
            ex.getResponseBody().write(b);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The app sends form bodies unescaped (JSON inlined), so bodies are split but not decoded. */
    static Map<String, String> form(String s, boolean decode) {
        Map<String, String> m = new HashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i), v = i < 0 ? "" : kv.substring(i + 1);
            m.put(k, decode ? URLDecoder.decode(v, UTF_8) : v);
        }
        return m;
    }

    static Reply route(String method, String path, Map<String, String> q, Map<String, String> f, String auth) {
        switch (method + " " + path) {
            case "GET " + V102 + "/Versions/android": {
                JsonObject v = data.getAsJsonObject("version").deepCopy();
                v.addProperty("MinVersion", minVersion);
                return new Reply(200, v);
            }
            case "POST " + AUTH + "/validate-token": {
                String mobile = f.get("mobile");
                boolean ok = mobile != null && mobile.equals(tokens.get(f.getOrDefault("token", "")));
                return status(ok ? "success" : "fail");
            }
            case "GET " + V102 + "/IpChecker": {
                List<JsonElement> items = new ArrayList<>();
                for (JsonElement c : data.getAsJsonArray("ipCountries"))
                    if (c.getAsJsonObject().get("Iso").getAsString().equalsIgnoreCase(country)) items.add(c);
                return new Reply(200, Map.of("items", items, "count", items.size(), "hasMore", false, "limit", 25, "offset", 0));
            }
            case "GET /translate/language_pack_en.zip", "GET /translate/language_pack_ar.zip":
                return LanguagePacks.languagePack(path);
            case "POST " + AUTH + "/generate-otp":
                return generateOtp(f);
            case "POST " + AUTH + "/validate-otp":
                return validateOtp(f);
            case "GET " + AUTH + "/SipToken": {
                String mobile = authorized(auth);
                if (mobile == null) return error(401, "unauthorized");
                JsonObject sip = data.getAsJsonObject("sip").deepCopy();
                sip.addProperty("sipToken", "sip-" + persons.get(mobile).get("PersonId").getAsInt());
                return new Reply(200, sip);
            }
            case "GET /__admin/otp": {
                JsonObject o = otps.get(q.getOrDefault("mobile", ""));
                return o == null ? error(404, "no OTP for this mobile") : new Reply(200, o);
            }
            case "POST /__admin/token": {
                String mobile = q.get("mobile");
                if (mobile == null || !mobile.matches("\\d{6,15}")) return error(400, "mobile");
                JsonObject p = person(mobile, q.getOrDefault("firstname", "Test"), q.getOrDefault("lastname", "User"));
                return new Reply(200, Map.of("GUID", issueToken(mobile), "PersonId", p.get("PersonId"), "mobile", mobile));
            }
            case "POST /__admin/min-version":
                minVersion = q.getOrDefault("value", minVersion);
                return status("success");
            case "POST /__admin/country":
                country = q.getOrDefault("iso", country);
                return status("success");
            default: {
                for (Route part : ROUTES) {
                    Reply r = part.route(method, path, q, f, auth);
                    if (r != null) return r;
                }
                return error(404, "no such endpoint");
            }
        }
    }

    /** Form: mobile=98...&CountryID=&device_details={json}&app_data={json}&OtpType=1 (SMS) | 2 (call). */
    static Reply generateOtp(Map<String, String> f) {
        String mobile = f.get("mobile");
        if (mobile == null || !mobile.matches("\\d{6,15}")) return error(400, "invalid mobile");
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        JsonObject o = new JsonObject();
        o.addProperty("mobile", mobile);
        o.addProperty("otp", code);
        o.addProperty("OtpType", f.getOrDefault("OtpType", "1"));
        o.addProperty("device_details", f.get("device_details"));
        otps.put(mobile, o);
        System.out.println("[stub] OTP for " + mobile + ": " + code + ("2".equals(f.get("OtpType")) ? " (call)" : " (sms)"));
        JsonObject r = (JsonObject) status("success").body;
        r.addProperty("isNewUser", !persons.containsKey(mobile));
        return new Reply(200, r);
    }

    /** Form: the generate-otp fields plus otp=123456&Firstname=&Lastname= (names only for a new user; "null" when absent). */
    static Reply validateOtp(Map<String, String> f) {
        String mobile = f.getOrDefault("mobile", "");
        JsonObject o = otps.get(mobile);
        if (o == null || !o.get("otp").getAsString().equals(f.get("otp"))) return error(400, "wrong code");
        String first = f.getOrDefault("Firstname", ""), last = f.getOrDefault("Lastname", "");
        if (!persons.containsKey(mobile) && (blank(first) || blank(last))) return error(400, "first and last name needed");
        otps.remove(mobile);
        JsonObject p = person(mobile, first, last);
        JsonObject r = (JsonObject) status("success").body;
        r.addProperty("GUID", issueToken(mobile));
        r.add("PersonId", p.get("PersonId"));
        return new Reply(200, r);
    }

    /** The wallet credit of a person, starting at the data file's. */
    static int credit(String mobile) {
        return credits.computeIfAbsent(mobile, m -> data.get("credit").getAsInt());
    }

    static boolean blank(String s) {
        return s.isBlank() || s.equals("null");
    }

    static synchronized JsonObject person(String mobile, String first, String last) {
        return persons.computeIfAbsent(mobile, m -> {
            JsonObject p = new JsonObject();
            p.addProperty("PersonId", nextPersonId++);
            p.addProperty("Firstname", first);
            p.addProperty("Lastname", last);
            p.addProperty("MobileNumber", m);
            return p;
        });
    }

    public static String issueToken(String mobile) {
        String t = UUID.randomUUID().toString().toUpperCase();
        tokens.put(t, mobile);
        return t;
    }

    /** The mobile of a valid "Basic base64(token:mobile)" header, else null. */
    static String authorized(String auth) {
        if (auth == null || !auth.startsWith("Basic ")) return null;
        try {
            String[] tm = new String(Base64.getDecoder().decode(auth.substring(6).trim()), UTF_8).split(":", 2);
            return tm.length == 2 && tm[1].equals(tokens.get(tm[0])) ? tm[1] : null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    static Reply status(String status) {
        JsonObject r = new JsonObject(), s = new JsonObject();
        s.addProperty("status", status);
        r.add("result", s);
        return new Reply(200, r);
    }

    static Reply error(int code, String message) {
        JsonObject r = (JsonObject) status("error").body;
        r.getAsJsonObject("result").addProperty("message", message);
        return new Reply(code, r);
    }
}
