/*
 * Defines a topic record as a Wire protobuf message: twenty tagged public fields, an author SUser
 * in lz, and repeated lists of SUser and SReply. Values come in through the all-arguments
 * constructor or through the nested Builder, whose build() feeds its fields to that same
 * constructor and then passes the builder to the base class. equals compares every field. hashCode
 * computes a combined value once and keeps it in the inherited hashCode field, so fields should
 * not change after the object is hashed or stored in a hash-based collection.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class STopic extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * Only the Integer constants seed field initializers below. The string fields have none, so
	 * they start as null, not as these empty strings.
	 */
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_CONTENT = "";
	public static final String DEFAULT_IMGS = "";
	public static final String DEFAULT_ADDRESS = "";
	public static final String DEFAULT_TIME = "";
	public static final Integer DEFAULT_PRAISECNT = 0;
	public static final Integer DEFAULT_COMMENTCNT = 0;
	public static final Integer DEFAULT_ISPRAISED = 0;
	public static final List<SUser> DEFAULT_PRAISELIST = immutableCopyOf(null);
	public static final List<SReply> DEFAULT_REPLYS = immutableCopyOf(null);
	public static final Integer DEFAULT_REPLYCNT = 0;
	public static final Integer DEFAULT_FLOOR = 0;
	public static final String DEFAULT_CREATETIME = "";
	public static final String DEFAULT_LABEL = "";
	public static final Integer DEFAULT_ISHOT = 0;
	public static final Integer DEFAULT_ISTOP = 0;
	public static final String DEFAULT_LABELID = "";
	public static final String DEFAULT_CATECODE = "";

	/**
	 * Each tag number names its field in the encoded bytes, so changing or reusing a tag breaks
	 * reading data written under the old numbering.
	 */
	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String title;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String content;

	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String imgs;

	@ProtoField(tag = 5, type = Message.Datatype.STRING)
	public String address;

	@ProtoField(tag = 6, type = Message.Datatype.STRING)
	public String time;

	@ProtoField(tag = 7)
	public SUser lz;

	/**
	 * Integer fields start at their DEFAULT_ value, which the constructor keeps whenever the
	 * matching argument is null.
	 */
	@ProtoField(tag = 8, type = Message.Datatype.INT32)
	public Integer praiseCnt = DEFAULT_PRAISECNT;

	@ProtoField(tag = 9, type = Message.Datatype.INT32)
	public Integer commentCnt = DEFAULT_COMMENTCNT;

	@ProtoField(tag = 10, type = Message.Datatype.INT32)
	public Integer isPraised = DEFAULT_ISPRAISED;

	/**
	 * Repeated fields start as the result of immutableCopyOf(null), the same call that produces
	 * DEFAULT_PRAISELIST and DEFAULT_REPLYS.
	 */
	@ProtoField(tag = 11, label = Message.Label.REPEATED, messageType = SUser.class)
	public List<SUser> praiseList = immutableCopyOf(null);

	@ProtoField(tag = 12, label = Message.Label.REPEATED, messageType = SReply.class)
	public List<SReply> replys = immutableCopyOf(null);

	@ProtoField(tag = 13, type = Message.Datatype.INT32)
	public Integer replyCnt = DEFAULT_REPLYCNT;

	@ProtoField(tag = 14, type = Message.Datatype.INT32)
	public Integer floor = DEFAULT_FLOOR;

	@ProtoField(tag = 15, type = Message.Datatype.STRING)
	public String createTime;

	@ProtoField(tag = 16, type = Message.Datatype.STRING)
	public String label;

	@ProtoField(tag = 17, type = Message.Datatype.INT32)
	public Integer isHot = DEFAULT_ISHOT;

	@ProtoField(tag = 18, type = Message.Datatype.INT32)
	public Integer isTop = DEFAULT_ISTOP;

	@ProtoField(tag = 19, type = Message.Datatype.STRING)
	public String labelId;

	@ProtoField(tag = 20, type = Message.Datatype.STRING)
	public String cateCode;

	public STopic() {
	}

	public STopic(String id, String title, String content, String imgs,
			String address, String time, SUser lz, Integer praiseCnt,
			Integer commentCnt, Integer isPraised, List<SUser> praiseList,
			List<SReply> replys, Integer replyCnt, Integer floor,
			String createTime, String label, Integer isHot, Integer isTop,
			String labelId, String cateCode) {

		// A null argument keeps whatever the field already holds: null for strings, the
		// initializer value for Integers. For example, passing praiseCnt as null leaves it at 0,
		// while passing title as null leaves title null.
		this.id = id == null ? this.id : id;
		this.title = title == null ? this.title : title;
		this.content = content == null ? this.content : content;
		this.imgs = imgs == null ? this.imgs : imgs;
		this.address = address == null ? this.address : address;
		this.time = time == null ? this.time : time;
		// lz has no initializer, so a null argument simply leaves it null.
		this.lz = lz == null ? null : lz;
		this.praiseCnt = praiseCnt == null ? this.praiseCnt : praiseCnt;
		this.commentCnt = commentCnt == null ? this.commentCnt : commentCnt;
		this.isPraised = isPraised == null ? this.isPraised : isPraised;
		// Lists skip the null check and always go through immutableCopyOf, so a null list gets the
		// same treatment as the field initializer.
		this.praiseList = immutableCopyOf(praiseList);
		this.replys = immutableCopyOf(replys);
		this.replyCnt = replyCnt == null ? this.replyCnt : replyCnt;
		this.floor = floor == null ? this.floor : floor;
		this.createTime = createTime == null ? this.createTime : createTime;
		this.label = label == null ? this.label : label;
		this.isHot = isHot == null ? this.isHot : isHot;
		this.isTop = isTop == null ? this.isTop : isTop;
		this.labelId = labelId == null ? this.labelId : labelId;
		this.cateCode = cateCode == null ? this.cateCode : cateCode;
	}

	private STopic(Builder builder) {

		// Builder fields all start null, so any field the caller never set falls back to the null
		// rules of the public constructor.
		this(builder.id, builder.title, builder.content, builder.imgs,
				builder.address, builder.time, builder.lz, builder.praiseCnt,
				builder.commentCnt, builder.isPraised, builder.praiseList,
				builder.replys, builder.replyCnt, builder.floor,
				builder.createTime, builder.label, builder.isHot, builder.isTop,
				builder.labelId, builder.cateCode);
		// Runs only after every field is assigned, handing the builder to the base class.
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {

		if (other == this)
			return true;
		// instanceof also rejects null, so equals(null) returns false.
		if (!(other instanceof STopic))
			return false;
		STopic o = (STopic) other;
		// Uses the base class's two-argument equals helper for each field; all twenty fields must
		// match.
		return equals(id, o.id) && equals(title, o.title)
				&& equals(content, o.content) && equals(imgs, o.imgs)
				&& equals(address, o.address) && equals(time, o.time)
				&& equals(lz, o.lz) && equals(praiseCnt, o.praiseCnt)
				&& equals(commentCnt, o.commentCnt)
				&& equals(isPraised, o.isPraised)
				&& equals(praiseList, o.praiseList) && equals(replys, o.replys)
				&& equals(replyCnt, o.replyCnt) && equals(floor, o.floor)
				&& equals(createTime, o.createTime) && equals(label, o.label)
				&& equals(isHot, o.isHot) && equals(isTop, o.isTop)
				&& equals(labelId, o.labelId) && equals(cateCode, o.cateCode);
	}

	@Override
	public int hashCode() {

		// The inherited hashCode field acts as a cache in which 0 means not yet computed. If the
		// combined value itself comes out 0, it is recomputed on every call.
		int result = hashCode;
		if (result == 0) {
			// Each step multiplies by 37 and adds the next field's hash, with 0 for a null value.
			// For example, id "a" (hash 97) and title null give 97 * 37 + 0 = 3589 after two
			// steps.
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (title != null ? title.hashCode() : 0);
			result = result * 37 + (content != null ? content.hashCode() : 0);
			result = result * 37 + (imgs != null ? imgs.hashCode() : 0);
			result = result * 37 + (address != null ? address.hashCode() : 0);
			result = result * 37 + (time != null ? time.hashCode() : 0);
			result = result * 37 + (lz != null ? lz.hashCode() : 0);
			result = result * 37 + (praiseCnt != null ? praiseCnt.hashCode()
					: 0);
			result = result * 37 + (commentCnt != null ? commentCnt.hashCode()
					: 0);
			result = result * 37 + (isPraised != null ? isPraised.hashCode()
					: 0);
			// A null list adds 1 rather than 0, unlike the scalar fields.
			result = result * 37
					+ (praiseList != null ? praiseList.hashCode() : 1);
			result = result * 37 + (replys != null ? replys.hashCode() : 1);
			result = result * 37 + (replyCnt != null ? replyCnt.hashCode() : 0);
			result = result * 37 + (floor != null ? floor.hashCode() : 0);
			result = result * 37 + (createTime != null ? createTime.hashCode()
					: 0);
			result = result * 37 + (label != null ? label.hashCode() : 0);
			result = result * 37 + (isHot != null ? isHot.hashCode() : 0);
			result = result * 37 + (isTop != null ? isTop.hashCode() : 0);
			result = result * 37 + (labelId != null ? labelId.hashCode() : 0);
			result = result * 37 + (cateCode != null ? cateCode.hashCode() : 0);
			// Later changes to the public fields do not refresh this cached value.
			hashCode = result;
		}
		return result;
	}

	/**
	 * Mutable staging object for a STopic: its public fields are set directly and build() turns
	 * them into a new message.
	 */
	public static final class Builder extends Message.Builder<STopic> {

		private static final long serialVersionUID = 1L;

		public String id;

		public String title;

		public String content;

		public String imgs;

		public String address;

		public String time;

		public SUser lz;

		public Integer praiseCnt;

		public Integer commentCnt;

		public Integer isPraised;

		public List<SUser> praiseList;

		public List<SReply> replys;

		public Integer replyCnt;

		public Integer floor;

		public String createTime;

		public String label;

		public Integer isHot;

		public Integer isTop;

		public String labelId;

		public String cateCode;

		public Builder() {
		}

		/**
		 * Reads every field out of an existing message. The two lists go through copyOf rather
		 * than being assigned directly.
		 */
		public Builder(STopic message) {
			super(message);
			// A null message yields a builder whose fields all stay null, as with the no-argument
			// constructor.
			if (message == null)
				return;
			this.id = message.id;
			this.title = message.title;
			this.content = message.content;
			this.imgs = message.imgs;
			this.address = message.address;
			this.time = message.time;
			this.lz = message.lz;
			this.praiseCnt = message.praiseCnt;
			this.commentCnt = message.commentCnt;
			this.isPraised = message.isPraised;
			this.praiseList = STopic.copyOf(message.praiseList);
			this.replys = STopic.copyOf(message.replys);
			this.replyCnt = message.replyCnt;
			this.floor = message.floor;
			this.createTime = message.createTime;
			this.label = message.label;
			this.isHot = message.isHot;
			this.isTop = message.isTop;
			this.labelId = message.labelId;
			this.cateCode = message.cateCode;
		}

		@Override
		public STopic build() {

			// Each call creates a new STopic from the builder's current fields, so one builder can
			// produce several messages.
			return new STopic(this);
		}
	}
}
