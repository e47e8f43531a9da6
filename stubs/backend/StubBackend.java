// Stand-in for the hosts the app names (www.backend.example, config.example, blog.example,
// cdn.example), which can't be reached here: a small HTTP and HTTPS server on 127.0.0.1 that serves
// the files of one folder (this one by default) by request path, whatever host was asked for, and
// answers 404 for a missing file. The app reaches it as its HTTP proxy (http.proxyHost/http.proxyPort)
// and its HTTPS proxy (https.proxyHost/https.proxyPort, whose CONNECT tunnels lead to the HTTPS
// side), so the addresses in the code stay as they are. The HTTPS side's certificate, for the hosts
// above, is made by the JDK's keytool at first use, and the JVM's HTTPS connections trust it alone.
package backend;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public class StubBackend {
    private static SSLContext tls;
    private final HttpServer server;
    private final HttpsServer tlsServer;
    private final ServerSocket tunnels;
    /** Each request served, as "http /path" or "https /path", in order. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<String>());

    public StubBackend(Path folder) throws IOException {
        HttpHandler files = exchange -> {
            String path = exchange.getRequestURI().getPath();
            requests.add((exchange instanceof HttpsExchange ? "https " : "http ") + path);
            Path file = folder.resolve(path.substring(1));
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
        };
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", files);
        server.start();
        tlsServer = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        tlsServer.setHttpsConfigurator(new HttpsConfigurator(tls()));
        tlsServer.createContext("/", files);
        tlsServer.start();
        tunnels = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        daemon(() -> {
            try {
                while (true) {
                    Socket client = tunnels.accept();
                    daemon(() -> tunnel(client));
                }
            } catch (IOException closed) {
            }
        });
    }

    /** Serves stubs/backend, the stand-in's own files. */
    public StubBackend() throws IOException {
        this(Paths.get("stubs", "backend"));
    }

    /** Points the JVM's HTTP and HTTPS traffic at this server. */
    public StubBackend asProxy() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(tunnels.getLocalPort()));
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
        return this;
    }

    public void stop() {
        server.stop(0);
        tlsServer.stop(0);
        try {
            tunnels.close();
        } catch (IOException e) {
        }
    }

    /** Answers one CONNECT request, then copies bytes both ways between the client and the HTTPS side. */
    private void tunnel(Socket client) {
        try (Socket socket = client; Socket side = new Socket("127.0.0.1", tlsServer.getAddress().getPort())) {
            InputStream in = socket.getInputStream();
            // The CONNECT request is read here and dropped, so the host and port it names go
            // unused: every tunnel reaches the local HTTPS side, whereas a real HTTPS proxy
            // connects to the host the request names.
            for (int last = 0; last != 0x0d0a0d0a; ) {
                int b = in.read();
                if (b < 0) {
                    return;
                }
                last = last << 8 | b;
            }
            socket.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            daemon(() -> {
                try {
                    in.transferTo(side.getOutputStream());
                    side.shutdownOutput();
                } catch (IOException e) {
                }
            });
            side.getInputStream().transferTo(socket.getOutputStream());
        } catch (IOException e) {
        }
    }

    private static void daemon(Runnable work) {
        Thread thread = new Thread(work);
        thread.setDaemon(true);
        thread.start();
    }

    /** A key and self-signed certificate for the hosts above, made once by keytool; trusted alone. */
    private static synchronized SSLContext tls() throws IOException {
        if (tls != null) {
            return tls;
        }
        char[] password = "backend".toCharArray();
        Path store = Files.createTempDirectory("backend").resolve("backend.p12");
        try {
            Process keytool = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(),
                    "-genkeypair", "-keystore", store.toString(), "-storetype", "PKCS12", "-storepass", "backend",
                    "-alias", "backend", "-keyalg", "RSA", "-validity", "2", "-dname", "CN=www.backend.example",
                    "-ext", "SAN=dns:www.backend.example,dns:config.example,dns:blog.example,dns:cdn.example")
                    .redirectErrorStream(true).start();
            keytool.getInputStream().transferTo(OutputStream.nullOutputStream());
            if (keytool.waitFor() != 0) {
                throw new IOException("keytool failed");
            }
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = Files.newInputStream(store)) {
                keys.load(in, password);
            }
            KeyManagerFactory keyManagers = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
            keyManagers.init(keys, password);
            TrustManagerFactory trustManagers = TrustManagerFactory.getInstance("PKIX", "SunJSSE");
            trustManagers.init(keys);
            SSLContext context = SSLContext.getInstance("TLS", "SunJSSE");
            context.init(keyManagers.getKeyManagers(), trustManagers.getTrustManagers(), null);
            return tls = context;
        } catch (GeneralSecurityException | InterruptedException e) {
            throw new IOException(e);
        }
    }
}
