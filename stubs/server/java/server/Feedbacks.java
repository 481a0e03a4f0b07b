// Backend stand-in: users' feedback, kept with its sender and time.
package server;

import com.daltetia.common.proto.MRet;
import com.squareup.wire.Message;

import java.util.Map;

class Feedbacks {
	static void register(Map<String, Action> actions) {
		actions.put("MFeedback", new Action() {
			public Message run(Request r) throws Fail {
				Data.User u = r.userOrNull();
				String content = r.get("content") == null ? "" : r.get("content").trim();
				if (content.length() == 0) {
					throw new Fail(1, "请输入反馈内容");
				}
				if (content.length() > 120) {
					throw new Fail(1, "您最多只能输入120个字");
				}
				Data.Feedback f = new Data.Feedback();
				f.userId = u == null ? null : u.id;
				f.content = content;
				f.time = Points.now();
				r.data.feedback.add(f);
				return new MRet(0, "");
			}
		});
	}
}
