// Backend stand-in: a user's promoter (superior) and the delivery details of a lottery prize.
package server;

import com.daltetia.common.proto.MRet;
import com.squareup.wire.Message;

import java.util.Map;

class UserExtras {
	static void register(Map<String, Action> actions) {
		actions.put("MUpdateUserFxInfo", new Action() {
			public Message run(Request r) throws Fail {
				Data.User me = r.user();
				Data.User u = r.data.user(r.need("id"));
				if (u == null) {
					throw new Fail(1, "用户不存在");
				}
				if (u != me && !me.id.equals(u.parent)) {
					throw new Fail(1, "无权修改该用户");
				}
				int type = r.num("type", 0);
				if (type == 2) {
					u.parent = null;
					return new MRet(0, "");
				}
				if (type != 1) {
					throw new Fail(1, "type 错误");
				}
				Data.User p = r.data.user(r.need("parent"));
				if (p == null) {
					throw new Fail(1, "推广人不存在");
				}
				for (Data.User up = p; up != null; up = up.parent == null ? null : r.data.user(up.parent)) {
					if (up == u) {
						throw new Fail(1, "不能绑定该推广人");
					}
				}
				u.parent = p.id;
				return new MRet(0, "");
			}
		});
		actions.put("MLotteryUserInfo", new Action() {
			public Message run(Request r) throws Fail {
				Data.User u = r.user();
				for (Data.Win w : r.data.wins) {
					if (w.id.equals(r.need("id")) && w.userId.equals(u.id)) {
						String phone = r.need("phone");
						if (!phone.matches("1\\d{10}")) {
							throw new Fail(1, "手机号格式错误");
						}
						w.name = r.need("name");
						w.phone = phone;
						w.address = r.need("address");
						return new MRet(0, "");
					}
				}
				throw new Fail(1, "中奖记录不存在");
			}
		});
	}
}
