// Stand-in for the telemedicine messaging websocket (wss://messaging.example/telemedicine/messaging/sockets/...),
// written from the app's DrmycoSocketApi callers: a bare WSS endpoint that records the text frames it receives.
package net.miridex.medical.stub;

import javax.net.ssl.SSLContext;
import java.io.DataInputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;

import static java.nio.charset.StandardCharsets.UTF_8;

final class Telemedicine {
    static final List<String> received = new CopyOnWriteArrayList<>(); // "{path} {text}"
    static ServerSocket server;

    static void start(SSLContext ssl, String address, int port, ExecutorService pool) throws Exception {
        server = ssl.getServerSocketFactory().createServerSocket(port, 50, InetAddress.getByName(address));
        ServerSocket server = Telemedicine.server;
        pool.execute(() -> {
            while (!server.isClosed()) {
                try {
                    Socket s = server.accept();
                    pool.execute(() -> serve(s));
                } catch (Exception e) {
                    return;
                }
            }
        });
    }

    static void serve(Socket socket) {
        try (socket) {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            OutputStream out = socket.getOutputStream();
            StringBuilder head = new StringBuilder();
            while (!head.toString().endsWith("\r\n\r\n")) head.append((char) in.readUnsignedByte());
            String path = head.toString().split(" ")[1], key = "";
            for (String line : head.toString().split("\r\n"))
                if (line.toLowerCase().startsWith("sec-websocket-key:")) key = line.substring(18).trim();
            byte[] sha = MessageDigest.getInstance("SHA-1").digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(UTF_8));
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: "
                    + Base64.getEncoder().encodeToString(sha) + "\r\n\r\n").getBytes(UTF_8));
            out.flush();
            System.out.println("[stub] WS open " + path);
            while (true) {
                int op = in.readUnsignedByte() & 15, b1 = in.readUnsignedByte();
                long len = b1 & 127;
                if (len == 126) len = in.readUnsignedShort();
                else if (len == 127) len = in.readLong();
                byte[] mask = new byte[4], payload = new byte[(int) len];
                if ((b1 & 128) != 0) in.readFully(mask);
                in.readFully(payload);
                for (int i = 0; i < payload.length; i++) payload[i] ^= mask[i % 4];
                if (op == 8) {
                    out.write(new byte[]{(byte) 0x88, 0});
                    return;
                }
                if (op == 9) {
                    out.write(new byte[]{(byte) 0x8A, (byte) payload.length});
                    out.write(payload);
                }
                if (op == 1) {
                    received.add(path + " " + new String(payload, UTF_8));
                    System.out.println("[stub] WS " + path + " <- " + new String(payload, UTF_8));
                }
            }
        } catch (Exception e) {
            // the client went away
        }
    }
}
