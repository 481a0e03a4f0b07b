package server;

/** What the takeout area of the server started last holds, read and set up by tests. */
public class TakeoutHeld {
	private static Takeout.State state() {
		return Main.data.takeout;
	}

	/** Adds n open stores of the category, each selling one dish, named name1..n. */
	public static void addShops(int n, String cateId, String name) {
		synchronized (Main.data) {
			for (int i = 1; i <= n; i++) {
				Takeout.Shop p = new Takeout.Shop();
				p.id = String.valueOf(100 + i);
				p.cateId = cateId;
				p.name = name + i;
				p.lat = "38.8";
				p.lng = "116.2";
				p.expressPrice = "1";
				p.state = 1;
				p.mins = 30;
				state().shops.add(p);
			}
		}
	}

	/** 1 open, 2 busy, 3 and 4 closed. */
	public static void setShopState(String id, int state) throws Fail {
		Takeout.shop(state(), id).state = state;
	}

	public static Takeout.Order order(String id) {
		for (Takeout.Order o : state().orders) {
			if (o.id.equals(id)) {
				return o;
			}
		}
		return null;
	}

	public static int orderState(String id) {
		return order(id).state;
	}

	public static String orderReason(String id) {
		return order(id).reason;
	}

	/** The id of the order placed last. */
	public static String lastOrder() {
		return state().orders.get(state().orders.size() - 1).id;
	}

	public static int orders() {
		return state().orders.size();
	}

	/** The order's lines as "title x num" joined by ", ", and its price. */
	public static String orderSummary(String id) {
		Takeout.Order o = order(id);
		StringBuilder b = new StringBuilder();
		for (Takeout.Line l : o.lines) {
			b.append(b.length() > 0 ? ", " : "").append(l.title).append(" x").append(l.num);
		}
		return b + " = " + o.price + " to " + o.address.name;
	}

	/** The user's addresses as "name phone address remark lat,lng", newest last. */
	public static java.util.List<String> addresses(String userId) {
		java.util.List<String> out = new java.util.ArrayList<String>();
		for (Takeout.Address a : state().addresses) {
			if (a.userId.equals(userId)) {
				out.add(a.name + " " + a.phone + " " + a.address + " " + a.remark + " " + a.lat + "," + a.lng);
			}
		}
		return out;
	}

	/** Adds a copy of the seed order (one beef noodle from the first store, for user 1) in the state, created at time; returns its id. */
	public static String addOrder(int state, String time) {
		synchronized (Main.data) {
			Takeout.Order seed = order("1"), o = new Takeout.Order();
			o.id = String.valueOf(state().orders.size() + 1);
			o.code = seed.code + o.id;
			o.userId = seed.userId;
			o.storeId = seed.storeId;
			o.sendTime = seed.sendTime;
			o.createTime = time;
			o.price = seed.price;
			o.packPrice = seed.packPrice;
			o.sendPrice = seed.sendPrice;
			o.payType = seed.payType;
			o.num = seed.num;
			o.address = seed.address;
			o.lines = seed.lines;
			o.state = state;
			state().orders.add(o);
			return o.id;
		}
	}

	public static void setOrderState(String id, int state) {
		order(id).state = state;
	}

	/** The text and score of the newest store-wide takeout comment. */
	public static String lastStoreComment() {
		Takeout.Review last = null;
		for (Takeout.Review v : state().comments) {
			if (v.goodsId == null) {
				last = v;
			}
		}
		return last.content + " " + last.score;
	}
}
