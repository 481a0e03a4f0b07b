/*
 * Carries one news item as a Wire message with four string fields under tags 1 to 4: id, title,
 * content and creation time. Values enter through the public constructor or through a Builder
 * whose build goes through the private constructor and then setBuilder. equals compares all four
 * fields, and hashCode folds them in the same order and caches the result.
 */
package com.daltetia.htc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class HtcNews extends Message {

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_CONTENT = "";
	public static final String DEFAULT_CREATETIME = "";

	private static final long serialVersionUID = 1L;

	@ProtoField(tag = 1, type = STRING)
	public String id;

	@ProtoField(tag = 2, type = STRING)
	public String title;

	@ProtoField(tag = 3, type = STRING)
	public String content;

	@ProtoField(tag = 4, type = STRING)
	public String createTime;

	public HtcNews(String id, String title, String content, String createTime) {
		// A null argument leaves the field null, since the field has no initializer; the DEFAULT_
		// values are never applied.
		this.id = id == null ? this.id : id;
		this.title = title == null ? this.title : title;
		this.content = content == null ? this.content : content;
		this.createTime = createTime == null ? this.createTime : createTime;
	}

	public HtcNews() {
	}

	private HtcNews(Builder builder) {
		this(builder.id, builder.title, builder.content, builder.createTime);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		} else if (!(obj instanceof HtcNews)) {
			return false;
		}
		HtcNews o = (HtcNews) obj;
		return equals(id, o.id) && equals(title, o.title)
				&& equals(content, o.content)
				&& equals(createTime, o.createTime);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Example: id "a" (hash 97) with the other fields null gives 97, then 3589, 132793 and
			// 4913341 after the three multiply-by-37 steps. A total of 0 is recomputed on each
			// call, since 0 marks an uncomputed hash.
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (title != null ? title.hashCode() : 0);
			result = result * 37 + (content != null ? content.hashCode() : 0);
			result = result * 37 + (createTime != null ? createTime.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<HtcNews> {

		private static final long serialVersionUID = 1L;

		public String id;

		public String title;

		public String content;

		public String createTime;

		public Builder() {
		}

		public Builder(HtcNews message) {
			super(message);
			// A null message leaves all four builder fields null.
			if (message == null)
				return;
			this.id = message.id;
			this.title = message.title;
			this.content = message.content;
			this.createTime = message.createTime;
		}

		@Override
		public HtcNews build() {
			return new HtcNews(this);
		}

	}

}
