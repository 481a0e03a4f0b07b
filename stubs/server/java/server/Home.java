// Backend stand-in: the home page modules, the user's messages and announcements, and the goods web page.
package server;

import com.daltetia.common.proto.MNotify;
import com.daltetia.common.proto.MNotifyList;
import com.daltetia.common.proto.MScSn;
import com.daltetia.fx.proto.MModule;
import com.daltetia.fx.proto.MModuleList;
import com.google.gson.Gson;
import com.squareup.wire.Message;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class Home {
	static void register(Map<String, Action> actions) {
		actions.put("MModuleList", new Action() {
			public Message run(Request r) {
				String area = r.get("areaCode");
				List<MModule> list = new ArrayList<MModule>();
				for (Data.Module m : r.data.modules) {
					if (inArea(area, m.areaCode)) {
						list.add(new MModule(m.type == 101 ? banners(r.data, area) : m.type == 108 ? announcements(r.data) : m.data, m.style, m.type));
					}
				}
				return new MModuleList(list);
			}
		});
		actions.put("MNotifyList", new Action() {
			public Message run(Request r) throws Fail {
				int type = r.num("type", 1);
				String userId = type == 1 ? r.user().id : null;
				List<MNotify> list = new ArrayList<MNotify>();
				for (Data.Notice n : r.data.notices) {
					if (userId == null ? n.userId == null : userId.equals(n.userId)) {
						n.read = true;
						list.add(new MNotify(n.content, n.createTime, n.title));
					}
				}
				return new MNotifyList(r.page(list));
			}
		});
	}

	/** Empty areas on either side match all. */
	private static boolean inArea(String asked, String area) {
		return asked == null || asked.isEmpty() || area == null || asked.equals(area);
	}

	/** Module 101: the area's home banners (focus type 0) as [{img,type,value}]. */
	private static String banners(Data data, String area) {
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		for (Data.Focus f : data.focus) {
			if (f.type == 0 && inArea(area, f.areaCode)) {
				Map<String, Object> b = new HashMap<String, Object>();
				b.put("img", f.img);
				b.put("type", f.redirectType);
				b.put("value", f.redirectContent);
				list.add(b);
			}
		}
		return new Gson().toJson(list);
	}

	/** Module 108: the announcements (notices to no one user) as [{id,title}]. */
	private static String announcements(Data data) {
		List<Map<String, String>> list = new ArrayList<Map<String, String>>();
		for (Data.Notice n : data.notices) {
			if (n.userId == null) {
				Map<String, String> a = new HashMap<String, String>();
				a.put("id", String.valueOf(data.notices.indexOf(n) + 1));
				a.put("title", n.title);
				list.add(a);
			}
		}
		return new Gson().toJson(list);
	}

	/** /m/goods/detail?id=: a goods' page (title, prices, pictures, specs, its store) as HTML. */
	static class GoodsPage implements HttpHandler {
		private final Data data;

		GoodsPage(Data data) {
			this.data = data;
		}

		@Override
		public void handle(HttpExchange ex) throws IOException {
			String q = ex.getRequestURI().getRawQuery();
			String id = q != null && q.startsWith("id=") ? URLDecoder.decode(q.substring(3), "UTF-8") : "";
			StringBuilder h = new StringBuilder();
			synchronized (data) {
				Data.Goods g = data.goods(id);
				if (g != null) {
					Data.Store s = data.store(g.storeId);
					h.append("<html><head><meta charset=\"utf-8\"><title>").append(esc(g.title)).append("</title></head><body>");
					h.append("<h3>").append(esc(g.title)).append("</h3><p>¥").append(esc(g.price)).append(" <s>¥").append(esc(g.oldPrice)).append("</s></p>");
					for (String img : (g.img + "," + (g.focusImgs == null ? "" : g.focusImgs)).split(",")) {
						if (!img.trim().isEmpty() && !"null".equals(img)) {
							h.append("<img src=\"").append(esc(img.trim())).append("\" width=\"100%\"/>");
						}
					}
					for (MScSn sn : g.sn) {
						h.append("<p>").append(esc(sn.title)).append(": ");
						for (int i = 0; sn.sons != null && i < sn.sons.size(); i++) {
							h.append(i > 0 ? " / " : "").append(esc(sn.sons.get(i).title));
						}
						h.append("</p>");
					}
					if (s != null) {
						h.append("<p><a href=\"/m/store/").append(esc(s.id)).append("\">").append(esc(s.title)).append("</a></p>");
					}
					h.append("</body></html>");
				}
			}
			page(ex, h.toString());
		}
	}

	/** /singlePage?code=: a fixed page of text kept in the seed under its code (rules, explanations). */
	static class SinglePage implements HttpHandler {
		private final Data data;

		SinglePage(Data data) {
			this.data = data;
		}

		@Override
		public void handle(HttpExchange ex) throws IOException {
			String q = ex.getRequestURI().getRawQuery();
			String code = q != null && q.startsWith("code=") ? URLDecoder.decode(q.substring(5), "UTF-8") : "";
			String[] text;
			synchronized (data) {
				text = data.pages.get(code);
			}
			page(ex, text == null ? "" : "<html><head><meta charset=\"utf-8\"><title>" + esc(text[0]) + "</title></head><body><h3>" + esc(text[0])
					+ "</h3><p>" + esc(text[1]) + "</p></body></html>");
		}
	}

	/** Answers an HTML page, or 404 when it is empty. */
	static void page(HttpExchange ex, String html) throws IOException {
		byte[] bytes = html.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
		ex.sendResponseHeaders(bytes.length == 0 ? HttpURLConnection.HTTP_NOT_FOUND : HttpURLConnection.HTTP_OK, bytes.length == 0 ? -1 : bytes.length);
		ex.getResponseBody().write(bytes);
		ex.close();
	}

	private static String esc(String s) {
		return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
