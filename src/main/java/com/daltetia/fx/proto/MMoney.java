/*
 * Holds a money record as a Wire message: four strings, price, remark, time and totalPrice, plus
 * an int32 type, under tags 1 to 5. The Builder carries the same five values, and build sends them
 * through the private constructor into the public one before attaching the builder.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MMoney extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_PRICE = "";
	public static final String DEFAULT_REMARK = "";
	public static final String DEFAULT_TIME = "";
	public static final String DEFAULT_TOTALPRICE = "";
	public static final Integer DEFAULT_TYPE = 0;

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String price;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String remark;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String time;

	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String totalPrice;

	/**
	 * type starts at DEFAULT_TYPE, which is 0, while the string fields have no initializer and
	 * stay null until set.
	 */
	@ProtoField(tag = 5, type = Message.Datatype.INT32)
	public Integer type = DEFAULT_TYPE;

	public MMoney() {
	}

	/**
	 * A null argument keeps the current value. For example, new MMoney("1", null, null, null,
	 * null) gives price "1", type 0 and the other strings null.
	 */
	public MMoney(String price, String remark, String time, String totalPrice, Integer type) {
		this.price = price == null ? this.price : price;
		this.remark = remark == null ? this.remark : remark;
		this.time = time == null ? this.time : time;
		this.totalPrice = totalPrice == null ? this.totalPrice : totalPrice;
		this.type = type == null ? this.type : type;
	}

	private MMoney(Builder builder) {
		this(builder.price, builder.remark, builder.time, builder.totalPrice, builder.type);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MMoney))
			return false;
		MMoney o = (MMoney) obj;
		return equals(price, o.price) && equals(remark, o.remark) && equals(time, o.time) && equals(totalPrice, o.totalPrice) && equals(type, o.type);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		// Folds the five fields in tag order as result * 37 + hash, with null as 0, and caches the
		// result in the inherited hashCode field. Fields changed after the first call leave the
		// cache stale.
		if (result == 0) {
			result = price != null ? price.hashCode() : 0;
			result = result * 37 + (remark != null ? remark.hashCode() : 0);
			result = result * 37 + (time != null ? time.hashCode() : 0);
			result = result * 37 + (totalPrice != null ? totalPrice.hashCode() : 0);
			result = result * 37 + (type != null ? type.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MMoney> {

		private static final long serialVersionUID = 1L;

		public String price;
		public String remark;
		public String time;
		public String totalPrice;
		public Integer type;

		public Builder() {
		}

		public Builder(MMoney message) {
			super(message);
			if (message == null)
				return;
			this.price = message.price;
			this.remark = message.remark;
			this.time = message.time;
			this.totalPrice = message.totalPrice;
			this.type = message.type;
		}

		@Override
		public MMoney build() {
			return new MMoney(this);
		}
	}
}
