// Backend stand-in: forum boards listed, topic labels (hot list, adding one), the friend-circle background, friends and users by id.
package server;

import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.SForumCategory;
import com.daltetia.common.proto.SForumCategoryList;
import com.daltetia.common.proto.SLabel;
import com.daltetia.common.proto.SLabelList;
import com.daltetia.common.proto.SUser;
import com.daltetia.common.proto.SUserList;
import com.squareup.wire.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

class ForumLabels {
	static void register(Map<String, Action> actions) {
		actions.put("SForumCategoryList", new Action() {
			public Message run(Request r) throws Fail {
				Forum.State s = r.data.forum;
				String parent = r.get("parent");
				List<SForumCategory> list = new ArrayList<SForumCategory>();
				boolean group = !Forum.empty(parent) && !"0".equals(parent);
				for (Forum.Board b : s.boards) {
					if (group ? !parent.equals(b.parent) : b.parent != null) {
						continue;
					}
					int topics = 0, heat = 0;
					for (Forum.Post p : s.posts) {
						if (p.kind == Forum.TOPIC && b.cateCode.equals(p.cateCode)) {
							topics++;
							heat += 1 + p.praises.size();
						}
					}
					list.add(new SForumCategory(b.cateCode, b.title, b.logo, topics, heat));
				}
				if (group && list.isEmpty()) {
					throw new Fail(1, "版块不存在");
				}
				return new SForumCategoryList(r.page(list));
			}
		});
		actions.put("SHotLabelList", new Action() {
			public Message run(Request r) {
				Forum.State s = r.data.forum;
				String cate = r.get("cateCode"), key = r.get("keyword");
				List<SLabel> all = new ArrayList<SLabel>();
				for (Forum.Label l : s.labels) {
					if ((Forum.empty(cate) || cate.equals(l.cateCode)) && (Forum.empty(key) || Forum.has(l.title, key))) {
						all.add(Forum.sLabel(s, l));
					}
				}
				Collections.sort(all, new Comparator<SLabel>() {
					public int compare(SLabel a, SLabel b) {
						return b.cnt - a.cnt;
					}
				});
				return new SLabelList(r.page(all), all.size());
			}
		});
		actions.put("SAddLabel", new Action() {
			public Message run(Request r) throws Fail {
				r.user();
				Forum.State s = r.data.forum;
				String title = r.need("title"), cate = r.get("cateCode");
				List<String> ids = new ArrayList<String>();
				for (Forum.Label l : s.labels) {
					if (l.title.equals(title)) {
						throw new Fail(1, "话题已存在");
					}
					ids.add(l.id);
				}
				if (!Forum.empty(cate) && board(s, cate) == null) {
					throw new Fail(1, "版块不存在");
				}
				Forum.Label l = new Forum.Label();
				l.id = Data.nextId(ids);
				l.title = title;
				l.remark = r.get("remark") == null ? "" : r.get("remark");
				l.imgs = "";
				l.cateCode = cate;
				s.labels.add(l);
				return new MRet(0, l.id);
			}
		});
		actions.put("SUpdateCircleBg", new Action() {
			public Message run(Request r) throws Fail {
				r.user().circleBg = r.need("id");
				return new MRet(0, "");
			}
		});
		actions.put("SMyFriends", new Action() {
			public Message run(Request r) throws Fail {
				Data.User me = r.user();
				int type = r.num("type", 1);
				String key = r.get("keyword");
				List<SUser> list = new ArrayList<SUser>();
				for (Data.User u : r.data.users) {
					boolean friend = type == 2 ? u.focus.contains(me.id) : me.focus.contains(u.id);
					if (friend && (Forum.empty(key) || Forum.has(u.nickName, key))) {
						list.add(Forum.sUser(r.data, u.id));
					}
				}
				return new SUserList(r.page(list));
			}
		});
		actions.put("SGetUserInfos", new Action() {
			public Message run(Request r) throws Fail {
				List<SUser> list = new ArrayList<SUser>();
				for (String id : r.need("ids").split(",")) {
					if (r.data.user(id.trim()) == null) {
						throw new Fail(4, "用户不存在");
					}
					list.add(Forum.sUser(r.data, id.trim()));
				}
				return new SUserList(list);
			}
		});
	}

	private static Forum.Board board(Forum.State s, String code) {
		for (Forum.Board b : s.boards) {
			if (b.cateCode.equals(code)) {
				return b;
			}
		}
		return null;
	}
}
