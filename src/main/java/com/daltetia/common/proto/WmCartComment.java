/*
 * Carries string content and imgs plus an int32 stars as a Wire protobuf message. It has a nested
 * Builder whose build() reuses the public constructor.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class WmCartComment extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_CONTENT = "";
	public static final String DEFAULT_IMGS = "";
	public static final Integer DEFAULT_STARS = 0;

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String content;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String imgs;

	@ProtoField(tag = 3, type = Message.Datatype.INT32)
	public Integer stars = DEFAULT_STARS;

	public WmCartComment() {
	}

	/**
	 * Null arguments keep initial values. For example, new WmCartComment("ok", null, null) has
	 * imgs null and stars 0.
	 */
	public WmCartComment(String content, String imgs, Integer stars) {
		this.content = content == null ? this.content : content;
		this.imgs = imgs == null ? this.imgs : imgs;
		this.stars = stars == null ? this.stars : stars;
	}

	private WmCartComment(Builder builder) {
		this(builder.content, builder.imgs, builder.stars);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof WmCartComment))
			return false;
		WmCartComment o = (WmCartComment) obj;
		return equals(content, o.content) && equals(imgs, o.imgs) && equals(stars, o.stars);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// For that example, the hash is ("ok".hashCode()*37 + 0)*37 + 0 = 3548*1369 = 4857212.
			// It is cached because it is non-zero.
			result = content != null ? content.hashCode() : 0;
			result = result * 37 + (imgs != null ? imgs.hashCode() : 0);
			result = result * 37 + (stars != null ? stars.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<WmCartComment> {

		private static final long serialVersionUID = 1L;

		/**
		 * Builder fields start null, and stars becomes 0 only when build() passes it through the
		 * constructor.
		 */
		public String content;
		public String imgs;
		public Integer stars;

		public Builder() {
		}

		public Builder(WmCartComment message) {
			// A null message gives an empty builder. Otherwise the three fields are assigned
			// directly from the message.
			super(message);
			if (message == null)
				return;
			this.content = message.content;
			this.imgs = message.imgs;
			this.stars = message.stars;
		}

		@Override
		public WmCartComment build() {
			return new WmCartComment(this);
		}
	}
}
