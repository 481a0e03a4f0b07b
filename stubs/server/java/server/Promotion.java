// Backend stand-in: a store's promotion team as the user sees it (the user's superior and juniors).
package server;

import com.daltetia.fx.proto.MSeller;
import com.daltetia.fx.proto.MSellerList;
import com.squareup.wire.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class Promotion {
	static void register(Map<String, Action> actions) {
		actions.put("MUserLevelList", new Action() {
			public Message run(Request r) throws Fail {
				Data.User u = r.user();
				Data.Store s = r.data.store(r.need("id"));
				if (s == null) {
					throw new Fail(1, "店铺不存在");
				}
				if (!member(s, u.id)) {
					throw new Fail(1, "你还不是该店的推广成员");
				}
				Data.User up = u.parent == null ? null : r.data.user(u.parent);
				MSeller superior = up != null && member(s, up.id) ? seller(up) : new MSeller("", "", "");
				List<Data.User> juniors = new ArrayList<Data.User>();
				for (Data.User o : r.data.users) {
					if (u.id.equals(o.parent) && member(s, o.id)) {
						juniors.add(o);
					}
				}
				List<MSeller> list = new ArrayList<MSeller>();
				for (Data.User o : r.page(juniors)) {
					list.add(seller(o));
				}
				return new MSellerList(superior, juniors.size(), list);
			}
		});
	}

	/** An accepted promoter of the store. */
	private static boolean member(Data.Store s, String userId) {
		for (Data.Seller e : s.sellers) {
			if (e.userId.equals(userId) && e.state == 2) {
				return true;
			}
		}
		return false;
	}

	private static MSeller seller(Data.User u) {
		return new MSeller(u.id, u.nickName, u.headImg);
	}
}
