// Stand-in for the app's backend, written for this project (the real server can't be had): a JDK
// HTTP server on 127.0.0.1 that answers /api/<Module>/<Action> (any method) with the file
// <data dir>/<Module>/<Action>.json supplied by whoever starts it, serves any other path as the
// file under the data dir, and records every request so a run can read what the app sent.
// It holds no answers of its own.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StandInServer {

    /** One request as received. Header names are lower-cased; the first value of each is kept. */
    public static class Recorded {
        public final String method;
        public final String path;
        public final String query;
        public final Map<String, String> headers;
        public final String body;

        Recorded(String method, String path, String query, Map<String, String> headers, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        @Override
        public String toString() {
            return method + " " + path + (query == null ? "" : "?" + query);
        }
    }

    private final File dataDir;
    private final int port;
    private final List<Recorded> requests = Collections.synchronizedList(new ArrayList<>());
    private HttpServer server;

    /** port 0 takes a free port. */
    public StandInServer(File dataDir, int port) {
        this.dataDir = dataDir;
        this.port = port;
    }

    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** http://127.0.0.1:<port> (no trailing slash). */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The requests received so far, oldest first. */
    public List<Recorded> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> headers = new LinkedHashMap<>();
            for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
                headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
            }
            String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
            requests.add(new Recorded(ex.getRequestMethod(), path, ex.getRequestURI().getRawQuery(), headers, body));

            if (path.startsWith("/api/")) {
                File file = new File(dataDir, path.substring("/api/".length()) + ".json");
                if (inDataDir(file) && file.isFile()) {
                    send(ex, 200, "application/json; charset=utf-8", Files.readAllBytes(file.toPath()));
                } else {
                    send(ex, 404, "application/json; charset=utf-8",
                            ("{\"status\":false,\"code\":\"404\",\"msg\":\"no answer for " + path + "\"}").getBytes(StandardCharsets.UTF_8));
                }
            } else {
                File file = new File(dataDir, path);
                if (inDataDir(file) && file.isFile()) {
                    String type = URLConnection.guessContentTypeFromName(file.getName());
                    send(ex, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(file.toPath()));
                } else {
                    send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
                }
            }
        } finally {
            ex.close();
        }
    }

    private boolean inDataDir(File file) throws IOException {
        return file.getCanonicalPath().startsWith(dataDir.getCanonicalPath() + File.separator);
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int len;
        while ((len = in.read(buf)) != -1) {
            out.write(buf, 0, len);
        }
        return out.toByteArray();
    }

    /** Manual run: StandInServer <data dir> [port]; prints each request as it arrives. */
    public static void main(String[] args) throws Exception {
        StandInServer s = new StandInServer(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 0);
        s.start();
        System.out.println("Stand-in backend at " + s.url() + " serving " + new File(args[0]).getAbsolutePath());
        int seen = 0;
        while (true) {
            List<Recorded> all = s.requests();
            for (; seen < all.size(); seen++) {
                System.out.println(all.get(seen));
            }
            Thread.sleep(500);
        }
    }
}
