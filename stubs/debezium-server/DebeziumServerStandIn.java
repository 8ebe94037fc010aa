/*
 * Stand-in of a running Debezium Server's signal endpoint for hand runs of the conductor: it accepts every
 * POST /api/signals on localhost and prints the signal. Run: java stubs/debezium-server/DebeziumServerStandIn.java [port]
 * (default port 8092).
 */
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import com.sun.net.httpserver.HttpServer;

public class DebeziumServerStandIn {

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8092;
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/signals", exchange -> {
            if (!"POST".equals(exchange.getRequestMethod())) {
                exchange.sendResponseHeaders(405, -1);
            }
            else {
                System.out.println("signal: " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                exchange.sendResponseHeaders(200, -1);
            }
            exchange.close();
        });
        server.start();
        System.out.println("Debezium Server stand-in accepting signals on http://localhost:" + port + "/api/signals");
    }
}
