// Backend stand-in: the user's points (log, points-mall and lottery goods, exchange with a delivery address and its history).
package server;

import com.daltetia.common.proto.MCreditLog;
import com.daltetia.common.proto.MCreditLogList;
import com.daltetia.common.proto.MRet;
import com.daltetia.fx.proto.MCreditGoods;
import com.daltetia.fx.proto.MCreditGoodsList;
import com.squareup.wire.Message;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

class Points {
	static void register(Map<String, Action> actions) {
		actions.put("MCreditLogList", new Action() {
			public Message run(Request r) throws Fail {
				String me = r.user().id;
				int type = r.num("type", 0);
				List<Data.CreditLog> all = new ArrayList<Data.CreditLog>();
				for (Data.CreditLog c : r.data.creditLog) {
					if (me.equals(c.userId) && (type == 0 || type == c.type)) {
						all.add(0, c);
					}
				}
				List<MCreditLog> list = new ArrayList<MCreditLog>();
				for (Data.CreditLog c : r.page(all)) {
					list.add(new MCreditLog(String.valueOf(c.credit), c.time, c.title, c.type));
				}
				return new MCreditLogList(list);
			}
		});
		actions.put("MCreditGoodsList", new Action() {
			public Message run(Request r) throws Fail {
				int type = r.num("type", 2);
				List<MCreditGoods> list = new ArrayList<MCreditGoods>();
				if (type == 3) {
					String me = r.user().id;
					List<Data.Claim> mine = new ArrayList<Data.Claim>();
					for (Data.Claim c : r.data.exchanges) {
						if (me.equals(c.userId)) {
							mine.add(0, c);
						}
					}
					for (Data.Claim c : r.page(mine)) {
						Data.CreditGoods g = goods(r.data, c.goodsId, 0);
						list.add(new MCreditGoods(g.credit, c.time, c.id, g.img, g.price, g.title, String.valueOf(g.total), g.url));
					}
					return new MCreditGoodsList(list);
				}
				List<Data.CreditGoods> all = new ArrayList<Data.CreditGoods>();
				for (Data.CreditGoods g : r.data.creditGoods) {
					if (g.lottery == (type == 1 ? 1 : 0)) {
						all.add(g);
					}
				}
				for (Data.CreditGoods g : r.page(all)) {
					list.add(new MCreditGoods(g.credit, g.endTime, g.id, g.img, g.price, g.title, String.valueOf(g.total), g.url));
				}
				return new MCreditGoodsList(list);
			}
		});
		actions.put("MCreditExchange", new Action() {
			public Message run(Request r) throws Fail {
				Data.User u = r.user();
				Data.CreditGoods g = goods(r.data, r.need("goodsId"), 0);
				Data.Claim c = new Data.Claim();
				c.name = r.need("name");
				c.phone = r.need("phone");
				c.address = r.need("address");
				if (g.total <= 0) {
					throw new Fail(1, "已兑换完");
				}
				spend(r.data, u, g.credit, "兑换" + g.title, "exchange");
				g.total--;
				List<String> ids = new ArrayList<String>();
				for (Data.Claim o : r.data.exchanges) {
					ids.add(o.id);
				}
				c.id = Data.nextId(ids);
				c.userId = u.id;
				c.goodsId = g.id;
				c.time = now();
				r.data.exchanges.add(c);
				return new MRet(0, c.id);
			}
		});
	}

	/** The points-mall goods (lottery 0) or lottery prize (lottery 1) with this id. */
	static Data.CreditGoods goods(Data data, String id, int lottery) throws Fail {
		for (Data.CreditGoods g : data.creditGoods) {
			if (g.id.equals(id) && g.lottery == lottery) {
				return g;
			}
		}
		throw new Fail(1, "商品不存在");
	}

	/** Takes cost points from the user, refused when too few, and logs it. */
	static void spend(Data data, Data.User u, int cost, String title, String kind) throws Fail {
		if (u.credit < cost) {
			throw new Fail(1, "积分不足");
		}
		u.credit -= cost;
		log(data, u, cost, 2, title, kind);
	}

	static void earn(Data data, Data.User u, int credit, String title, String kind) {
		u.credit += credit;
		u.creditCnt = String.valueOf(Integer.parseInt(u.creditCnt == null ? "0" : u.creditCnt) + credit);
		log(data, u, credit, 1, title, kind);
	}

	private static void log(Data data, Data.User u, int credit, int type, String title, String kind) {
		Data.CreditLog c = new Data.CreditLog();
		c.userId = u.id;
		c.credit = credit;
		c.type = type;
		c.title = title;
		c.kind = kind;
		c.time = now();
		data.creditLog.add(c);
	}

	static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
	}

	static String today() {
		return now().substring(0, 10);
	}
}
