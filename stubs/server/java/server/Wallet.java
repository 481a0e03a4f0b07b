// Backend stand-in: the user's wallet (balance, its entries, withdrawals) and promotion income.
package server;

import com.daltetia.common.proto.MRet;
import com.daltetia.fx.proto.MMoney;
import com.daltetia.fx.proto.MMoneyList;
import com.squareup.wire.Message;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class Wallet {
	static void register(Map<String, Action> actions) {
		actions.put("MMyMoney", new Action() {
			public Message run(Request r) throws Fail {
				return new MRet(0, money(r.user().money).toPlainString());
			}
		});
		actions.put("MMyMoneyLog", new Action() {
			public Message run(Request r) throws Fail {
				return list(r, r.data.moneyLog);
			}
		});
		actions.put("MMyIncomeLog", new Action() {
			public Message run(Request r) throws Fail {
				return list(r, r.data.incomeLog);
			}
		});
		actions.put("MExportMoney", new Action() {
			public Message run(Request r) throws Fail {
				Data.User u = r.user();
				String platform = r.need("platform");
				String account = r.need("account");
				r.need("username");
				BigDecimal total;
				try {
					total = money(r.need("total"));
				} catch (NumberFormatException e) {
					throw new Fail(1, "金额格式错误");
				}
				if (total.signum() <= 0) {
					throw new Fail(1, "请输入转出金额");
				}
				spend(r.data, u, total, "转出到" + platform + " " + account);
				return new MRet(0, u.money);
			}
		});
	}

	/** Takes total from the user's balance, with its entry; refuses when the balance falls short. */
	static void spend(Data data, Data.User u, BigDecimal total, String remark) throws Fail {
		BigDecimal balance = money(u.money);
		if (total.compareTo(balance) > 0) {
			throw new Fail(1, "余额不足");
		}
		u.money = balance.subtract(total).toPlainString();
		Data.MoneyLog m = new Data.MoneyLog();
		m.userId = u.id;
		m.type = 2;
		m.price = total.toPlainString();
		m.totalPrice = u.money;
		m.remark = remark;
		m.time = Points.now();
		data.moneyLog.add(m);
	}

	/** The user's entries, newest first and paged, with the sum of all of them (in minus out). */
	private static MMoneyList list(Request r, List<Data.MoneyLog> log) throws Fail {
		String me = r.user().id;
		List<Data.MoneyLog> all = new ArrayList<Data.MoneyLog>();
		BigDecimal sum = money("0");
		for (Data.MoneyLog m : log) {
			if (me.equals(m.userId)) {
				all.add(0, m);
				sum = m.type == 2 ? sum.subtract(money(m.price)) : sum.add(money(m.price));
			}
		}
		List<MMoney> list = new ArrayList<MMoney>();
		for (Data.MoneyLog m : r.page(all)) {
			list.add(new MMoney(m.price, m.remark, m.time, m.totalPrice, m.type));
		}
		return new MMoneyList(list, sum.toPlainString());
	}

	static BigDecimal money(String s) {
		return new BigDecimal(s == null || s.length() == 0 ? "0" : s.trim()).setScale(2, RoundingMode.HALF_UP);
	}
}
