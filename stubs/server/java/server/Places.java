// Backend stand-in: the nearby place search the post screen asks (business find), answered as JSON from the forum's place list.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class Places implements HttpHandler {
	/** A place: name (with its branch in brackets), street address, city and position. */
	static class Place {
		String name, address, city;
		double lat, lng;
	}

	private final Data data;

	Places(Data data) {
		this.data = data;
	}

	/** Places within radius metres of latitude, longitude, nearest first, paged by page and limit. */
	@Override
	public void handle(HttpExchange ex) throws IOException {
		Map<String, String> q = new HashMap<String, String>();
		String raw = ex.getRequestURI().getRawQuery();
		for (String kv : raw == null ? new String[0] : raw.split("&")) {
			int i = kv.indexOf('=');
			if (i > 0) {
				q.put(kv.substring(0, i), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
			}
		}
		JsonObject out = new JsonObject();
		try {
			final double lat = Double.parseDouble(q.get("latitude")), lng = Double.parseDouble(q.get("longitude"));
			double radius = q.containsKey("radius") ? Double.parseDouble(q.get("radius")) : 1000;
			int limit = q.containsKey("limit") ? Integer.parseInt(q.get("limit")) : 20;
			int page = q.containsKey("page") ? Integer.parseInt(q.get("page")) : 1;
			List<Place> near = new ArrayList<Place>();
			synchronized (data) {
				for (Place p : data.forum.places) {
					if (metres(lat, lng, p) <= radius) {
						near.add(p);
					}
				}
			}
			near.sort((a, b) -> Double.compare(metres(lat, lng, a), metres(lat, lng, b)));
			JsonArray list = new JsonArray();
			for (int i = (page - 1) * limit; i >= 0 && i < near.size() && i < page * limit; i++) {
				JsonObject o = new JsonObject();
				o.addProperty("name", near.get(i).name);
				o.addProperty("address", near.get(i).address);
				o.addProperty("city", near.get(i).city);
				list.add(o);
			}
			out.addProperty("status", "OK");
			out.addProperty("total_count", near.size());
			out.add("businesses", list);
		} catch (RuntimeException e) {
			out.addProperty("status", "ERROR");
		}
		byte[] bytes = out.toString().getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		ex.sendResponseHeaders(HttpURLConnection.HTTP_OK, bytes.length);
		OutputStream os = ex.getResponseBody();
		os.write(bytes);
		os.close();
	}

	private static double metres(double lat, double lng, Place p) {
		double dLat = Math.toRadians(p.lat - lat), dLng = Math.toRadians(p.lng - lng) * Math.cos(Math.toRadians(lat));
		return 6371000 * Math.sqrt(dLat * dLat + dLng * dLng);
	}
}
