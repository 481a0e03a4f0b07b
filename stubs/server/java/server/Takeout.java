// Backend stand-in: takeout (store categories, stores and their menus, comments, each user's delivery addresses and orders).
package server;

import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.WmAddress;
import com.daltetia.common.proto.WmAddressList;
import com.daltetia.common.proto.WmCart;
import com.daltetia.common.proto.WmCate;
import com.daltetia.common.proto.WmCartComment;
import com.daltetia.common.proto.WmCartCommentList;
import com.daltetia.common.proto.WmCateList;
import com.daltetia.common.proto.WmComment;
import com.daltetia.common.proto.WmCommentList;
import com.daltetia.common.proto.WmMiniGoods;
import com.daltetia.common.proto.WmOrder;
import com.daltetia.common.proto.WmOrderGoods;
import com.daltetia.common.proto.WmOrderList;
import com.daltetia.common.proto.WmStore;
import com.daltetia.common.proto.WmStoreGoods;
import com.daltetia.common.proto.WmStoreList;
import com.squareup.wire.Message;
import com.squareup.wire.Wire;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

class Takeout {
	/** The takeout data, kept in Data.takeout. */
	static class State {
		List<Cate> cates = new ArrayList<Cate>();
		List<Shop> shops = new ArrayList<Shop>();
		List<Review> comments = new ArrayList<Review>();
		List<Address> addresses = new ArrayList<Address>();
		List<Order> orders = new ArrayList<Order>();
	}

	static class Cate {
		String id, title, logo;
	}

	/** state 1 open, 2 busy, 3 and 4 closed; expressPrice is a whole number of yuan. */
	static class Shop {
		String id, cateId, name, logo, address, phone, lat, lng, beginTime, openTime, news, remark, license, passport, expressPrice;
		int mins, state;
		double startPrice;
		List<Menu> menu = new ArrayList<Menu>();
	}

	static class Menu {
		String id, title, remark;
		List<Dish> goods = new ArrayList<Dish>();
	}

	/** packPrice is a whole number of yuan; total is the stock left. */
	static class Dish {
		String id, name, logo, price, packPrice, imgs, remark;
		int total, max, sellCnt;
	}

	/** goodsId null for a comment on the store as a whole. */
	static class Review {
		String id, storeId, goodsId, userId, content, imgs, score, time;
	}

	static class Address {
		String id, userId, address, remark, phone, name, lat, lng;
	}

	/** state 0 cancelled, 1 unpaid, 2 waiting for the store, 3 taken, 4 received, 5 rated, 6 refund asked, 7 refunded, 8 refund refused. */
	static class Order {
		String id, code, userId, storeId, sendTime, remark, reason, createTime, price, packPrice, sendPrice;
		int state, payType, num;
		Address address;
		List<Line> lines = new ArrayList<Line>();
	}

	static class Line {
		String goodsId, title, price;
		int num;
	}

	static void register(Map<String, Action> actions) {
		actions.put("WmCateList", new Action() {
			public Message run(Request r) {
				List<WmCate> list = new ArrayList<WmCate>();
				for (Cate c : r.data.takeout.cates) {
					WmCate w = new WmCate();
					w.id = c.id;
					w.title = c.title;
					w.logo = c.logo;
					list.add(w);
				}
				return new WmCateList(list);
			}
		});
		actions.put("WmStoreList", new Action() {
			public Message run(final Request r) {
				final State s = r.data.takeout;
				String cate = r.get("cateCode"), key = r.get("keyword");
				List<Shop> all = new ArrayList<Shop>();
				for (Shop p : s.shops) {
					if ((Forum.empty(cate) || cate.equals(p.cateId)) && (Forum.empty(key) || sells(p, key.trim()))) {
						all.add(p);
					}
				}
				final int sort = r.num("sortType", 0);
				Collections.sort(all, new Comparator<Shop>() {
					public int compare(Shop a, Shop b) {
						switch (sort) {
						case 1:
							return Double.compare(stars(s, b.id, null), stars(s, a.id, null));
						case 2:
							return a.mins - b.mins;
						case 3:
							return Double.compare(km(r, a), km(r, b));
						case 4:
							return sold(b) - sold(a);
						case 5:
							return Double.compare(a.startPrice, b.startPrice);
						default:
							return 0;
						}
					}
				});
				List<WmStore> list = new ArrayList<WmStore>();
				for (Shop p : r.page(all)) {
					list.add(wmStore(r, p));
				}
				return new WmStoreList(list);
			}
		});
		actions.put("WmStoreDetail", new Action() {
			public Message run(Request r) throws Fail {
				return wmStore(r, shop(r.data.takeout, r.need("id")));
			}
		});
		actions.put("WmStoreCateList", new Action() {
			public Message run(Request r) throws Fail {
				State s = r.data.takeout;
				Shop p = shop(s, r.need("id"));
				WmStore w = wmStore(r, p);
				List<WmCate> cates = new ArrayList<WmCate>();
				for (Menu m : p.menu) {
					List<WmStoreGoods> goods = new ArrayList<WmStoreGoods>();
					for (Dish d : m.goods) {
						WmStoreGoods g = new WmStoreGoods();
						g.id = d.id;
						g.name = d.name;
						g.logo = d.logo;
						g.price = d.price;
						g.packPrice = d.packPrice;
						g.imgs = d.imgs;
						g.remark = d.remark;
						g.total = d.total;
						g.max = d.max;
						g.sellCnt = d.sellCnt;
						g.stars = (int) Math.round(stars(s, p.id, d.id));
						g.commentCnt = reviews(s, p.id, d.id).size();
						goods.add(g);
					}
					cates.add(new WmCate(m.id, m.title, m.remark, null, goods));
				}
				w.cate = cates;
				return w;
			}
		});
		actions.put("WmStoreCommentList", new Action() {
			public Message run(Request r) throws Fail {
				State s = r.data.takeout;
				return comments(r, reviews(s, shop(s, r.need("id")).id, null));
			}
		});
		actions.put("WmGoodsCommentList", new Action() {
			public Message run(Request r) throws Fail {
				State s = r.data.takeout;
				String id = r.need("id");
				Shop p = shopOf(s, id);
				if (p == null) {
					throw new Fail(4, "菜品不存在");
				}
				return comments(r, reviews(s, p.id, id));
			}
		});
		actions.put("WmMyAddressList", new Action() {
			public Message run(Request r) throws Fail {
				Data.User me = r.user();
				List<WmAddress> list = new ArrayList<WmAddress>();
				for (Address a : Forum.newest(r.data.takeout.addresses)) {
					if (me.id.equals(a.userId)) {
						list.add(wmAddress(a));
					}
				}
				return new WmAddressList(list);
			}
		});
		actions.put("WmEditAddress", new Action() {
			public Message run(Request r) throws Fail {
				Data.User me = r.user();
				State s = r.data.takeout;
				Address a;
				if (Forum.empty(r.get("id"))) {
					a = new Address();
					List<String> ids = new ArrayList<String>();
					for (Address o : s.addresses) {
						ids.add(o.id);
					}
					a.id = Data.nextId(ids);
					a.userId = me.id;
				} else {
					a = address(s, me, r.get("id"));
				}
				String name = r.need("name"), phone = r.need("phone"), address = r.need("address");
				if (!phone.matches("1\\d{10}")) {
					throw new Fail(1, "手机号格式错误");
				}
				a.name = name;
				a.phone = phone;
				a.address = address;
				a.remark = r.get("remark");
				a.lat = r.get("lat");
				a.lng = r.get("lng");
				if (!s.addresses.contains(a)) {
					s.addresses.add(a);
				}
				return new MRet(0, a.id);
			}
		});
		actions.put("WmDelMyAddress", new Action() {
			public Message run(Request r) throws Fail {
				State s = r.data.takeout;
				s.addresses.remove(address(s, r.user(), r.need("id")));
				return new MRet(0, "");
			}
		});
		actions.put("WmBeforeAddOrder", new Action() {
			public Message run(Request r) throws Fail {
				State s = r.data.takeout;
				Order o = price(s, shop(s, r.need("storeId")), cart(r));
				Data.User me = r.userOrNull();
				WmCart c = new WmCart();
				c.storeId = o.storeId;
				List<WmMiniGoods> goods = new ArrayList<WmMiniGoods>();
				for (Line l : o.lines) {
					Dish d = dish(shop(s, o.storeId), l.goodsId);
					goods.add(new WmMiniGoods(d.id, d.name, d.logo, d.price, l.num));
				}
				c.goods = goods;
				c.total = o.price;
				c.num = o.num;
				c.packPrice = o.packPrice;
				c.sendPrice = o.sendPrice;
				c.payType = Arrays.asList(1, 2);
				long soon = System.currentTimeMillis() + shop(s, o.storeId).mins * 60000L;
				c.sendTimeBegin = new SimpleDateFormat("HH:mm").format(new Date(soon));
				c.sendTimeEnd = new SimpleDateFormat("HH:mm").format(new Date(soon + 3 * 3600000L));
				for (Address a : Forum.newest(s.addresses)) {
					if (me != null && me.id.equals(a.userId)) {
						c.address = wmAddress(a);
						break;
					}
				}
				return c;
			}
		});
		actions.put("WmAddOrder", new Action() {
			public Message run(Request r) throws Fail {
				Data.User me = r.user();
				State s = r.data.takeout;
				Address a = address(s, me, r.need("addressId"));
				Order o = price(s, shop(s, r.need("storeId")), cart(r));
				int payType = r.num("payType", 1);
				if (payType != 1 && payType != 2) {
					throw new Fail(1, "请选择支付方式");
				}
				List<String> ids = new ArrayList<String>();
				for (Order x : s.orders) {
					ids.add(x.id);
				}
				o.id = Data.nextId(ids);
				o.code = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + o.id;
				o.userId = me.id;
				o.address = a;
				o.sendTime = r.need("sendTime");
				o.payType = payType;
				o.remark = r.get("remark");
				o.createTime = Forum.now();
				o.state = payType == 1 ? 1 : 2;
				stock(s, o, -1);
				s.orders.add(o);
				return new MRet(0, o.id);
			}
		});
		actions.put("WmOrderList", new Action() {
			public Message run(Request r) throws Fail {
				Data.User me = r.user();
				State s = r.data.takeout;
				int type = r.num("type", 1);
				List<Order> all = new ArrayList<Order>();
				for (Order o : Forum.newest(s.orders)) {
					boolean going = o.state == 1 || o.state == 2 || o.state == 3 || o.state == 6;
					if (me.id.equals(o.userId) && (type == 1 || type == 2 && going || type == 3 && !going)) {
						all.add(o);
					}
				}
				List<WmOrder> list = new ArrayList<WmOrder>();
				for (Order o : r.page(all)) {
					list.add(wmOrder(s, o));
				}
				return new WmOrderList(list);
			}
		});
		actions.put("WmOrderInfo", new Action() {
			public Message run(Request r) throws Fail {
				State s = r.data.takeout;
				return wmOrder(s, order(r, s));
			}
		});
		actions.put("WmUpdateOrder", new Action() {
			public Message run(Request r) throws Fail {
				State s = r.data.takeout;
				Order o = order(r, s);
				int type = r.num("type", 0);
				if (type == 1 && o.state == 1) {
					o.state = 0;
					stock(s, o, 1);
					return new MRet(0, "订单已取消");
				}
				if (type == 2 && (o.state == 2 || o.state == 3)) {
					o.reason = r.need("reason");
					o.state = 6;
					return new MRet(0, "退款申请已提交");
				}
				if (type == 4 && o.state == 3) {
					o.state = 4;
					return new MRet(0, "已确认送达");
				}
				throw new Fail(5, "订单当前状态不能这样操作");
			}
		});
		actions.put("WmToPay", new Action() {
			public Message run(Request r) throws Fail {
				Order o = order(r, r.data.takeout);
				if (o.state != 1) {
					throw new Fail(5, "订单不是待付款状态");
				}
				// WeChat never pays here: that order stays unpaid.
				if (r.num("type", 0) == 2) {
					return new MRet(0, "已发起微信支付，订单待付款");
				}
				if (r.num("type", 0) != 1) {
					throw new Fail(1, "请选择支付方式");
				}
				Data.User me = r.user();
				if (Wallet.money(me.money).compareTo(Wallet.money(o.price)) < 0) {
					throw new Fail(1, "余额不足");
				}
				Wallet.spend(r.data, me, Wallet.money(r.need("userMoney")), "外卖订单" + o.code);
				o.state = 2;
				return new MRet(0, "支付成功");
			}
		});
		actions.put("WmAddComment", new Action() {
			public Message run(Request r) throws Fail {
				State s = r.data.takeout;
				Data.User me = r.user();
				WmCartCommentList c;
				try {
					c = new Wire().parseFrom(r.body(), WmCartCommentList.class);
				} catch (Exception e) {
					throw new Fail(1, "评价内容有误");
				}
				Order o = null;
				for (Order x : s.orders) {
					if (x.id.equals(c.id) && me.id.equals(x.userId)) {
						o = x;
					}
				}
				if (o == null) {
					throw new Fail(4, "订单不存在");
				}
				if (o.state != 4) {
					throw new Fail(5, "订单当前状态不能评价");
				}
				List<String> ids = new ArrayList<String>();
				for (Review x : s.comments) {
					ids.add(x.id);
				}
				s.comments.add(review(ids, o, null, c.content, "", (c.service + c.speed) / 2));
				for (int i = 0; i < c.comment.size() && i < o.lines.size(); i++) {
					WmCartComment g = c.comment.get(i);
					s.comments.add(review(ids, o, o.lines.get(i).goodsId, g.content, g.imgs, g.stars));
				}
				o.state = 5;
				return new MRet(0, "评价成功");
			}
		});
	}

	static Shop shop(State s, String id) throws Fail {
		for (Shop p : s.shops) {
			if (p.id.equals(id)) {
				return p;
			}
		}
		throw new Fail(4, "商家不存在");
	}

	static Dish dish(Shop p, String id) {
		for (Menu m : p.menu) {
			for (Dish d : m.goods) {
				if (d.id.equals(id)) {
					return d;
				}
			}
		}
		return null;
	}

	static Shop shopOf(State s, String dishId) {
		for (Shop p : s.shops) {
			if (dish(p, dishId) != null) {
				return p;
			}
		}
		return null;
	}

	static boolean sells(Shop p, String key) {
		if (p.name.contains(key)) {
			return true;
		}
		for (Menu m : p.menu) {
			for (Dish d : m.goods) {
				if (d.name.contains(key)) {
					return true;
				}
			}
		}
		return false;
	}

	static int sold(Shop p) {
		int n = 0;
		for (Menu m : p.menu) {
			for (Dish d : m.goods) {
				n += d.sellCnt;
			}
		}
		return n;
	}

	/** Kilometres from the asker's lat and lng; unknown places count as far. */
	static double km(Request r, Shop p) {
		try {
			double la1 = Math.toRadians(Double.parseDouble(r.get("lat"))), la2 = Math.toRadians(Double.parseDouble(p.lat));
			double dl = Math.toRadians(Double.parseDouble(p.lng) - Double.parseDouble(r.get("lng")));
			return 6371 * Math.acos(Math.min(1, Math.sin(la1) * Math.sin(la2) + Math.cos(la1) * Math.cos(la2) * Math.cos(dl)));
		} catch (RuntimeException e) {
			return Double.MAX_VALUE;
		}
	}

	static List<Review> reviews(State s, String storeId, String goodsId) {
		List<Review> out = new ArrayList<Review>();
		for (Review c : Forum.newest(s.comments)) {
			if (storeId.equals(c.storeId) && (goodsId == null || goodsId.equals(c.goodsId))) {
				out.add(c);
			}
		}
		return out;
	}

	/** The average score of the store's comments (goodsId null) or of one dish's; 5 with none. */
	static double stars(State s, String storeId, String goodsId) {
		List<Review> list = reviews(s, storeId, goodsId);
		double sum = 0;
		for (Review c : list) {
			sum += Double.parseDouble(c.score);
		}
		return list.isEmpty() ? 5 : Math.round(sum / list.size() * 10) / 10.0;
	}

	static WmStore wmStore(Request r, Shop p) {
		State s = r.data.takeout;
		WmStore w = new WmStore();
		w.id = p.id;
		w.name = p.name;
		w.logo = p.logo;
		w.address = p.address;
		w.phone = p.phone;
		w.beginTime = p.beginTime;
		w.openTime = p.openTime;
		w.news = p.news;
		w.remark = p.remark;
		w.license = p.license;
		w.passport = p.passport;
		w.expressPrice = p.expressPrice;
		w.startPrice = p.startPrice;
		w.state = p.state;
		w.mins = String.valueOf(p.mins);
		w.sellCnt = String.valueOf(sold(p));
		w.stars = String.valueOf(stars(s, p.id, null));
		int dishComments = 0;
		double sum = 0;
		for (Review c : reviews(s, p.id, null)) {
			if (c.goodsId != null) {
				dishComments++;
				sum += Double.parseDouble(c.score);
			}
		}
		w.goodsCommentCnt = String.valueOf(dishComments);
		w.goodsAvgStars = String.valueOf(dishComments == 0 ? 5 : Math.round(sum / dishComments * 10) / 10.0);
		double km = km(r, p);
		w.distance = km == Double.MAX_VALUE ? "" : String.format("%.1fkm", km);
		return w;
	}

	static WmCommentList comments(Request r, List<Review> all) {
		List<WmComment> list = new ArrayList<WmComment>();
		for (Review c : r.page(all)) {
			Data.User u = r.data.user(c.userId);
			list.add(new WmComment(c.id, c.content, c.userId, u == null ? "" : u.nickName, c.imgs, c.score, c.time, u == null ? "" : u.headImg));
		}
		return new WmCommentList(list, String.valueOf(all.size()));
	}

	static Address address(State s, Data.User me, String id) throws Fail {
		for (Address a : s.addresses) {
			if (a.id.equals(id) && me.id.equals(a.userId)) {
				return a;
			}
		}
		throw new Fail(4, "地址不存在");
	}

	static WmAddress wmAddress(Address a) {
		return new WmAddress(a.id, a.address, a.remark, a.phone, a.name, a.lng, a.lat);
	}

	private static Review review(List<String> ids, Order o, String goodsId, String content, String imgs, int score) {
		Review v = new Review();
		v.id = Data.nextId(ids);
		ids.add(v.id);
		v.storeId = o.storeId;
		v.goodsId = goodsId;
		v.userId = o.userId;
		v.content = content == null ? "" : content;
		v.imgs = imgs == null ? "" : imgs;
		v.score = String.valueOf(score);
		v.time = Forum.now();
		return v;
	}

	static Order order(Request r, State s) throws Fail {
		Data.User me = r.user();
		String id = r.need("id");
		for (Order o : s.orders) {
			if (o.id.equals(id) && me.id.equals(o.userId)) {
				return o;
			}
		}
		throw new Fail(4, "订单不存在");
	}

	/** The dishes the request's body (a WmCart) names, with how many of each. */
	static WmCart cart(Request r) throws Fail {
		byte[] body = r.body();
		try {
			WmCart c = body == null ? null : new Wire().parseFrom(body, WmCart.class);
			if (c == null || c.goods == null || c.goods.isEmpty()) {
				throw new Fail(1, "请选择菜品");
			}
			return c;
		} catch (IOException e) {
			throw new Fail(1, "菜品数据有误");
		}
	}

	/** An unsaved order for the cart's dishes at the menu's prices, with packing and delivery fees. */
	static Order price(State s, Shop p, WmCart cart) throws Fail {
		if (p.state > 2) {
			throw new Fail(5, "该商家尚未营业");
		}
		Order o = new Order();
		o.storeId = p.id;
		BigDecimal goods = BigDecimal.ZERO;
		int pack = 0;
		for (WmMiniGoods g : cart.goods) {
			Dish d = dish(p, g.id);
			int num = g.num == null ? 0 : g.num;
			if (d == null || num <= 0) {
				throw new Fail(1, "菜品不存在或数量有误");
			}
			if (d.max > 0 && num > d.max || num > d.total) {
				throw new Fail(1, d.name + "库存不足");
			}
			Line l = new Line();
			l.goodsId = d.id;
			l.title = d.name;
			l.price = d.price;
			l.num = num;
			o.lines.add(l);
			o.num += num;
			goods = goods.add(new BigDecimal(d.price).multiply(BigDecimal.valueOf(num)));
			pack += Integer.parseInt(d.packPrice) * num;
		}
		if (goods.doubleValue() < p.startPrice) {
			throw new Fail(1, "未达到起送价" + p.startPrice + "元");
		}
		o.packPrice = String.valueOf(pack);
		o.sendPrice = p.expressPrice;
		o.price = goods.add(BigDecimal.valueOf(pack)).add(new BigDecimal(p.expressPrice)).stripTrailingZeros().toPlainString();
		return o;
	}

	/** Takes the order's dishes from the stock into the sales (sign -1) or gives them back (sign 1). */
	static void stock(State s, Order o, int sign) throws Fail {
		Shop p = shop(s, o.storeId);
		for (Line l : o.lines) {
			Dish d = dish(p, l.goodsId);
			if (d != null) {
				d.total += sign * l.num;
				d.sellCnt -= sign * l.num;
			}
		}
	}

	static WmOrder wmOrder(State s, Order o) {
		Shop p = null;
		for (Shop x : s.shops) {
			if (x.id.equals(o.storeId)) {
				p = x;
			}
		}
		List<WmOrderGoods> detail = new ArrayList<WmOrderGoods>();
		for (Line l : o.lines) {
			detail.add(new WmOrderGoods(l.num, l.price, l.title));
		}
		return new WmOrder(wmAddress(o.address), o.code, o.createTime, detail, o.id, o.packPrice, o.payType, p == null ? "" : p.phone, o.price,
				o.sendPrice, o.sendTime, o.state, o.storeId, p == null ? "" : p.logo, p == null ? "" : p.name, String.valueOf(o.num));
	}
}
