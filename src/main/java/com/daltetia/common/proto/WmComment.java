/*
 * A Wire protobuf message made only of eight string fields, with tags 1 to 8. Instances come from
 * the constructors or the nested Builder. equals and hashCode use every field, and the hash is
 * cached once it is nonzero.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class WmComment extends Message {

	public static final String DEFAULT_HEADIMG = "";
	public static final String DEFAULT_CONTENT = "";
	public static final String DEFAULT_TIME = "";
	public static final String DEFAULT_NICKNAME = "";
	public static final String DEFAULT_IMGS = "";
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_SCORE = "";
	public static final String DEFAULT_USERID = "";
	private static final long serialVersionUID = 1L;
	/**
	 * Tags are the encoded field numbers and must not change or be reused. score and time are
	 * carried as strings, not numbers.
	 */
	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;
	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String content;
	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String userId;
	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String nickName;
	@ProtoField(tag = 5, type = Message.Datatype.STRING)
	public String imgs;
	@ProtoField(tag = 6, type = Message.Datatype.STRING)
	public String score;
	@ProtoField(tag = 7, type = Message.Datatype.STRING)
	public String time;
	@ProtoField(tag = 8, type = Message.Datatype.STRING)
	public String headImg;

	/**
	 * No field holds a value before these checks, so each null argument simply leaves its field
	 * null.
	 */
	public WmComment(String id, String content, String userId,
			String nickName, String imgs, String score, String time,
			String headImg) {
		this.id = (id == null ? this.id : id);
		this.content = (content == null ? this.content : content);
		this.userId = (userId == null ? this.userId : userId);
		this.nickName = (nickName == null ? this.nickName : nickName);
		this.imgs = (imgs == null ? this.imgs : imgs);
		this.score = (score == null ? this.score : score);
		this.time = (time == null ? this.time : time);
		this.headImg = (headImg == null ? this.headImg : headImg);
	}

	public WmComment() {
	}

	/**
	 * The delegating this(...) call must come first, and setBuilder is then called with the same
	 * builder.
	 */
	private WmComment(Builder builder) {
		this(builder.id, builder.content, builder.userId, builder.nickName,
				builder.imgs, builder.score, builder.time, builder.headImg);
		setBuilder(builder);
	}

	public final boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof WmComment))
			return false;
		WmComment msg = (WmComment) obj;
		return (equals(this.id, msg.id)) && (equals(this.content, msg.content))
				&& (equals(this.userId, msg.userId))
				&& (equals(this.nickName, msg.nickName))
				&& (equals(this.imgs, msg.imgs))
				&& (equals(this.score, msg.score))
				&& (equals(this.time, msg.time))
				&& (equals(this.headImg, msg.headImg));
	}

	/**
	 * Worked case: a comment with every field null hashes to 0 at each step (0 * 37 + 0), so the
	 * cache stays 0 and the hash is recomputed on every call. Any nonzero result is stored and
	 * reused, even if a public field changes later.
	 */
	public final int hashCode() {
		int result = this.hashCode;
		if (result == 0) {
			result = this.id != null ? this.id.hashCode() : 0;
			result = (result * 37 + (this.content != null ? this.content
					.hashCode() : 0))
					* 37
					+ (this.userId != null ? this.userId.hashCode() : 0);
			result = (result * 37 + (this.nickName != null ? this.nickName
					.hashCode() : 0))
					* 37
					+ (this.imgs != null ? this.imgs.hashCode() : 0);
			result = (result * 37 + (this.score != null ? this.score
					.hashCode() : 0))
					* 37
					+ (this.time != null ? this.time.hashCode() : 0);
			result = result * 37
					+ (this.headImg != null ? this.headImg.hashCode() : 0);
			this.hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<WmComment> {
		public String score;
		public String nickName;
		public String content;
		public String imgs;
		private static final long serialVersionUID = 1L;
		public String id;
		public String userId;
		public String time;
		public String headImg;

		public Builder() {
		}

		/**
		 * A null message gives a builder with all fields null. Otherwise every string is assigned
		 * by reference, which needs no copy because Java strings are immutable.
		 */
		public Builder(WmComment message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.content = message.content;
			this.userId = message.userId;
			this.nickName = message.nickName;
			this.imgs = message.imgs;
			this.score = message.score;
			this.time = message.time;
			this.headImg = message.headImg;
		}

		/**
		 * Unset builder fields stay null in the built comment, because the constructor applies no
		 * non-null defaults.
		 */
		public WmComment build() {
			return new WmComment(this);
		}
	}
}
