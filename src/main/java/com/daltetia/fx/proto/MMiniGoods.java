/*
 * Defines a Wire protobuf message for one goods item: six string fields and four INT32 fields.
 * price, rebate and oldPrice are among the strings, carried as text rather than numbers. The
 * public constructors and the Builder's build() all go through the ten-argument constructor, so
 * defaults are applied in one place. equals and hashCode compare and mix all ten fields in tag
 * order, with the hash memoized in the inherited hashCode field.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;

public final class MMiniGoods extends Message {

	/**
	 * The constructors assign only the four Integer defaults; the string defaults are never used,
	 * so unset strings remain null.
	 */
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_LOGO = "";
	public static final Integer DEFAULT_TOTAL = 0;
	public static final String DEFAULT_PRICE = "";
	public static final String DEFAULT_REBATE = "";
	public static final Integer DEFAULT_SELLCNT = 0;
	public static final String DEFAULT_OLDPRICE = "";
	public static final Integer DEFAULT_ALLCNT = 0;
	public static final Integer DEFAULT_ISOWNER = 0;

	@ProtoField(tag = 1, type = STRING)
	public String id;

	@ProtoField(tag = 2, type = STRING)
	public String title;

	@ProtoField(tag = 3, type = STRING)
	public String logo;

	@ProtoField(tag = 4, type = INT32)
	public Integer total;

	/**
	 * price is a STRING on the wire, so any numeric parsing or formatting happens outside this
	 * class.
	 */
	@ProtoField(tag = 5, type = STRING)
	public String price;

	@ProtoField(tag = 6, type = STRING)
	public String rebate;

	@ProtoField(tag = 7, type = INT32)
	public Integer sellCnt;

	@ProtoField(tag = 8, type = STRING)
	public String oldPrice;

	@ProtoField(tag = 9, type = INT32)
	public Integer allCnt;

	/**
	 * isOwner is a plain INT32 defaulting to 0; nothing here restricts it to 0 or 1.
	 */
	@ProtoField(tag = 10, type = INT32)
	public Integer isOwner;

	private static final long serialVersionUID = 1l;

	/**
	 * Defaults go in before the argument checks, so a null Integer argument falls back to 0.
	 * Example: ("g1", null, null, null, "9.9", null, null, null, null, null) gives title null,
	 * price "9.9", and total, sellCnt, allCnt and isOwner all 0.
	 */
	public MMiniGoods(String id, String title, String logo, Integer total, String price, String rebate, Integer sellCnt,
			String oldPrice, Integer allCnt, Integer isOwner) {
		this.total = DEFAULT_TOTAL;
		this.sellCnt = DEFAULT_SELLCNT;
		this.allCnt = DEFAULT_ALLCNT;
		this.isOwner = DEFAULT_ISOWNER;
		this.id = id == null ? this.id : id;
		this.title = title == null ? this.title : title;
		this.logo = logo == null ? this.logo : logo;
		this.total = total == null ? this.total : total;
		this.price = price == null ? this.price : price;
		this.rebate = rebate == null ? this.rebate : rebate;
		this.sellCnt = sellCnt == null ? this.sellCnt : sellCnt;
		this.oldPrice = oldPrice == null ? this.oldPrice : oldPrice;
		this.allCnt = allCnt == null ? this.allCnt : allCnt;
		this.isOwner = isOwner == null ? this.isOwner : isOwner;
	}

	public MMiniGoods() {
		this.total = DEFAULT_TOTAL;
		this.sellCnt = DEFAULT_SELLCNT;
		this.allCnt = DEFAULT_ALLCNT;
		this.isOwner = DEFAULT_ISOWNER;
	}

	/**
	 * Applies the same null handling as the public constructor, then passes the builder to the
	 * base class.
	 */
	private MMiniGoods(Builder builder) {
		this(builder.id, builder.title, builder.logo, builder.total, builder.price, builder.rebate, builder.sellCnt,
				builder.oldPrice, builder.allCnt, builder.isOwner);
		setBuilder(builder);
	}

	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MMiniGoods))
			return false;
		MMiniGoods o = (MMiniGoods) obj;
		return equals(this.id, o.id) && equals(this.title, o.title) && equals(this.logo, o.logo)
				&& equals(this.total, o.total) && equals(this.price, o.price) && equals(this.rebate, o.rebate)
				&& equals(this.sellCnt, o.sellCnt) && equals(this.oldPrice, o.oldPrice) && equals(this.allCnt, o.allCnt)
				&& equals(this.isOwner, o.isOwner);
	}

	public int hashCode() {
		// A cached 0 means not yet computed, so a message that hashes to 0 is recomputed on every
		// call.
		int result = this.hashCode;
		if (result == 0) {
			int idHash = this.id != null ? this.id.hashCode() : 0;
			int titleHash = this.title != null ? this.title.hashCode() : 0;
			int logoHash = this.logo != null ? this.logo.hashCode() : 0;
			int totalHash = this.total != null ? this.total.hashCode() : 0;
			int priceHash = this.price != null ? this.price.hashCode() : 0;
			int rebateHash = this.rebate != null ? this.rebate.hashCode() : 0;
			int sellCntHash = this.sellCnt != null ? this.sellCnt.hashCode() : 0;
			int oldPriceHash = this.oldPrice != null ? this.oldPrice.hashCode() : 0;
			int allCntHash = this.allCnt != null ? this.allCnt.hashCode() : 0;
			int isOwnerHash = this.isOwner != null ? this.isOwner.hashCode() : 0;
			result = (((((((((idHash * 37 + titleHash) * 37 + logoHash) * 37 + totalHash) * 37 + priceHash) * 37
					+ rebateHash) * 37 + sellCntHash) * 37 + oldPriceHash) * 37 + allCntHash) * 37 + isOwnerHash);
			this.hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MMiniGoods> {
		public String id;
		public String title;
		public String logo;
		public Integer total;
		public String price;
		public String rebate;
		public Integer sellCnt;
		public String oldPrice;
		public Integer allCnt;
		public Integer isOwner;
		private static final long serialVersionUID = 1L;

		public Builder() {
		}

		/**
		 * Copies the field references, so build() on an untouched copy gives an equal message.
		 * With a null message, the Integer fields become 0 on build.
		 */
		public Builder(MMiniGoods message) {
			super(message);
			if (message != null) {
				this.id = message.id;
				this.title = message.title;
				this.logo = message.logo;
				this.total = message.total;
				this.price = message.price;
				this.rebate = message.rebate;
				this.sellCnt = message.sellCnt;
				this.oldPrice = message.oldPrice;
				this.allCnt = message.allCnt;
				this.isOwner = message.isOwner;
			}
		}

		public MMiniGoods build() {
			return new MMiniGoods(this);
		}
	}
}
