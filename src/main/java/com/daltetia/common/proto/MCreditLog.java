/*
 * Holds three strings (credit, time, title) and an INT32 type as a Wire message, built directly or
 * through the nested Builder. Only type has a non-null starting value, DEFAULT_TYPE, so it is the
 * one field that cannot be null right after construction. Equality and the cached hash use all
 * four fields.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MCreditLog extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_CREDIT = "";
	public static final String DEFAULT_TIME = "";
	public static final String DEFAULT_TITLE = "";
	public static final Integer DEFAULT_TYPE = 0;

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String credit;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String time;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String title;

	/**
	 * The initializer runs before the constructor body, which is what lets a null type argument
	 * fall back to 0.
	 */
	@ProtoField(tag = 4, type = Message.Datatype.INT32)
	public Integer type = DEFAULT_TYPE;

	public MCreditLog() {
	}

	public MCreditLog(String credit, String time, String title, Integer type) {
		this.credit = credit == null ? this.credit : credit;
		this.time = time == null ? this.time : time;
		this.title = title == null ? this.title : title;
		// For example, new MCreditLog("5", null, null, null) ends with credit "5", time and title
		// null, and type 0 from the initializer.
		this.type = type == null ? this.type : type;
	}

	private MCreditLog(Builder builder) {
		this(builder.credit, builder.time, builder.title, builder.type);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MCreditLog))
			return false;
		MCreditLog o = (MCreditLog) obj;
		return equals(credit, o.credit) && equals(time, o.time) && equals(title, o.title) && equals(type, o.type);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = credit != null ? credit.hashCode() : 0;
			result = result * 37 + (time != null ? time.hashCode() : 0);
			result = result * 37 + (title != null ? title.hashCode() : 0);
			// Integer.hashCode is the int value itself, so type 0 adds nothing. An entry with all
			// strings null and type 0 hashes to 0 and is recomputed on each call.
			result = result * 37 + (type != null ? type.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MCreditLog> {

		private static final long serialVersionUID = 1L;

		public String credit;
		public String time;
		public String title;
		/**
		 * Unlike the message's field, the builder's type starts null. build() still yields 0 for
		 * it through the constructor's null fallback.
		 */
		public Integer type;

		public Builder() {
		}

		public Builder(MCreditLog message) {
			super(message);
			if (message == null)
				return;
			this.credit = message.credit;
			this.time = message.time;
			this.title = message.title;
			this.type = message.type;
		}

		@Override
		public MCreditLog build() {
			return new MCreditLog(this);
		}
	}
}
