// Backend stand-in: legal advice (lawyers listed and shown, consultations sent to them).
package server;

import com.daltetia.common.proto.MRet;
import com.daltetia.fx.proto.MLawyer;
import com.daltetia.fx.proto.MLawyerList;
import com.squareup.wire.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class Lawyers {
	static void register(Map<String, Action> actions) {
		actions.put("MLawyerList", new Action() {
			public Message run(Request r) {
				List<MLawyer> list = new ArrayList<MLawyer>();
				for (Data.Lawyer l : r.page(r.data.lawyers)) {
					list.add(lawyer(l));
				}
				return new MLawyerList(list);
			}
		});
		actions.put("MLawyer", new Action() {
			public Message run(Request r) throws Fail {
				return lawyer(find(r.data, r.need("id")));
			}
		});
		actions.put("MAddConsult", new Action() {
			public Message run(Request r) throws Fail {
				Data.User u = r.user();
				Data.Lawyer l = find(r.data, r.need("lawyerId"));
				Data.Consult c = new Data.Consult();
				c.content = r.need("content");
				c.phone = r.need("phone");
				c.imgs = r.get("imgs") == null ? "" : r.get("imgs");
				List<String> ids = new ArrayList<String>();
				for (Data.Consult o : r.data.consults) {
					ids.add(o.id);
				}
				c.id = Data.nextId(ids);
				c.userId = u.id;
				c.lawyerId = l.id;
				c.createTime = Points.now();
				r.data.consults.add(c);
				l.consultCnt++;
				return new MRet(0, c.id);
			}
		});
	}

	private static Data.Lawyer find(Data data, String id) throws Fail {
		for (Data.Lawyer l : data.lawyers) {
			if (l.id.equals(id)) {
				return l;
			}
		}
		throw new Fail(1, "律师不存在");
	}

	private static MLawyer lawyer(Data.Lawyer l) {
		return new MLawyer(l.id, l.name, l.headImg, l.age, l.workYear, l.consultCnt, l.special, l.tagName, l.tagImg, l.content);
	}
}
