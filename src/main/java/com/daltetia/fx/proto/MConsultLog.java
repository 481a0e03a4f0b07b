/*
 * Defines a Wire protobuf message with six string fields (id, name, imgs, content, phone,
 * createTime) and a Builder whose build() goes through the private constructor. No field has an
 * initializer, so a null constructor argument leaves that field null. equals compares all six
 * fields, and hashCode combines them with multiplier 37 and caches the result in the inherited
 * hashCode field.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class MConsultLog extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_NAME = "";
	public static final String DEFAULT_IMGS = "";
	public static final String DEFAULT_CONTENT = "";
	public static final String DEFAULT_PHONE = "";
	public static final String DEFAULT_CREATETIME = "";

	/**
	 * The tags 1 to 6 are the protobuf field numbers; renumbering one stops data encoded earlier
	 * from landing in the right field.
	 */
	@ProtoField(tag = 1, type = STRING)
	public String id;

	@ProtoField(tag = 2, type = STRING)
	public String name;

	@ProtoField(tag = 3, type = STRING)
	public String imgs;

	@ProtoField(tag = 4, type = STRING)
	public String content;

	@ProtoField(tag = 5, type = STRING)
	public String phone;

	@ProtoField(tag = 6, type = STRING)
	public String createTime;

	/**
	 * Because no field has an initializer, writing back this.x for a null argument stores null, so
	 * in this class each line behaves as a plain assignment.
	 */
	public MConsultLog(String id, String name, String imgs, String content,
			String phone, String createTime) {
		this.id = id == null ? this.id : id;
		this.name = name == null ? this.name : name;
		this.imgs = imgs == null ? this.imgs : imgs;
		this.content = content == null ? this.content : content;
		this.phone = phone == null ? this.phone : phone;
		this.createTime = createTime == null ? this.createTime : createTime;
	}

	private MConsultLog(Builder builder) {
		this(builder.id, builder.name, builder.imgs, builder.content,
				builder.phone, builder.createTime);
		setBuilder(builder);
	}

	public MConsultLog() {
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MConsultLog))
			return false;
		MConsultLog o = (MConsultLog) obj;
		return equals(id, o.id) && equals(name, o.name)
				&& equals(imgs, o.imgs) && equals(content, o.content)
				&& equals(phone, o.phone) && equals(createTime, o.createTime);
	}

	@Override
	public int hashCode() {
		// Null fields add 0, so an instance with all six fields null hashes to 0. That equals the
		// marker for a hash not yet computed, so such an instance recomputes its hash on every
		// call instead of reading a cached value.
		int result = hashCode;
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (name != null ? name.hashCode() : 0);
			result = result * 37 + (imgs != null ? imgs.hashCode() : 0);
			result = result * 37 + (content != null ? content.hashCode() : 0);
			result = result * 37 + (phone != null ? phone.hashCode() : 0);
			result = result * 37
					+ (createTime != null ? createTime.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MConsultLog> {

		private static final long serialVersionUID = 1L;

		public String id;

		public String name;

		public String imgs;

		public String content;

		public String phone;

		public String createTime;

		public Builder() {
		}

		/**
		 * The six strings are assigned directly; a null message leaves every Builder field null.
		 */
		public Builder(MConsultLog message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.name = message.name;
			this.imgs = message.imgs;
			this.content = message.content;
			this.phone = message.phone;
			this.createTime = message.createTime;
		}

		@Override
		public MConsultLog build() {
			return new MConsultLog(this);
		}
	}

}
