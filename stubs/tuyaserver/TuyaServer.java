package tuyaserver;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

/**
 * Stand-in for the doodle template server behind http://api.sketchpad.example: GET /tuyalist.cc
 * answers a JSON array of {"data": image address}, one for each PNG in its folder, and GET /NAME.png
 * serves that image. It listens on loopback; the app reaches it through the JVM's http.proxyHost /
 * http.proxyPort, so the request line carries the template host and is answered here.
 * Run alone: java -cp target/classes tuyaserver.TuyaServer [port] [folder].
 */
public final class TuyaServer {

    private TuyaServer() {
    }

    public static HttpServer start(int port, File folder) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            byte[] body;
            if (path.equals("/tuyalist.cc")) {
                File[] images = folder.listFiles((dir, name) -> name.endsWith(".png"));
                Arrays.sort(images);
                StringBuilder json = new StringBuilder();
                for (File image : images) {
                    json.append(json.length() == 0 ? "[" : ",").append("{\"data\":\"http://")
                            .append(exchange.getRequestHeaders().getFirst("Host")).append('/')
                            .append(image.getName()).append("\"}");
                }
                body = (json.length() == 0 ? "[]" : json.append(']').toString()).getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            } else {
                File image = new File(folder, new File(path).getName());
                if (!image.getName().endsWith(".png") || !image.isFile()) {
                    exchange.sendResponseHeaders(404, -1);
                    exchange.close();
                    return;
                }
                body = Files.readAllBytes(image.toPath());
                exchange.getResponseHeaders().set("Content-Type", "image/png");
            }
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089,
                new File(args.length > 1 ? args[1] : "stubs/tuyaserver"));
        System.out.println("template server on port " + server.getAddress().getPort());
    }
}
