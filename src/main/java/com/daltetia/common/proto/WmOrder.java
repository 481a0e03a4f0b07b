/*
 * Carries one order as a Wire protobuf message: a nested WmAddress, a repeated list of
 * WmOrderGoods, two INT32 fields (payType and state) and twelve string fields, with price-like
 * values such as price, packPrice, sendPrice and total held as text. The nested Builder gathers
 * values in public fields, and its build passes them through the private constructor into the
 * sixteen-argument constructor. equals and hashCode cover the same sixteen fields in tag order.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.List;

public final class WmOrder extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * Only DEFAULT_PAYTYPE and DEFAULT_STATE are used as field initializers, so every other scalar
	 * field starts out null.
	 */
	public static final String DEFAULT_CODE = "";
	public static final String DEFAULT_CREATETIME = "";
	public static final List<WmOrderGoods> DEFAULT_DETAIL = immutableCopyOf(null);
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_PACKPRICE = "";
	public static final Integer DEFAULT_PAYTYPE = 0;
	public static final String DEFAULT_PHONE = "";
	public static final String DEFAULT_PRICE = "";
	public static final String DEFAULT_SENDPRICE = "";
	public static final String DEFAULT_SENDTIME = "";
	public static final Integer DEFAULT_STATE = 0;
	public static final String DEFAULT_STOREID = "";
	public static final String DEFAULT_STOREIMG = "";
	public static final String DEFAULT_STORENAME = "";
	public static final String DEFAULT_TOTAL = "";

	/**
	 * No type is given for tag 1, because the field is a nested WmAddress message rather than a
	 * scalar.
	 */
	@ProtoField(tag = 1)
	public WmAddress address;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String code;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String createTime;

	/**
	 * This is a repeated field, so each WmOrderGoods in the list is encoded as one tag-4 element.
	 */
	@ProtoField(tag = 4, label = Message.Label.REPEATED, messageType = WmOrderGoods.class)
	public List<WmOrderGoods> detail = immutableCopyOf(null);

	@ProtoField(tag = 5, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 6, type = Message.Datatype.STRING)
	public String packPrice;

	/**
	 * Starts at DEFAULT_PAYTYPE (0), so an order built without a payType reads 0 rather than null;
	 * state below works the same way.
	 */
	@ProtoField(tag = 7, type = Message.Datatype.INT32)
	public Integer payType = DEFAULT_PAYTYPE;

	@ProtoField(tag = 8, type = Message.Datatype.STRING)
	public String phone;

	@ProtoField(tag = 9, type = Message.Datatype.STRING)
	public String price;

	@ProtoField(tag = 10, type = Message.Datatype.STRING)
	public String sendPrice;

	@ProtoField(tag = 11, type = Message.Datatype.STRING)
	public String sendTime;

	@ProtoField(tag = 12, type = Message.Datatype.INT32)
	public Integer state = DEFAULT_STATE;

	@ProtoField(tag = 13, type = Message.Datatype.STRING)
	public String storeId;

	@ProtoField(tag = 14, type = Message.Datatype.STRING)
	public String storeImg;

	@ProtoField(tag = 15, type = Message.Datatype.STRING)
	public String storeName;

	@ProtoField(tag = 16, type = Message.Datatype.STRING)
	public String total;

	public WmOrder() {
	}

	/**
	 * Parameters follow tag order 1 to 16. A null argument keeps what the field already holds:
	 * null for address and the strings, 0 for payType and state. For example, if every argument is
	 * null except id "7", the order has payType 0, state 0, id "7" and every other string null.
	 * detail goes through immutableCopyOf with no null check here.
	 */
	public WmOrder(WmAddress address, String code, String createTime, List<WmOrderGoods> detail, String id, String packPrice, Integer payType, String phone, String price, String sendPrice, String sendTime, Integer state, String storeId, String storeImg, String storeName, String total) {
		this.address = address == null ? this.address : address;
		this.code = code == null ? this.code : code;
		this.createTime = createTime == null ? this.createTime : createTime;
		this.detail = immutableCopyOf(detail);
		this.id = id == null ? this.id : id;
		this.packPrice = packPrice == null ? this.packPrice : packPrice;
		this.payType = payType == null ? this.payType : payType;
		this.phone = phone == null ? this.phone : phone;
		this.price = price == null ? this.price : price;
		this.sendPrice = sendPrice == null ? this.sendPrice : sendPrice;
		this.sendTime = sendTime == null ? this.sendTime : sendTime;
		this.state = state == null ? this.state : state;
		this.storeId = storeId == null ? this.storeId : storeId;
		this.storeImg = storeImg == null ? this.storeImg : storeImg;
		this.storeName = storeName == null ? this.storeName : storeName;
		this.total = total == null ? this.total : total;
	}

	private WmOrder(Builder builder) {
		// The argument order must match the public constructor exactly. Most parameters are
		// Strings, so a swap would still compile and quietly move values between fields.
		this(builder.address, builder.code, builder.createTime, builder.detail, builder.id, builder.packPrice, builder.payType, builder.phone, builder.price, builder.sendPrice, builder.sendTime, builder.state, builder.storeId, builder.storeImg, builder.storeName, builder.total);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof WmOrder))
			return false;
		WmOrder o = (WmOrder) obj;
		// Compares every field with the inherited equals helper. A field added to the class must
		// be added both here and in hashCode, so that equal orders still hash alike.
		return equals(address, o.address) && equals(code, o.code) && equals(createTime, o.createTime) && equals(detail, o.detail) && equals(id, o.id) && equals(packPrice, o.packPrice) && equals(payType, o.payType) && equals(phone, o.phone) && equals(price, o.price) && equals(sendPrice, o.sendPrice) && equals(sendTime, o.sendTime) && equals(state, o.state) && equals(storeId, o.storeId) && equals(storeImg, o.storeImg) && equals(storeName, o.storeName) && equals(total, o.total);
	}

	@Override
	public int hashCode() {
		// The result is cached in the inherited hashCode field and recomputed only while it reads
		// 0. Each step multiplies the running result by 37 before adding the next field, so field
		// order matters, and int overflow simply wraps. A null detail adds 1, while any other null
		// field adds 0.
		int result = hashCode;
		if (result == 0) {
			result = address != null ? address.hashCode() : 0;
			result = result * 37 + (code != null ? code.hashCode() : 0);
			result = result * 37 + (createTime != null ? createTime.hashCode() : 0);
			result = result * 37 + (detail != null ? detail.hashCode() : 1);
			result = result * 37 + (id != null ? id.hashCode() : 0);
			result = result * 37 + (packPrice != null ? packPrice.hashCode() : 0);
			result = result * 37 + (payType != null ? payType.hashCode() : 0);
			result = result * 37 + (phone != null ? phone.hashCode() : 0);
			result = result * 37 + (price != null ? price.hashCode() : 0);
			result = result * 37 + (sendPrice != null ? sendPrice.hashCode() : 0);
			result = result * 37 + (sendTime != null ? sendTime.hashCode() : 0);
			result = result * 37 + (state != null ? state.hashCode() : 0);
			result = result * 37 + (storeId != null ? storeId.hashCode() : 0);
			result = result * 37 + (storeImg != null ? storeImg.hashCode() : 0);
			result = result * 37 + (storeName != null ? storeName.hashCode() : 0);
			result = result * 37 + (total != null ? total.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<WmOrder> {

		private static final long serialVersionUID = 1L;

		public WmAddress address;
		public String code;
		public String createTime;
		public List<WmOrderGoods> detail;
		public String id;
		public String packPrice;
		public Integer payType;
		public String phone;
		public String price;
		public String sendPrice;
		public String sendTime;
		public Integer state;
		public String storeId;
		public String storeImg;
		public String storeName;
		public String total;

		public Builder() {
		}

		/**
		 * Loads an existing order so it can be edited and rebuilt. detail goes through copyOf,
		 * while the other fields are assigned directly, so the builder and the message share the
		 * same address object. A null message leaves every field null.
		 */
		public Builder(WmOrder message) {
			super(message);
			if (message == null)
				return;
			this.address = message.address;
			this.code = message.code;
			this.createTime = message.createTime;
			this.detail = copyOf(message.detail);
			this.id = message.id;
			this.packPrice = message.packPrice;
			this.payType = message.payType;
			this.phone = message.phone;
			this.price = message.price;
			this.sendPrice = message.sendPrice;
			this.sendTime = message.sendTime;
			this.state = message.state;
			this.storeId = message.storeId;
			this.storeImg = message.storeImg;
			this.storeName = message.storeName;
			this.total = message.total;
		}

		@Override
		public WmOrder build() {
			// Fields left null here fall back through the constructor: payType and state become 0,
			// and the rest stay null.
			return new WmOrder(this);
		}
	}
}
