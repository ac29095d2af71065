// Replacement for the mod's remote version-file host, which cannot be reached: serves, on this machine, the version given on its command line.
package versionserver;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import com.sun.net.httpserver.HttpServer;

public class VersionFileServer {
	/** Starts serving {@code version} at http://127.0.0.1:port/version.txt (port 0 picks a free one). */
	public static HttpServer start(int port, String version) throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/version.txt", exchange -> {
			byte[] body = (version + "\n").getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		return server;
	}

	/** Usage: VersionFileServer VERSION [PORT] */
	public static void main(String[] args) throws Exception {
		int port = args.length > 1 ? Integer.parseInt(args[1]) : 8765;
		HttpServer server = start(port, args[0]);
		System.out.println("Serving version " + args[0] + " at http://127.0.0.1:" + server.getAddress().getPort() + "/version.txt");
	}
}
