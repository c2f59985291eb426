package reportserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the crash report server: listens on this machine, stores each POSTed body as a
 * file in a folder and prints one line per report. Plain JDK, started with
 * {@code java stubs/reportserver/ReportServer.java [port] [folder]} (defaults 8765 and reports).
 */
public class ReportServer {

    public static HttpServer start(int port, Path folder) throws IOException {
        Files.createDirectories(folder);
        AtomicInteger count = new AtomicInteger();
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            if (!"POST".equals(exchange.getRequestMethod())) {
                exchange.sendResponseHeaders(405, -1);
                exchange.close();
                return;
            }
            Path file = folder.resolve("report-" + System.currentTimeMillis() + "-" + count.incrementAndGet() + ".json");
            try (InputStream body = exchange.getRequestBody()) {
                Files.copy(body, file);
            }
            System.out.println("report " + file + " (" + Files.size(file) + " bytes) from " + exchange.getRemoteAddress());
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        Path folder = Paths.get(args.length > 1 ? args[1] : "reports");
        start(port, folder);
        System.out.println("listening on http://localhost:" + port + "/report, storing reports in " + folder.toAbsolutePath());
    }
}
