// Backend stand-in: the user's delivery addresses (list, add, edit, one default) and the cart count.
package server;

import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MUserAddress;
import com.daltetia.common.proto.MUserAddressList;
import com.squareup.wire.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class Addresses {
	static void register(Map<String, Action> actions) {
		actions.put("MMyAddressList", new Action() {
			public Message run(Request r) throws Fail {
				List<MUserAddress> list = new ArrayList<MUserAddress>();
				for (Data.Address a : r.page(mine(r.data, r.user().id))) {
					MUserAddress m = new MUserAddress();
					m.id = a.id;
					m.area = a.area;
					m.address = a.address;
					m.phone = a.phone;
					m.name = a.name;
					m.zipCode = a.zipCode;
					m.isDefault = a.isDefault;
					list.add(m);
				}
				return new MUserAddressList(list);
			}
		});
		actions.put("MEditAddress", new Action() {
			public Message run(Request r) throws Fail {
				Data.User u = r.user();
				List<Data.Address> mine = mine(r.data, u.id);
				Data.Address a = null;
				String id = r.get("id");
				if (id == null || id.trim().length() == 0) {
					a = new Data.Address();
					List<String> ids = new ArrayList<String>();
					for (Data.Address o : r.data.addresses) {
						ids.add(o.id);
					}
					a.id = Data.nextId(ids);
					a.userId = u.id;
				} else {
					for (Data.Address o : mine) {
						if (o.id.equals(id.trim())) {
							a = o;
						}
					}
					if (a == null) {
						throw new Fail(1, "地址不存在");
					}
				}
				a.area = r.need("area");
				a.address = r.need("address");
				a.phone = r.need("phone");
				a.name = r.need("name");
				a.zipCode = r.get("postcode");
				a.isDefault = r.num("isDefault", 0) == 1 || mine.isEmpty() || mine.size() == 1 && mine.get(0) == a ? 1 : 0;
				if (a.isDefault == 1) {
					for (Data.Address o : mine) {
						if (o != a) {
							o.isDefault = 0;
						}
					}
				}
				if (!mine.contains(a)) {
					r.data.addresses.add(a);
				}
				return new MRet(0, a.id);
			}
		});
		actions.put("MShopCartNum", new Action() {
			public Message run(Request r) throws Fail {
				String me = r.user().id;
				int n = 0;
				for (Data.CartItem c : r.data.cart) {
					if (me.equals(c.userId)) {
						n += c.num;
					}
				}
				return new MRet(0, String.valueOf(n));
			}
		});
	}

	private static List<Data.Address> mine(Data data, String userId) {
		List<Data.Address> list = new ArrayList<Data.Address>();
		for (Data.Address a : data.addresses) {
			if (userId.equals(a.userId)) {
				list.add(a);
			}
		}
		return list;
	}
}
