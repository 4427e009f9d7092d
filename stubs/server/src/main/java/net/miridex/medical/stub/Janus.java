// Stand-in for the Janus WebRTC gateway at wss://turn.videocall.example/janus (subprotocol janus-protocol) with
// its janus.plugin.videoroom, written from the app's me.janus.client callers. Sessions, handles and rooms are
// kept for real; SDP answers and offers are text only. The doctor's side is played by the admin call
// /__admin/janus?room=R&doctor=publish|unpublish|leave; /__admin/janus?room=R lists the requests seen for R.
package net.miridex.medical.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import javax.net.ssl.SSLContext;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicLong;

import static net.miridex.medical.stub.Server.*;

final class Janus {
    /**
     * Session, handle, feed and private ids, and the SDP origin, all come from this one counter,
     * so they rise in order from 1001, unlike Janus, which picks random ids.
     */
    static final AtomicLong ids = new AtomicLong(1000);
    static final Map<Long, WebSocket> sessions = new ConcurrentHashMap<>(); // session -> its socket
    static final Map<Long, JsonObject> handles = new ConcurrentHashMap<>(); // handle -> {session, room, ptype, feed, id}
    static final Map<Integer, Long> doctors = new ConcurrentHashMap<>(); // room -> the doctor's publishing feed
    static final Map<Integer, List<String>> seen = new ConcurrentHashMap<>(); // room -> "request ptype" seen

    static void start(SSLContext ssl, String address, int port, ExecutorService pool) throws Exception {
        WebSocket.listen(ssl, address, port, pool, new WebSocket.Handler() {
            public void open(WebSocket ws) {}

            public void text(WebSocket ws, String text) {
                handle(ws, JsonParser.parseString(text).getAsJsonObject());
            }

            public void closed(WebSocket ws) { // as Janus does when a session's transport goes: its handles detach
                sessions.forEach((id, s) -> {
                    if (s != ws) return;
                    sessions.remove(id);
                    handles.values().removeIf(h -> h.get("session").getAsLong() == id && note(h, "detach"));
                });
            }
        });
    }

    static void handle(WebSocket ws, JsonObject m) {
        String janus = m.get("janus").getAsString(), t = m.has("transaction") ? m.get("transaction").getAsString() : null;
        long session = m.has("session_id") ? m.get("session_id").getAsLong() : 0;
        JsonObject h = m.has("handle_id") ? handles.get(m.get("handle_id").getAsLong()) : null;
        // Sessions here never time out, unlike Janus, which by default drops a session that sends
        // no keepalive within its session timeout.
        if (!janus.equals("create") && !sessions.containsKey(session)) {
            reply(ws, janusError(t, 458, "No such session " + session));
            return;
        }
        switch (janus) {
            case "create", "attach" -> {
                long id = ids.incrementAndGet();
                if (janus.equals("create")) sessions.put(id, ws);
                else {
                    JsonObject handle = new JsonObject();
                    handle.addProperty("session", session);
                    handles.put(id, handle);
                }
                JsonObject r = message("success", t, session), data = new JsonObject();
                data.addProperty("id", id);
                r.add("data", data);
                reply(ws, r);
            }
            case "claim" -> {
                sessions.put(session, ws);
                reply(ws, message("success", t, session));
            }
            case "keepalive", "trickle" -> reply(ws, message("ack", t, session));
            // A handle_id that names no handle still gets success here, unlike Janus, which
            // answers such a handle request with error 457.
            case "detach", "hangup", "destroy" -> {
                if (h != null) {
                    note(h, janus);
                    if (janus.equals("detach")) handles.values().remove(h);
                }
                if (janus.equals("destroy")) sessions.remove(session);
                reply(ws, message("success", t, session));
            }
            case "message" -> {
                if (h == null) {
                    reply(ws, janusError(t, 457, "No such handle"));
                    return;
                }
                reply(ws, message("ack", t, session));
                plugin(ws, t, session, m.get("handle_id").getAsLong(), h, m.getAsJsonObject("body"), m.getAsJsonObject("jsep"));
            }
            default -> reply(ws, janusError(t, 453, "Unknown request '" + janus + "'"));
        }
    }

    static void plugin(WebSocket ws, String t, long session, long sender, JsonObject h, JsonObject body, JsonObject jsep) {
        String request = body.has("request") ? body.get("request").getAsString() : "";
        if (body.has("room")) h.addProperty("room", body.get("room").getAsInt());
        note(h, request + (body.has("ptype") ? " " + body.get("ptype").getAsString() : ""));
        JsonObject data = new JsonObject(), answerOrOffer = null;
        // Any room number is taken with no check, and a missing one becomes room 0, unlike the
        // Janus videoroom plugin, which answers a room that does not exist with an error.
        int room = h.has("room") ? h.get("room").getAsInt() : 0;
        data.addProperty("room", room);
        switch (request) {
            case "join" -> {
                h.addProperty("ptype", body.get("ptype").getAsString());
                if (body.get("ptype").getAsString().equals("subscriber")) {
                    long feed = body.get("feed").getAsLong();
                    if (!doctors.containsKey(room) || doctors.get(room) != feed) {
                        event(ws, t, session, sender, videoroom("event", "error_code", 428, room), null);
                        return;
                    }
                    data.addProperty("videoroom", "attached");
                    data.addProperty("id", feed);
                    data.addProperty("display", "Doctor");
                    answerOrOffer = jsep("offer", "sendonly");
                } else {
                    // A second publisher join on the same handle just gets a fresh id here, where
                    // the videoroom plugin refuses it as already joined.
                    long id = ids.incrementAndGet();
                    h.addProperty("id", id);
                    data.addProperty("videoroom", "joined");
                    data.addProperty("id", id);
                    data.addProperty("private_id", ids.incrementAndGet());
                    data.add("publishers", publishers(room));
                }
            }
            case "publish", "configure" -> {
                data.addProperty("videoroom", "event");
                data.addProperty("configured", "ok");
                if (jsep != null) answerOrOffer = jsep("answer", "recvonly");
            }
            case "start" -> {
                data.addProperty("videoroom", "event");
                data.addProperty("started", "ok");
            }
            case "leave", "unpublish" -> {
                data.addProperty("videoroom", "event");
                data.addProperty(request.equals("leave") ? "left" : "unpublished_ok", "ok");
            }
            // Unknown requests, and synchronous ones such as create, list or exists, all get this
            // one missing-element error here, whereas the real plugin answers the known ones and
            // gives an unknown request its own error.
            default -> {
                data.addProperty("videoroom", "event");
                data.addProperty("error_code", 422);
                data.addProperty("error", "Missing element (request)");
            }
        }
        event(ws, t, session, sender, data, answerOrOffer);
    }

    /** Admin: the doctor's side of room R, and the requests seen for it. */
    static Reply route(String method, String path, Map<String, String> q, Map<String, String> f, String auth) {
        if (!path.equals("/__admin/janus")) return null;
        int room = Integer.parseInt(q.getOrDefault("room", "1234"));
        String doctor = q.getOrDefault("doctor", "");
        Long feed = doctors.get(room);
        switch (doctor) {
            case "publish" -> {
                doctors.put(room, ids.incrementAndGet());
                JsonObject d = videoroom("event", null, 0, room);
                d.add("publishers", publishers(room));
                toRoom(room, d);
            }
            case "unpublish", "leave" -> {
                if (feed == null) return error(404, "the doctor does not publish in " + room);
                doctors.remove(room);
                toRoom(room, videoroom("event", doctor.equals("leave") ? "leaving" : "unpublished", feed, room));
            }
            default -> {}
        }
        return new Reply(200, Map.of("seen", seen.getOrDefault(room, List.of())));
    }

    static JsonArray publishers(int room) {
        JsonArray list = new JsonArray();
        Long feed = doctors.get(room);
        if (feed != null) {
            JsonObject p = new JsonObject();
            p.addProperty("id", feed);
            p.addProperty("display", "Doctor");
            p.addProperty("audio_codec", "opus");
            p.addProperty("video_codec", "vp8");
            p.addProperty("talking", false);
            list.add(p);
        }
        return list;
    }

    /** Sends a room event to each publisher handle of [room]. */
    static void toRoom(int room, JsonObject data) {
        handles.forEach((id, h) -> {
            if (h.has("room") && h.get("room").getAsInt() == room && "publisher".equals(h.has("ptype") ? h.get("ptype").getAsString() : null)) {
                long session = h.get("session").getAsLong();
                WebSocket ws = sessions.get(session);
                if (ws != null) event(ws, null, session, id, data, null);
            }
        });
    }

    static boolean note(JsonObject h, String what) {
        int room = h.has("room") ? h.get("room").getAsInt() : 0;
        return seen.computeIfAbsent(room, k -> new CopyOnWriteArrayList<>()).add(what);
    }

    static JsonObject videoroom(String type, String key, long value, int room) {
        JsonObject d = new JsonObject();
        d.addProperty("videoroom", type);
        d.addProperty("room", room);
        if (key != null) d.addProperty(key, value);
        return d;
    }

    static JsonObject jsep(String type, String direction) {
        JsonObject j = new JsonObject();
        j.addProperty("type", type);
        StringBuilder sdp = new StringBuilder("v=0\r\no=- " + ids.incrementAndGet() + " 2 IN IP4 127.0.0.1\r\ns=Janus\r\nt=0 0\r\n");
        String[] kinds = {"audio", "video"};
        for (int i = 0; i < 2; i++)
            sdp.append("m=").append(kinds[i]).append(" 9 UDP/TLS/RTP/SAVPF ").append(i == 0 ? "111" : "96")
                    .append("\r\nc=IN IP4 0.0.0.0\r\na=mid:").append(i).append("\r\na=").append(direction).append("\r\n");
        j.addProperty("sdp", sdp.toString());
        return j;
    }

    static JsonObject message(String janus, String t, long session) {
        JsonObject r = new JsonObject();
        r.addProperty("janus", janus);
        if (t != null) r.addProperty("transaction", t);
        if (session != 0) r.addProperty("session_id", session);
        return r;
    }

    static JsonObject janusError(String t, int code, String reason) {
        JsonObject r = message("error", t, 0), e = new JsonObject();
        e.addProperty("code", code);
        e.addProperty("reason", reason);
        r.add("error", e);
        return r;
    }

    static void event(WebSocket ws, String t, long session, long sender, JsonObject data, JsonElement jsep) {
        JsonObject r = message("event", t, session), pd = new JsonObject();
        r.addProperty("sender", sender);
        pd.addProperty("plugin", "janus.plugin.videoroom");
        pd.add("data", data);
        r.add("plugindata", pd);
        if (jsep != null) r.add("jsep", jsep);
        reply(ws, r);
    }

    static void reply(WebSocket ws, JsonObject r) {
        ws.send(r.toString());
    }
}
