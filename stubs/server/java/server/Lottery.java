// Backend stand-in: the points lottery (a draw from the prizes, paid in points) and the user's winnings.
package server;

import com.daltetia.common.proto.MRet;
import com.daltetia.fx.proto.MCreditGoods;
import com.daltetia.fx.proto.MCreditGoodsList;
import com.squareup.wire.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

class Lottery {
	private static final Random RANDOM = new Random();

	static void register(Map<String, Action> actions) {
		actions.put("MLottery", new Action() {
			public Message run(Request r) throws Fail {
				Data.User u = r.user();
				Data.CreditGoods g = Points.goods(r.data, r.need("id"), 1);
				Points.spend(r.data, u, g.credit, "抽奖" + g.title, "lottery");
				if (g.total <= 0 || RANDOM.nextDouble() >= g.rate) {
					return new MRet(0, "未中奖");
				}
				g.total--;
				Data.Win w = new Data.Win();
				List<String> ids = new ArrayList<String>();
				for (Data.Win o : r.data.wins) {
					ids.add(o.id);
				}
				w.id = Data.nextId(ids);
				w.userId = u.id;
				w.title = g.title;
				r.data.wins.add(w);
				return new MRet(1, w.id);
			}
		});
		actions.put("MUserLotteryList", new Action() {
			public Message run(Request r) throws Fail {
				String me = r.user().id;
				List<Data.Win> all = new ArrayList<Data.Win>();
				for (Data.Win w : r.data.wins) {
					if (me.equals(w.userId)) {
						all.add(0, w);
					}
				}
				List<MCreditGoods> list = new ArrayList<MCreditGoods>();
				for (Data.Win w : r.page(all)) {
					MCreditGoods m = new MCreditGoods();
					for (Data.CreditGoods g : r.data.creditGoods) {
						if (g.title.equals(w.title)) {
							m = new MCreditGoods(g.credit, g.endTime, null, g.img, g.price, null, String.valueOf(g.total), g.url);
						}
					}
					m.id = w.id;
					m.title = w.title;
					list.add(m);
				}
				return new MCreditGoodsList(list);
			}
		});
	}
}
