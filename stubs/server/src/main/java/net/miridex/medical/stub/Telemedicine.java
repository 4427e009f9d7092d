// Stand-in for the telemedicine messaging websocket (wss://messaging.example/telemedicine/messaging/sockets/...),
// written from the app's DrmycoSocketApi callers: a bare WSS endpoint that records the text frames it receives.
package net.miridex.medical.stub;

import javax.net.ssl.SSLContext;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;

final class Telemedicine {
    static final List<String> received = new CopyOnWriteArrayList<>(); // "{path} {text}"

    static void start(SSLContext ssl, String address, int port, ExecutorService pool) throws Exception {
        WebSocket.listen(ssl, address, port, pool, new WebSocket.Handler() {
            public void open(WebSocket ws) {}

            public void text(WebSocket ws, String text) {
                received.add(ws.path + " " + text);
            }
        });
    }
}
