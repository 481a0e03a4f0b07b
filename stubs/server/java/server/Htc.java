// Backend stand-in: city news (listed by type, each shown as a page at /m/news?id=) and housekeeping services.
package server;

import com.daltetia.htc.proto.HtcHouseKeep;
import com.daltetia.htc.proto.HtcHouseKeepList;
import com.daltetia.htc.proto.HtcNews;
import com.daltetia.htc.proto.HtcNewsList;
import com.squareup.wire.Message;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

class Htc {
	static void register(Map<String, Action> actions) {
		actions.put("HtcNewsList", new Action() {
			public Message run(Request r) {
				int type = r.num("type", 0);
				List<HtcNews> list = new ArrayList<HtcNews>();
				for (Data.News n : r.data.news) {
					if (type == 0 || n.type == type) {
						list.add(new HtcNews(n.id, n.title, "/m/news?id=" + n.id, n.createTime));
					}
				}
				return new HtcNewsList(r.page(list));
			}
		});
		actions.put("HtcHouseKeepList", new Action() {
			public Message run(Request r) {
				final String lat = r.get("lat"), lng = r.get("lng");
				// before the first location fix the app sends both blank: stored order, no distance
				final boolean located = lat != null && lng != null && lat.length() > 0 && lng.length() > 0;
				List<Data.HouseKeep> all = new ArrayList<Data.HouseKeep>(r.data.houseKeeps);
				if (located) {
					Collections.sort(all, new Comparator<Data.HouseKeep>() {
						public int compare(Data.HouseKeep a, Data.HouseKeep b) {
							return Double.compare(km(lat, lng, a.lat, a.lng), km(lat, lng, b.lat, b.lng));
						}
					});
				}
				List<HtcHouseKeep> list = new ArrayList<HtcHouseKeep>();
				for (Data.HouseKeep h : r.page(all)) {
					HtcHouseKeep m = new HtcHouseKeep();
					m.name = h.name;
					m.remark = h.remark;
					m.logo = h.logo;
					m.phone = h.phone;
					m.address = h.address;
					m.lat = h.lat;
					m.lng = h.lng;
					m.distance = !located ? "" : String.format("%.1f", km(lat, lng, h.lat, h.lng));
					list.add(m);
				}
				return new HtcHouseKeepList(list);
			}
		});
	}

	/** Answers GET /m/news?id=ID with the news item as a page; the list sends this path as each item's content. */
	static class NewsPage implements HttpHandler {
		private final Data data;

		NewsPage(Data data) {
			this.data = data;
		}

		@Override
		public void handle(HttpExchange ex) throws IOException {
			String q = ex.getRequestURI().getRawQuery();
			String id = q != null && q.startsWith("id=") ? URLDecoder.decode(q.substring(3), "UTF-8") : "";
			String page = null;
			synchronized (data) {
				for (Data.News n : data.news) {
					if (n.id.equals(id)) {
						page = "<html><head><meta charset=\"utf-8\"></head><body><h3>" + html(n.title) + "</h3><p>" + html(n.createTime)
								+ "</p><p>" + html(n.content) + "</p></body></html>";
					}
				}
			}
			byte[] bytes = (page == null ? "" : page).getBytes("UTF-8");
			ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
			ex.sendResponseHeaders(page == null ? HttpURLConnection.HTTP_NOT_FOUND : HttpURLConnection.HTTP_OK, bytes.length == 0 ? -1 : bytes.length);
			OutputStream out = ex.getResponseBody();
			out.write(bytes);
			out.close();
		}

		private static String html(String s) {
			return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
		}
	}

	/** Great-circle distance in km between two points given as decimal degree strings. */
	static double km(String lat1, String lng1, String lat2, String lng2) {
		double a1 = Math.toRadians(Goods.num(lat1)), a2 = Math.toRadians(Goods.num(lat2));
		double d = Math.toRadians(Goods.num(lng2) - Goods.num(lng1));
		double c = Math.sin(a1) * Math.sin(a2) + Math.cos(a1) * Math.cos(a2) * Math.cos(d);
		return 6371 * Math.acos(Math.max(-1, Math.min(1, c)));
	}
}
