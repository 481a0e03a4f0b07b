/*
 * Holds nine optional string fields as a Wire message, tagged 1 to 9 in alphabetical field order;
 * MCouponList carries these in its repeated list. An instance comes from the nine-argument
 * constructor or from the nested Builder, whose build() routes into that constructor. Equality and
 * the cached hash cover all nine fields.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MCoupon extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * Each DEFAULT_ constant is the empty string, but the fields start null. Code reading a coupon
	 * must handle null for any field that was never set.
	 */
	public static final String DEFAULT_BEGINTIME = "";
	public static final String DEFAULT_ENDTIME = "";
	public static final String DEFAULT_FULL = "";
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_IMG = "";
	public static final String DEFAULT_STORENAME = "";
	public static final String DEFAULT_STYLEPARAM = "";
	public static final String DEFAULT_TOTAL = "";
	public static final String DEFAULT_VALUE = "";

	/**
	 * Tag numbers identify fields in the encoded bytes. Renumbering or reusing a tag breaks
	 * reading data written with the old numbers.
	 */
	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String beginTime;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String endTime;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String full;

	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 5, type = Message.Datatype.STRING)
	public String img;

	@ProtoField(tag = 6, type = Message.Datatype.STRING)
	public String storeName;

	@ProtoField(tag = 7, type = Message.Datatype.STRING)
	public String styleParam;

	@ProtoField(tag = 8, type = Message.Datatype.STRING)
	public String total;

	@ProtoField(tag = 9, type = Message.Datatype.STRING)
	public String value;

	public MCoupon() {
	}

	/**
	 * All nine arguments are positional Strings, so swapping two of them, such as beginTime and
	 * endTime, still compiles. A null argument leaves that field null.
	 */
	public MCoupon(String beginTime, String endTime, String full, String id, String img, String storeName, String styleParam, String total, String value) {
		this.beginTime = beginTime == null ? this.beginTime : beginTime;
		this.endTime = endTime == null ? this.endTime : endTime;
		this.full = full == null ? this.full : full;
		this.id = id == null ? this.id : id;
		this.img = img == null ? this.img : img;
		this.storeName = storeName == null ? this.storeName : storeName;
		this.styleParam = styleParam == null ? this.styleParam : styleParam;
		this.total = total == null ? this.total : total;
		this.value = value == null ? this.value : value;
	}

	private MCoupon(Builder builder) {
		// Runs the public constructor first so the fields are set, then passes the builder to the
		// Message base through setBuilder.
		this(builder.beginTime, builder.endTime, builder.full, builder.id, builder.img, builder.storeName, builder.styleParam, builder.total, builder.value);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MCoupon))
			return false;
		MCoupon o = (MCoupon) obj;
		// Compares the nine fields pairwise in declaration order through Message's two-argument
		// equals. The instanceof test makes null or any other type unequal.
		return equals(beginTime, o.beginTime) && equals(endTime, o.endTime) && equals(full, o.full) && equals(id, o.id) && equals(img, o.img) && equals(storeName, o.storeName) && equals(styleParam, o.styleParam) && equals(total, o.total) && equals(value, o.value);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Folds the fields in declaration order, multiplying by 37 and adding 0 for a null
			// field. With only id set to "a", the result is 97 * 37^5, which wraps around as int
			// arithmetic does. An all-null coupon hashes to 0 and is recomputed on every call,
			// because 0 marks the cache as empty.
			result = beginTime != null ? beginTime.hashCode() : 0;
			result = result * 37 + (endTime != null ? endTime.hashCode() : 0);
			result = result * 37 + (full != null ? full.hashCode() : 0);
			result = result * 37 + (id != null ? id.hashCode() : 0);
			result = result * 37 + (img != null ? img.hashCode() : 0);
			result = result * 37 + (storeName != null ? storeName.hashCode() : 0);
			result = result * 37 + (styleParam != null ? styleParam.hashCode() : 0);
			result = result * 37 + (total != null ? total.hashCode() : 0);
			result = result * 37 + (value != null ? value.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MCoupon> {

		private static final long serialVersionUID = 1L;

		public String beginTime;
		public String endTime;
		public String full;
		public String id;
		public String img;
		public String storeName;
		public String styleParam;
		public String total;
		public String value;

		public Builder() {
		}

		/**
		 * Copies each field reference from the message. Strings are immutable, so neither side can
		 * change the other's values through them.
		 */
		public Builder(MCoupon message) {
			super(message);
			if (message == null)
				return;
			this.beginTime = message.beginTime;
			this.endTime = message.endTime;
			this.full = message.full;
			this.id = message.id;
			this.img = message.img;
			this.storeName = message.storeName;
			this.styleParam = message.styleParam;
			this.total = message.total;
			this.value = message.value;
		}

		@Override
		public MCoupon build() {
			return new MCoupon(this);
		}
	}
}
