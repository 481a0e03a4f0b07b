// Backend stand-in: categories, goods lists and details, comments, activities and topics, quick buy, goods collection and sharing.
package server;

import com.daltetia.common.proto.MGoodsCommentList;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MScGoods;
import com.daltetia.common.proto.WmComment;
import com.daltetia.fx.proto.MAct;
import com.daltetia.fx.proto.MActList;
import com.daltetia.fx.proto.MCate;
import com.daltetia.fx.proto.MCategory;
import com.daltetia.fx.proto.MCategoryList;
import com.daltetia.fx.proto.MMiniGoods;
import com.daltetia.fx.proto.MMiniGoodsList;
import com.daltetia.fx.proto.MQuickShopping;
import com.squareup.wire.Message;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

class Goods {
	static void register(Map<String, Action> actions) {
		actions.put("MCategoryList", new Action() {
			public Message run(Request r) throws Fail {
				String parent = r.get("parent") == null ? "0" : r.need("parent");
				Data.Category p = category(r.data, parent, null);
				if (!"0".equals(parent) && p == null) {
					throw new Fail(1, "分类不存在");
				}
				return categories(r.data, null, parent, p);
			}
		});
		actions.put("MStoreCategoryList", new Action() {
			public Message run(Request r) throws Fail {
				Data.Store s = Stores.need(r);
				String parent = r.get("parent") == null ? "0" : r.need("parent");
				return categories(r.data, s.id, parent, category(r.data, parent, s.id));
			}
		});
		actions.put("MGoodsList", new Action() {
			public Message run(Request r) throws Fail {
				String keyword = r.get("keyword");
				List<Data.Goods> list = new ArrayList<Data.Goods>();
				for (Data.Goods g : onSale(r.data)) {
					if (r.get("cateCode") != null && !r.get("cateCode").isEmpty() && !under(r.data, g.cateId, r.get("cateCode"))) {
						continue;
					}
					if (keyword != null && !keyword.isEmpty() && !g.title.contains(keyword)) {
						continue;
					}
					if (r.num("type", 0) == 1 && g.isNew != 1) {
						continue;
					}
					list.add(g);
				}
				return minis(r, sort(list, r.num("sortType", 1)), null);
			}
		});
		actions.put("MGoodsDetail", new Action() {
			public Message run(Request r) throws Fail {
				Data.Goods g = need(r);
				if (g.onSale != 1) {
					throw new Fail(1, "商品已下架");
				}
				return sc(r.data, g, r.userOrNull());
			}
		});
		actions.put("MCommentList", new Action() {
			public Message run(Request r) throws Fail {
				String id = r.need("goodsId");
				if (r.data.goods(id) == null) {
					throw new Fail(1, "商品不存在");
				}
				List<WmComment> list = new ArrayList<WmComment>();
				for (Data.Comment c : r.data.comments) {
					if (c.goodsId.equals(id)) {
						Data.User u = r.data.user(c.userId);
						WmComment w = new WmComment();
						w.id = c.id;
						w.content = c.content;
						w.userId = c.userId;
						w.nickName = u == null ? "" : u.nickName;
						w.headImg = u == null ? "" : u.headImg;
						w.imgs = c.imgs;
						w.score = c.score;
						w.time = c.time;
						list.add(w);
					}
				}
				return new MGoodsCommentList(r.page(list));
			}
		});
		actions.put("MGuessGoodsList", new Action() {
			public Message run(Request r) throws Fail {
				Data.Goods g = need(r);
				String top = top(r.data, g.cateId);
				List<Data.Goods> list = new ArrayList<Data.Goods>();
				for (Data.Goods o : onSale(r.data)) {
					if (!o.id.equals(g.id) && top != null && under(r.data, o.cateId, top)) {
						list.add(o);
					}
				}
				return minis(r, sort(list, 2), null);
			}
		});
		actions.put("MCateGoodsList", new Action() {
			public Message run(Request r) throws Fail {
				return actGoods(r, 1);
			}
		});
		actions.put("MActGoodsList", new Action() {
			public Message run(Request r) throws Fail {
				return actGoods(r, 0);
			}
		});
		actions.put("MVipGoodsList", new Action() {
			public Message run(Request r) throws Fail {
				return actGoods(r, 2);
			}
		});
		actions.put("MTopicCateList", new Action() {
			public Message run(Request r) {
				int type = r.num("type", 1);
				List<MAct> list = new ArrayList<MAct>();
				for (Data.Act a : r.data.acts) {
					if (a.type == type) {
						list.add(act(a));
					}
				}
				return new MActList(r.page(list));
			}
		});
		actions.put("MRebateGoodsList", new Action() {
			public Message run(Request r) {
				List<Data.Goods> list = new ArrayList<Data.Goods>();
				for (Data.Goods g : onSale(r.data)) {
					if (num(g.rebate) > 0) {
						list.add(g);
					}
				}
				return minis(r, sort(list, r.num("sortType", 1)), null);
			}
		});
		actions.put("MQuickShopping", new Action() {
			public Message run(Request r) {
				Calendar now = Calendar.getInstance();
				int sec = now.get(Calendar.HOUR_OF_DAY) * 3600 + now.get(Calendar.MINUTE) * 60 + now.get(Calendar.SECOND);
				List<String> titles = new ArrayList<String>();
				int seconds = 0;
				for (int day = 0; day < 2 && titles.isEmpty(); day++) {
					for (String h : r.data.quickHours) {
						int start = day * 86400 + Integer.parseInt(h) * 3600;
						if (sec < start + r.data.quickMinutes * 60) {
							if (titles.isEmpty()) {
								seconds = start - sec;
							}
							titles.add(h);
						}
					}
				}
				return new MQuickShopping(r.data.quickMinutes, seconds, titles);
			}
		});
		actions.put("MQuickGoodsList", new Action() {
			public Message run(Request r) throws Fail {
				String hour = r.need("type");
				List<Data.Goods> list = new ArrayList<Data.Goods>();
				for (Data.Goods g : onSale(r.data)) {
					if (hour.equals(g.quickHour)) {
						list.add(g);
					}
				}
				return minis(r, list, null);
			}
		});
		actions.put("MEditCollect", new Action() {
			public Message run(Request r) throws Fail {
				Data.User u = r.user();
				String id = r.need("id");
				int type = r.num("type", 0);
				List<String> into;
				if (type == 1 && r.data.goods(id) != null) {
					into = u.goodsCollect;
				} else if (type == 2 && r.data.store(id) != null) {
					into = u.storeCollect;
				} else {
					throw new Fail(1, type == 1 || type == 2 ? "收藏对象不存在" : "type 错误");
				}
				if (r.num("action", 1) == 1) {
					if (!into.contains(id)) {
						into.add(id);
					}
					return new MRet(0, "收藏成功");
				}
				into.remove(id);
				return new MRet(0, "已取消收藏");
			}
		});
		actions.put("MGoodsCollectList", new Action() {
			public Message run(Request r) throws Fail {
				List<Data.Goods> list = new ArrayList<Data.Goods>();
				for (String id : r.user().goodsCollect) {
					if (r.data.goods(id) != null) {
						list.add(r.data.goods(id));
					}
				}
				return minis(r, list, null);
			}
		});
		actions.put("MShareGoods", new Action() {
			public Message run(Request r) throws Fail {
				Data.User u = r.user();
				StringBuilder titles = new StringBuilder();
				for (String id : r.need("ids").split(",")) {
					Data.Goods g = r.data.goods(id.trim());
					if (g == null) {
						throw new Fail(1, "商品不存在");
					}
					titles.append(titles.length() == 0 ? "" : "、").append(g.title);
				}
				return new MRet(0, titles + " " + r.data.params.get("shareUrl") + "/goods/" + r.get("ids").split(",")[0].trim() + "?promoter=" + u.id);
			}
		});
	}

	static Data.Goods need(Request r) throws Fail {
		Data.Goods g = r.data.goods(r.need("id"));
		if (g == null) {
			throw new Fail(1, "商品不存在");
		}
		return g;
	}

	static List<Data.Goods> onSale(Data data) {
		List<Data.Goods> list = new ArrayList<Data.Goods>();
		for (Data.Goods g : data.goods) {
			if (g.onSale == 1) {
				list.add(g);
			}
		}
		return list;
	}

	/** Sorts by 1 overall (recommended, then sales), 2 sales, 3 price rising, 4 price falling. */
	static List<Data.Goods> sort(List<Data.Goods> list, final int sortType) {
		Collections.sort(list, new Comparator<Data.Goods>() {
			public int compare(Data.Goods a, Data.Goods b) {
				switch (sortType) {
				case 2:
					return b.sellCnt - a.sellCnt;
				case 3:
					return Double.compare(num(a.price), num(b.price));
				case 4:
					return Double.compare(num(b.price), num(a.price));
				default:
					return a.recommend != b.recommend ? b.recommend - a.recommend : b.sellCnt - a.sellCnt;
				}
			}
		});
		return list;
	}

	static double num(String s) {
		try {
			return s == null ? 0 : Double.parseDouble(s);
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/** The category, platform's (storeId null) or the store's. */
	static Data.Category category(Data data, String id, String storeId) {
		for (Data.Category c : data.categories) {
			if (c.id.equals(id) && (storeId == null ? c.storeId == null : storeId.equals(c.storeId))) {
				return c;
			}
		}
		return null;
	}

	/** Whether category id is cate or one of its descendants. */
	static boolean under(Data data, String id, String cate) {
		for (int depth = 0; id != null && depth < 10; depth++) {
			if (id.equals(cate)) {
				return true;
			}
			String parent = null;
			for (Data.Category c : data.categories) {
				if (c.id.equals(id)) {
					parent = c.parent;
				}
			}
			id = parent;
		}
		return false;
	}

	private static String top(Data data, String id) {
		for (Data.Category c : data.categories) {
			if (c.id.equals(id)) {
				return "0".equals(c.parent) ? c.id : top(data, c.parent);
			}
		}
		return null;
	}

	private static MCategoryList categories(Data data, String storeId, String parent, Data.Category p) {
		List<MCategory> list = new ArrayList<MCategory>();
		for (Data.Category c : data.categories) {
			if (c.parent.equals(parent) && (storeId == null ? c.storeId == null : storeId.equals(c.storeId))) {
				List<MCate> sons = new ArrayList<MCate>();
				for (Data.Category s : data.categories) {
					if (s.parent.equals(c.id)) {
						sons.add(new MCate(s.id, s.title, s.icon));
					}
				}
				list.add(new MCategory(c.id, c.title, c.icon, sons));
			}
		}
		return new MCategoryList(list, p == null ? null : p.themeId, p == null ? null : p.themeImg);
	}

	/** Goods of an activity: kind 1 a topic, 2 a members' one, 0 any; storeId narrows to one store's goods. */
	private static MMiniGoodsList actGoods(Request r, int kind) throws Fail {
		Data.Act a = r.data.act(r.need("id"));
		if (a == null || (kind != 0 && a.type != kind)) {
			throw new Fail(1, "活动不存在");
		}
		if (a.vip == 1) {
			Data.User u = r.user();
			if (u.vip != 1) {
				throw new Fail(1, "会员专享，请先开通会员");
			}
		}
		String storeId = r.get("storeId");
		List<Data.Goods> list = new ArrayList<Data.Goods>();
		for (String id : a.goods) {
			Data.Goods g = r.data.goods(id);
			if (g != null && g.onSale == 1 && (storeId == null || storeId.isEmpty() || storeId.equals(g.storeId))) {
				list.add(g);
			}
		}
		return minis(r, list, act(a));
	}

	static MMiniGoodsList minis(Request r, List<Data.Goods> all, MAct act) {
		Data.User u = r.userOrNull();
		List<MMiniGoods> list = new ArrayList<MMiniGoods>();
		for (Data.Goods g : r.page(all)) {
			list.add(mini(r.data, g, u));
		}
		return new MMiniGoodsList(act, list);
	}

	static MMiniGoods mini(Data data, Data.Goods g, Data.User u) {
		MMiniGoods m = new MMiniGoods();
		m.id = g.id;
		m.title = g.title;
		m.logo = g.img;
		m.total = g.total;
		m.price = g.price;
		m.rebate = g.rebate;
		m.sellCnt = g.sellCnt;
		m.oldPrice = g.oldPrice;
		m.allCnt = g.total + g.sellCnt;
		m.isOwner = u != null && Stores.isSeller(data.store(g.storeId), u.id) ? 1 : 0;
		return m;
	}

	static MScGoods sc(Data data, Data.Goods g, Data.User u) {
		MScGoods m = new MScGoods();
		m.id = g.id;
		m.title = g.title;
		m.img = g.img;
		m.focusImgs = g.focusImgs;
		m.price = g.price;
		m.oldPrice = g.oldPrice;
		m.rebate = g.rebate;
		m.shareRate = g.shareRate;
		m.sellCnt = String.valueOf(g.sellCnt);
		m.total = String.valueOf(g.total);
		m.isNew = g.isNew;
		m.max = g.max;
		m.mode = g.mode;
		m.source = g.source;
		m.hasSn = g.sn.isEmpty() ? 0 : 1;
		m.sn = g.sn;
		m.pl = g.pl;
		m.isCollect = u != null && u.goodsCollect.contains(g.id) ? 1 : 0;
		Data.Store s = data.store(g.storeId);
		m.store = s == null ? null : Stores.mStore(data, s, u);
		return m;
	}

	static MAct act(Data.Act a) {
		MAct m = new MAct();
		m.id = a.id;
		m.title = a.title;
		m.logo = a.logo;
		m.vip = a.vip;
		m.begin = a.begin;
		m.end = a.end;
		m.state = a.state;
		m.type = a.type;
		return m;
	}
}
