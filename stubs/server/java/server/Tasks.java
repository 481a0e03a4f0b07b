// Backend stand-in: daily tasks (progress from today's points entries) and the daily sign-in.
package server;

import com.daltetia.common.proto.MRet;
import com.daltetia.fx.proto.MTask;
import com.daltetia.fx.proto.MTaskList;
import com.squareup.wire.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class Tasks {
	static final int SIGN_CREDIT = 5;

	static void register(Map<String, Action> actions) {
		actions.put("MMyTasks", new Action() {
			public Message run(Request r) throws Fail {
				String me = r.user().id;
				String today = Points.today();
				List<MTask> list = new ArrayList<MTask>();
				for (Data.Task t : r.page(r.data.tasks)) {
					int n = 0;
					for (Data.CreditLog c : r.data.creditLog) {
						if (me.equals(c.userId) && t.kind.equals(c.kind) && c.time.startsWith(today)) {
							n++;
						}
					}
					list.add(new MTask(t.id, t.title, t.remark, t.total, Math.min(n, t.total), n >= t.total ? 1 : 0));
				}
				return new MTaskList(list);
			}
		});
		actions.put("MUserSign", new Action() {
			public Message run(Request r) throws Fail {
				Data.User u = r.user();
				String today = Points.today();
				if (today.equals(u.signDay) || u.signDay == null && u.isSign == 1) {
					throw new Fail(1, "今天已签到");
				}
				u.signDay = today;
				u.isSign = 1;
				Points.earn(r.data, u, SIGN_CREDIT, "签到", "sign");
				return new MRet(0, String.valueOf(u.credit));
			}
		});
	}
}
