// Backend stand-in: stores (lists: search, recommended, nearby, collected, promoted; detail, goods, activities, promoter applications, sharing) and the focus banners.
package server;

import com.daltetia.common.proto.MFocus;
import com.daltetia.common.proto.MFocusList;
import com.daltetia.common.proto.MRet;
import com.daltetia.fx.proto.MAct;
import com.daltetia.fx.proto.MActList;
import com.daltetia.fx.proto.MMiniGoods;
import com.daltetia.fx.proto.MStore;
import com.daltetia.fx.proto.MStoreList;
import com.squareup.wire.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

class Stores {
	static void register(Map<String, Action> actions) {
		actions.put("MStoreDetail", new Action() {
			public Message run(Request r) throws Fail {
				return mStore(r.data, need(r), r.userOrNull());
			}
		});
		actions.put("MSearchStore", new Action() {
			public Message run(Request r) {
				String key = r.get("keyword");
				List<Data.Store> list = new ArrayList<Data.Store>();
				for (Data.Store s : r.data.stores) {
					if (key == null || s.title.contains(key.trim()) || (s.remark != null && s.remark.contains(key.trim()))) {
						list.add(s);
					}
				}
				return stores(r, list);
			}
		});
		actions.put("MRecommendStoreList", new Action() {
			public Message run(Request r) {
				int type = r.num("type", 1);
				List<Data.Store> list = new ArrayList<Data.Store>();
				for (Data.Store s : r.data.stores) {
					if (s.recommend == type) {
						list.add(s);
					}
				}
				return stores(r, list);
			}
		});
		actions.put("MNearStore", new Action() {
			public Message run(Request r) {
				final String lat = r.get("lat"), lng = r.get("lng");
				List<Data.Store> list = new ArrayList<Data.Store>(r.data.stores);
				if (lat != null && lng != null) {
					Collections.sort(list, new Comparator<Data.Store>() {
						public int compare(Data.Store a, Data.Store b) {
							return Double.compare(Htc.km(lat, lng, a.lat, a.lng), Htc.km(lat, lng, b.lat, b.lng));
						}
					});
				}
				return stores(r, list);
			}
		});
		actions.put("MUserStoreList", new Action() {
			public Message run(Request r) throws Fail {
				Data.User u = r.user();
				List<Data.Store> list = new ArrayList<Data.Store>();
				for (Data.Store s : r.data.stores) {
					if (isSeller(s, u.id)) {
						list.add(s);
					}
				}
				return stores(r, list);
			}
		});
		actions.put("MStoreCollectList", new Action() {
			public Message run(Request r) throws Fail {
				List<Data.Store> list = new ArrayList<Data.Store>();
				for (String id : r.user().storeCollect) {
					if (r.data.store(id) != null) {
						list.add(r.data.store(id));
					}
				}
				return stores(r, list);
			}
		});
		actions.put("MStoreGoodsList", new Action() {
			public Message run(Request r) throws Fail {
				Data.Store s = need(r);
				int type = r.num("type", 0);
				String cate = r.get("cateCode");
				List<Data.Goods> list = new ArrayList<Data.Goods>();
				for (Data.Goods g : Goods.onSale(r.data)) {
					if (!s.id.equals(g.storeId) || (type == 1 && g.recommend != 1) || (type == 2 && g.isNew != 1)) {
						continue;
					}
					if (cate != null && !cate.isEmpty() && !"0".equals(cate) && !Goods.under(r.data, g.storeCateId, cate)) {
						continue;
					}
					list.add(g);
				}
				return Goods.minis(r, Goods.sort(list, r.num("sortType", 1)), null);
			}
		});
		actions.put("MStoreRecommendGoods", new Action() {
			public Message run(Request r) throws Fail {
				Data.Store s = need(r);
				List<Data.Goods> list = new ArrayList<Data.Goods>();
				for (Data.Goods g : Goods.onSale(r.data)) {
					if (s.id.equals(g.storeId) && g.recommend == 1) {
						list.add(g);
					}
				}
				return Goods.minis(r, list, null);
			}
		});
		actions.put("MStoreAct", new Action() {
			public Message run(Request r) throws Fail {
				Data.Store s = need(r);
				List<MAct> list = new ArrayList<MAct>();
				for (Data.Act a : r.data.acts) {
					if (s.id.equals(a.storeId)) {
						MAct m = Goods.act(a);
						m.list = new ArrayList<MMiniGoods>();
						for (String id : a.goods) {
							Data.Goods g = r.data.goods(id);
							if (g != null && g.onSale == 1) {
								m.list.add(Goods.mini(r.data, g, r.userOrNull()));
							}
						}
						list.add(m);
					}
				}
				return new MActList(r.page(list));
			}
		});
		actions.put("MApplyStoreSeller", new Action() {
			public Message run(Request r) throws Fail {
				Data.User u = r.user();
				Data.Store s = need(r);
				if (s.sellerMode < 0) {
					throw new Fail(1, "本店暂不招募推广员");
				}
				Data.Seller old = seller(s, u.id);
				if (old != null) {
					return new MRet(old.state == 2 ? 0 : 1, "");
				}
				double spent = 0;
				for (Data.Order o : r.data.orders) {
					if (s.id.equals(o.storeId) && u.id.equals(o.userId) && o.state >= 2 && o.state <= 4) {
						spent += Goods.num(o.price);
					}
				}
				if (spent < Goods.num(s.sellerNeed)) {
					return new MRet(2, "0," + s.sellerNeed);
				}
				Data.Seller n = new Data.Seller();
				n.userId = u.id;
				n.totalMoney = "0";
				n.state = s.sellerMode == 1 ? 1 : 2;
				s.sellers.add(n);
				return new MRet(n.state == 2 ? 0 : 1, "");
			}
		});
		actions.put("MShareStore", new Action() {
			public Message run(Request r) throws Fail {
				Data.User u = r.user();
				Data.Store s = need(r);
				return new MRet(0, s.title + " " + r.data.params.get("shareUrl") + "/store/" + s.id + "?promoter=" + u.id);
			}
		});
		actions.put("MFocusList", new Action() {
			public Message run(Request r) {
				String area = r.get("areaCode");
				int type = r.num("type", 0);
				List<MFocus> list = new ArrayList<MFocus>();
				for (Data.Focus f : r.data.focus) {
					if (f.type == type && (area == null || area.isEmpty() || f.areaCode == null || area.equals(f.areaCode))) {
						list.add(new MFocus(f.img, f.redirectContent, f.redirectType));
					}
				}
				return new MFocusList(list);
			}
		});
	}

	static Data.Store need(Request r) throws Fail {
		Data.Store s = r.data.store(r.need("id"));
		if (s == null) {
			throw new Fail(1, "店铺不存在");
		}
		return s;
	}

	private static MStoreList stores(Request r, List<Data.Store> all) {
		Data.User u = r.userOrNull();
		List<MStore> list = new ArrayList<MStore>();
		for (Data.Store s : r.page(all)) {
			list.add(mStore(r.data, s, u));
		}
		return new MStoreList(list);
	}

	static Data.Seller seller(Data.Store s, String userId) {
		for (Data.Seller x : s.sellers) {
			if (x.userId.equals(userId)) {
				return x;
			}
		}
		return null;
	}

	static boolean isSeller(Data.Store s, String userId) {
		Data.Seller x = s == null ? null : seller(s, userId);
		return x != null && x.state == 2;
	}

	static MStore mStore(Data data, Data.Store s, Data.User u) {
		int goods = 0, news = 0, acts = 0, sons = 0;
		for (Data.Goods g : data.goods) {
			if (s.id.equals(g.storeId) && g.onSale == 1) {
				goods++;
				news += g.isNew;
			}
		}
		for (Data.Act a : data.acts) {
			acts += s.id.equals(a.storeId) ? 1 : 0;
		}
		for (Data.User o : data.users) {
			sons += u != null && u.id.equals(o.parent) && isSeller(s, o.id) ? 1 : 0;
		}
		MStore m = new MStore();
		m.id = s.id;
		m.title = s.title;
		m.logo = s.logo;
		m.bg = s.bg;
		m.address = s.address;
		m.lat = s.lat;
		m.lng = s.lng;
		m.qq = s.qq;
		m.qrMsg = s.qrMsg;
		m.remark = s.remark;
		m.goodsCnt = String.valueOf(goods);
		m.newCnt = String.valueOf(news);
		m.actCnt = String.valueOf(acts);
		m.sonCnt = String.valueOf(sons);
		m.isCollect = u != null && u.storeCollect.contains(s.id) ? 1 : 0;
		Data.Seller x = u == null ? null : seller(s, u.id);
		m.sellerState = s.sellerMode < 0 ? -1 : x == null ? 0 : x.state;
		return m;
	}
}
