/*
 * A Wire protobuf message with four string fields and an int32 num that defaults to 0. The nested
 * Builder's build() feeds its fields to the full constructor and then calls setBuilder. equals and
 * hashCode cover all five fields.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class WmMiniGoods extends Message {

	public static final String DEFAULT_NAME = "";
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_LOGO = "";
	public static final String DEFAULT_PRICE = "";
	public static final Integer DEFAULT_NUM = Integer.valueOf(0);
	private static final long serialVersionUID = 1L;
	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;
	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String name;
	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String logo;
	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String price;
	/**
	 * num is the only field given a non-null starting value in the constructors.
	 */
	@ProtoField(tag = 5, type = Message.Datatype.INT32)
	public Integer num;
	public WmMiniGoods(){
		this.num = DEFAULT_NUM;
	}

	/**
	 * num starts at DEFAULT_NUM, so a null num gives 0, while null strings stay null.
	 */
	public WmMiniGoods(String id, String name, String logo, String price,
			Integer num) {
		this.num = DEFAULT_NUM;
		this.id = (id == null ? this.id : id);
		this.name = (name == null ? this.name : name);
		this.logo = (logo == null ? this.logo : logo);
		this.price = (price == null ? this.price : price);
		this.num = (num == null ? this.num : num);
	}

	private WmMiniGoods(Builder builder) {
		this(builder.id, builder.name, builder.logo, builder.price, builder.num);
		setBuilder(builder);
	}

	public final boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof WmMiniGoods))
			return false;
		WmMiniGoods msg = (WmMiniGoods) obj;
		return (equals(this.id, msg.id)) && (equals(this.name, msg.name))
				&& (equals(this.logo, msg.logo))
				&& (equals(this.price, msg.price))
				&& (equals(this.num, msg.num));
	}

	public final int hashCode() {
		int result = this.hashCode;
		// Example: a message with only num set to 0 hashes to 0 at every step, because Integer 0
		// hashes to 0. That value is then recomputed on each call instead of cached.
		if (result == 0) {
			result = this.id != null ? this.id.hashCode() : 0;
			result = (result * 37 + (this.name != null ? this.name.hashCode()
					: 0))
					* 37
					+ (this.logo != null ? this.logo.hashCode() : 0);
			result = (result * 37 + (this.price != null ? this.price.hashCode()
					: 0))
					* 37
					+ (this.num != null ? this.num.hashCode() : 0);
			this.hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<WmMiniGoods> {

		private static final long serialVersionUID = 1L;
		public String id;
		public String name;
		public String logo;
		public String price;
		public Integer num;

		public Builder() {
		}

		/**
		 * The fields are assigned by reference. A null message leaves all five null, and build()
		 * then turns the null num into 0.
		 */
		public Builder(WmMiniGoods message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.name = message.name;
			this.logo = message.logo;
			this.price = message.price;
			this.num = message.num;
		}

		public WmMiniGoods build() {
			return new WmMiniGoods(this);
		}
	}
}
