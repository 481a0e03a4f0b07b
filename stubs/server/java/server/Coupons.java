// Backend stand-in: coupons (the platform's and the stores', taking one, the user's own).
package server;

import com.daltetia.common.proto.MCoupon;
import com.daltetia.common.proto.MCouponList;
import com.daltetia.common.proto.MRet;
import com.squareup.wire.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class Coupons {
	static void register(Map<String, Action> actions) {
		actions.put("MStoreTicketList", new Action() {
			public Message run(Request r) throws Fail {
				Data.Store s = Stores.need(r);
				List<Data.Coupon> list = new ArrayList<Data.Coupon>();
				for (Data.Coupon c : r.data.coupons) {
					if (s.id.equals(c.storeId)) {
						list.add(c);
					}
				}
				return coupons(r, list);
			}
		});
		actions.put("MSysTicketList", new Action() {
			public Message run(Request r) {
				List<Data.Coupon> list = new ArrayList<Data.Coupon>();
				for (Data.Coupon c : r.data.coupons) {
					if (c.storeId == null) {
						list.add(c);
					}
				}
				return coupons(r, list);
			}
		});
		actions.put("MGetTicket", new Action() {
			public Message run(Request r) throws Fail {
				Data.User u = r.user();
				String id = r.need("id");
				for (Data.Coupon c : r.data.coupons) {
					if (c.id.equals(id)) {
						if (c.owners.contains(u.id)) {
							throw new Fail(1, "您已领取过该优惠券");
						}
						if (c.total <= 0) {
							throw new Fail(1, "优惠券已领完");
						}
						c.total--;
						c.owners.add(u.id);
						return new MRet(0, "领取成功");
					}
				}
				throw new Fail(1, "优惠券不存在");
			}
		});
		actions.put("MMyCouponList", new Action() {
			public Message run(Request r) throws Fail {
				Data.User u = r.user();
				int type = r.num("type", 1);
				List<Data.Coupon> list = new ArrayList<Data.Coupon>();
				for (Data.Coupon c : r.data.coupons) {
					if (c.owners.contains(u.id) && (type == 2) == (c.storeId != null)) {
						list.add(c);
					}
				}
				return coupons(r, list);
			}
		});
	}

	private static MCouponList coupons(Request r, List<Data.Coupon> all) {
		List<MCoupon> list = new ArrayList<MCoupon>();
		for (Data.Coupon c : r.page(all)) {
			Data.Store s = c.storeId == null ? null : r.data.store(c.storeId);
			list.add(new MCoupon(c.beginTime, c.endTime, c.full, c.id, c.img, s == null ? "平台通用" : s.title, c.styleParam,
					String.valueOf(c.total), c.value));
		}
		return new MCouponList(list);
	}
}
