/*
 * Stand-in for the app's own server (http://api.backend.example in PelnonexOncoApplication), which
 * can't be had. A small HTTP server on a localhost port: it answers each POSTed path from the data
 * files under stubs/data and records every request it gets. The app is pointed at it by the JVM's
 * standard proxy settings (http.proxyHost/http.proxyPort), so no line of the app changes.
 *
 * A data file is stubs/data/<path>.json, e.g. stubs/data/yjy_common/fetchCities.json, holding a
 * list of cases: [{"when": {"name": "value", ...}, "answer": {...}}, ...]. The first case whose
 * "when" values all equal the request's parameters (query or JSON body) is answered; a case with
 * no "when" matches any request. No case matching: an answer with code "-1" that says so. No
 * file for the path: HTTP 404. A GET for a picture (a path ending in .png, .jpg or .jpeg, as the
 * data's picture URLs name them) is answered with the small placeholder stubs/data/picture.png.
 * Start it with: StubServer [port] [data folder] [request log].
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPOutputStream;

public class StubServer {

	/**
	 * One request as it arrived.
	 */
	public static class Request {
		public final String path;
		public final Map<String, Object> params;
		public final List<String> attachments;

		Request(String path, Map<String, Object> params, List<String> attachments) {
			this.path = path;
			this.params = params;
			this.attachments = attachments;
		}
	}

	private static final Pattern BOUNDARY = Pattern.compile("boundary=(\\S+)");
	private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");
	private static final Pattern PICTURE = Pattern.compile(".*\\.(png|jpe?g)", Pattern.CASE_INSENSITIVE);

	private final HttpServer _server;
	private final File _dataDir;
	private final File _log;
	private final List<Request> _requests = Collections.synchronizedList(new ArrayList<Request>());

	/**
	 * Listens on 127.0.0.1 at port (0: any free port). log, when not null, gets one JSON line per
	 * request.
	 */
	public StubServer(int port, File dataDir, File log) throws IOException {
		_dataDir = dataDir;
		_log = log;
		_server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		_server.createContext("/", this::handle);
	}

	public StubServer start() {
		_server.start();
		return this;
	}

	public void stop() {
		_server.stop(0);
	}

	public int getPort() {
		return _server.getAddress().getPort();
	}

	/**
	 * Points this JVM's HTTP connections (the app's client among them) at this server.
	 */
	public void useAsProxy() {
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(getPort()));
	}

	public List<Request> getRequests() {
		synchronized (_requests) {
			return new ArrayList<Request>(_requests);
		}
	}

	/**
	 * The last request to path, or null.
	 */
	public Request lastRequest(String path) {
		List<Request> requests = getRequests();
		for (int i = requests.size() - 1; i >= 0; i--) {
			if (requests.get(i).path.equals(path)) {
				return requests.get(i);
			}
		}
		return null;
	}

	/**
	 * How many requests to path it got.
	 */
	public int count(String path) {
		int count = 0;
		for (Request request : getRequests()) {
			if (request.path.equals(path)) {
				count++;
			}
		}
		return count;
	}

	private void handle(HttpExchange exchange) throws IOException {
		try {
			String path = exchange.getRequestURI().getPath();
			Map<String, Object> params = new LinkedHashMap<String, Object>();
			List<String> attachments = new ArrayList<String>();
			readQuery(exchange.getRequestURI().getRawQuery(), params);
			readBody(exchange, params, attachments);
			record(new Request(path, params, attachments));

			if ("GET".equals(exchange.getRequestMethod()) && PICTURE.matcher(path).matches()) {
				sendPicture(exchange);
				return;
			}

			File file = new File(_dataDir, path + ".json");
			if (!file.isFile()) {
				send(exchange, 404, "no data file for " + path);
				return;
			}
			send(exchange, 200, answer(JSON.parseArray(new String(Files.readAllBytes(file.toPath()),
					StandardCharsets.UTF_8)), params, path));
		} catch (RuntimeException e) {
			send(exchange, 500, String.valueOf(e));
		}
	}

	private static String answer(JSONArray cases, Map<String, Object> params, String path) {
		for (int i = 0; i < cases.size(); i++) {
			JSONObject item = cases.getJSONObject(i);
			JSONObject when = item.getJSONObject("when");
			boolean matches = true;
			if (when != null) {
				for (Map.Entry<String, Object> condition : when.entrySet()) {
					Object value = params.get(condition.getKey());
					matches &= value != null && String.valueOf(value).equals(String.valueOf(condition.getValue()));
				}
			}
			if (matches) {
				return JSON.toJSONString(item.get("answer"));
			}
		}
		JSONObject none = new JSONObject();
		none.put("code", "-1");
		none.put("message", "stand-in server: no case of " + path + " matches this request");
		return none.toJSONString();
	}

	private static void readQuery(String query, Map<String, Object> params) throws UnsupportedEncodingException {
		if (query == null) {
			return;
		}
		for (String pair : query.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
						URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			}
		}
	}

	/**
	 * A JSON body's fields join the parameters (the query's win); a multipart body's "request" part
	 * is that JSON, and its file parts are the attachments, by file name.
	 */
	private static void readBody(HttpExchange exchange, Map<String, Object> params, List<String> attachments)
			throws IOException {
		String type = exchange.getRequestHeaders().getFirst("Content-Type");
		String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.ISO_8859_1);
		String json = null;
		Matcher boundary = type == null ? null : BOUNDARY.matcher(type);
		if (boundary != null && type.startsWith("multipart/") && boundary.find()) {
			for (String part : body.split("--" + Pattern.quote(boundary.group(1)))) {
				int split = part.indexOf("\r\n\r\n");
				if (split < 0) {
					continue;
				}
				String head = part.substring(0, split);
				Matcher filename = FILENAME.matcher(head);
				if (filename.find()) {
					attachments.add(filename.group(1));
				} else if (head.contains("name=\"request\"")) {
					json = part.substring(split + 4).trim();
				}
			}
		} else if (body.length() > 0) {
			json = body;
		}
		if (json != null) {
			JSONObject fields = JSON.parseObject(new String(json.getBytes(StandardCharsets.ISO_8859_1),
					StandardCharsets.UTF_8));
			for (Map.Entry<String, Object> field : fields.entrySet()) {
				if (!params.containsKey(field.getKey())) {
					params.put(field.getKey(), field.getValue());
				}
			}
		}
	}

	private void record(Request request) throws IOException {
		_requests.add(request);
		if (_log != null) {
			JSONObject line = new JSONObject(true);
			line.put("path", request.path);
			line.put("params", request.params);
			line.put("attachments", request.attachments);
			synchronized (this) {
				try (OutputStream out = new FileOutputStream(_log, true)) {
					out.write((line.toJSONString() + "\n").getBytes(StandardCharsets.UTF_8));
				}
			}
		}
	}

	private static void send(HttpExchange exchange, int status, String text) throws IOException {
		byte[] body = text.getBytes(StandardCharsets.UTF_8);
		String accept = exchange.getRequestHeaders().getFirst("Accept-Encoding");
		if (accept != null && accept.contains("gzip")) {
			ByteArrayOutputStream zipped = new ByteArrayOutputStream();
			try (GZIPOutputStream gzip = new GZIPOutputStream(zipped)) {
				gzip.write(body);
			}
			body = zipped.toByteArray();
			exchange.getResponseHeaders().set("Content-Encoding", "gzip");
		}
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		exchange.sendResponseHeaders(status, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	private void sendPicture(HttpExchange exchange) throws IOException {
		byte[] body = Files.readAllBytes(new File(_dataDir, "picture.png").toPath());
		exchange.getResponseHeaders().set("Content-Type", "image/png");
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		for (int n; (n = in.read(buffer)) > 0;) {
			out.write(buffer, 0, n);
		}
		return out.toByteArray();
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
		File data = new File(args.length > 1 ? args[1] : "stubs/data");
		File log = new File(args.length > 2 ? args[2] : "target/stub-server-requests.jsonl");
		log.getParentFile().mkdirs();
		StubServer server = new StubServer(port, data, log).start();
		System.out.println("stand-in server on 127.0.0.1:" + server.getPort() + ", data " + data
				+ ", requests logged to " + log + "; run the app with -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort="
				+ server.getPort());
	}
}
