// Backend stand-in: one request's form fields, with the session user, paging and the Base64 body.
package server;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

public class Request {
	private final Map<String, String> form;
	public final Data data;

	Request(Map<String, String> form, Data data) {
		this.form = form;
		this.data = data;
	}

	/** The field, or null when it wasn't sent. */
	public String get(String key) {
		return form.get(key);
	}

	/** The field, which must be sent and not blank. */
	public String need(String key) throws Fail {
		String v = form.get(key);
		if (v == null || v.trim().length() == 0) {
			throw new Fail(1, "missing " + key);
		}
		return v.trim();
	}

	public int num(String key, int def) {
		try {
			return form.containsKey(key) ? (int) Double.parseDouble(form.get(key)) : def;
		} catch (NumberFormatException e) {
			return def;
		}
	}

	public byte[] body() {
		String b = form.get("body");
		return b == null ? null : Base64.getDecoder().decode(b);
	}

	/** The user of the session named by verify, or null. */
	public Data.User userOrNull() {
		String id = form.get("verify") == null ? null : data.sessions.get(form.get("verify"));
		return id == null ? null : data.user(id);
	}

	public Data.User user() throws Fail {
		Data.User u = userOrNull();
		if (u == null) {
			throw new Fail(2, "请先登录");
		}
		return u;
	}

	/** The page of all that page (from 1) and limit (default 20) ask for. */
	public <T> List<T> page(List<T> all) {
		return page(all, Math.max(1, num("limit", 20)));
	}

	/** The page of all that page asks for, in pages of limit: for callers that count their pages so. */
	public <T> List<T> page(List<T> all, int limit) {
		return slice(all, (Math.max(1, num("page", 1)) - 1) * limit, limit);
	}

	/** For callers that send as page the number of items they hold plus 1: limit items from there. */
	public <T> List<T> from(List<T> all) {
		return slice(all, Math.max(1, num("page", 1)) - 1, Math.max(1, num("limit", 20)));
	}

	private static <T> List<T> slice(List<T> all, int from, int limit) {
		return new ArrayList<T>(all.subList(Math.min(from, all.size()), Math.min(from + limit, all.size())));
	}
}
