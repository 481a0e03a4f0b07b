/*
 * Wire message holding one goods entry as 13 protobuf fields with tags 1 to 13, where tag 9 is a
 * repeated list of WmGoodsTag messages. Instances come from the 13-argument constructor or from
 * Builder. Builder.build() passes every builder field through that constructor, so a null argument
 * keeps the field default. equals compares all 13 fields, and hashCode is derived from the same
 * fields and cached in the inherited hashCode field.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class WmStoreGoods extends Message {

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_NAME = "";
	public static final String DEFAULT_LOGO = "";
	public static final String DEFAULT_PRICE = "";
	/**
	 * Integer defaults are 0, and the field initializers below use them, so a null constructor
	 * argument leaves 0 in place; String fields have no initializer and stay null.
	 */
	public static final Integer DEFAULT_STARS = 0;
	public static final Integer DEFAULT_COMMENTCNT = 0;
	public static final Integer DEFAULT_SELLCNT = 0;
	public static final String DEFAULT_PACKPRICE = "";
	public static final List<WmGoodsTag> DEFAULT_TAG = immutableCopyOf(null);
	public static final Integer DEFAULT_TOTAL = 0;
	public static final String DEFAULT_IMGS = "";
	public static final String DEFAULT_REMARK = "";
	public static final Integer DEFAULT_MAX = 0;
	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;
	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String name;
	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String logo;
	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String price;
	@ProtoField(tag = 5, type = Message.Datatype.INT32)
	public Integer stars = DEFAULT_STARS;
	@ProtoField(tag = 6, type = Message.Datatype.INT32)
	public Integer commentCnt = DEFAULT_COMMENTCNT;
	@ProtoField(tag = 7, type = Message.Datatype.INT32)
	public Integer sellCnt = DEFAULT_SELLCNT;
	@ProtoField(tag = 8, type = Message.Datatype.STRING)
	public String packPrice;

	@ProtoField(tag = 9, label = Message.Label.REPEATED, messageType = WmGoodsTag.class)
	public List<WmGoodsTag> tag = immutableCopyOf(null);
	@ProtoField(tag = 10, type = Message.Datatype.INT32)
	public Integer total = DEFAULT_TOTAL;
	@ProtoField(tag = 11, type = Message.Datatype.STRING)
	public String imgs;
	@ProtoField(tag = 12, type = Message.Datatype.STRING)
	public String remark;
	@ProtoField(tag = 13, type = Message.Datatype.INT32)
	public Integer max = DEFAULT_MAX;

	public WmStoreGoods() {
	}

	public WmStoreGoods(String id, String name, String logo, String price,
			Integer stars, Integer commentCnt, Integer sellCnt,
			String packPrice, List<WmGoodsTag> tag, Integer total,
			String imgs, String remark, Integer max) {
		// Each argument overrides its field only when it is non-null; otherwise the field keeps
		// its initializer, so stars=null leaves 0 and id=null leaves null.
		this.id = id == null ? this.id : id;
		this.name = name == null ? this.name : name;
		this.logo = logo == null ? this.logo : logo;
		this.price = price == null ? this.price : price;
		this.stars = stars == null ? this.stars : stars;
		this.commentCnt = commentCnt == null ? this.commentCnt : commentCnt;
		this.sellCnt = sellCnt == null ? this.sellCnt : sellCnt;
		this.packPrice = packPrice == null ? this.packPrice : packPrice;
		// tag has no null guard like the other fields: it is always reassigned from
		// immutableCopyOf(tag).
		this.tag = immutableCopyOf(tag);
		this.total = total == null ? this.total : total;
		this.imgs = imgs == null ? this.imgs : imgs;
		this.remark = remark == null ? this.remark : remark;
		this.max = max == null ? this.max : max;
	}

	/**
	 * Private, so only Builder.build() reaches it. The public constructor runs first so that
	 * defaults apply, and then setBuilder hands the builder to the Message base class.
	 */
	private WmStoreGoods(Builder builder) {
		this(builder.id, builder.name, builder.logo, builder.price,
				builder.stars, builder.commentCnt, builder.sellCnt,
				builder.packPrice, builder.tag, builder.total, builder.imgs, builder.remark, builder.max);
		setBuilder(builder);
	}

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if (!(other instanceof WmStoreGoods)) {
			return false;
		}
		WmStoreGoods o = (WmStoreGoods) other;
		// Compares field by field through Message's two-argument equals helper; all 13 fields must
		// match, including the tag lists.
		return equals(id, o.id) && equals(name, o.name)
				&& equals(logo, o.logo) && equals(price, o.price)
				&& equals(stars, o.stars) && equals(commentCnt, o.commentCnt)
				&& equals(sellCnt, o.sellCnt)
				&& equals(packPrice, o.packPrice) && equals(tag, o.tag)
				&& equals(total, o.total) && equals(imgs, o.imgs)
				&& equals(remark, o.remark) && equals(max, o.max);
	}

	@Override
	public int hashCode() {
		// hashCode is the inherited cache, and 0 means not yet computed, so a result that itself
		// works out to 0 is recomputed on every call.
		int result = hashCode;
		if (result == 0) {
			// Fields are folded in declaration order with multiplier 37, and a null field
			// contributes 0.
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (name != null ? name.hashCode() : 0);
			result = result * 37 + (logo != null ? logo.hashCode() : 0);
			result = result * 37 + (price != null ? price.hashCode() : 0);
			result = result * 37 + (stars != null ? stars.hashCode() : 0);
			result = result * 37
					+ (commentCnt != null ? commentCnt.hashCode() : 0);
			result = result * 37 + (sellCnt != null ? sellCnt.hashCode() : 0);
			result = result * 37
					+ (packPrice != null ? packPrice.hashCode() : 0);
			// A null tag contributes 1 instead of 0, the same hash an empty List gives. For a
			// default instance every other field hashes to 0 (null Strings, Integer 0), so only
			// tag adds 1, and four more multiplications by 37 give 37^4 = 1874161.
			result = result * 37 + (tag != null ? tag.hashCode() : 1);
			result = result * 37 + (total != null ? total.hashCode() : 0);
			result = result * 37 + (imgs != null ? imgs.hashCode() : 0);
			result = result * 37 + (remark != null ? remark.hashCode() : 0);
			result = result * 37 + (max != null ? max.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<WmStoreGoods> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String name;
		public String logo;
		public String price;
		public Integer stars;
		public Integer commentCnt;
		public Integer sellCnt;
		public String packPrice;
		public List<WmGoodsTag> tag;
		public Integer total;
		public String imgs;
		public String remark;
		public Integer max;

		public Builder() {
		}

		/**
		 * Copies every field from an existing message so it can be changed and rebuilt. A null
		 * message leaves all builder fields null after super(message), and tag is copied with
		 * copyOf rather than shared.
		 */
		public Builder(WmStoreGoods message) {
			super(message);
			if (message == null) {
				return;
			}
			id = message.id;
			name = message.name;
			logo = message.logo;
			price = message.price;
			stars = message.stars;
			commentCnt = message.commentCnt;
			sellCnt = message.sellCnt;
			packPrice = message.packPrice;
			tag = copyOf(message.tag);
			total = message.total;
			imgs = message.imgs;
			remark = message.remark;
			max = message.max;
		}

		@Override
		public WmStoreGoods build() {
			// Builder fields left null fall back to the message defaults, because build goes
			// through the null-checking constructor.
			return new WmStoreGoods(this);
		}
	}
}
