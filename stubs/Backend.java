/*
 * Stand-in for the ad network's server and the entry service's server, which can't be had here.
 * It serves the files of a data folder, with "{base}" in them made its own base URL:
 *   GET /custom        -> custom.json, the custom ads
 *   GET /wall?page=N   -> page N (10 ads a page) of wall.json, one ad a line, as a JSON array
 *   GET /action?id&action -> records "id action" and answers 200
 *   GET /entries/URI   -> entries/URI, entry XML
 *   GET /anything else -> that file (images), or 404
 * Run alone: java stubs/Backend.java [port] [dir]   (defaults 8089 and stubs/data)
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Backend {

	/** The actions recorded, "id action" each, for tests to read. */
	public static final List<String> actions = Collections.synchronizedList(new ArrayList<String>());

	public static void main(String[] args) throws IOException {
		start(args.length > 0 ? Integer.parseInt(args[0]) : 8089, Path.of(args.length > 1 ? args[1] : "stubs/data"));
	}

	public static HttpServer start(int port, Path dir) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		String base = "http://127.0.0.1:" + port + "/";
		server.createContext("/", exchange -> serve(exchange, dir, base));
		server.start();
		System.out.println("Backend on " + base + " serving " + dir);
		return server;
	}

	private static String param(String query, String name) {
		for (String pair : query == null ? new String[0] : query.split("&")) {
			if (pair.startsWith(name + "=")) {
				return pair.substring(name.length() + 1);
			}
		}
		return null;
	}

	private static void serve(HttpExchange exchange, Path dir, String base) throws IOException {
		String path = exchange.getRequestURI().getPath();
		String query = exchange.getRequestURI().getRawQuery();
		byte[] body = null;
		if (path.equals("/custom")) {
			body = text(dir.resolve("custom.json"), base);
		} else if (path.equals("/wall")) {
			List<String> lines = Files.readAllLines(dir.resolve("wall.json"), StandardCharsets.UTF_8);
			lines.removeIf(String::isBlank);
			int from = Math.min(lines.size(), 10 * Integer.parseInt(param(query, "page")));
			String page = "[" + String.join(",", lines.subList(from, Math.min(lines.size(), from + 10))) + "]";
			body = page.replace("{base}", base).getBytes(StandardCharsets.UTF_8);
		} else if (path.equals("/action")) {
			String action = param(query, "id") + " " + param(query, "action");
			System.out.println("action " + action);
			actions.add(action);
			body = new byte[0];
		} else if (path.startsWith("/entries/")) {
			body = text(dir.resolve(path.substring(1)), base);
		} else if (Files.isRegularFile(dir.resolve(path.substring(1)))) {
			body = Files.readAllBytes(dir.resolve(path.substring(1)));
		}
		if (body == null) {
			exchange.sendResponseHeaders(404, -1);
		} else {
			exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		}
		exchange.close();
	}

	private static byte[] text(Path file, String base) throws IOException {
		return Files.isRegularFile(file) ? Files.readString(file).replace("{base}", base).getBytes(StandardCharsets.UTF_8) : null;
	}
}
