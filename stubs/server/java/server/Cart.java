// Backend stand-in: the user's goods cart (add, list by store, change a count, remove); MShopCartNum is in Addresses.
package server;

import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MScPriceList;
import com.daltetia.fx.proto.MCartGoods;
import com.daltetia.fx.proto.MCartList;
import com.squareup.wire.Message;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class Cart {
	static void register(Map<String, Action> actions) {
		actions.put("MAddShopCart", new Action() {
			public Message run(Request r) throws Fail {
				String me = r.user().id;
				Data.Goods g = goods(r.data, r.need("goodsId"));
				String guigeId = r.get("guigeId") == null ? "" : r.get("guigeId").trim();
				int num = r.num("num", 0);
				if (num < 1) {
					throw new Fail(1, "请选择购买数量");
				}
				Data.CartItem c = item(r.data, me, g.id, spec(g, guigeId) == null ? "" : guigeId);
				int have = c == null ? 0 : c.num;
				check(g, guigeId, have + num);
				if (c == null) {
					c = new Data.CartItem();
					c.userId = me;
					c.goodsId = g.id;
					c.guigeId = spec(g, guigeId) == null ? "" : guigeId;
					c.guige = c.guigeId.length() == 0 ? "" : r.get("guige");
					r.data.cart.add(c);
				}
				c.num = have + num;
				return new MRet(0, String.valueOf(c.num));
			}
		});
		actions.put("MShopCartList", new Action() {
			public Message run(Request r) throws Fail {
				String me = r.user().id;
				List<MCartGoods> list = new ArrayList<MCartGoods>();
				BigDecimal total = BigDecimal.ZERO;
				// Rows of one store follow each other, stores in the order they were first added.
				for (Data.Store s : storesOf(r.data, me)) {
					for (Data.CartItem c : r.data.cart) {
						Data.Goods g = r.data.goods(c.goodsId);
						if (me.equals(c.userId) && g != null && s.id.equals(g.storeId)) {
							String price = price(g, c.guigeId);
							total = total.add(new BigDecimal(price).multiply(new BigDecimal(c.num)));
							list.add(new MCartGoods(g.id, g.title, g.img, price, c.num, c.guige, c.guigeId, s.id, s.title));
						}
					}
				}
				return new MCartList(list, total.setScale(2).toPlainString());
			}
		});
		actions.put("MEditShopCart", new Action() {
			public Message run(Request r) throws Fail {
				String me = r.user().id;
				String guigeId = r.get("guigeId") == null ? "" : r.get("guigeId").trim();
				Data.CartItem c = item(r.data, me, r.need("goodsId"), guigeId);
				if (c == null) {
					throw new Fail(1, "购物车中没有这件商品");
				}
				int num = r.num("num", 0);
				if (num < 1) {
					r.data.cart.remove(c);
					return new MRet(0, "0");
				}
				check(goods(r.data, c.goodsId), guigeId, num);
				c.num = num;
				return new MRet(0, String.valueOf(num));
			}
		});
	}

	static Data.Goods goods(Data data, String id) throws Fail {
		Data.Goods g = data.goods(id);
		if (g == null || g.onSale != 1) {
			throw new Fail(1, "商品已下架");
		}
		return g;
	}

	/** The goods' price entry for the spec ids, or null when it has none such. */
	static MScPriceList spec(Data.Goods g, String guigeId) {
		for (MScPriceList p : g.pl) {
			if (p.sns.equals(guigeId)) {
				return p;
			}
		}
		return null;
	}

	static String price(Data.Goods g, String guigeId) {
		MScPriceList p = spec(g, guigeId);
		return p == null ? g.price : p.price;
	}

	/** A goods with specs must be bought in one of them; the count stays within the stock and the goods' limit. */
	static void check(Data.Goods g, String guigeId, int num) throws Fail {
		MScPriceList p = spec(g, guigeId);
		if (p == null && !g.pl.isEmpty()) {
			throw new Fail(1, "请选择商品规格");
		}
		int stock = p == null ? g.total : p.total;
		if (stock > 0 && num > stock) {
			throw new Fail(1, "库存不足");
		}
		if (g.max > 0 && num > g.max) {
			throw new Fail(1, "已超限购量");
		}
	}

	static Data.CartItem item(Data data, String userId, String goodsId, String guigeId) {
		for (Data.CartItem c : data.cart) {
			String spec = c.guigeId == null ? "" : c.guigeId;
			if (userId.equals(c.userId) && goodsId.equals(c.goodsId) && spec.equals(guigeId)) {
				return c;
			}
		}
		return null;
	}

	static List<Data.Store> storesOf(Data data, String userId) {
		List<Data.Store> list = new ArrayList<Data.Store>();
		for (Data.CartItem c : data.cart) {
			Data.Goods g = data.goods(c.goodsId);
			Data.Store s = g == null ? null : data.store(g.storeId);
			if (userId.equals(c.userId) && s != null && !list.contains(s)) {
				list.add(s);
			}
		}
		return list;
	}
}
