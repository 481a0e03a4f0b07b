/*
 * A Wire protobuf message holding a string id, int32 service and speed values, a content string
 * and a repeated list of WmCartComment messages. It is built through the constructors or the
 * nested Builder. equals and hashCode cover all five fields, and the hash is cached after first
 * use.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class WmCartCommentList extends Message {

	public static final Integer DEFAULT_SERVICE = Integer.valueOf(0);
	public static final String DEFAULT_CONTENT = "";
	public static final String DEFAULT_ID = "";
	public static final Integer DEFAULT_SPEED = Integer.valueOf(0);
	private static final long serialVersionUID = 1L;
	public static final List<WmCartComment> DEFAULT_COMMENT = immutableCopyOf(null);
	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;
	@ProtoField(tag = 2, type = Message.Datatype.INT32)
	public Integer service;
	@ProtoField(tag = 3, type = Message.Datatype.INT32)
	public Integer speed;
	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String content;
	@ProtoField(tag = 5, label = Message.Label.REPEATED, messageType = WmCartComment.class)
	public List<WmCartComment> comment;

	public WmCartCommentList() {
		this.service = DEFAULT_SERVICE;
		this.speed = DEFAULT_SPEED;
		this.comment = immutableCopyOf(null);
	}

	/**
	 * service and speed are set to 0 before the null checks, so a null argument leaves them at 0.
	 * id and content stay null when null is passed.
	 */
	public WmCartCommentList(String id, Integer service, Integer speed,
			String content, List<WmCartComment> comment) {
		this.service = DEFAULT_SERVICE;
		this.speed = DEFAULT_SPEED;
		this.comment = immutableCopyOf(null);
		this.id = (id == null ? this.id : id);
		this.service = (service == null ? this.service : service);
		this.speed = (speed == null ? this.speed : speed);
		this.content = (content == null ? this.content : content);
		this.comment = immutableCopyOf(comment);
	}

	/**
	 * this(...) must come first, so setBuilder runs only after all five fields are assigned.
	 */
	private WmCartCommentList(Builder builder) {
		this(builder.id, builder.service, builder.speed, builder.content,
				builder.comment);
		setBuilder(builder);
	}

	public final boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof WmCartCommentList))
			return false;
		WmCartCommentList msg = (WmCartCommentList) obj;
		return (equals(this.id, msg.id))
				&& (equals(this.service, msg.service))
				&& (equals(this.speed, msg.speed))
				&& (equals(this.content, msg.content))
				&& (equals(this.comment, msg.comment));
	}

	public final int hashCode() {
		int result = this.hashCode;
		// Only the comment list contributes 1 when null; the other null fields add 0, and the
		// result is multiplied by 37 between fields. A result of 0 is recomputed on each call,
		// since 0 marks the cache as empty.
		if (result == 0) {
			result = this.id != null ? this.id.hashCode() : 0;
			result = (result * 37 + (this.service != null ? this.service
					.hashCode() : 0))
					* 37
					+ (this.speed != null ? this.speed.hashCode() : 0);
			result = (result * 37 + (this.content != null ? this.content
					.hashCode() : 0))
					* 37
					+ (this.comment != null ? this.comment.hashCode() : 1);
			this.hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<WmCartCommentList> {
		private static final long serialVersionUID = 1L;
		public String id;
		public Integer service;
		public Integer speed;
		public String content;
		public List<WmCartComment> comment;

		public Builder() {
		}

		/**
		 * With a non-null message the comment list goes through copyOf and the other fields are
		 * assigned by reference. A null message returns early with every field null.
		 */
		public Builder(WmCartCommentList message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.service = message.service;
			this.speed = message.speed;
			this.content = message.content;
			this.comment = WmCartCommentList.copyOf(message.comment);
		}

		public WmCartCommentList build() {
			return new WmCartCommentList(this);
		}
	}
}
