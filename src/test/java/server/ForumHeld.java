package server;

import java.util.ArrayList;
import java.util.List;

/** What the forum and circle area of the server started last holds, read and set up by tests. */
public class ForumHeld {
	/** A copy of a topic, floor (parentId its topic) or circle entry (right who may see it). */
	public static class Post {
		public String id, parentId, labelId, userId, title, content, imgs, address;
		public int kind, right;
		public List<String> praises;
	}

	private static Forum.State state() {
		return Main.data.forum;
	}

	/** Adds a topic by user 2 to the board. */
	public static void addTopic(String cateCode, String title) {
		synchronized (Main.data) {
			Forum.Post p = new Forum.Post();
			p.id = Forum.nextId(state());
			p.kind = Forum.TOPIC;
			p.cateCode = cateCode;
			p.userId = "2";
			p.title = title;
			p.content = title;
			p.time = "2026-01-01 08:00:00";
			state().posts.add(p);
		}
	}

	/** Adds n replies by user 2 to each floor of the topic, then n floors by user 2. */
	public static void addFloorsAndReplies(String topicId, int n) {
		synchronized (Main.data) {
			for (Forum.Post f : Forum.floors(state(), topicId)) {
				for (int i = 0; i < n; i++) {
					reply(f.id, "2", "回复" + i);
				}
			}
			for (int i = 0; i < n; i++) {
				Forum.Post p = new Forum.Post();
				p.id = Forum.nextId(state());
				p.kind = Forum.FLOOR;
				p.parentId = topicId;
				p.userId = "2";
				p.content = "楼" + i;
				p.floor = i + 2;
				p.time = "2026-01-11 09:00:00";
				state().posts.add(p);
			}
		}
	}

	/** Adds a reply by the user to the floor or circle entry. */
	public static void reply(String parentId, String userId, String content) {
		synchronized (Main.data) {
			Forum.Reply x = new Forum.Reply();
			x.id = Forum.nextId(state());
			x.parentId = parentId;
			x.userId = userId;
			x.content = content;
			x.time = "2026-01-11 08:00:00";
			state().replies.add(x);
		}
	}

	/** Adds the users' praises to the post, in the order given. */
	public static void praise(String id, String... userIds) {
		synchronized (Main.data) {
			for (Forum.Post p : state().posts) {
				if (p.id.equals(id)) {
					p.praises.addAll(java.util.Arrays.asList(userIds));
				}
			}
		}
	}

	/** Adds a place to those the nearby place search finds. */
	public static void addPlace(String name, String address, String city, double lat, double lng) {
		synchronized (Main.data) {
			Places.Place p = new Places.Place();
			p.name = name;
			p.address = address;
			p.city = city;
			p.lat = lat;
			p.lng = lng;
			state().places.add(p);
		}
	}

	/** The post with the id, or null. */
	public static Post post(String id) {
		for (Forum.Post p : state().posts) {
			if (p.id.equals(id)) {
				return copy(p);
			}
		}
		return null;
	}

	/** The newest post of the kind (1 topic, 2 floor, 3 circle entry). */
	public static Post last(int kind) {
		Post out = null;
		for (Forum.Post p : state().posts) {
			if (p.kind == kind) {
				out = copy(p);
			}
		}
		return out;
	}

	private static Post copy(Forum.Post p) {
		Post c = new Post();
		c.id = p.id;
		c.parentId = p.parentId;
		c.labelId = p.labelId;
		c.userId = p.userId;
		c.title = p.title;
		c.content = p.content;
		c.imgs = p.imgs;
		c.address = p.address;
		c.kind = p.kind;
		c.right = p.right;
		c.praises = new ArrayList<String>(p.praises);
		return c;
	}

	public static List<String> praises(String id) {
		return post(id).praises;
	}

	/** The replies' texts under a floor or circle entry. */
	public static List<String> replies(String parentId) {
		List<String> out = new ArrayList<String>();
		for (Forum.Reply x : Forum.replies(state(), parentId)) {
			out.add(x.content);
		}
		return out;
	}

	public static String labelTitle(String id) {
		for (Forum.Label l : state().labels) {
			if (l.id.equals(id)) {
				return l.title;
			}
		}
		return null;
	}

	/** Adds a notice to toId that fromId did something (type 6 praise, 7 reply on a circle entry) to post postId. */
	public static void notice(String fromId, String toId, int type, String postId, String content) {
		synchronized (Main.data) {
			Forum.Notify n = new Forum.Notify();
			n.id = "n" + state().notifies.size();
			n.fromId = fromId;
			n.toId = toId;
			n.type = type;
			n.postId = postId;
			n.content = content;
			n.time = "2026-01-13 08:00:00";
			state().notifies.add(n);
		}
	}

	/** How many of toId's circle notices are unread. */
	public static int unread(String toId) {
		int n = 0;
		for (Forum.Notify x : state().notifies) {
			if (x.toId.equals(toId) && x.type >= 6 && !x.read) {
				n++;
			}
		}
		return n;
	}
}
