// Backend stand-in: the user's goods orders (placed from one goods or from the whole cart, listed by state).
package server;

import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MScPriceList;
import com.daltetia.common.proto.WmAddress;
import com.daltetia.common.proto.WmOrder;
import com.daltetia.common.proto.WmOrderGoods;
import com.daltetia.common.proto.WmOrderList;
import com.squareup.wire.Message;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

class Orders {
	static void register(Map<String, Action> actions) {
		actions.put("MAddOrder", new Action() {
			public Message run(Request r) throws Fail {
				String me = r.user().id;
				Data.Address a = null;
				for (Data.Address o : r.data.addresses) {
					if (me.equals(o.userId) && o.id.equals(r.get("addressId"))) {
						a = o;
					}
				}
				if (a == null) {
					throw new Fail(1, "请选择收货地址");
				}
				List<Data.CartItem> items = new ArrayList<Data.CartItem>();
				boolean fromCart = r.get("goodsId") == null || r.get("goodsId").trim().length() == 0;
				if (fromCart) {
					for (Data.CartItem c : r.data.cart) {
						if (me.equals(c.userId)) {
							items.add(c);
						}
					}
					if (items.isEmpty()) {
						throw new Fail(1, "购物车是空的");
					}
				} else {
					Data.CartItem c = new Data.CartItem();
					c.goodsId = r.get("goodsId").trim();
					c.guigeId = r.get("guigeId") == null ? "" : r.get("guigeId").trim();
					c.guige = r.get("guige");
					c.num = r.num("num", 0);
					items.add(c);
				}
				for (Data.CartItem c : items) {
					if (c.num < 1) {
						throw new Fail(1, "购买数量不能为0");
					}
					Cart.check(Cart.goods(r.data, c.goodsId), c.guigeId == null ? "" : c.guigeId, c.num);
				}
				// One order for each store, its stock taken at once; the order waits for payment (state 1).
				List<String> ids = new ArrayList<String>();
				for (Data.Store s : storesOf(r.data, items)) {
					Data.Order o = new Data.Order();
					List<String> all = new ArrayList<String>();
					for (Data.Order x : r.data.orders) {
						all.add(x.id);
					}
					o.id = Data.nextId(all);
					o.code = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + o.id;
					o.storeId = s.id;
					o.userId = me;
					o.createTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
					o.name = a.name;
					o.phone = a.phone;
					o.address = (a.area == null ? "" : a.area) + a.address;
					o.state = 1;
					BigDecimal price = BigDecimal.ZERO;
					for (Data.CartItem c : items) {
						Data.Goods g = r.data.goods(c.goodsId);
						if (!s.id.equals(g.storeId)) {
							continue;
						}
						Data.OrderGoods og = new Data.OrderGoods();
						og.goodsId = g.id;
						og.title = c.guige == null || c.guige.length() == 0 ? g.title : g.title + " " + c.guige;
						og.price = Cart.price(g, c.guigeId == null ? "" : c.guigeId);
						og.num = c.num;
						o.goods.add(og);
						price = price.add(new BigDecimal(og.price).multiply(new BigDecimal(c.num)));
						MScPriceList p = Cart.spec(g, c.guigeId == null ? "" : c.guigeId);
						if (p != null && p.total > 0) {
							p.total -= c.num;
						}
						if (g.total > 0) {
							g.total = Math.max(0, g.total - c.num);
						}
						g.sellCnt += c.num;
					}
					o.price = price.setScale(2).toPlainString();
					r.data.orders.add(o);
					ids.add(o.id);
				}
				if (fromCart) {
					r.data.cart.removeAll(items);
				}
				return new MRet(0, String.join(",", ids));
			}
		});
		actions.put("MMyOrderList", new Action() {
			public Message run(Request r) throws Fail {
				String me = r.user().id;
				int state = r.num("state", 0);
				List<Data.Order> all = new ArrayList<Data.Order>();
				for (Data.Order o : r.data.orders) {
					if (me.equals(o.userId) && (state == 0 || o.state == state)) {
						all.add(0, o);
					}
				}
				List<WmOrder> list = new ArrayList<WmOrder>();
				for (Data.Order o : r.page(all)) {
					Data.Store s = r.data.store(o.storeId);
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
					list.add(new WmOrder(a, o.code, o.createTime, goods, o.id, "0", 0, o.phone, o.price, "0", null, o.state, o.storeId,
							s == null ? "" : s.logo, s == null ? "" : s.title, String.valueOf(total)));
				}
				return new WmOrderList(list);
			}
		});
	}

	private static List<Data.Store> storesOf(Data data, List<Data.CartItem> items) {
		List<Data.Store> list = new ArrayList<Data.Store>();
		for (Data.CartItem c : items) {
			Data.Store s = data.store(data.goods(c.goodsId).storeId);
			if (s != null && !list.contains(s)) {
				list.add(s);
			}
		}
		return list;
	}
}
