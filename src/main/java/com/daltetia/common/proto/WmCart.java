/*
 * A Wire protobuf message carrying a store id, a repeated list of WmMiniGoods, a repeated int32
 * payType list, a nested WmAddress, several price and time strings, and an int32 num. Instances
 * come from the public constructors or from the nested Builder, whose build() passes every field
 * to the full constructor and then calls setBuilder. equals and hashCode both cover all ten
 * fields, and the hash is cached in the inherited hashCode field.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class WmCart extends Message {

	public static final String DEFAULT_SENDPRICE = "";
	public static final String DEFAULT_STOREID = "";
	public static final String DEFAULT_SENDTIMEBEGIN = "";
	public static final String DEFAULT_PACKPRICE = "";
	public static final Integer DEFAULT_NUM = Integer.valueOf(0);
	public static final String DEFAULT_TOTAL = "";
	public static final String DEFAULT_SENDTIMEEND = "";
	private static final long serialVersionUID = 1L;
	public static final List<WmMiniGoods> DEFAULT_GOODS = immutableCopyOf((List)null);
	public static final List<Integer> DEFAULT_PAYTYPE = immutableCopyOf((List)null);
	/**
	 * Tag numbers are the field numbers written into the encoded form. Changing one breaks reading
	 * of data encoded with the old number, so a new field needs an unused tag such as 11.
	 */
	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String storeId;
	@ProtoField(tag = 2, label= Message.Label.REPEATED, messageType=WmMiniGoods.class)
	public List<WmMiniGoods> goods;
	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String total;
	@ProtoField(tag = 4,label = Message.Label.REPEATED, type=Message.Datatype.INT32)
	public List<Integer> payType;
	/**
	 * No datatype is given here because the field is a nested message, typed by the declared
	 * WmAddress class.
	 */
	@ProtoField(tag = 5)
	public WmAddress address;
	@ProtoField(tag = 6, type = Message.Datatype.STRING)
	public String packPrice;
	@ProtoField(tag = 7, type = Message.Datatype.STRING)
	public String sendPrice;
	@ProtoField(tag = 8, type = Message.Datatype.STRING)
	public String sendTimeBegin;
	@ProtoField(tag = 9, type = Message.Datatype.STRING)
	public String sendTimeEnd;
	@ProtoField(tag = 10, type = Message.Datatype.INT32)
	public Integer num;

	public WmCart() {
		this.payType = immutableCopyOf(null);
		this.goods = immutableCopyOf(null);
		this.num = DEFAULT_NUM;
	}

	/**
	 * A null argument keeps whatever value the preceding lines set. num falls back to DEFAULT_NUM,
	 * so passing null for num yields 0, while the string and address fields stay null because
	 * nothing assigns them first.
	 */
	public WmCart(String storeId, List<WmMiniGoods> goods, String total, List<Integer> payType,
			WmAddress address, String packPrice, String sendPrice, String sendTimeBegin, String sendTimeEnd,Integer num) {
		this.goods = immutableCopyOf(null);
		this.payType = immutableCopyOf(null);
		this.num = DEFAULT_NUM;
		this.storeId = (storeId == null ? this.storeId : storeId)  ;
		this.goods = immutableCopyOf(goods);
		this.total = (total == null ? this.total : total);
		this.payType = immutableCopyOf(payType);
		this.address = (address == null ? this.address : address);
		this.packPrice = (packPrice == null ? this.packPrice : packPrice);
		this.sendPrice = (sendPrice == null ? this.sendPrice : sendPrice);
		this.sendTimeBegin = (sendTimeBegin == null ? this.sendTimeBegin
				: sendTimeBegin);
		this.sendTimeEnd = (sendTimeEnd == null ? this.sendTimeEnd
				: sendTimeEnd);
		this.num = (num == null ? this.num
				: num);
	}

	/**
	 * Java requires the this(...) call to come first, so setBuilder runs only after every field is
	 * set.
	 */
	private WmCart(Builder builder) {
		this(builder.storeId, builder.goods, builder.total, builder.payType,
				builder.address, builder.packPrice, builder.sendPrice,
				builder.sendTimeBegin, builder.sendTimeEnd,builder.num);
		setBuilder(builder);
	}

	/**
	 * All ten fields are compared with the inherited two-argument equals helper. A field added to
	 * the message must be added here and in hashCode together.
	 */
	public final boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof WmCart))
			return false;
		WmCart msg = (WmCart) obj;
		return (equals(this.storeId, msg.storeId))
				&& (equals(this.goods, msg.goods))
				&& (equals(this.total, msg.total))
				&& (equals(this.payType, msg.payType))
				&& (equals(this.address, msg.address))
				&& (equals(this.packPrice, msg.packPrice))
				&& (equals(this.sendPrice, msg.sendPrice))
				&& (equals(this.sendTimeBegin, msg.sendTimeBegin))
				&& (equals(this.sendTimeEnd, msg.sendTimeEnd)&&equals(this.num, msg.num));
	}

	public final int hashCode() {
		// The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. A
		// message whose fields hash to 0 is therefore recomputed on every call, and changing a
		// public field after the first call leaves the cached value stale.
		int result = this.hashCode;
		if (result == 0) {
			result = this.storeId != null ? this.storeId.hashCode() : 0;
			// A null list contributes 1 and a null scalar 0, and each step multiplies the running
			// result by 37 before adding the next field.
			result = ((result * 37 + (this.goods != null ? this.goods
					.hashCode() : 1)) * 37 + (this.total != null ? this.total
					.hashCode() : 0))
					* 37
					+ (this.payType != null ? this.payType.hashCode() : 1);
			result = (((result * 37 + (this.address != null ? this.address
					.hashCode() : 0)) * 37 + (this.packPrice != null ? this.packPrice
					.hashCode() : 0)) * 37 + (this.sendPrice != null ? this.sendPrice
					.hashCode() : 0))
					* 37
					+ (this.sendTimeBegin != null ? this.sendTimeBegin
							.hashCode() : 0);
			result = (result * 37
					+ (this.sendTimeEnd != null ? this.sendTimeEnd.hashCode()
							: 0)) * 37 + (this.num != null?this.num.hashCode():0);
			this.hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<WmCart> {
		public String sendPrice;
		public String storeId;
		public String sendTimeBegin;
		public String packPrice;
		public Integer num;
		public String total;
		public String sendTimeEnd;
		private static final long serialVersionUID = 1L;
		public List<WmMiniGoods> goods;
		public List<Integer> payType;
		public WmAddress address;

		public Builder() {
		}

		/**
		 * A null message yields a builder with every field null. Otherwise the two lists go
		 * through copyOf, while the strings, num and address are assigned by reference.
		 */
		public Builder(WmCart message) {
			super(message);
			if (message == null)
				return;
			this.storeId = message.storeId;
			this.goods = WmCart.copyOf(message.goods);
			this.total = message.total;
			this.payType = WmCart.copyOf(message.payType);
			this.address = message.address;
			this.packPrice = message.packPrice;
			this.sendPrice = message.sendPrice;
			this.sendTimeBegin = message.sendTimeBegin;
			this.sendTimeEnd = message.sendTimeEnd;
			this.num = message.num;
		}

		/**
		 * A field left null in the builder falls back inside the constructor, so a builder with
		 * num unset builds a cart whose num is 0.
		 */
		public WmCart build() {
			return new WmCart(this);
		}
	}
}
