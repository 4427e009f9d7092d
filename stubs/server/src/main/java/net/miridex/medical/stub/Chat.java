// Stand-in for the chat with the doctor (POST /im/post, the multipart upload, /im/getfile and the chat websocket on
// chat-service.example), written from the app's ChatNetwork, MedicalApi and ChatActivity callers. The doctor writes
// through /__admin/chat/post; pushes go to the booking's patient on the socket.
package net.miridex.medical.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import javax.net.ssl.SSLContext;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;
import static net.miridex.medical.stub.Server.*;

final class Chat {
    static final String DELETED = "این پیام حذف شده است";
    static final Map<Integer, List<JsonObject>> posts = new ConcurrentHashMap<>(); // BookingId -> posts, oldest first
    static final Map<String, byte[]> files = new ConcurrentHashMap<>(); // file id -> bytes
    static final Map<Integer, List<WebSocket>> sockets = new ConcurrentHashMap<>(); // PersonId -> open chat sockets
    static final Set<Integer> expired = ConcurrentHashMap.newKeySet(); // bookings whose chat time is over
    static volatile boolean silent; // no pings (admin), so the app's watchdog fires
    static int nextId = 1;

    static void start(SSLContext ssl, String address, int port, ExecutorService pool) throws Exception {
        WebSocket.listen(ssl, address, port, pool, new WebSocket.Handler() {
            public void open(WebSocket ws) {
                // /im/messaging/sockets/{personId}/{phone}/token={token}
                String[] p = ws.path.split("/");
                if (p.length != 7 || !p[5].equals(tokens.get(p[6].replace("token=", "")))) {
                    ws.close();
                    return;
                }
                sockets.computeIfAbsent(Integer.parseInt(p[4]), k -> new CopyOnWriteArrayList<>()).add(ws);
                ws.send("{\"command\":\"postList\"}");
            }

            public void text(WebSocket ws, String text) {}

            public void closed(WebSocket ws) {
                sockets.values().forEach(l -> l.remove(ws));
            }
        });
        pool.execute(() -> {
            while (!Thread.interrupted()) {
                try {
                    Thread.sleep(4000);
                } catch (InterruptedException e) {
                    return;
                }
                if (!silent) sockets.values().forEach(l -> l.forEach(ws -> ws.send("{\"command\":\"ping\"}")));
            }
        });
    }

    static Reply route(String method, String path, Map<String, String> q, Map<String, String> f, String auth) {
        if (path.equals("/im/getfile")) {
            byte[] b = files.get(q.getOrDefault("fileID", ""));
            return b == null ? error(404, "no such file") : new Reply(200, b);
        }
        if (path.startsWith("/__admin/chat/")) return admin(path.substring(14), q);
        boolean upload = path.equals("/MedicalService/upload/im/file/");
        if (!method.equals("POST") || !upload && !path.equals("/im/post")) return null;
        byte[] raw = BODY.get();
        String mobile = authorized(auth);
        if (upload) return mobile == null ? error(401, "unauthorized") : upload(person(mobile), Integer.parseInt(q.getOrDefault("bookingID", "0")), raw);
        JsonObject r = JsonParser.parseString(new String(raw, UTF_8)).getAsJsonObject();
        int booking = Integer.parseInt(str(r, "bookingID", "0"));
        JsonObject row = bookings.get(booking);
        List<JsonObject> list = posts.computeIfAbsent(booking, k -> new CopyOnWriteArrayList<>());
        String op = str(r, "operation", "");
        if (op.equals("unReadCount")) // sent without auth
            return new Reply(200, row == null ? 0 : list.stream().filter(p -> !p.get("seen").getAsBoolean() && p.get("persone_id").getAsInt() != row.get("PersonId").getAsInt()).count());
        if (mobile == null) return error(401, "unauthorized");
        int person = person(mobile);
        if (row == null || row.get("PersonId").getAsInt() != person) return error(404, "no such booking");
        switch (op) {
            case "getFirstPost": {
                JsonArray a = new JsonArray();
                int i = 0;
                for (JsonElement t : data.getAsJsonArray("chatWelcome"))
                    a.add(post("w" + booking + "-" + ++i, row.get("DoctorId").getAsInt(), t.getAsString(), ""));
                return new Reply(200, a);
            }
            case "postList": {
                JsonArray a = new JsonArray();
                for (int i = list.size() - 1; i >= 0 && a.size() < r.get("limit").getAsInt(); i--) a.add(list.get(i));
                return new Reply(200, a);
            }
            case "newPost":
                if (expired.contains(booking)) return result("expired", "");
                if (str(r, "message", "").isBlank()) return result("failed", "پیام خالی است");
                synchronized (Chat.class) {
                    list.add(post(String.valueOf(nextId++), person, str(r, "message", ""), str(r, "parentID", "")));
                }
                push(booking, "newPost", list.get(list.size() - 1));
                return result("ok", "");
            case "updatePost", "removePost", "seenPost": {
                JsonObject p = list.stream().filter(x -> x.get("id").getAsString().equals(str(r, "postID", ""))).findFirst().orElse(null);
                boolean own = p != null && p.get("persone_id").getAsInt() == person;
                if (p == null || own == op.equals("seenPost")) return result("failed", "پیام یافت نشد");
                if (op.equals("seenPost")) {
                    p.addProperty("seen", true);
                    push(booking, "seen", post_id(p));
                } else if (op.equals("updatePost")) {
                    p.addProperty("message", str(r, "message", ""));
                    p.addProperty("editDate", now());
                    push(booking, "editPost", p);
                } else {
                    p.addProperty("message", DELETED);
                    p.addProperty("isDeleted", true);
                    p.addProperty("editDate", "");
                    p.add("files", new JsonArray());
                    push(booking, "editPost", p);
                }
                return result("ok", "");
            }
            default:
                return error(400, "operation");
        }
    }

    /** multipart: a "post" part (the MessageRequest JSON, the description as message) and one file part. */
    static Reply upload(int person, int booking, byte[] raw) {
        JsonObject row = bookings.get(booking);
        if (row == null || row.get("PersonId").getAsInt() != person) return error(404, "no such booking");
        String body = new String(raw, ISO_8859_1), boundary = body.substring(0, Math.max(0, body.indexOf("\r\n")));
        String message = "", name = null, mime = null;
        byte[] content = null;
        for (String part : boundary.isEmpty() ? new String[0] : body.split(java.util.regex.Pattern.quote(boundary))) {
            int i = part.indexOf("\r\n\r\n");
            if (i < 0) continue;
            String head = part.substring(0, i), value = part.substring(i + 4, Math.max(i + 4, part.length() - 2));
            if (head.contains("name=\"post\"")) {
                JsonElement e = JsonParser.parseString(new String(value.getBytes(ISO_8859_1), UTF_8));
                if (e.isJsonPrimitive()) e = JsonParser.parseString(e.getAsString());
                message = str(e.getAsJsonObject(), "message", "");
            } else if (head.contains("filename=\"")) {
                name = new String(head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1").getBytes(ISO_8859_1), UTF_8);
                mime = head.replaceAll("(?s).*Content-Type: *([^\r\n]*).*", "$1");
                content = value.getBytes(ISO_8859_1);
            }
        }
        if (content == null || !mime.matches("image/.*|audio/.*|application/pdf|application/vnd.openxmlformats-officedocument.wordprocessingml.document"))
            return error(415, "file type not accepted");
        if (expired.contains(booking)) return result("expired", "");
        JsonObject p, file = new JsonObject();
        synchronized (Chat.class) {
            p = post(String.valueOf(nextId++), person, message, "");
            file.addProperty("id", "f" + p.get("id").getAsString());
        }
        files.put(file.get("id").getAsString(), content);
        file.addProperty("name", name);
        file.addProperty("extension", name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "");
        file.addProperty("size", content.length);
        file.addProperty("mime_type", mime);
        p.getAsJsonArray("files").add(file);
        posts.computeIfAbsent(booking, k -> new CopyOnWriteArrayList<>()).add(p);
        push(booking, "newPost", p);
        return result("ok", "");
    }

    /** /__admin/chat/post?bookingID=&message= (the doctor writes), seen?bookingID=&postID= (the doctor reads), expire?bookingID=, silent?on=true|false */
    static Reply admin(String what, Map<String, String> q) {
        int booking = Integer.parseInt(q.getOrDefault("bookingID", "0"));
        JsonObject row = bookings.get(booking);
        switch (what) {
            case "silent":
                silent = Boolean.parseBoolean(q.get("on"));
                return status("success");
            case "expire":
                expired.add(booking);
                return status("success");
            case "post": {
                if (row == null) return error(404, "no such booking");
                JsonObject p;
                synchronized (Chat.class) {
                    p = post(String.valueOf(nextId++), row.get("DoctorId").getAsInt(), q.getOrDefault("message", ""), q.getOrDefault("parentID", ""));
                }
                posts.computeIfAbsent(booking, k -> new CopyOnWriteArrayList<>()).add(p);
                push(booking, "newPost", p);
                return new Reply(200, p);
            }
            case "seen": {
                for (JsonObject p : posts.getOrDefault(booking, List.of()))
                    if (p.get("id").getAsString().equals(q.get("postID"))) {
                        p.addProperty("seen", true);
                        push(booking, "seen", post_id(p));
                        return status("success");
                    }
                return error(404, "no such post");
            }
            default:
                return error(404, "no such admin call");
        }
    }

    static int person(String mobile) {
        return persons.get(mobile).get("PersonId").getAsInt();
    }

    static JsonObject post(String id, int person, String message, String parent) {
        JsonObject p = new JsonObject();
        p.addProperty("id", id);
        p.addProperty("persone_id", person);
        p.addProperty("create_at", System.currentTimeMillis());
        p.addProperty("createDate", now());
        p.addProperty("editDate", "");
        p.addProperty("is_pinned", false);
        p.addProperty("parent_id", parent);
        p.addProperty("message", message);
        p.addProperty("seen", false);
        p.addProperty("isDeleted", false);
        p.addProperty("read", false);
        p.add("files", new JsonArray());
        return p;
    }

    static JsonObject post_id(JsonObject p) {
        JsonObject s = new JsonObject();
        s.add("post_id", p.get("id"));
        return s;
    }

    static void push(int booking, String status, JsonObject p) {
        JsonObject m = p.deepCopy();
        m.addProperty("status", status);
        for (WebSocket ws : sockets.getOrDefault(bookings.get(booking).get("PersonId").getAsInt(), List.of())) ws.send(m.toString());
    }

    static Reply result(String status, String msg) {
        JsonObject r = new JsonObject();
        r.addProperty("status", status);
        r.addProperty("msg", msg);
        return new Reply(200, r);
    }

    static String str(JsonObject o, String key, String def) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? def : e.getAsString();
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy/M/d | HH:mm:ss"));
    }
}
