// Backend stand-in: the store owner's side (store account, store info, orders, goods and prices, delivery fees and times, promoters, money export).
package server;

import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MStoreAccount;
import com.daltetia.common.proto.MStoreExport;
import com.daltetia.common.proto.MStoreExpress;
import com.daltetia.common.proto.MStoreExpressList;
import com.daltetia.common.proto.MStoreFx;
import com.daltetia.common.proto.MStoreFxList;
import com.daltetia.common.proto.MStoreInfo;
import com.daltetia.common.proto.MStoreTimeInfo;
import com.daltetia.common.proto.MStoreTimePeriod;
import com.daltetia.common.proto.WmAddress;
import com.daltetia.common.proto.WmOrder;
import com.daltetia.common.proto.WmOrderGoods;
import com.daltetia.common.proto.WmOrderList;
import com.squareup.wire.Message;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

class Merchant {
	/** MGetMobileMsg types whose codes these requests take */
	static final int CODE_STORE_PASSWORD = 3, CODE_STORE_PHONE = 4;

	static void register(Map<String, Action> actions) {
		actions.put("MStoreLogin", new Action() {
			public Message run(Request r) throws Fail {
				String account = r.need("account");
				for (Data.Store s : r.data.stores) {
					if (account.equals(s.account) || account.equals(s.phone)) {
						if (!s.password.equalsIgnoreCase(r.need("password"))) {
							break;
						}
						return login(r.data, s);
					}
				}
				throw new Fail(1, "账号或密码错误");
			}
		});
		actions.put("MForgetStorePassword", new Action() {
			public Message run(Request r) throws Fail {
				String phone = r.need("phone");
				Data.Store s = byPhone(r.data, phone);
				if (s == null) {
					throw new Fail(1, "该手机号未绑定店铺");
				}
				useCode(r, phone, CODE_STORE_PASSWORD);
				s.password = r.need("password");
				return login(r.data, s);
			}
		});
		actions.put("MChangeStorePassword", new Action() {
			public Message run(Request r) throws Fail {
				Data.Store s = store(r);
				if (!s.password.equalsIgnoreCase(r.need("oldPwd"))) {
					throw new Fail(1, "原密码错误");
				}
				s.password = r.need("newPwd");
				return new MRet(0, "");
			}
		});
		actions.put("MStoreBindPhone", new Action() {
			public Message run(Request r) throws Fail {
				Data.Store s = store(r);
				String phone = r.need("phone");
				Data.Store other = byPhone(r.data, phone);
				if (other != null && other != s) {
					throw new Fail(1, "该手机号已绑定其他店铺");
				}
				useCode(r, phone, CODE_STORE_PHONE);
				s.phone = phone;
				return new MRet(0, "");
			}
		});
		actions.put("MUpdateStoreInfo", new Action() {
			public Message run(Request r) throws Fail {
				Data.Store s = store(r);
				if (r.get("name") != null) {
					s.title = r.need("name");
				}
				if (r.get("logo") != null) {
					s.logo = r.get("logo");
				}
				if (r.get("remark") != null) {
					s.remark = r.get("remark");
				}
				if (r.get("address") != null) {
					s.address = r.get("address");
				}
				s.isClose = r.num("isClose", s.isClose);
				s.isTime = r.num("isTime", s.isTime);
				s.limitHour = r.num("limitHour", s.limitHour);
				return new MStoreInfo(s.id, s.title, s.logo, s.remark, s.address, s.phone, s.isClose, s.isOnline, s.balance);
			}
		});
		actions.put("MStoreOrderList", new Action() {
			public Message run(Request r) throws Fail {
				Data.Store s = store(r);
				int state = r.num("state", 0);
				String code = r.get("code");
				List<Data.Order> all = new ArrayList<Data.Order>();
				for (Data.Order o : r.data.orders) {
					if (s.id.equals(o.storeId) && (state == 0 || o.state == state) && (code == null || code.isEmpty() || o.code.contains(code))) {
						all.add(0, o);
					}
				}
				List<WmOrder> list = new ArrayList<WmOrder>();
				for (Data.Order o : r.page(all)) {
					List<WmOrderGoods> goods = new ArrayList<WmOrderGoods>();
					int total = 0;
					for (Data.OrderGoods g : o.goods) {
						goods.add(new WmOrderGoods(g.num, g.price, g.title));
						total += g.num;
					}
					WmAddress a = new WmAddress();
					a.name = o.name;
					a.phone = o.phone;
					a.address = o.address;
					list.add(new WmOrder(a, o.code, o.createTime, goods, o.id, "0", 0, o.phone, o.price, "0", null, o.state, s.id, s.logo,
							s.title, String.valueOf(total)));
				}
				return new WmOrderList(list);
			}
		});
		actions.put("MClientOrderUpdate", new Action() {
			public Message run(Request r) throws Fail {
				Data.Store s = store(r);
				Data.Order o = null;
				for (Data.Order x : r.data.orders) {
					if (x.id.equals(r.need("id")) && s.id.equals(x.storeId)) {
						o = x;
					}
				}
				if (o == null) {
					throw new Fail(1, "订单不存在");
				}
				int type = r.num("type", 0);
				if (type == 1) {
					if (o.state != 2) {
						throw new Fail(1, "只有已付款的订单可以发货");
					}
					o.expressName = r.need("expressName");
					o.expressNum = r.need("expressNum");
					o.state = 3;
				} else if (type == 2) {
					if (o.state != 1 && o.state != 2) {
						throw new Fail(1, "该订单不能取消");
					}
					o.state = 5;
				} else {
					throw new Fail(1, "type 错误");
				}
				return new MRet(0, "");
			}
		});
		actions.put("MClientGoodsList", new Action() {
			public Message run(Request r) throws Fail {
				Data.Store s = store(r);
				int type = r.num("type", 1);
				String cate = r.get("cateCode");
				List<Data.Goods> list = new ArrayList<Data.Goods>();
				for (Data.Goods g : r.data.goods) {
					if (!s.id.equals(g.storeId) || (type == 1) != (g.onSale == 1) || (r.num("isNew", 0) == 1 && g.isNew != 1)) {
						continue;
					}
					if (cate != null && !cate.isEmpty() && !"0".equals(cate) && !Goods.under(r.data, g.storeCateId, cate)) {
						continue;
					}
					list.add(g);
				}
				return Goods.minis(r, list, null);
			}
		});
		actions.put("MEditClientGoods", new Action() {
			public Message run(Request r) throws Fail {
				Data.Store s = store(r);
				int type = r.num("type", 0);
				if (type < 1 || type > 3) {
					throw new Fail(1, "type 错误");
				}
				List<Data.Goods> list = new ArrayList<Data.Goods>();
				for (String id : r.need("ids").split(",")) {
					list.add(own(r.data, s, id.trim()));
				}
				for (Data.Goods g : list) {
					if (type == 3) {
						r.data.goods.remove(g);
					} else {
						g.onSale = type == 1 ? 1 : 0;
					}
				}
				return new MRet(0, "");
			}
		});
		actions.put("MClientChangePrice", new Action() {
			public Message run(Request r) throws Fail {
				Data.Goods g = own(r.data, store(r), r.need("id"));
				g.price = money(r.need("price"), "价格").toPlainString();
				return new MRet(0, "");
			}
		});
		actions.put("MStoreGoodsDetail", new Action() {
			public Message run(Request r) throws Fail {
				return Goods.sc(r.data, own(r.data, store(r), r.need("id")), null);
			}
		});
		actions.put("MStoreExport", new Action() {
			public Message run(Request r) throws Fail {
				Data.Store s = store(r);
				BigDecimal total = money(r.need("total"), "金额");
				BigDecimal balance = new BigDecimal(s.balance);
				if (total.compareTo(balance) > 0) {
					throw new Fail(1, "余额不足");
				}
				s.balance = balance.subtract(total).toPlainString();
				Data.Export e = new Data.Export();
				List<String> ids = new ArrayList<String>();
				for (Data.Export o : s.exports) {
					ids.add(o.id);
				}
				e.id = Data.nextId(ids);
				e.time = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
				e.platform = r.need("platform");
				e.account = r.need("account");
				e.username = r.need("username");
				e.num = total.toPlainString();
				e.state = 1;
				s.exports.add(e);
				return new MStoreExport(e.id, e.time, e.platform, e.account, e.username, e.state, e.num);
			}
		});
		actions.put("MClientFxList", new Action() {
			public Message run(Request r) throws Fail {
				Data.Store s = store(r);
				int state = r.num("type", 2);
				final int flag = r.num("flag", 1);
				List<Data.Seller> all = new ArrayList<Data.Seller>();
				BigDecimal money = BigDecimal.ZERO;
				int fx = 0;
				for (Data.Seller x : s.sellers) {
					if (x.state == state) {
						all.add(x);
						money = money.add(new BigDecimal(x.totalMoney));
						fx += x.totalFx;
					}
				}
				Collections.sort(all, new Comparator<Data.Seller>() {
					public int compare(Data.Seller a, Data.Seller b) {
						return flag == 2 ? b.totalFx - a.totalFx : new BigDecimal(b.totalMoney).compareTo(new BigDecimal(a.totalMoney));
					}
				});
				List<MStoreFx> list = new ArrayList<MStoreFx>();
				for (Data.Seller x : r.page(all)) {
					Data.User u = r.data.user(x.userId);
					list.add(new MStoreFx(x.userId, u == null ? "" : u.nickName, u == null ? "" : u.headImg, x.totalMoney, x.totalFx));
				}
				return new MStoreFxList(list, money.toPlainString(), fx);
			}
		});
		actions.put("MEditStoreExpress", new Action() {
			public Message run(Request r) throws Fail {
				Data.Store s = store(r);
				Data.Express e;
				if (r.get("id") != null) {
					e = express(s, r.need("id"));
				} else {
					e = new Data.Express();
					List<String> ids = new ArrayList<String>();
					for (Data.Express o : s.express) {
						ids.add(o.id);
					}
					e.id = Data.nextId(ids);
				}
				e.name = r.need("name");
				e.price = money(r.need("price"), "运费", true).toPlainString();
				e.full = r.get("full") == null || r.get("full").isEmpty() ? "0" : money(r.get("full"), "包邮金额", true).toPlainString();
				if (!s.express.contains(e)) {
					s.express.add(e);
				}
				e.isDefault = r.num("isDefault", 0) == 1 || s.express.size() == 1 ? 1 : 0;
				for (Data.Express o : s.express) {
					if (o != e && e.isDefault == 1) {
						o.isDefault = 0;
					}
				}
				return expressList(s);
			}
		});
		actions.put("MDelStoreExpress", new Action() {
			public Message run(Request r) throws Fail {
				Data.Store s = store(r);
				Data.Express e = express(s, r.need("id"));
				s.express.remove(e);
				if (e.isDefault == 1 && !s.express.isEmpty()) {
					s.express.get(0).isDefault = 1;
				}
				return expressList(s);
			}
		});
		actions.put("MEditExpressTime", new Action() {
			public Message run(Request r) throws Fail {
				Data.Store s = store(r);
				String begin = r.need("beginTime"), end = r.need("endTime");
				if (!begin.matches("([01]\\d|2[0-3]):[0-5]\\d") || !end.matches("([01]\\d|2[0-3]):[0-5]\\d") || begin.compareTo(end) >= 0) {
					throw new Fail(1, "时间段错误");
				}
				Data.Period p;
				if (r.get("id") != null) {
					p = period(s, r.need("id"));
				} else {
					p = new Data.Period();
					List<String> ids = new ArrayList<String>();
					for (Data.Period o : s.periods) {
						ids.add(o.id);
					}
					p.id = Data.nextId(ids);
					s.periods.add(p);
				}
				p.beginTime = begin;
				p.endTime = end;
				return timeInfo(s);
			}
		});
		actions.put("MDelExpressTime", new Action() {
			public Message run(Request r) throws Fail {
				Data.Store s = store(r);
				s.periods.remove(period(s, r.need("id")));
				return timeInfo(s);
			}
		});
	}

	/** The store signed in with this request's verify. */
	static Data.Store store(Request r) throws Fail {
		String id = r.get("verify") == null ? null : r.data.storeSessions.get(r.get("verify"));
		Data.Store s = id == null ? null : r.data.store(id);
		if (s == null) {
			throw new Fail(2, "请先登录店铺账号");
		}
		return s;
	}

	private static MStoreAccount login(Data data, Data.Store s) {
		String verify = UUID.randomUUID().toString().replace("-", "");
		data.storeSessions.put(verify, s.id);
		return new MStoreAccount(s.id, verify);
	}

	private static Data.Store byPhone(Data data, String phone) {
		for (Data.Store s : data.stores) {
			if (phone.equals(s.phone)) {
				return s;
			}
		}
		return null;
	}

	private static void useCode(Request r, String phone, int type) throws Fail {
		String sent = r.data.smsCodes.get(phone + ":" + type);
		if (sent == null || !sent.equals(r.need("code"))) {
			throw new Fail(1, "验证码错误");
		}
		r.data.smsCodes.remove(phone + ":" + type);
	}

	private static Data.Goods own(Data data, Data.Store s, String id) throws Fail {
		Data.Goods g = data.goods(id);
		if (g == null || !s.id.equals(g.storeId)) {
			throw new Fail(1, "商品不存在");
		}
		return g;
	}

	private static BigDecimal money(String s, String what) throws Fail {
		return money(s, what, false);
	}

	private static BigDecimal money(String s, String what, boolean zero) throws Fail {
		try {
			BigDecimal v = new BigDecimal(s.trim()).setScale(2, BigDecimal.ROUND_HALF_UP);
			if (v.signum() > 0 || (zero && v.signum() == 0)) {
				return v;
			}
		} catch (NumberFormatException e) {
			// answered below
		}
		throw new Fail(1, what + "错误");
	}

	private static Data.Express express(Data.Store s, String id) throws Fail {
		for (Data.Express e : s.express) {
			if (e.id.equals(id)) {
				return e;
			}
		}
		throw new Fail(1, "配送方式不存在");
	}

	private static MStoreExpressList expressList(Data.Store s) {
		List<MStoreExpress> list = new ArrayList<MStoreExpress>();
		for (Data.Express e : s.express) {
			list.add(new MStoreExpress(e.id, e.name, e.price, e.full, e.isDefault));
		}
		return new MStoreExpressList(list);
	}

	private static Data.Period period(Data.Store s, String id) throws Fail {
		for (Data.Period p : s.periods) {
			if (p.id.equals(id)) {
				return p;
			}
		}
		throw new Fail(1, "配送时间段不存在");
	}

	private static MStoreTimeInfo timeInfo(Data.Store s) {
		List<MStoreTimePeriod> list = new ArrayList<MStoreTimePeriod>();
		for (Data.Period p : s.periods) {
			list.add(new MStoreTimePeriod(p.id, p.beginTime, p.endTime));
		}
		return new MStoreTimeInfo(s.isTime, s.limitHour, list);
	}
}
