/*
 * Wraps a repeated list of HtcNews messages under tag 1 as a Wire message, with a Builder and
 * list-based equals and hashCode.
 */
package com.daltetia.htc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class HtcNewsList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<HtcNews> DEFAULT_NEWS = immutableCopyOf(null);

	@ProtoField(tag = 1, label = REPEATED, messageType = HtcNews.class)
	public List<HtcNews> news = immutableCopyOf(null);

	public HtcNewsList() {
	}

	public HtcNewsList(List<HtcNews> news) {
		// immutableCopyOf turns null into an empty list and otherwise copies the list, so the
		// message never shares the caller's list.
		this.news = immutableCopyOf(news);
	}

	private HtcNewsList(Builder builder) {
		this(builder.news);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		} else if (!(obj instanceof HtcNewsList)) {
			return false;
		}
		HtcNewsList o = (HtcNewsList) obj;
		return equals(news, o.news);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		// An empty list hashes to 1, so the cache is filled. A null news field, possible only by
		// direct assignment, also gives 1.
		return result != 0 ? result : (hashCode = news != null ? news.hashCode()
				: 1);
	}

	public static final class Builder extends Message.Builder<HtcNewsList> {

		private static final long serialVersionUID = 1L;

		public List<HtcNews> news;

		public Builder() {
		}

		public Builder(HtcNewsList message) {
			super(message);
			if (message == null)
				return;
			// The builder gets its own copy of the list, so editing it leaves the message
			// unchanged.
			this.news = copyOf(message.news);
		}

		@Override
		public HtcNewsList build() {
			return new HtcNewsList(this);
		}
	}

}
