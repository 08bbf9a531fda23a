// Stand-in for the config backend that Constants.URL names, which can't be had here.
// A small HTTP server on the JDK's com.sun.net.httpserver, on a free loopback port:
// a GET is answered with the Base64 of the JSON config it was last given, as the
// backend does; an empty config gives an empty body.
package configserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class ConfigServer {
	private final HttpServer server;
	private volatile String config = "";

	public ConfigServer() throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", exchange -> {
			byte[] body = Base64.getEncoder().encode(config.getBytes(StandardCharsets.UTF_8));
			exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
			try (OutputStream os = exchange.getResponseBody()) {
				os.write(body);
			}
		});
		server.start();
	}

	public void setConfig(String json) {
		config = json;
	}

	public String url() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/back/api.php";
	}

	public void stop() {
		server.stop(0);
	}
}
