// Backend stand-in: the forum (boards, labels, topics, floors, replies, praises) and the notices they raise.
package server;

import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.SForumDetail;
import com.daltetia.common.proto.SForumNotify;
import com.daltetia.common.proto.SForumNotifyList;
import com.daltetia.common.proto.SLabel;
import com.daltetia.common.proto.SLabelList;
import com.daltetia.common.proto.SMsg;
import com.daltetia.common.proto.SReply;
import com.daltetia.common.proto.SReplyList;
import com.daltetia.common.proto.STopic;
import com.daltetia.common.proto.STopicList;
import com.daltetia.common.proto.SUser;
import com.squareup.wire.Message;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

class Forum {
	static final int TOPIC = 1, FLOOR = 2, CIRCLE = 3;

	/** The forum's and the friend circle's data, kept in Data.forum. */
	static class State {
		List<Board> boards = new ArrayList<Board>();
		List<Label> labels = new ArrayList<Label>();
		/** Topics, their floors and circle entries share one id sequence, so a reply's parent id names one of them. */
		List<Post> posts = new ArrayList<Post>();
		List<Reply> replies = new ArrayList<Reply>();
		List<Notify> notifies = new ArrayList<Notify>();
		/** Places near which posts are written, searched by Places. */
		List<Places.Place> places = new ArrayList<Places.Place>();
	}

	/** parent: the group (100, 200, 300) the board is listed under, if any; recommend: its promotions as id, title, page. */
	static class Board {
		String cateCode, title, logo, parent;
		String[][] recommend = new String[0][];
	}

	static class Label {
		String id, cateCode, title, remark, imgs;
	}

	/** kind TOPIC, FLOOR (parentId the topic) or CIRCLE (right 1 all, 2 those the writer follows, 3 only the writer). */
	static class Post {
		String id, parentId, cateCode, labelId, userId, title, content, imgs, address, time;
		int kind, floor, right, isHot, isTop;
		List<String> praises = new ArrayList<String>();
	}

	static class Reply {
		String id, parentId, userId, targetId, content, time;
	}

	/**
	 * What one user did to another's post. type: 1 a floor on a topic, 3 a reply, 4 a topic praised,
	 * 5 a floor praised; on circles 7 a reply, 8 a reply to a reply, 6 a praise.
	 */
	static class Notify {
		String id, fromId, toId, targetId, content, postId, topicId, time;
		int type;
		boolean read;
	}

	static void register(Map<String, Action> actions) {
		actions.put("SForumDetail", new Action() {
			public Message run(Request r) throws Fail {
				State s = r.data.forum;
				Board b = board(s, r.get("cateCode"));
				SForumDetail d = new SForumDetail();
				d.cateCode = b.cateCode;
				d.title = b.title;
				d.logo = b.logo;
				int cnt = 0, hot = 0, heat = 0;
				List<SMsg> top = new ArrayList<SMsg>();
				for (Post p : s.posts) {
					if (p.kind == TOPIC && b.cateCode.equals(p.cateCode)) {
						cnt++;
						hot += p.isHot;
						heat += p.praises.size() + floors(s, p.id).size();
						if (p.isTop == 1) {
							top.add(new SMsg(p.id, p.title, ""));
						}
					}
				}
				d.cnt = cnt;
				d.hotCnt = hot;
				d.heat = heat;
				d.top = top;
				d.recommend = new ArrayList<SMsg>();
				for (String[] m : b.recommend) {
					d.recommend.add(new SMsg(m[0], m[1], m[2]));
				}
				Data.User me = r.userOrNull();
				int news = 0;
				for (Notify n : s.notifies) {
					Post t = post(s, n.topicId, TOPIC);
					if (me != null && me.id.equals(n.toId) && !n.read && !n.toId.equals(n.fromId) && t != null && b.cateCode.equals(t.cateCode)) {
						news++;
					}
				}
				d.newsCnt = news;
				return d;
			}
		});
		actions.put("STopicList", new Action() {
			public Message run(Request r) throws Fail {
				State s = r.data.forum;
				String cate = r.get("cateCode"), key = r.get("keyword");
				int type = r.num("type", 1);
				List<Post> all = new ArrayList<Post>();
				for (Post p : newest(s.posts)) {
					if (p.kind == TOPIC && (empty(cate) || cate.equals(p.cateCode)) && (type != 2 || p.isHot == 1)
							&& (empty(key) || has(p.title, key) || has(p.content, key))) {
						all.add(p);
					}
				}
				return topics(r, all);
			}
		});
		actions.put("SMyTopicList", new Action() {
			public Message run(Request r) throws Fail {
				Data.User me = r.user();
				List<Post> all = new ArrayList<Post>();
				for (Post p : newest(r.data.forum.posts)) {
					if (p.kind == TOPIC && me.id.equals(p.userId)) {
						all.add(p);
					}
				}
				return topics(r, all);
			}
		});
		actions.put("SLabelTopicList", new Action() {
			public Message run(Request r) throws Fail {
				State s = r.data.forum;
				Label l = label(s, r.need("id"));
				List<Post> all = new ArrayList<Post>();
				for (Post p : newest(s.posts)) {
					if (p.kind == TOPIC && l.id.equals(p.labelId)) {
						all.add(p);
					}
				}
				SLabel out = sLabel(s, l);
				out.list = topics(r, all).list;
				return out;
			}
		});
		actions.put("SLabelMiniList", new Action() {
			public Message run(Request r) {
				String cate = r.get("cateCode"), key = r.get("keyword");
				State s = r.data.forum;
				List<Label> all = new ArrayList<Label>();
				for (Label l : s.labels) {
					if ((empty(cate) || cate.equals(l.cateCode)) && (empty(key) || has(l.title, key))) {
						all.add(l);
					}
				}
				List<SLabel> list = new ArrayList<SLabel>();
				for (Label l : r.page(all)) {
					list.add(sLabel(s, l));
				}
				return new SLabelList(list, all.size());
			}
		});
		actions.put("STopicDetail", new Action() {
			public Message run(Request r) throws Fail {
				return sTopic(r, need(r.data.forum, r.need("id"), TOPIC));
			}
		});
		actions.put("STopicComments", new Action() {
			public Message run(Request r) throws Fail {
				State s = r.data.forum;
				Post t = need(s, r.need("id"), TOPIC);
				String one = r.get("commentId");
				if (!empty(one)) {
					Post f = need(s, one, FLOOR);
					return new STopicList(Collections.singletonList(sTopic(r, f)), 1);
				}
				List<Post> all = new ArrayList<Post>();
				for (Post f : floors(s, t.id)) {
					if (r.num("type", 1) != 2 || f.userId.equals(t.userId)) {
						all.add(f);
					}
				}
				return topics(r, r.from(all), all.size());
			}
		});
		actions.put("SCommentReplys", new Action() {
			public Message run(Request r) throws Fail {
				State s = r.data.forum;
				Post p = parent(s, r.need("id"));
				List<SReply> list = new ArrayList<SReply>();
				for (Reply x : r.from(replies(s, p.id))) {
					list.add(sReply(r.data, x));
				}
				return new SReplyList(list);
			}
		});
		actions.put("SAddTopic", new Action() {
			public Message run(Request r) throws Fail {
				Data.User me = r.user();
				State s = r.data.forum;
				Board b = board(s, r.need("cateCode"));
				String labelId = r.get("labelId");
				Label l = empty(labelId) ? null : label(s, labelId);
				filled(r, "title", "content", "imgs");
				Post p = add(r, TOPIC, me);
				p.cateCode = b.cateCode;
				p.labelId = l == null ? null : l.id;
				p.title = r.get("title");
				return new MRet(0, p.id);
			}
		});
		actions.put("SAddTopicComment", new Action() {
			public Message run(Request r) throws Fail {
				Data.User me = r.user();
				State s = r.data.forum;
				Post t = need(s, r.need("id"), TOPIC);
				filled(r, "content", "imgs");
				int floor = 0;
				for (Post o : floors(s, t.id)) {
					floor = Math.max(floor, o.floor);
				}
				Post f = add(r, FLOOR, me);
				f.parentId = t.id;
				f.floor = floor + 1;
				notice(r, me.id, t.userId, null, 1, f.content, f.id, t.id);
				return new MRet(0, f.id);
			}
		});
		actions.put("SAddCommentReply", new Action() {
			public Message run(Request r) throws Fail {
				Data.User me = r.user();
				State s = r.data.forum;
				Post p = parent(s, r.need("id"));
				String target = r.get("targetId");
				if (!empty(target) && r.data.user(target) == null) {
					throw new Fail(1, "回复的用户不存在");
				}
				Reply x = new Reply();
				x.id = nextId(s);
				x.parentId = p.id;
				x.userId = me.id;
				x.targetId = empty(target) ? null : target;
				x.content = r.need("content");
				x.time = now();
				s.replies.add(x);
				boolean circle = p.kind == CIRCLE;
				notice(r, me.id, p.userId, x.targetId, circle ? 7 : 3, x.content, p.id, circle ? null : p.parentId);
				if (x.targetId != null && !x.targetId.equals(p.userId)) {
					notice(r, me.id, x.targetId, x.targetId, circle ? 8 : 3, x.content, p.id, circle ? null : p.parentId);
				}
				return new MRet(0, x.id);
			}
		});
		actions.put("SEditTopicPraise", new Action() {
			public Message run(Request r) throws Fail {
				return praise(r, TOPIC, 4);
			}
		});
		actions.put("SEditCommentPraise", new Action() {
			public Message run(Request r) throws Fail {
				return praise(r, FLOOR, 5);
			}
		});
		actions.put("SDelTopic", new Action() {
			public Message run(Request r) throws Fail {
				State s = r.data.forum;
				Post t = own(r, need(s, r.need("id"), TOPIC));
				for (Post f : floors(s, t.id)) {
					remove(s, f);
				}
				remove(s, t);
				return new MRet(0, "");
			}
		});
		actions.put("SDelTopicComment", new Action() {
			public Message run(Request r) throws Fail {
				State s = r.data.forum;
				remove(s, own(r, need(s, r.need("id"), FLOOR)));
				return new MRet(0, "");
			}
		});
		actions.put("SDelCommentReply", new Action() {
			public Message run(Request r) throws Fail {
				Data.User me = r.user();
				State s = r.data.forum;
				String id = r.need("id");
				for (Reply x : s.replies) {
					if (x.id.equals(id)) {
						if (!me.id.equals(x.userId)) {
							throw new Fail(3, "只能删除自己的回复");
						}
						s.replies.remove(x);
						return new MRet(0, "");
					}
				}
				throw new Fail(4, "回复不存在");
			}
		});
		actions.put("SMyNotifyList", new Action() {
			public Message run(Request r) throws Fail {
				Data.User me = r.user();
				State s = r.data.forum;
				String cate = r.get("cateCode");
				int type = r.num("type", 2);
				List<Notify> all = new ArrayList<Notify>();
				for (Notify n : newest(s.notifies)) {
					Post t = post(s, n.topicId, TOPIC);
					if (me.id.equals(n.toId) && !me.id.equals(n.fromId) && n.type <= 5 && (type != 1 || n.type == 1 || n.type == 3)
							&& (empty(cate) || t != null && cate.equals(t.cateCode))) {
						all.add(n);
					}
				}
				return notices(r, r.page(all), true);
			}
		});
		actions.put("SMyJoinTopicList", new Action() {
			public Message run(Request r) throws Fail {
				Data.User me = r.user();
				List<Notify> all = new ArrayList<Notify>();
				for (Notify n : newest(r.data.forum.notifies)) {
					if (me.id.equals(n.fromId) && n.type <= 5) {
						all.add(n);
					}
				}
				return notices(r, r.page(all), false);
			}
		});
	}

	static boolean empty(String s) {
		return s == null || s.trim().length() == 0;
	}

	static boolean has(String text, String key) {
		return text != null && text.contains(key.trim());
	}

	static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}

	/** Newest first: the lists are kept in the order things were added. */
	static <T> List<T> newest(List<T> list) {
		List<T> out = new ArrayList<T>(list);
		Collections.reverse(out);
		return out;
	}

	static String nextId(State s) {
		List<String> ids = new ArrayList<String>();
		for (Post p : s.posts) {
			ids.add(p.id);
		}
		for (Reply x : s.replies) {
			ids.add(x.id);
		}
		return Data.nextId(ids);
	}

	static Board board(State s, String cateCode) throws Fail {
		for (Board b : s.boards) {
			if (empty(cateCode) || b.cateCode.equals(cateCode)) {
				return b;
			}
		}
		throw new Fail(4, "论坛不存在");
	}

	static Label label(State s, String id) throws Fail {
		for (Label l : s.labels) {
			if (l.id.equals(id)) {
				return l;
			}
		}
		throw new Fail(4, "话题不存在");
	}

	static Post post(State s, String id, int kind) {
		for (Post p : s.posts) {
			if (p.id.equals(id) && p.kind == kind) {
				return p;
			}
		}
		return null;
	}

	static Post need(State s, String id, int kind) throws Fail {
		Post p = post(s, id, kind);
		if (p == null) {
			throw new Fail(4, kind == TOPIC ? "帖子已删除" : kind == FLOOR ? "评论已删除" : "动态已删除");
		}
		return p;
	}

	/** A floor or a circle entry, the two things replies hang on. */
	static Post parent(State s, String id) throws Fail {
		Post p = post(s, id, FLOOR);
		p = p != null ? p : post(s, id, CIRCLE);
		if (p == null) {
			throw new Fail(4, "回复的内容不存在");
		}
		return p;
	}

	static Post own(Request r, Post p) throws Fail {
		if (!r.user().id.equals(p.userId)) {
			throw new Fail(3, "只能删除自己发布的内容");
		}
		return p;
	}

	static List<Post> floors(State s, String topicId) {
		List<Post> out = new ArrayList<Post>();
		for (Post p : s.posts) {
			if (p.kind == FLOOR && topicId.equals(p.parentId)) {
				out.add(p);
			}
		}
		return out;
	}

	static List<Reply> replies(State s, String parentId) {
		List<Reply> out = new ArrayList<Reply>();
		for (Reply x : s.replies) {
			if (parentId.equals(x.parentId)) {
				out.add(x);
			}
		}
		return out;
	}

	static void remove(State s, Post p) {
		s.posts.remove(p);
		s.replies.removeAll(replies(s, p.id));
		for (Notify n : new ArrayList<Notify>(s.notifies)) {
			if (p.id.equals(n.postId)) {
				s.notifies.remove(n);
			}
		}
	}

	/** Refuses a post whose named fields are all blank. */
	static void filled(Request r, String... keys) throws Fail {
		for (String k : keys) {
			if (!empty(r.get(k))) {
				return;
			}
		}
		throw new Fail(1, "请输入内容");
	}

	static Post add(Request r, int kind, Data.User me) {
		State s = r.data.forum;
		Post p = new Post();
		p.id = nextId(s);
		p.kind = kind;
		p.userId = me.id;
		p.content = r.get("content");
		p.imgs = r.get("imgs");
		p.address = r.get("address");
		p.time = now();
		s.posts.add(p);
		return p;
	}

	static void notice(Request r, String fromId, String toId, String targetId, int type, String content, String postId, String topicId) {
		State s = r.data.forum;
		Notify n = new Notify();
		List<String> ids = new ArrayList<String>();
		for (Notify o : s.notifies) {
			ids.add(o.id);
		}
		n.id = Data.nextId(ids);
		n.fromId = fromId;
		n.toId = toId;
		n.targetId = targetId;
		n.type = type;
		n.content = content;
		n.postId = postId;
		n.topicId = topicId;
		n.time = now();
		s.notifies.add(n);
	}

	static Message praise(Request r, int kind, int noticeType) throws Fail {
		Data.User me = r.user();
		State s = r.data.forum;
		Post p = need(s, r.need("id"), kind);
		int type = r.num("type", 0);
		if (type == 1 && !p.praises.contains(me.id)) {
			p.praises.add(me.id);
			Post topic = p.kind == FLOOR ? post(s, p.parentId, TOPIC) : p.kind == TOPIC ? p : null;
			notice(r, me.id, p.userId, null, noticeType, p.kind == TOPIC ? p.title : p.content, p.id, topic == null ? null : topic.id);
		} else if (type == 2) {
			p.praises.remove(me.id);
			for (Notify n : new ArrayList<Notify>(s.notifies)) {
				if (n.type == noticeType && me.id.equals(n.fromId) && p.id.equals(n.postId)) {
					s.notifies.remove(n);
				}
			}
		} else if (type != 1) {
			throw new Fail(1, "type 1 or 2");
		}
		return new MRet(0, String.valueOf(p.praises.size()));
	}

	static SUser sUser(Data data, String id) {
		Data.User u = data.user(id);
		SUser s = new SUser();
		s.id = id;
		if (u != null) {
			s.nickName = u.nickName;
			s.headImg = u.headImg;
			s.sex = u.sex;
			s.area = u.area;
			s.info = u.info;
			s.circleBg = u.circleBg;
		}
		return s;
	}

	static STopicList topics(Request r, List<Post> all) {
		return topics(r, r.page(all), all.size());
	}

	static STopicList topics(Request r, List<Post> shown, int total) {
		List<STopic> list = new ArrayList<STopic>();
		for (Post p : shown) {
			list.add(sTopic(r, p));
		}
		return new STopicList(list, total);
	}

	static STopic sTopic(Request r, Post p) {
		State s = r.data.forum;
		Data.User me = r.userOrNull();
		STopic t = new STopic();
		t.id = p.id;
		t.title = p.title;
		t.content = p.content;
		t.imgs = p.imgs;
		t.address = p.address;
		t.time = p.time;
		t.createTime = p.time;
		t.lz = sUser(r.data, p.userId);
		t.praiseCnt = p.praises.size();
		t.isPraised = me != null && p.praises.contains(me.id) ? 1 : 0;
		List<SUser> praisers = new ArrayList<SUser>();
		for (String id : p.praises) {
			praisers.add(sUser(r.data, id));
		}
		t.praiseList = praisers;
		List<SReply> replys = new ArrayList<SReply>();
		for (Reply x : replies(s, p.id)) {
			replys.add(sReply(r.data, x));
		}
		t.replys = replys;
		t.replyCnt = replys.size();
		t.commentCnt = p.kind == TOPIC ? floors(s, p.id).size() : replys.size();
		t.floor = p.floor;
		t.isHot = p.isHot;
		t.isTop = p.isTop;
		t.labelId = p.labelId;
		t.cateCode = p.cateCode;
		for (Label l : s.labels) {
			if (l.id.equals(p.labelId)) {
				t.label = l.title;
			}
		}
		return t;
	}

	static SReply sReply(Data data, Reply x) {
		SUser u = sUser(data, x.userId);
		SReply s = new SReply();
		s.id = x.id;
		s.content = x.content;
		s.userId = x.userId;
		s.nickName = u.nickName;
		s.headImg = u.headImg;
		s.targetId = x.targetId;
		s.targetName = x.targetId == null ? null : sUser(data, x.targetId).nickName;
		s.time = x.time;
		return s;
	}

	static SLabel sLabel(State s, Label l) {
		int cnt = 0;
		for (Post p : s.posts) {
			if (p.kind == TOPIC && l.id.equals(p.labelId)) {
				cnt++;
			}
		}
		return new SLabel(l.id, l.title, l.remark, l.imgs, cnt, null);
	}

	/** The page of notices, marked read once listed when read is set. */
	static SForumNotifyList notices(Request r, List<Notify> shown, boolean read) {
		State s = r.data.forum;
		List<SForumNotify> list = new ArrayList<SForumNotify>();
		for (Notify n : shown) {
			SUser from = sUser(r.data, n.fromId);
			Post topic = post(s, n.topicId, TOPIC);
			Post on = post(s, n.postId, FLOOR);
			SForumNotify f = new SForumNotify();
			f.id = n.id;
			f.userId = n.fromId;
			f.nickName = from.nickName;
			f.headImg = from.headImg;
			f.targetId = n.targetId;
			f.targetNickName = n.targetId == null ? null : sUser(r.data, n.targetId).nickName;
			f.content = n.content;
			f.type = n.type;
			f.topicId = n.topicId;
			f.topicTitle = topic != null ? topic.title : "";
			f.topicImgs = topic != null ? topic.imgs : "";
			Post circle = post(s, n.postId, CIRCLE);
			if (circle != null) {
				f.topicTitle = circle.content;
				f.topicImgs = circle.imgs;
			}
			f.imgs = on != null ? on.imgs : null;
			f.redirectType = on != null && n.type != 1 ? 2 : 1;
			f.redirectId = f.redirectType == 2 || circle != null ? n.postId : n.topicId;
			f.time = n.time;
			f.isRead = n.read ? 1 : 0;
			list.add(f);
			if (read) {
				n.read = true;
			}
		}
		return new SForumNotifyList(list);
	}
}
