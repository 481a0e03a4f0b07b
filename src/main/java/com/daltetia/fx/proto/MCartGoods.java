/*
 * Holds nine protobuf fields for Wire encoding under tags 1 to 9: eight strings and one int32
 * count. The Builder gathers field values, and build passes them through the private constructor
 * into the public one, which keeps each field's initial value when given null and then attaches
 * the builder. equals and hashCode compare and hash all nine fields in tag order.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * One row of the user's goods cart: the goods in one spec, its count and its store.
 */
public final class MCartGoods extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_GOODSID = "";
	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_IMG = "";
	public static final String DEFAULT_PRICE = "";
	/**
	 * Only num is initialized from its default. The string defaults are declared but not assigned
	 * to fields, so unset strings stay null.
	 */
	public static final Integer DEFAULT_NUM = 0;
	public static final String DEFAULT_GUIGE = "";
	public static final String DEFAULT_GUIGEID = "";
	public static final String DEFAULT_STOREID = "";
	public static final String DEFAULT_STORENAME = "";

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String goodsId;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String title;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String img;

	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String price;

	/**
	 * Tag numbers identify fields on the wire, so renumbering one would misread data encoded with
	 * the old number.
	 */
	@ProtoField(tag = 5, type = Message.Datatype.INT32)
	public Integer num = DEFAULT_NUM;

	@ProtoField(tag = 6, type = Message.Datatype.STRING)
	public String guige;

	@ProtoField(tag = 7, type = Message.Datatype.STRING)
	public String guigeId;

	@ProtoField(tag = 8, type = Message.Datatype.STRING)
	public String storeId;

	@ProtoField(tag = 9, type = Message.Datatype.STRING)
	public String storeName;

	public MCartGoods() {
	}

	/**
	 * A null argument keeps the field's current value. For num that is DEFAULT_NUM, so passing
	 * null for num gives num 0, while a null string argument leaves its field null.
	 */
	public MCartGoods(String goodsId, String title, String img, String price, Integer num, String guige, String guigeId, String storeId, String storeName) {
		this.goodsId = goodsId == null ? this.goodsId : goodsId;
		this.title = title == null ? this.title : title;
		this.img = img == null ? this.img : img;
		this.price = price == null ? this.price : price;
		this.num = num == null ? this.num : num;
		this.guige = guige == null ? this.guige : guige;
		this.guigeId = guigeId == null ? this.guigeId : guigeId;
		this.storeId = storeId == null ? this.storeId : storeId;
		this.storeName = storeName == null ? this.storeName : storeName;
	}

	private MCartGoods(Builder builder) {
		this(builder.goodsId, builder.title, builder.img, builder.price, builder.num, builder.guige, builder.guigeId, builder.storeId, builder.storeName);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MCartGoods))
			return false;
		MCartGoods o = (MCartGoods) obj;
		return equals(goodsId, o.goodsId) && equals(title, o.title) && equals(img, o.img) && equals(price, o.price) && equals(num, o.num) && equals(guige, o.guige) && equals(guigeId, o.guigeId) && equals(storeId, o.storeId) && equals(storeName, o.storeName);
	}

	@Override
	public int hashCode() {
		// Folds the fields in tag order as result * 37 + fieldHash, with null counting as 0, and
		// caches the result in the inherited hashCode field. A result of 0 is recomputed on each
		// call. Fields must not change after the first call, because the cache is never reset.
		int result = hashCode;
		if (result == 0) {
			result = goodsId != null ? goodsId.hashCode() : 0;
			result = result * 37 + (title != null ? title.hashCode() : 0);
			result = result * 37 + (img != null ? img.hashCode() : 0);
			result = result * 37 + (price != null ? price.hashCode() : 0);
			result = result * 37 + (num != null ? num.hashCode() : 0);
			result = result * 37 + (guige != null ? guige.hashCode() : 0);
			result = result * 37 + (guigeId != null ? guigeId.hashCode() : 0);
			result = result * 37 + (storeId != null ? storeId.hashCode() : 0);
			result = result * 37 + (storeName != null ? storeName.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MCartGoods> {

		private static final long serialVersionUID = 1L;

		public String goodsId;
		public String title;
		public String img;
		public String price;
		public Integer num;
		public String guige;
		public String guigeId;
		public String storeId;
		public String storeName;

		public Builder() {
		}

		/**
		 * A null message leaves every builder field null, and building from that gives num 0 and
		 * all strings null.
		 */
		public Builder(MCartGoods message) {
			super(message);
			if (message == null)
				return;
			this.goodsId = message.goodsId;
			this.title = message.title;
			this.img = message.img;
			this.price = message.price;
			this.num = message.num;
			this.guige = message.guige;
			this.guigeId = message.guigeId;
			this.storeId = message.storeId;
			this.storeName = message.storeName;
		}

		@Override
		public MCartGoods build() {
			return new MCartGoods(this);
		}
	}
}
