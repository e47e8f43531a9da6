// Stand-in for the hosts the app names (www.backend.example, config.example, blog.example,
// cdn.example), which can't be reached here: a small HTTP server on 127.0.0.1 that serves the files
// of one folder (this one by default) by request path, whatever host was asked for, and answers
// 404 for a missing file. The app reaches it as its HTTP proxy (http.proxyHost/http.proxyPort),
// so the addresses in the code stay as they are.
package backend;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class StubBackend {
    private final HttpServer server;

    public StubBackend(Path folder) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            Path file = folder.resolve(exchange.getRequestURI().getPath().substring(1));
            if (!Files.isRegularFile(file)) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            byte[] body = Files.readAllBytes(file);
            String name = file.getFileName().toString();
            exchange.getResponseHeaders().set("Content-Type", name.endsWith(".png") ? "image/png"
                    : name.endsWith(".json") ? "application/json; charset=UTF-8" : "text/html; charset=UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    /** Serves stubs/backend, the stand-in's own files. */
    public StubBackend() throws IOException {
        this(Paths.get("stubs", "backend"));
    }

    /** Points the JVM's HTTP traffic at this server. */
    public StubBackend asProxy() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        return this;
    }

    public void stop() {
        server.stop(0);
    }
}
