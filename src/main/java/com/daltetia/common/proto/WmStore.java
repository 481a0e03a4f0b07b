/*
 * Describes one store as a Wire protobuf message with twenty-one fields: a repeated WmCate list at
 * tag 3, a DOUBLE startPrice, an INT32 state and eighteen string fields, with numeric-looking
 * values such as distance, stars and sellCnt held as text. Callers either pass every field to the
 * public constructor or fill the nested Builder, whose build goes through the private constructor
 * into it. equals and hashCode both walk the fields in tag order.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.List;

public final class WmStore extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * Only DEFAULT_STARTPRICE and DEFAULT_STATE are used as field initializers; the string
	 * constants are never assigned here, so string fields that are not set stay null.
	 */
	public static final String DEFAULT_ADDRESS = "";
	public static final String DEFAULT_BEGINTIME = "";
	public static final List<WmCate> DEFAULT_CATE = immutableCopyOf(null);
	public static final String DEFAULT_DISTANCE = "";
	public static final String DEFAULT_EXPRESSPRICE = "";
	public static final String DEFAULT_GOODSAVGSTARS = "";
	public static final String DEFAULT_GOODSCOMMENTCNT = "";
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_LICENSE = "";
	public static final String DEFAULT_LOGO = "";
	public static final String DEFAULT_MINS = "";
	public static final String DEFAULT_NAME = "";
	public static final String DEFAULT_NEWS = "";
	public static final String DEFAULT_OPENTIME = "";
	public static final String DEFAULT_PASSPORT = "";
	public static final String DEFAULT_PHONE = "";
	public static final String DEFAULT_REMARK = "";
	public static final String DEFAULT_SELLCNT = "";
	public static final String DEFAULT_STARS = "";
	public static final Double DEFAULT_STARTPRICE = 0D;
	public static final Integer DEFAULT_STATE = 0;

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String address;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String beginTime;

	/**
	 * A repeated field of WmCate messages, encoded as one tag-3 entry per list element.
	 */
	@ProtoField(tag = 3, label = Message.Label.REPEATED, messageType = WmCate.class)
	public List<WmCate> cate = immutableCopyOf(null);

	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String distance;

	@ProtoField(tag = 5, type = Message.Datatype.STRING)
	public String expressPrice;

	@ProtoField(tag = 6, type = Message.Datatype.STRING)
	public String goodsAvgStars;

	@ProtoField(tag = 7, type = Message.Datatype.STRING)
	public String goodsCommentCnt;

	@ProtoField(tag = 8, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 9, type = Message.Datatype.STRING)
	public String license;

	@ProtoField(tag = 10, type = Message.Datatype.STRING)
	public String logo;

	@ProtoField(tag = 11, type = Message.Datatype.STRING)
	public String mins;

	@ProtoField(tag = 12, type = Message.Datatype.STRING)
	public String name;

	@ProtoField(tag = 13, type = Message.Datatype.STRING)
	public String news;

	@ProtoField(tag = 14, type = Message.Datatype.STRING)
	public String openTime;

	@ProtoField(tag = 15, type = Message.Datatype.STRING)
	public String passport;

	@ProtoField(tag = 16, type = Message.Datatype.STRING)
	public String phone;

	@ProtoField(tag = 17, type = Message.Datatype.STRING)
	public String remark;

	@ProtoField(tag = 18, type = Message.Datatype.STRING)
	public String sellCnt;

	@ProtoField(tag = 19, type = Message.Datatype.STRING)
	public String stars;

	/**
	 * The only floating-point field. It starts at 0.0 via DEFAULT_STARTPRICE, so a store built
	 * without it reads 0.0 rather than null.
	 */
	@ProtoField(tag = 20, type = Message.Datatype.DOUBLE)
	public Double startPrice = DEFAULT_STARTPRICE;

	/**
	 * Starts at 0, so a state that was never set cannot be told apart from an explicit 0.
	 */
	@ProtoField(tag = 21, type = Message.Datatype.INT32)
	public Integer state = DEFAULT_STATE;

	public WmStore() {
	}

	/**
	 * Parameters follow tag order 1 to 21. A null argument keeps the current field value: passing
	 * null for startPrice and state leaves 0.0 and 0, and passing null for any string leaves it
	 * null. cate is always passed through immutableCopyOf.
	 */
	public WmStore(String address, String beginTime, List<WmCate> cate, String distance, String expressPrice, String goodsAvgStars, String goodsCommentCnt, String id, String license, String logo, String mins, String name, String news, String openTime, String passport, String phone, String remark, String sellCnt, String stars, Double startPrice, Integer state) {
		this.address = address == null ? this.address : address;
		this.beginTime = beginTime == null ? this.beginTime : beginTime;
		this.cate = immutableCopyOf(cate);
		this.distance = distance == null ? this.distance : distance;
		this.expressPrice = expressPrice == null ? this.expressPrice : expressPrice;
		this.goodsAvgStars = goodsAvgStars == null ? this.goodsAvgStars : goodsAvgStars;
		this.goodsCommentCnt = goodsCommentCnt == null ? this.goodsCommentCnt : goodsCommentCnt;
		this.id = id == null ? this.id : id;
		this.license = license == null ? this.license : license;
		this.logo = logo == null ? this.logo : logo;
		this.mins = mins == null ? this.mins : mins;
		this.name = name == null ? this.name : name;
		this.news = news == null ? this.news : news;
		this.openTime = openTime == null ? this.openTime : openTime;
		this.passport = passport == null ? this.passport : passport;
		this.phone = phone == null ? this.phone : phone;
		this.remark = remark == null ? this.remark : remark;
		this.sellCnt = sellCnt == null ? this.sellCnt : sellCnt;
		this.stars = stars == null ? this.stars : stars;
		this.startPrice = startPrice == null ? this.startPrice : startPrice;
		this.state = state == null ? this.state : state;
	}

	private WmStore(Builder builder) {
		// Eighteen of these positional arguments are Strings, so swapping two of them still
		// compiles and quietly exchanges their values. Keep this call in step with the constructor
		// signature and the Builder fields.
		this(builder.address, builder.beginTime, builder.cate, builder.distance, builder.expressPrice, builder.goodsAvgStars, builder.goodsCommentCnt, builder.id, builder.license, builder.logo, builder.mins, builder.name, builder.news, builder.openTime, builder.passport, builder.phone, builder.remark, builder.sellCnt, builder.stars, builder.startPrice, builder.state);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof WmStore))
			return false;
		WmStore o = (WmStore) obj;
		// Compares all twenty-one fields with the inherited equals helper, covering the same
		// fields that hashCode walks.
		return equals(address, o.address) && equals(beginTime, o.beginTime) && equals(cate, o.cate) && equals(distance, o.distance) && equals(expressPrice, o.expressPrice) && equals(goodsAvgStars, o.goodsAvgStars) && equals(goodsCommentCnt, o.goodsCommentCnt) && equals(id, o.id) && equals(license, o.license) && equals(logo, o.logo) && equals(mins, o.mins) && equals(name, o.name) && equals(news, o.news) && equals(openTime, o.openTime) && equals(passport, o.passport) && equals(phone, o.phone) && equals(remark, o.remark) && equals(sellCnt, o.sellCnt) && equals(stars, o.stars) && equals(startPrice, o.startPrice) && equals(state, o.state);
	}

	@Override
	public int hashCode() {
		// The result is cached in the inherited hashCode field and recomputed only while it reads
		// 0. The running value is multiplied by 37 before each field is added, and int overflow
		// wraps. A null cate contributes 1 and any other null field contributes 0; a startPrice of
		// 0.0 has Double.hashCode 0, so it adds nothing either.
		int result = hashCode;
		if (result == 0) {
			result = address != null ? address.hashCode() : 0;
			result = result * 37 + (beginTime != null ? beginTime.hashCode() : 0);
			result = result * 37 + (cate != null ? cate.hashCode() : 1);
			result = result * 37 + (distance != null ? distance.hashCode() : 0);
			result = result * 37 + (expressPrice != null ? expressPrice.hashCode() : 0);
			result = result * 37 + (goodsAvgStars != null ? goodsAvgStars.hashCode() : 0);
			result = result * 37 + (goodsCommentCnt != null ? goodsCommentCnt.hashCode() : 0);
			result = result * 37 + (id != null ? id.hashCode() : 0);
			result = result * 37 + (license != null ? license.hashCode() : 0);
			result = result * 37 + (logo != null ? logo.hashCode() : 0);
			result = result * 37 + (mins != null ? mins.hashCode() : 0);
			result = result * 37 + (name != null ? name.hashCode() : 0);
			result = result * 37 + (news != null ? news.hashCode() : 0);
			result = result * 37 + (openTime != null ? openTime.hashCode() : 0);
			result = result * 37 + (passport != null ? passport.hashCode() : 0);
			result = result * 37 + (phone != null ? phone.hashCode() : 0);
			result = result * 37 + (remark != null ? remark.hashCode() : 0);
			result = result * 37 + (sellCnt != null ? sellCnt.hashCode() : 0);
			result = result * 37 + (stars != null ? stars.hashCode() : 0);
			result = result * 37 + (startPrice != null ? startPrice.hashCode() : 0);
			result = result * 37 + (state != null ? state.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<WmStore> {

		private static final long serialVersionUID = 1L;

		public String address;
		public String beginTime;
		public List<WmCate> cate;
		public String distance;
		public String expressPrice;
		public String goodsAvgStars;
		public String goodsCommentCnt;
		public String id;
		public String license;
		public String logo;
		public String mins;
		public String name;
		public String news;
		public String openTime;
		public String passport;
		public String phone;
		public String remark;
		public String sellCnt;
		public String stars;
		public Double startPrice;
		public Integer state;

		public Builder() {
		}

		/**
		 * Loads every field from an existing store so it can be changed and rebuilt. cate goes
		 * through copyOf, while the other fields are plain assignments. A null message leaves
		 * every field null, which build later turns into 0.0 and 0 for startPrice and state.
		 */
		public Builder(WmStore message) {
			super(message);
			if (message == null)
				return;
			this.address = message.address;
			this.beginTime = message.beginTime;
			this.cate = copyOf(message.cate);
			this.distance = message.distance;
			this.expressPrice = message.expressPrice;
			this.goodsAvgStars = message.goodsAvgStars;
			this.goodsCommentCnt = message.goodsCommentCnt;
			this.id = message.id;
			this.license = message.license;
			this.logo = message.logo;
			this.mins = message.mins;
			this.name = message.name;
			this.news = message.news;
			this.openTime = message.openTime;
			this.passport = message.passport;
			this.phone = message.phone;
			this.remark = message.remark;
			this.sellCnt = message.sellCnt;
			this.stars = message.stars;
			this.startPrice = message.startPrice;
			this.state = message.state;
		}

		@Override
		public WmStore build() {
			return new WmStore(this);
		}
	}
}
