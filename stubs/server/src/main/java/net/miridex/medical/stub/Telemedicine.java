// Stand-in for the telemedicine signalling websockets (wss://telemed.example and wss://messaging.example,
// path /telemedicine/messaging/sockets/{PERSON_ID}/{PHONE}/p/token={TOKEN}), written from the app's
// FcmHelperService and DrmycoSocketApi callers. It plays the doctor's side of a call: the admin call
// /__admin/call sends CallRequest signals to the patient's telemed.example sockets, and every text frame
// the app sends back (callack, callaccept, callreject) is recorded.
package net.miridex.medical.stub;

import com.google.gson.JsonObject;

import javax.net.ssl.SSLContext;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;

import static net.miridex.medical.stub.Server.*;

final class Telemedicine {
    static final List<String> received = new CopyOnWriteArrayList<>(); // "{path} {text}"
    static final Map<String, Set<WebSocket>> sockets = new ConcurrentHashMap<>(); // mobile -> open telemed.example sockets
    static final Map<String, JsonObject> ringing = new ConcurrentHashMap<>(); // mobile -> the call being resent

    static void start(SSLContext ssl, String address, int port, ExecutorService pool) throws Exception {
        WebSocket.listen(ssl, address, port, pool, new WebSocket.Handler() {
            public void open(WebSocket ws) {
                if (!ws.headers.getOrDefault("host", "").startsWith("telemed.")) return;
                String[] p = ws.path.split("/"); // "", telemedicine, messaging, sockets, personId, phone, p, token=...
                if (p.length != 8 || !p[5].equals(tokens.get(p[7].substring(p[7].indexOf('=') + 1)))) ws.close();
                else sockets.computeIfAbsent(p[5], k -> ConcurrentHashMap.newKeySet()).add(ws);
            }

            public void text(WebSocket ws, String text) {
                received.add(ws.path + " " + text);
                String[] p = ws.path.split("/");
                if (p.length > 5 && (text.contains("\"callaccept\"") || text.contains("\"callreject\""))) ringing.remove(p[5]);
            }

            public void closed(WebSocket ws) {
                sockets.values().forEach(s -> s.remove(ws));
            }
        });
    }

    /** Admin: /__admin/call?mobile=&type=callreq|callreject&platform=janus|jitsiMyco&room=&every=seconds (resend while ringing). */
    static Reply route(String method, String path, Map<String, String> q, Map<String, String> f, String auth) {
        if (path.startsWith("/jitsi/")) return new Reply(200, "در حال انتقال به اتاق");
        if (!path.equals("/__admin/call")) return null;
        String mobile = q.getOrDefault("mobile", ""), type = q.getOrDefault("type", "callreq");
        boolean jitsi = "jitsiMyco".equals(q.get("platform"));
        JsonObject platform = new JsonObject(), call = new JsonObject();
        platform.addProperty("type", jitsi ? "jitsiMyco" : "janus");
        platform.addProperty("host", jitsi ? "video.clinic.example/jitsi/" : "turn.videocall.example");
        platform.addProperty("roomName", "room-" + q.getOrDefault("room", "1234"));
        call.addProperty("name", q.getOrDefault("name", "Dr Sara Karimi"));
        call.addProperty("status", "calling");
        call.addProperty("gender", 2);
        call.addProperty("callerID", 42);
        call.addProperty("rid", "r" + q.getOrDefault("room", "1234"));
        call.addProperty("roomID", Integer.parseInt(q.getOrDefault("room", "1234")));
        call.addProperty("type", type);
        call.add("videoPlatform", platform);
        call.addProperty("uuid", UUID.randomUUID().toString());
        int sent = send(mobile, call);
        if (type.equals("callreq") && q.containsKey("every")) {
            ringing.put(mobile, call);
            long every = Long.parseLong(q.get("every")) * 1000;
            pool.execute(() -> {
                try {
                    for (int i = 0; i < 15 && ringing.get(mobile) == call; i++) {
                        Thread.sleep(every);
                        if (ringing.get(mobile) == call) send(mobile, call);
                    }
                } catch (InterruptedException ignored) {
                }
            });
        } else ringing.remove(mobile);
        return sent == 0 ? error(404, "no signalling socket open for " + mobile) : status("success");
    }

    static int send(String mobile, JsonObject call) {
        Set<WebSocket> open = sockets.getOrDefault(mobile, Set.of());
        open.forEach(ws -> ws.send(call.toString()));
        return open.size();
    }
}
