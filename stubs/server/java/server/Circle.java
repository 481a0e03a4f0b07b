// Backend stand-in: the friend circle (entries seen by whom their right allows, praises, follows, circle notices).
package server;

import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.STopic;
import com.daltetia.common.proto.STopicList;
import com.squareup.wire.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

class Circle {
	static void register(Map<String, Action> actions) {
		actions.put("SFriendCircles", new Action() {
			public Message run(Request r) throws Fail {
				Data.User me = r.user();
				Forum.State s = r.data.forum;
				String one = r.get("circleId");
				if (!Forum.empty(one)) {
					Forum.Post p = Forum.need(s, one, Forum.CIRCLE);
					if (!sees(r.data, me, p)) {
						throw new Fail(3, "无权查看该动态");
					}
					return new STopicList(Collections.singletonList(Forum.sTopic(r, p)), unread(s, me));
				}
				String begin = r.get("begin");
				List<Forum.Post> all = new ArrayList<Forum.Post>();
				for (Forum.Post p : Forum.newest(s.posts)) {
					if (p.kind == Forum.CIRCLE && (p.userId.equals(me.id) || me.focus.contains(p.userId)) && sees(r.data, me, p)
							&& (Forum.empty(begin) || p.time.compareTo(begin) < 0)) {
						all.add(p);
					}
				}
				// A page after the first names the last entry seen: count on from there.
				List<Forum.Post> page = Forum.empty(begin) ? r.page(all) : all.subList(0, Math.min(all.size(), Math.max(1, r.num("limit", 20))));
				List<STopic> list = new ArrayList<STopic>();
				for (Forum.Post p : page) {
					list.add(Forum.sTopic(r, p));
				}
				return new STopicList(list, unread(s, me));
			}
		});
		actions.put("SGetUserCircle", new Action() {
			public Message run(Request r) throws Fail {
				Data.User me = r.userOrNull();
				String id = r.need("id");
				if (r.data.user(id) == null) {
					throw new Fail(4, "用户不存在");
				}
				List<Forum.Post> all = new ArrayList<Forum.Post>();
				for (Forum.Post p : Forum.newest(r.data.forum.posts)) {
					if (p.kind == Forum.CIRCLE && p.userId.equals(id) && sees(r.data, me, p)) {
						all.add(p);
					}
				}
				return Forum.topics(r, all);
			}
		});
		actions.put("SAddFriendCircle", new Action() {
			public Message run(Request r) throws Fail {
				Data.User me = r.user();
				Forum.filled(r, "content", "imgs");
				int right = r.num("right", 1);
				if (right < 1 || right > 3) {
					throw new Fail(1, "可见范围错误");
				}
				Forum.Post p = Forum.add(r, Forum.CIRCLE, me);
				p.right = right;
				return new MRet(0, p.id);
			}
		});
		actions.put("SDelCircle", new Action() {
			public Message run(Request r) throws Fail {
				Forum.State s = r.data.forum;
				Forum.remove(s, Forum.own(r, Forum.need(s, r.need("id"), Forum.CIRCLE)));
				return new MRet(0, "");
			}
		});
		actions.put("SEditCirclePraise", new Action() {
			public Message run(Request r) throws Fail {
				return Forum.praise(r, Forum.CIRCLE, 6);
			}
		});
		actions.put("SEditFriend", new Action() {
			public Message run(Request r) throws Fail {
				Data.User me = r.user();
				Data.User u = r.data.user(r.need("id"));
				int type = r.num("type", 0);
				if (u == null || u == me) {
					throw new Fail(4, "用户不存在");
				}
				if (type == 1 && !me.focus.contains(u.id)) {
					me.focus.add(u.id);
				} else if (type == 2) {
					me.focus.remove(u.id);
				} else if (type != 1) {
					throw new Fail(1, "type 1 or 2");
				}
				return new MRet(0, "");
			}
		});
		actions.put("SMyCircleNotifyList", new Action() {
			public Message run(Request r) throws Fail {
				Data.User me = r.user();
				int type = r.num("type", 1);
				List<Forum.Notify> all = new ArrayList<Forum.Notify>();
				for (Forum.Notify n : Forum.newest(r.data.forum.notifies)) {
					if (me.id.equals(n.toId) && !me.id.equals(n.fromId) && n.type >= 6 && (type != 2 || !n.read)) {
						all.add(n);
					}
				}
				// Its list asks for a next page only once it holds 100.
				return Forum.notices(r, r.page(all, 100), true);
			}
		});
	}

	/** Right 1: everyone; 2: the writer and those the writer follows; 3: the writer alone. */
	static boolean sees(Data data, Data.User me, Forum.Post p) {
		if (me != null && me.id.equals(p.userId) || p.right <= 1) {
			return true;
		}
		Data.User writer = data.user(p.userId);
		return p.right == 2 && me != null && writer != null && writer.focus.contains(me.id);
	}

	static int unread(Forum.State s, Data.User me) {
		int n = 0;
		for (Forum.Notify x : s.notifies) {
			if (me.id.equals(x.toId) && !me.id.equals(x.fromId) && x.type >= 6 && !x.read) {
				n++;
			}
		}
		return n;
	}
}
