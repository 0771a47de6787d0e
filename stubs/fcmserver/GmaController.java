// Stand-in for the app's list server, which can't be had: it answers action=returnListOfApps with
// the apps in the given JSON file and refuses other actions. See README.md.
package fcmserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;

public class GmaController {
    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), Paths.get(args[1]));
    }

    public static HttpServer start(int port, Path apps) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/FCMServer/gma_controller.php", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            boolean listing = query != null && Arrays.asList(query.split("&")).contains("action=returnListOfApps");
            if (listing) {
                byte[] body = Files.readAllBytes(apps);
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
            } else {
                exchange.sendResponseHeaders(400, -1);
            }
            exchange.close();
        });
        server.start();
        return server;
    }
}
