/*
 * Describes a user as a Wire protobuf message of nine strings and two INT32 fields. The private
 * constructor takes a Builder, forwards its fields to the public constructor and then passes the
 * builder to the base class. equals compares all eleven fields, and hashCode combines them once
 * and caches the result in the inherited hashCode field. Builder(SUser) reads a message back out
 * into editable fields.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class SUser extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * No constructor here assigns the string constants, so unset string fields are null. Only sex
	 * and isFocus get initializers.
	 */
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_NICKNAME = "";
	public static final String DEFAULT_HEADIMG = "";
	public static final Integer DEFAULT_SEX = 0;
	public static final Integer DEFAULT_ISFOCUS = 0;
	public static final String DEFAULT_AREA = "";
	public static final String DEFAULT_INFO = "";
	public static final String DEFAULT_DISTANCE = "";
	public static final String DEFAULT_SCOPE = "";
	public static final String DEFAULT_INFOTYPE = "";
	public static final String DEFAULT_CIRCLEBG = "";

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String nickName;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String headImg;

	/**
	 * sex and isFocus start at 0, which the constructor keeps when given null.
	 */
	@ProtoField(tag = 4, type = Message.Datatype.INT32)
	public Integer sex = DEFAULT_SEX;

	@ProtoField(tag = 5, type = Message.Datatype.INT32)
	public Integer isFocus = DEFAULT_ISFOCUS;

	@ProtoField(tag = 6, type = Message.Datatype.STRING)
	public String area;

	@ProtoField(tag = 7, type = Message.Datatype.STRING)
	public String info;

	@ProtoField(tag = 8, type = Message.Datatype.STRING)
	public String distance;

	@ProtoField(tag = 9, type = Message.Datatype.STRING)
	public String scope;

	@ProtoField(tag = 10, type = Message.Datatype.STRING)
	public String infoType;

	@ProtoField(tag = 11, type = Message.Datatype.STRING)
	public String circleBg;

	public SUser() {
	}

	public SUser(String id, String nickName, String headImg, Integer sex,
			Integer isFocus, String area, String info, String distance,
			String scope, String infoType, String circleBg) {

		// Null arguments keep the current value: null for strings, 0 for sex and isFocus.
		this.id = id == null ? this.id : id;
		this.nickName = nickName == null ? this.nickName : nickName;
		this.headImg = headImg == null ? this.headImg : headImg;
		this.sex = sex == null ? this.sex : sex;
		this.isFocus = isFocus == null ? this.isFocus : isFocus;
		this.area = area == null ? this.area : area;
		this.info = info == null ? this.info : info;
		this.distance = distance == null ? this.distance : distance;
		this.scope = scope == null ? this.scope : scope;
		this.infoType = infoType == null ? this.infoType : infoType;
		this.circleBg = circleBg == null ? this.circleBg : circleBg;
	}

	private SUser(Builder builder) {

		this(builder.id, builder.nickName, builder.headImg, builder.sex,
				builder.isFocus, builder.area, builder.info, builder.distance,
				builder.scope, builder.infoType, builder.circleBg);
		// Called after the delegated constructor has set every field.
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {

		if (other == this)
			return true;
		if (!(other instanceof SUser))
			return false;
		SUser o = (SUser) other;
		// Every field must match through the base class's equals helper. The instanceof check
		// above has already turned away null and other types.
		return equals(id, o.id) && equals(nickName, o.nickName)
				&& equals(headImg, o.headImg) && equals(sex, o.sex)
				&& equals(isFocus, o.isFocus) && equals(area, o.area)
				&& equals(info, o.info) && equals(distance, o.distance)
				&& equals(scope, o.scope) && equals(infoType, o.infoType)
				&& equals(circleBg, o.circleBg);
	}

	@Override
	public int hashCode() {

		int result = hashCode;
		// A result of 0 is treated as not yet computed. A fresh new SUser() hashes to 0, since its
		// strings are null and sex and isFocus are 0, so that value is recomputed on every call.
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (nickName != null ? nickName.hashCode() : 0);
			result = result * 37 + (headImg != null ? headImg.hashCode() : 0);
			result = result * 37 + (sex != null ? sex.hashCode() : 0);
			result = result * 37 + (isFocus != null ? isFocus.hashCode() : 0);
			result = result * 37 + (area != null ? area.hashCode() : 0);
			result = result * 37 + (info != null ? info.hashCode() : 0);
			result = result * 37 + (distance != null ? distance.hashCode() : 0);
			result = result * 37 + (scope != null ? scope.hashCode() : 0);
			result = result * 37 + (infoType != null ? infoType.hashCode() : 0);
			result = result * 37 + (circleBg != null ? circleBg.hashCode() : 0);
			// Public fields changed after this point are not reflected in the cached value.
			hashCode = result;
		}
		return result;
	}

	/**
	 * Fields start null; build() creates a fresh SUser each time from whatever they hold at that
	 * moment.
	 */
	public static final class Builder extends Message.Builder<SUser> {

		private static final long serialVersionUID = 1L;

		public String id;

		public String nickName;

		public String headImg;

		public Integer sex;

		public Integer isFocus;

		public String area;

		public String info;

		public String distance;

		public String scope;

		public String infoType;

		public String circleBg;

		public Builder() {
		}

		public Builder(SUser message) {
			super(message);
			// A null message leaves every builder field null.
			if (message == null)
				return;
			this.id = message.id;
			this.nickName = message.nickName;
			this.headImg = message.headImg;
			this.sex = message.sex;
			this.isFocus = message.isFocus;
			this.area = message.area;
			this.info = message.info;
			this.distance = message.distance;
			this.scope = message.scope;
			this.infoType = message.infoType;
			this.circleBg = message.circleBg;
		}

		@Override
		public SUser build() {

			return new SUser(this);
		}
	}
}
