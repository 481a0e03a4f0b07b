package server;

import java.util.ArrayList;
import java.util.List;

/** What the forum and circle area of the server started last holds, read and set up by tests. */
public class ForumHeld {
	private static Forum.State s() {
		return Main.data.forum;
	}

	/** Adds a topic by user 2 to the board. */
	public static void addTopic(String cateCode, String title) {
		synchronized (Main.data) {
			Forum.Post p = new Forum.Post();
			p.id = Forum.nextId(s());
			p.kind = Forum.TOPIC;
			p.cateCode = cateCode;
			p.userId = "2";
			p.title = title;
			p.content = title;
			p.time = "2026-01-01 08:00:00";
			s().posts.add(p);
		}
	}

	/** The post (topic, floor or circle entry) with the id, or null. */
	public static Forum.Post post(String id) {
		for (Forum.Post p : s().posts) {
			if (p.id.equals(id)) {
				return p;
			}
		}
		return null;
	}

	/** The newest post of the kind (1 topic, 2 floor, 3 circle entry). */
	public static Forum.Post last(int kind) {
		Forum.Post out = null;
		for (Forum.Post p : s().posts) {
			if (p.kind == kind) {
				out = p;
			}
		}
		return out;
	}

	public static String content(String id) {
		return post(id) == null ? null : post(id).content;
	}

	public static List<String> praises(String id) {
		return post(id).praises;
	}

	/** The replies' texts under a floor or circle entry. */
	public static List<String> replies(String parentId) {
		List<String> out = new ArrayList<String>();
		for (Forum.Reply x : Forum.replies(s(), parentId)) {
			out.add(x.content);
		}
		return out;
	}
}
