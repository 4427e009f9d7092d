// A plain server-side websocket (RFC 6455 framing) for the stand-in's socket hosts; each host gives a Handler.
package net.miridex.medical.stub;

import javax.net.ssl.SSLContext;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;

import static java.nio.charset.StandardCharsets.UTF_8;

final class WebSocket {
    interface Handler {
        void open(WebSocket ws) throws Exception;

        void text(WebSocket ws, String text) throws Exception;

        default void closed(WebSocket ws) {}
    }

    static final List<ServerSocket> servers = new CopyOnWriteArrayList<>();
    final String path;
    final Map<String, String> headers = new HashMap<>(); // lower-case names
    private final Socket socket;
    private final OutputStream out;

    private WebSocket(Socket socket, String head) throws IOException {
        this.socket = socket;
        out = socket.getOutputStream();
        path = head.split(" ")[1];
        for (String line : head.split("\r\n")) {
            int i = line.indexOf(':');
            if (i > 0) headers.put(line.substring(0, i).trim().toLowerCase(), line.substring(i + 1).trim());
        }
    }

    static ServerSocket listen(SSLContext ssl, String address, int port, ExecutorService pool, Handler handler) throws Exception {
        ServerSocket server = ssl.getServerSocketFactory().createServerSocket(port, 50, InetAddress.getByName(address));
        servers.add(server);
        pool.execute(() -> {
            while (!server.isClosed()) {
                try {
                    Socket s = server.accept();
                    pool.execute(() -> serve(s, handler));
                } catch (Exception e) {
                    return;
                }
            }
        });
        return server;
    }

    static void serve(Socket socket, Handler handler) {
        WebSocket ws = null;
        try (socket) {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            StringBuilder head = new StringBuilder();
            while (!head.toString().endsWith("\r\n\r\n")) head.append((char) in.readUnsignedByte());
            ws = new WebSocket(socket, head.toString());
            byte[] sha = MessageDigest.getInstance("SHA-1").digest((ws.headers.getOrDefault("sec-websocket-key", "") + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(UTF_8));
            String protocol = ws.headers.get("sec-websocket-protocol");
            synchronized (ws) {
                ws.out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: "
                        + Base64.getEncoder().encodeToString(sha) + (protocol == null ? "" : "\r\nSec-WebSocket-Protocol: " + protocol.split(",")[0].trim())
                        + "\r\n\r\n").getBytes(UTF_8));
                ws.out.flush();
            }
            System.out.println("[stub] WS open " + ws.path);
            handler.open(ws);
            while (true) {
                // Only the opcode nibble is kept and the FIN bit is dropped, so a fragmented text
                // message reaches the handler as its first fragment alone and its continuation
                // frames are discarded, whereas RFC 6455 has the receiver join the fragments into
                // one message.
                int op = in.readUnsignedByte() & 15, b1 = in.readUnsignedByte();
                long len = b1 & 127;
                if (len == 126) len = in.readUnsignedShort();
                else if (len == 127) len = in.readLong();
                byte[] mask = new byte[4], payload = new byte[(int) len];
                // Frames with the mask bit clear are read as they are, whereas RFC 6455 has a
                // server fail the connection when a client frame is unmasked.
                if ((b1 & 128) != 0) in.readFully(mask);
                in.readFully(payload);
                for (int i = 0; i < payload.length; i++) payload[i] ^= mask[i % 4];
                if (op == 8) {
                    ws.frame(8, new byte[0]);
                    return;
                }
                if (op == 9) ws.frame(10, payload);
                if (op == 1) {
                    String text = new String(payload, UTF_8);
                    System.out.println("[stub] WS " + ws.path + " <- " + text);
                    handler.text(ws, text);
                }
            }
        } catch (Exception e) {
            // the client went away
        } finally {
            if (ws != null) handler.closed(ws);
        }
    }

    synchronized void send(String text) {
        try {
            frame(1, text.getBytes(UTF_8));
        } catch (IOException e) {
            close();
        }
    }

    void close() {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }

    private synchronized void frame(int op, byte[] payload) throws IOException {
        out.write(0x80 | op);
        if (payload.length < 126) out.write(payload.length);
        else if (payload.length < 65536) out.write(new byte[]{126, (byte) (payload.length >> 8), (byte) payload.length});
        else {
            out.write(127);
            for (int i = 7; i >= 0; i--) out.write((int) ((long) payload.length >> (8 * i)));
        }
        out.write(payload);
        out.flush();
    }
}
