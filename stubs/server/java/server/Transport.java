// Backend stand-in: the wire. Reads /api/NAME form posts, runs the action, answers Wire bytes with X-Error, X-Message and X-Type.
package server;

import com.squareup.wire.Message;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

class Transport implements HttpHandler {
	private final Map<String, Action> actions;
	private final Data data;

	Transport(Map<String, Action> actions, Data data) {
		this.actions = actions;
		this.data = data;
	}

	@Override
	public void handle(HttpExchange ex) throws IOException {
		String name = ex.getRequestURI().getPath().substring("/api/".length());
		int error = 0;
		String msg = "";
		Message reply = null;
		try {
			Action action = actions.get(name);
			if (action == null) {
				throw new Fail(404, "unknown request " + name);
			}
			Request req = new Request(form(ex.getRequestBody()), data);
			synchronized (data) {
				reply = action.run(req);
			}
		} catch (Fail f) {
			error = f.code;
			msg = f.getMessage();
		} catch (RuntimeException e) {
			error = 500;
			msg = String.valueOf(e);
			e.printStackTrace();
		}
		byte[] bytes = reply == null ? new byte[0] : reply.toByteArray();
		ex.getResponseHeaders().set("Content-Type", "application/x-protobuf");
		ex.getResponseHeaders().set("X-Error", String.valueOf(error));
		ex.getResponseHeaders().set("X-Message", URLEncoder.encode(msg, "UTF-8"));
		if (reply != null) {
			ex.getResponseHeaders().set("X-Type", reply.getClass().getName());
		}
		ex.sendResponseHeaders(HttpURLConnection.HTTP_OK, bytes.length == 0 ? -1 : bytes.length);
		OutputStream out = ex.getResponseBody();
		out.write(bytes);
		out.close();
	}

	private static Map<String, String> form(InputStream in) throws IOException {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		byte[] buf = new byte[8192];
		for (int n; (n = in.read(buf)) > 0;) {
			b.write(buf, 0, n);
		}
		Map<String, String> form = new HashMap<String, String>();
		for (String pair : b.toString("UTF-8").split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			}
		}
		return form;
	}
}
