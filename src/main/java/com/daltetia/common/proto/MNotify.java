/*
 * Holds content, createTime and title strings as a Wire message, tags 1 to 3, built directly or
 * through the nested Builder; MNotifyList carries these in a repeated field. All three fields
 * start null, so each stays null unless it is given a value.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MNotify extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_CONTENT = "";
	public static final String DEFAULT_CREATETIME = "";
	public static final String DEFAULT_TITLE = "";

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String content;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String createTime;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String title;

	public MNotify() {
	}

	/**
	 * createTime is kept as the exact string given. Nothing here parses or checks its format.
	 */
	public MNotify(String content, String createTime, String title) {
		this.content = content == null ? this.content : content;
		this.createTime = createTime == null ? this.createTime : createTime;
		this.title = title == null ? this.title : title;
	}

	private MNotify(Builder builder) {
		this(builder.content, builder.createTime, builder.title);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MNotify))
			return false;
		MNotify o = (MNotify) obj;
		// Compares all three fields in declaration order. Two notices that differ only in
		// createTime are not equal.
		return equals(content, o.content) && equals(createTime, o.createTime) && equals(title, o.title);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// For example, content "a", createTime null and title "b" give 97, then 97 * 37 + 0 =
			// 3589, then 3589 * 37 + 98 = 132891.
			result = content != null ? content.hashCode() : 0;
			result = result * 37 + (createTime != null ? createTime.hashCode() : 0);
			result = result * 37 + (title != null ? title.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MNotify> {

		private static final long serialVersionUID = 1L;

		public String content;
		public String createTime;
		public String title;

		public Builder() {
		}

		/**
		 * Copies the three string references. A later change to a builder field does not alter the
		 * message it came from.
		 */
		public Builder(MNotify message) {
			super(message);
			if (message == null)
				return;
			this.content = message.content;
			this.createTime = message.createTime;
			this.title = message.title;
		}

		@Override
		public MNotify build() {
			return new MNotify(this);
		}
	}
}
