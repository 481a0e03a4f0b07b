// Backend stand-in: all data in memory, loaded from the seed file server/seed.json.
package server;

import com.daltetia.common.proto.MScPriceList;
import com.daltetia.common.proto.MScSn;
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
		/** the promoter this user was brought in by */
		public String parent;
		public int sex, credit, vip, isSign;
		/** the day of the last sign-in (yyyy-MM-dd) */
		public String signDay;
		public List<String> focus = new ArrayList<String>();
		public List<String> goodsCollect = new ArrayList<String>();
		public List<String> storeCollect = new ArrayList<String>();
	}

	/** A goods category (storeId null) or a store's own category; parent "0" is the top level. */
	public static class Category {
		public String id, parent, title, icon, storeId, themeId, themeImg;
	}

	public static class Store {
		public String id, title, logo, bg, address, lat, lng, qq, remark, qrMsg, account, password, phone, balance, sellerNeed;
		public int recommend, isClose, isOnline, isTime, limitHour;
		/** promoters: 0 accepted at once, 1 after review, -1 none taken; sellerNeed is the spending they need first */
		public int sellerMode;
		public List<Seller> sellers = new ArrayList<Seller>();
		public List<Express> express = new ArrayList<Express>();
		public List<Period> periods = new ArrayList<Period>();
		public List<Export> exports = new ArrayList<Export>();
	}

	/** A store's promoter: state 1 pending, 2 accepted. */
	public static class Seller {
		public String userId, totalMoney;
		public int state, totalFx;
	}

	public static class Express {
		public String id, name, price, full;
		public int isDefault;
	}

	public static class Period {
		public String id, beginTime, endTime;
	}

	public static class Export {
		public String id, time, platform, account, username, num;
		public int state;
	}

	public static class Goods {
		public String id, storeId, cateId, storeCateId, title, img, focusImgs, price, oldPrice, rebate, shareRate, quickHour;
		public int total, sellCnt, isNew, recommend, mode, max, source;
		public int onSale = 1;
		public List<MScSn> sn = new ArrayList<MScSn>();
		public List<MScPriceList> pl = new ArrayList<MScPriceList>();
	}

	public static class Comment {
		public String id, goodsId, userId, content, imgs, score, time;
	}

	/** A coupon; storeId null for the platform's own. */
	public static class Coupon {
		public String id, storeId, value, full, beginTime, endTime, img, styleParam;
		public int total;
		public List<String> owners = new ArrayList<String>();
	}

	public static class Focus {
		public String img, redirectContent, areaCode;
		public int redirectType, type;
	}

	/** An activity: type 1 topic, 2 members' (vip), 3 a store's sale. */
	public static class Act {
		public String id, storeId, title, logo, begin, end;
		public int vip, state, type;
		public List<String> goods = new ArrayList<String>();
	}

	/** A lottery prize won, with where to send it. */
	public static class Win {
		public String id, userId, title, name, phone, address;
	}

	public static class HouseKeep {
		public String name, remark, logo, phone, address, lat, lng;
	}

	public static class News {
		public String id, title, content, createTime;
		public int type;
	}

	/** A goods order: state 1 unpaid, 2 paid, 3 sent, 4 received, 5 cancelled. */
	public static class Order {
		public String id, code, storeId, userId, createTime, price, name, phone, address, expressName, expressNum;
		public int state;
		public List<OrderGoods> goods = new ArrayList<OrderGoods>();
	}

	public static class OrderGoods {
		public String goodsId, title, price;
		public int num;
	}

	public static class City {
		public String code, name;
		public int hot;
	}

	/** A home page module (type 101-108, style for 103) of an area (null: all); 101 and 108 take their data from focus and notices. */
	public static class Module {
		public String areaCode, data;
		public int type, style;
	}

	/** A message to a user, or an announcement when userId is null. */
	public static class Notice {
		public String userId, title, content, createTime;
		public boolean read;
	}

	public static class Address {
		public String id, userId, area, address, phone, name, zipCode;
		public int isDefault;
	}

	public static class CartItem {
		public String userId, goodsId, guige, guigeId;
		public int num;
	}

	/** A wallet or income entry: type 1 in, 2 out. */
	public static class MoneyLog {
		public String userId, price, remark, time, totalPrice;
		public int type;
	}

	/** A points entry: type 1 earned, 2 spent; kind names what caused it (sign, lottery, exchange). */
	public static class CreditLog {
		public String userId, title, time, kind;
		public int credit, type;
	}

	/** A points-mall goods (lottery 0) or a lottery prize (lottery 1, won with chance rate). */
	public static class CreditGoods {
		public String id, title, img, price, endTime, url;
		public int credit, total, lottery;
		public double rate;
	}

	/** A points exchange, with where to deliver it. */
	public static class Claim {
		public String id, userId, goodsId, name, phone, address, time;
	}

	/** A task counting today's points entries of its kind. */
	public static class Task {
		public String id, title, remark, kind;
		public int total;
	}

	public static class Feedback {
		public String userId, content, time;
	}

	public static class Lawyer {
		public String id, name, headImg, special, tagName, tagImg, content;
		public int age, workYear, consultCnt;
	}

	public static class Consult {
		public String id, userId, lawyerId, content, imgs, phone, createTime;
	}

	public List<User> users = new ArrayList<User>();
	public Forum.State forum = new Forum.State();
	public Takeout.State takeout = new Takeout.State();
	public List<City> cities = new ArrayList<City>();
	public List<Notice> notices = new ArrayList<Notice>();
	public List<Module> modules = new ArrayList<Module>();
	public Map<String, String> params = new HashMap<String, String>();
	/** Fixed text pages by code: title and text. */
	public Map<String, String[]> pages = new HashMap<String, String[]>();
	public List<Address> addresses = new ArrayList<Address>();
	public List<CartItem> cart = new ArrayList<CartItem>();
	public List<MoneyLog> moneyLog = new ArrayList<MoneyLog>();
	public List<MoneyLog> incomeLog = new ArrayList<MoneyLog>();
	public List<CreditLog> creditLog = new ArrayList<CreditLog>();
	public List<CreditGoods> creditGoods = new ArrayList<CreditGoods>();
	public List<Claim> exchanges = new ArrayList<Claim>();
	public List<Task> tasks = new ArrayList<Task>();
	public List<Feedback> feedback = new ArrayList<Feedback>();
	public List<Lawyer> lawyers = new ArrayList<Lawyer>();
	public List<Consult> consults = new ArrayList<Consult>();
	/** uploaded file id -> bytes */
	public transient Map<String, byte[]> files = new HashMap<String, byte[]>();
	public List<Category> categories = new ArrayList<Category>();
	public List<Store> stores = new ArrayList<Store>();
	public List<Goods> goods = new ArrayList<Goods>();
	public List<Comment> comments = new ArrayList<Comment>();
	public List<Coupon> coupons = new ArrayList<Coupon>();
	public List<Focus> focus = new ArrayList<Focus>();
	public List<Act> acts = new ArrayList<Act>();
	public List<Order> orders = new ArrayList<Order>();
	public List<Win> wins = new ArrayList<Win>();
	public List<HouseKeep> houseKeeps = new ArrayList<HouseKeep>();
	public List<News> news = new ArrayList<News>();
	/** quick-buy sessions: start hours of the day, each lasting quickMinutes */
	public List<String> quickHours = new ArrayList<String>();
	public int quickMinutes;
	/** verify -> user id */
	public transient Map<String, String> sessions = new HashMap<String, String>();
	/** mobile + ":" + type -> code last texted */
	public transient Map<String, String> smsCodes = new HashMap<String, String>();
	/** verify -> store id, for store accounts */
	public transient Map<String, String> storeSessions = new HashMap<String, String>();

	static Data load() {
		InputStreamReader in = new InputStreamReader(Data.class.getResourceAsStream("/server/seed.json"), StandardCharsets.UTF_8);
		Data d = new Gson().fromJson(in, Data.class);
		d.sessions = new HashMap<String, String>();
		d.smsCodes = new HashMap<String, String>();
		d.storeSessions = new HashMap<String, String>();
		for (User u : d.users) {
			u.password = Accounts.md5(u.password);
		}
		for (Store s : d.stores) {
			s.password = Accounts.md5(s.password);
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

	public Store store(String id) {
		for (Store s : stores) {
			if (s.id.equals(id)) {
				return s;
			}
		}
		return null;
	}

	public Goods goods(String id) {
		for (Goods g : goods) {
			if (g.id.equals(id)) {
				return g;
			}
		}
		return null;
	}

	public Act act(String id) {
		for (Act a : acts) {
			if (a.id.equals(id)) {
				return a;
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
