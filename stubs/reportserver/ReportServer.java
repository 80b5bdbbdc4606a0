// Stand-in for the app's report backend, which can't be had: it receives the ad event reports
// on loopback and prints each, one line with its values. Start: java stubs/reportserver/ReportServer.java
package reportserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public class ReportServer {
    public static void main(String[] args) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 8765), 0);
        server.createContext("/report", exchange -> {
            StringBuilder line = new StringBuilder("report");
            for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                line.append(' ').append(URLDecoder.decode(pair, StandardCharsets.UTF_8));
            }
            System.out.println(line);
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
        System.out.println("report server listening on http://127.0.0.1:8765/report");
    }
}
