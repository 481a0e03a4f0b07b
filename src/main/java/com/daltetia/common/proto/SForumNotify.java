/*
 * Holds one forum notification as a protobuf message of seventeen fields, fourteen strings and
 * three int32 values, each bound to a wire tag by its ProtoField annotation. Instances come either
 * from the all-fields constructor or from Builder. Builder.build() goes through the private
 * constructor into that same constructor, so both paths apply one rule: a null Integer keeps its
 * default of 0, while a null String stays null. equals compares all seventeen fields. hashCode
 * folds them with a multiplier of 37 and caches the result in the inherited hashCode field.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;

public final class SForumNotify extends Message {
	private static final long	      serialVersionUID	   = 1;

	/**
	 * Empty-string defaults exist, one per String field; only the three Integer defaults below are
	 * also used as field initializers.
	 */
	public static final String	      DEFAULT_ID	       = "";
	public static final String	      DEFAULT_USERID	   = "";
	public static final String	      DEFAULT_HEADIMG	   = "";
	public static final String	      DEFAULT_NICKNAME	= "";
	public static final String	      DEFAULT_TARGETID	= "";
	public static final String	      DEFAULT_TARGETHEADIMG	= "";
	public static final String	      DEFAULT_TARGETNICKNAME	= "";
	public static final String	      DEFAULT_CONTENT	  = "";
	public static final String	      DEFAULT_IMGS	    = "";
	public static final Integer	      DEFAULT_TYPE	    = 0;
	public static final String	      DEFAULT_TOPICID	 = "";
	public static final String	      DEFAULT_TOPICTITLE	= "";
	public static final String	      DEFAULT_TOPICIMGS	= "";
	public static final Integer	      DEFAULT_REDIRECTTYPE	= 0;
	public static final String	      DEFAULT_REDIRECTID	= "";
	public static final String	      DEFAULT_TIME	    = "";
	public static final Integer	      DEFAULT_ISREAD	  = 0;

	/**
	 * The tag number identifies each field in encoded data, so changing or reusing a tag makes
	 * previously encoded messages decode into the wrong field.
	 */
	@ProtoField(tag = 1, type = STRING)
	public String	            id;

	@ProtoField(tag = 2, type = STRING)
	public String	            userId;

	@ProtoField(tag = 3, type = STRING)
	public String	            headImg;

	@ProtoField(tag = 4, type = STRING)
	public String	            nickName;

	@ProtoField(tag = 5, type = STRING)
	public String	            targetId;

	@ProtoField(tag = 6, type = STRING)
	public String	            targetHeadImg;

	@ProtoField(tag = 7, type = STRING)
	public String	            targetNickName;

	@ProtoField(tag = 8, type = STRING)
	public String	            content;

	@ProtoField(tag = 9, type = STRING)
	public String	            imgs;

	/**
	 * Starts at DEFAULT_TYPE, so a message built with a null type still reads 0.
	 */
	@ProtoField(tag = 10, type = INT32)
	public Integer	         type = DEFAULT_TYPE;

	@ProtoField(tag = 11, type = STRING)
	public String	            topicId;

	@ProtoField(tag = 12, type = STRING)
	public String	            topicTitle;

	@ProtoField(tag = 13, type = STRING)
	public String	            topicImgs;

	@ProtoField(tag = 14, type = INT32)
	public Integer	         redirectType = DEFAULT_REDIRECTTYPE;

	@ProtoField(tag = 15, type = STRING)
	public String	            redirectId;

	@ProtoField(tag = 16, type = STRING)
	public String	            time;

	@ProtoField(tag = 17, type = INT32)
	public Integer	         isRead = DEFAULT_ISREAD;

	public SForumNotify() {
	}

	/**
	 * Assigns every field as given, except type, redirectType and isRead, where a null argument
	 * keeps the initializer value 0. For example, passing type null and isRead 1 yields type 0 and
	 * isRead 1. String arguments are stored as they are, null included.
	 */
	public SForumNotify(String id, String userId, String headImg, String nickName, String targetId, String targetHeadImg, String targetNickName, String content, String imgs, Integer type, String topicId, String topicTitle, String topicImgs, Integer redirectType, String redirectId, String time, Integer isRead) {
		this.id = id;
		this.userId = userId;
		this.headImg = headImg;
		this.nickName = nickName;
		this.targetId = targetId;
		this.targetHeadImg = targetHeadImg;
		this.targetNickName = targetNickName;
		this.content = content;
		this.imgs = imgs;
		this.type = type == null ? this.type : type;
		this.topicId = topicId;
		this.topicTitle = topicTitle;
		this.topicImgs = topicImgs;
		this.redirectType = redirectType == null ? this.redirectType : redirectType;
		this.redirectId = redirectId;
		this.time = time;
		this.isRead = isRead == null ? this.isRead : isRead;
	}

	/**
	 * Delegates to the public constructor so builder values get the same null-to-0 handling;
	 * setBuilder comes afterward because Java requires the this(...) call to be first.
	 */
	private SForumNotify(Builder builder) {
		this(builder.id, builder.userId, builder.headImg, builder.nickName, builder.targetId, builder.targetHeadImg, builder.targetNickName, builder.content, builder.imgs, builder.type, builder.topicId, builder.topicTitle, builder.topicImgs, builder.redirectType, builder.redirectId, builder.time, builder.isRead);
		setBuilder(builder);
	}

	/**
	 * Equal only if every one of the seventeen fields matches; the pairs are checked in
	 * declaration order with the inherited two-argument equals, stopping at the first mismatch.
	 */
	@Override
	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (!(other instanceof SForumNotify))
			return false;
		SForumNotify o = (SForumNotify) other;
		return equals(id, o.id) && equals(userId, o.userId) && equals(headImg, o.headImg) && equals(nickName, o.nickName) && equals(targetId, o.targetId) && equals(targetHeadImg, o.targetHeadImg) && equals(targetNickName, o.targetNickName) && equals(content, o.content) && equals(imgs, o.imgs) && equals(type, o.type) && equals(topicId, o.topicId) && equals(topicTitle, o.topicTitle) && equals(topicImgs, o.topicImgs) && equals(redirectType, o.redirectType) && equals(redirectId, o.redirectId) && equals(time, o.time) && equals(isRead, o.isRead);
	}

	/**
	 * Computed once and stored in the inherited hashCode field; a null field adds 0. For example,
	 * with only id set to "a" (hash 97) and every other field null or 0, the result is 97
	 * multiplied by 37 sixteen times, wrapped to 32 bits.
	 */
	@Override
	public int hashCode() {
		int result = hashCode;
		// A computed value of 0 looks the same as one not yet computed, so such a message
		// recomputes on every call; the returned value is the same each time.
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (userId != null ? userId.hashCode() : 0);
			result = result * 37 + (headImg != null ? headImg.hashCode() : 0);
			result = result * 37 + (nickName != null ? nickName.hashCode() : 0);
			result = result * 37 + (targetId != null ? targetId.hashCode() : 0);
			result = result * 37 + (targetHeadImg != null ? targetHeadImg.hashCode() : 0);
			result = result * 37 + (targetNickName != null ? targetNickName.hashCode() : 0);
			result = result * 37 + (content != null ? content.hashCode() : 0);
			result = result * 37 + (imgs != null ? imgs.hashCode() : 0);
			result = result * 37 + (type != null ? type.hashCode() : 0);
			result = result * 37 + (topicId != null ? topicId.hashCode() : 0);
			result = result * 37 + (topicTitle != null ? topicTitle.hashCode() : 0);
			result = result * 37 + (topicImgs != null ? topicImgs.hashCode() : 0);
			result = result * 37 + (redirectType != null ? redirectType.hashCode() : 0);
			result = result * 37 + (redirectId != null ? redirectId.hashCode() : 0);
			result = result * 37 + (time != null ? time.hashCode() : 0);
			result = result * 37 + (isRead != null ? isRead.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	/**
	 * Mutable holder whose public fields match the message's. All start null, and unset Integer
	 * fields become 0 only when build() passes them through the message constructor.
	 */
	public static final class Builder extends Message.Builder<SForumNotify> {

		private static final long	serialVersionUID	= 1;

		public String	            id;

		public String	            userId;

		public String	            headImg;

		public String	            nickName;

		public String	            targetId;

		public String	            targetHeadImg;

		public String	            targetNickName;

		public String	            content;

		public String	            imgs;

		public Integer	         type;

		public String	            topicId;

		public String	            topicTitle;

		public String	            topicImgs;

		public Integer	         redirectType;

		public String	            redirectId;

		public String	            time;

		public Integer	         isRead;

		public Builder() {
		}

		/**
		 * Seeds the builder from an existing message; super(message) runs first as Java requires,
		 * and a null message leaves every field null.
		 */
		public Builder(SForumNotify message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.userId = message.userId;
			this.headImg = message.headImg;
			this.nickName = message.nickName;
			this.targetId = message.targetId;
			this.targetHeadImg = message.targetHeadImg;
			this.targetNickName = message.targetNickName;
			this.content = message.content;
			this.imgs = message.imgs;
			this.type = message.type;
			this.topicId = message.topicId;
			this.topicTitle = message.topicTitle;
			this.topicImgs = message.topicImgs;
			this.redirectType = message.redirectType;
			this.redirectId = message.redirectId;
			this.time = message.time;
			this.isRead = message.isRead;
		}

		@Override
		public SForumNotify build() {
			return new SForumNotify(this);
		}
	}

}
