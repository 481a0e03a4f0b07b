/*
 * Models one reply as eight protobuf string fields, tagged 1 to 8, covering the reply itself, its
 * author's nickname and head image, a target and its name, and a time. Every field is a String
 * with no initializer, so both the public constructor and Builder store values unchanged, null
 * included. equals checks all eight fields, and hashCode caches a 37-based fold of them.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class SReply extends Message {

	private static final long	  serialVersionUID	= 1;

	public static final String	  DEFAULT_ID	    = "";
	public static final String	  DEFAULT_CONTENT	= "";
	public static final String	  DEFAULT_USERID	= "";
	public static final String	  DEFAULT_NICKNAME	= "";
	public static final String	  DEFAULT_TARGETID	= "";
	public static final String	  DEFAULT_TARGETNAME	= "";
	public static final String	  DEFAULT_TIME	 = "";
	public static final String	  DEFAULT_HEADIMG	= "";

	@ProtoField(tag = 1, type = STRING)
	public String	        id;

	@ProtoField(tag = 2, type = STRING)
	public String	        content;

	@ProtoField(tag = 3, type = STRING)
	public String	        userId;

	@ProtoField(tag = 4, type = STRING)
	public String	        nickName;

	@ProtoField(tag = 5, type = STRING)
	public String	        targetId;

	@ProtoField(tag = 6, type = STRING)
	public String	        targetName;

	@ProtoField(tag = 7, type = STRING)
	public String	        time;

	@ProtoField(tag = 8, type = STRING)
	public String	        headImg;

	/**
	 * The parameter order must match the private constructor's this(...) call, which passes the
	 * builder fields in the same eight positions. Swapping two String parameters would still
	 * compile but would silently cross the fields.
	 */
	public SReply(String id, String content, String userId, String nickName, String targetId, String targetName, String time, String headImg) {
		this.id = id;
		this.content = content;
		this.userId = userId;
		this.nickName = nickName;
		this.targetId = targetId;
		this.targetName = targetName;
		this.time = time;
		this.headImg = headImg;
	}

	public SReply() {
	}

	private SReply(Builder builder) {
		this(builder.id, builder.content, builder.userId, builder.nickName, builder.targetId, builder.targetName, builder.time, builder.headImg);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (!(other instanceof SReply))
			return false;
		SReply o = (SReply) other;
		return equals(id, o.id) && equals(content, o.content) && equals(userId, o.userId) && equals(nickName, o.nickName) && equals(targetId, o.targetId) && equals(targetName, o.targetName) && equals(time, o.time) && equals(headImg, o.headImg);
	}

	/**
	 * Example: with only content set to "a" (hash 97), id contributes 0, content gives 0*37+97 =
	 * 97, and each of the remaining six null fields multiplies that by 37, wrapped to 32 bits.
	 */
	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (content != null ? content.hashCode() : 0);
			result = result * 37 + (userId != null ? userId.hashCode() : 0);
			result = result * 37 + (nickName != null ? nickName.hashCode() : 0);
			result = result * 37 + (targetId != null ? targetId.hashCode() : 0);
			result = result * 37 + (targetName != null ? targetName.hashCode() : 0);
			result = result * 37 + (time != null ? time.hashCode() : 0);
			result = result * 37 + (headImg != null ? headImg.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<SReply> {

		private static final long	serialVersionUID	= 1;

		public String	            id;

		public String	            content;

		public String	            userId;

		public String	            nickName;

		public String	            targetId;

		public String	            targetName;

		public String	            time;

		public String	            headImg;

		public Builder() {
		}

		/**
		 * Copies all eight references directly; no copyOf is needed because every field is an
		 * immutable String.
		 */
		public Builder(SReply message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.content = message.content;
			this.userId = message.userId;
			this.nickName = message.nickName;
			this.targetId = message.targetId;
			this.targetName = message.targetName;
			this.time = message.time;
			this.headImg = message.headImg;
		}

		@Override
		public SReply build() {
			return new SReply(this);
		}
	}

}
