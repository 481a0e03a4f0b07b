/*
 * Defines a Wire protobuf message holding one lawyer record: seven string fields and three INT32
 * counts, each bound to a wire tag by @ProtoField. Instances come from the public constructors or
 * from the nested Builder. The Builder's build() sends its fields through the all-fields
 * constructor, so both paths apply the same defaults. equals and hashCode cover all ten fields in
 * tag order. The hash is cached in the inherited hashCode field after its first computation.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;

public final class MLawyer extends Message {

	/**
	 * The constructors never assign the string DEFAULT_ constants, so an unset string field stays
	 * null. Only the three Integer defaults are applied.
	 */
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_NAME = "";
	public static final String DEFAULT_HEADIMG = "";
	public static final Integer DEFAULT_AGE = 0;
	public static final Integer DEFAULT_WORKYEAR = 0;
	public static final Integer DEFAULT_CONSULTCNT = 0;
	public static final String DEFAULT_SPECIAL = "";
	public static final String DEFAULT_TAGNAME = "";
	public static final String DEFAULT_TAGIMG = "";
	public static final String DEFAULT_CONTENT = "";

	/**
	 * Tag numbers, not field names or declaration order, identify each value in the encoded bytes.
	 * Renumbering a tag breaks decoding of data written with the old number.
	 */
	@ProtoField(tag = 1, type = STRING)
	public String id;

	@ProtoField(tag = 2, type = STRING)
	public String name;

	@ProtoField(tag = 3, type = STRING)
	public String headImg;

	@ProtoField(tag = 4, type = INT32)
	public Integer age;

	@ProtoField(tag = 5, type = INT32)
	public Integer workYear;

	@ProtoField(tag = 6, type = INT32)
	public Integer consultCnt;

	@ProtoField(tag = 7, type = STRING)
	public String special;

	@ProtoField(tag = 8, type = STRING)
	public String tagName;

	@ProtoField(tag = 9, type = STRING)
	public String tagImg;

	@ProtoField(tag = 10, type = STRING)
	public String content;

	private static final long serialVersionUID = 1l;

	/**
	 * The Integer defaults are set before the null checks, so a null count argument keeps 0, while
	 * a null string argument leaves its field null. Example: all-null arguments give age 0,
	 * workYear 0, consultCnt 0 and every string null.
	 */
	public MLawyer(String id, String name, String headImg, Integer age, Integer workYear, Integer consultCnt,
			String special, String tagName, String tagImg, String content) {
		this.age = DEFAULT_AGE;
		this.workYear = DEFAULT_WORKYEAR;
		this.consultCnt = DEFAULT_CONSULTCNT;
		this.id = id == null ? this.id : id;
		this.name = name == null ? this.name : name;
		this.headImg = headImg == null ? this.headImg : headImg;
		this.age = age == null ? this.age : age;
		this.workYear = workYear == null ? this.workYear : workYear;
		this.consultCnt = consultCnt == null ? this.consultCnt : consultCnt;
		this.special = special == null ? this.special : special;
		this.tagName = tagName == null ? this.tagName : tagName;
		this.tagImg = tagImg == null ? this.tagImg : tagImg;
		this.content = content == null ? this.content : content;
	}

	public MLawyer() {
		this.age = DEFAULT_AGE;
		this.workYear = DEFAULT_WORKYEAR;
		this.consultCnt = DEFAULT_CONSULTCNT;
	}

	/**
	 * Goes through the public constructor so builder-made messages get the same null handling,
	 * then hands the builder to the base class.
	 */
	private MLawyer(Builder builder) {
		this(builder.id, builder.name, builder.headImg, builder.age, builder.workYear, builder.consultCnt,
				builder.special, builder.tagName, builder.tagImg, builder.content);
		setBuilder(builder);
	}

	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MLawyer))
			return false;
		MLawyer o = (MLawyer) obj;
		return equals(this.id, o.id) && equals(this.name, o.name) && equals(this.headImg, o.headImg)
				&& equals(this.age, o.age) && equals(this.workYear, o.workYear) && equals(this.consultCnt, o.consultCnt)
				&& equals(this.special, o.special) && equals(this.tagName, o.tagName)
				&& equals(this.tagImg, o.tagImg) && equals(this.content, o.content);
	}

	public int hashCode() {
		// A cached value of 0 means not yet computed. A message whose fields all hash to 0
		// (strings null, counts 0) is therefore recomputed on every call.
		int result = this.hashCode;
		if (result == 0) {
			int idHash = this.id != null ? this.id.hashCode() : 0;
			int nameHash = this.name != null ? this.name.hashCode() : 0;
			int headImgHash = this.headImg != null ? this.headImg.hashCode() : 0;
			int ageHash = this.age != null ? this.age.hashCode() : 0;
			int workYearHash = this.workYear != null ? this.workYear.hashCode() : 0;
			int consultCntHash = this.consultCnt != null ? this.consultCnt.hashCode() : 0;
			int specialHash = this.special != null ? this.special.hashCode() : 0;
			int tagNameHash = this.tagName != null ? this.tagName.hashCode() : 0;
			int tagImgHash = this.tagImg != null ? this.tagImg.hashCode() : 0;
			int contentHash = this.content != null ? this.content.hashCode() : 0;
			// Folds with multiplier 37 in the same field order that equals checks, so equal
			// messages hash equally. Int overflow simply wraps.
			result = (((((((((idHash * 37 + nameHash) * 37 + headImgHash) * 37 + ageHash) * 37 + workYearHash) * 37
					+ consultCntHash) * 37 + specialHash) * 37 + tagNameHash) * 37 + tagImgHash) * 37 + contentHash);
			this.hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MLawyer> {
		public String id;
		public String name;
		public String headImg;
		public Integer age;
		public Integer workYear;
		public Integer consultCnt;
		public String special;
		public String tagName;
		public String tagImg;
		public String content;
		private static final long serialVersionUID = 1L;

		public Builder() {
		}

		/**
		 * Copies each field reference from an existing message so it can be altered and rebuilt. A
		 * null message leaves every field null, and build() then turns the counts into 0.
		 */
		public Builder(MLawyer message) {
			super(message);
			if (message != null) {
				this.id = message.id;
				this.name = message.name;
				this.headImg = message.headImg;
				this.age = message.age;
				this.workYear = message.workYear;
				this.consultCnt = message.consultCnt;
				this.special = message.special;
				this.tagName = message.tagName;
				this.tagImg = message.tagImg;
				this.content = message.content;
			}
		}

		public MLawyer build() {
			return new MLawyer(this);
		}
	}
}
