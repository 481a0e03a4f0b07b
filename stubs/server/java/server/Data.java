// Backend stand-in: all data in memory, loaded from the seed file server/seed.json.
package server;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Data {
	public static class User {
		public String id, mobile, password, nickName, headImg, area, info, circleBg, creditCnt, money;
		public int sex, credit, vip, isSign;
		public List<String> focus = new ArrayList<String>();
	}

	public static class City {
		public String code, name;
		public int hot;
	}

	public static class Notice {
		public String userId, title, content, createTime;
		public boolean read;
	}

	public List<User> users = new ArrayList<User>();
	public List<City> cities = new ArrayList<City>();
	public List<Notice> notices = new ArrayList<Notice>();
	public Map<String, String> params = new HashMap<String, String>();
	/** verify -> user id */
	public transient Map<String, String> sessions = new HashMap<String, String>();
	/** mobile + ":" + type -> code last texted */
	public transient Map<String, String> smsCodes = new HashMap<String, String>();

	static Data load() {
		InputStreamReader in = new InputStreamReader(Data.class.getResourceAsStream("/server/seed.json"), StandardCharsets.UTF_8);
		Data d = new Gson().fromJson(in, Data.class);
		d.sessions = new HashMap<String, String>();
		d.smsCodes = new HashMap<String, String>();
		for (User u : d.users) {
			u.password = Accounts.md5(u.password);
		}
		return d;
	}

	public User user(String id) {
		for (User u : users) {
			if (u.id.equals(id)) {
				return u;
			}
		}
		return null;
	}

	/** The next id in a list whose ids are numbers. */
	public static String nextId(List<String> ids) {
		long max = 0;
		for (String id : ids) {
			max = Math.max(max, Long.parseLong(id));
		}
		return String.valueOf(max + 1);
	}
}
