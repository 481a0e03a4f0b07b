// Backend stand-in: accounts and sessions (login, register, texted codes, password reset, user info, unread notices).
package server;

import com.daltetia.common.proto.MAccount;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MUser;
import com.daltetia.common.proto.SUser;
import com.squareup.wire.Message;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

class Accounts {
	private static final Random RANDOM = new Random();

	static void register(Map<String, Action> actions) {
		actions.put("MLogin", new Action() {
			public Message run(Request r) throws Fail {
				Data.User u = byMobile(r.data, r.need("mobile"));
				if (u == null || !u.password.equalsIgnoreCase(r.need("password"))) {
					throw new Fail(1, "手机号或密码错误");
				}
				return login(r.data, u);
			}
		});
		actions.put("MGetMobileMsg", new Action() {
			public Message run(Request r) throws Fail {
				String mobile = r.need("mobile");
				int type = r.num("type", 1);
				if (!mobile.matches("1\\d{10}")) {
					throw new Fail(1, "手机号格式错误");
				}
				if (type == 1 && byMobile(r.data, mobile) != null) {
					throw new Fail(1, "该手机号已注册");
				}
				if (type == 2 && byMobile(r.data, mobile) == null) {
					throw new Fail(1, "该手机号未注册");
				}
				String code = String.valueOf(100000 + RANDOM.nextInt(900000));
				r.data.smsCodes.put(mobile + ":" + type, code);
				System.out.println("[sms] to " + mobile + ": code " + code);
				return new MRet(0, "");
			}
		});
		actions.put("MRegist", new Action() {
			public Message run(Request r) throws Fail {
				String mobile = r.need("mobile");
				if (byMobile(r.data, mobile) != null) {
					throw new Fail(1, "该手机号已注册");
				}
				// The invitation code is the inviter's id, as the invitation screen shows it.
				String promo = r.get("promoCode");
				Data.User up = Forum.empty(promo) ? null : r.data.user(promo.trim());
				if (!Forum.empty(promo) && up == null) {
					throw new Fail(1, "邀请码不存在");
				}
				useCode(r, mobile, 1);
				Data.User u = new Data.User();
				List<String> ids = new ArrayList<String>();
				for (Data.User o : r.data.users) {
					ids.add(o.id);
				}
				u.id = Data.nextId(ids);
				u.mobile = mobile;
				u.password = r.need("password");
				u.nickName = mobile;
				u.money = "0";
				u.creditCnt = "0";
				u.parent = up == null ? null : up.id;
				r.data.users.add(u);
				return login(r.data, u);
			}
		});
		actions.put("MForgetPassword", new Action() {
			public Message run(Request r) throws Fail {
				String mobile = r.need("mobile");
				Data.User u = byMobile(r.data, mobile);
				if (u == null) {
					throw new Fail(1, "该手机号未注册");
				}
				useCode(r, mobile, 2);
				u.password = r.need("password");
				return login(r.data, u);
			}
		});
		actions.put("MGetUserInfo", new Action() {
			public Message run(Request r) throws Fail {
				return mUser(r.user());
			}
		});
		actions.put("MUpdateUser", new Action() {
			public Message run(Request r) throws Fail {
				Data.User u = r.user();
				if (r.get("nickName") != null) {
					u.nickName = r.need("nickName");
				}
				if (r.get("headImg") != null) {
					u.headImg = r.get("headImg");
				}
				if (r.get("sex") != null) {
					u.sex = r.num("sex", u.sex);
				}
				return mUser(u);
			}
		});
		actions.put("SGetUserInfo", new Action() {
			public Message run(Request r) throws Fail {
				Data.User u = r.data.user(r.need("id"));
				if (u == null) {
					throw new Fail(1, "用户不存在");
				}
				Data.User me = r.userOrNull();
				SUser s = new SUser();
				s.id = u.id;
				s.nickName = u.nickName;
				s.headImg = u.headImg;
				s.sex = u.sex;
				s.isFocus = me != null && me.focus.contains(u.id) ? 1 : 0;
				s.area = u.area;
				s.info = u.info;
				s.circleBg = u.circleBg;
				return s;
			}
		});
		actions.put("MHasNews", new Action() {
			public Message run(Request r) throws Fail {
				Data.User u = r.user();
				for (Data.Notice n : r.data.notices) {
					if (u.id.equals(n.userId) && !n.read) {
						return new MRet(1, "");
					}
				}
				return new MRet(0, "");
			}
		});
	}

	static Data.User byMobile(Data data, String mobile) {
		for (Data.User u : data.users) {
			if (mobile.equals(u.mobile)) {
				return u;
			}
		}
		return null;
	}

	private static void useCode(Request r, String mobile, int type) throws Fail {
		String sent = r.data.smsCodes.get(mobile + ":" + type);
		if (sent == null || !sent.equals(r.need("code"))) {
			throw new Fail(1, "验证码错误");
		}
		r.data.smsCodes.remove(mobile + ":" + type);
	}

	private static MAccount login(Data data, Data.User u) {
		String verify = UUID.randomUUID().toString().replace("-", "");
		data.sessions.put(verify, u.id);
		return new MAccount(u.id, verify);
	}

	static MUser mUser(Data.User u) {
		MUser m = new MUser();
		m.id = u.id;
		m.nickName = u.nickName;
		m.headImg = u.headImg;
		m.sex = u.sex;
		m.credit = u.credit;
		m.creditCnt = u.creditCnt;
		m.money = u.money;
		m.vip = u.vip;
		m.isSign = u.signDay == null ? u.isSign : Points.today().equals(u.signDay) ? 1 : 0;
		return m;
	}

	static String md5(String s) {
		try {
			StringBuilder sb = new StringBuilder();
			for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"))) {
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
