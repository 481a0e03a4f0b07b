/*
 * Carries a store record of sixteen tagged fields, fourteen strings and two INT32 values, as a
 * Wire protobuf message. Values arrive through the full constructor or through Builder.build(),
 * which calls the private constructor with the builder's fields in tag order and then passes the
 * builder to the base class. equals and hashCode walk all sixteen fields in that same order, and
 * hashCode stores its result in the inherited hashCode field.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MStore extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * None of the string DEFAULT_ constants is used as a field initializer, so the string fields
	 * start as null, not as these values.
	 */
	public static final String DEFAULT_ACTCNT = "";
	public static final String DEFAULT_ADDRESS = "";
	public static final String DEFAULT_BG = "";
	public static final String DEFAULT_GOODSCNT = "";
	public static final String DEFAULT_ID = "";
	public static final Integer DEFAULT_ISCOLLECT = 0;
	public static final String DEFAULT_LAT = "";
	public static final String DEFAULT_LNG = "";
	public static final String DEFAULT_LOGO = "";
	public static final String DEFAULT_NEWCNT = "";
	public static final String DEFAULT_QQ = "";
	public static final String DEFAULT_QRMSG = "";
	public static final String DEFAULT_REMARK = "";
	public static final Integer DEFAULT_SELLERSTATE = 0;
	public static final String DEFAULT_SONCNT = "";
	public static final String DEFAULT_TITLE = "";

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String actCnt;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String address;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String bg;

	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String goodsCnt;

	@ProtoField(tag = 5, type = Message.Datatype.STRING)
	public String id;

	/**
	 * isCollect and sellerState are the only fields that start at a default (0). Every other field
	 * starts null.
	 */
	@ProtoField(tag = 6, type = Message.Datatype.INT32)
	public Integer isCollect = DEFAULT_ISCOLLECT;

	@ProtoField(tag = 7, type = Message.Datatype.STRING)
	public String lat;

	@ProtoField(tag = 8, type = Message.Datatype.STRING)
	public String lng;

	@ProtoField(tag = 9, type = Message.Datatype.STRING)
	public String logo;

	@ProtoField(tag = 10, type = Message.Datatype.STRING)
	public String newCnt;

	@ProtoField(tag = 11, type = Message.Datatype.STRING)
	public String qq;

	@ProtoField(tag = 12, type = Message.Datatype.STRING)
	public String qrMsg;

	@ProtoField(tag = 13, type = Message.Datatype.STRING)
	public String remark;

	@ProtoField(tag = 14, type = Message.Datatype.INT32)
	public Integer sellerState = DEFAULT_SELLERSTATE;

	@ProtoField(tag = 15, type = Message.Datatype.STRING)
	public String sonCnt;

	@ProtoField(tag = 16, type = Message.Datatype.STRING)
	public String title;

	public MStore() {
	}

	public MStore(String actCnt, String address, String bg, String goodsCnt, String id, Integer isCollect, String lat, String lng, String logo, String newCnt, String qq, String qrMsg, String remark, Integer sellerState, String sonCnt, String title) {
		// Each null argument keeps the current field value. That is null for the strings and 0 for
		// isCollect and sellerState.
		this.actCnt = actCnt == null ? this.actCnt : actCnt;
		this.address = address == null ? this.address : address;
		this.bg = bg == null ? this.bg : bg;
		this.goodsCnt = goodsCnt == null ? this.goodsCnt : goodsCnt;
		this.id = id == null ? this.id : id;
		this.isCollect = isCollect == null ? this.isCollect : isCollect;
		this.lat = lat == null ? this.lat : lat;
		this.lng = lng == null ? this.lng : lng;
		this.logo = logo == null ? this.logo : logo;
		this.newCnt = newCnt == null ? this.newCnt : newCnt;
		this.qq = qq == null ? this.qq : qq;
		this.qrMsg = qrMsg == null ? this.qrMsg : qrMsg;
		this.remark = remark == null ? this.remark : remark;
		this.sellerState = sellerState == null ? this.sellerState : sellerState;
		this.sonCnt = sonCnt == null ? this.sonCnt : sonCnt;
		this.title = title == null ? this.title : title;
	}

	private MStore(Builder builder) {
		// The arguments must follow the public constructor's parameter order, which is tag order 1
		// to 16. Most are Strings, so two swapped arguments would still compile.
		this(builder.actCnt, builder.address, builder.bg, builder.goodsCnt, builder.id, builder.isCollect, builder.lat, builder.lng, builder.logo, builder.newCnt, builder.qq, builder.qrMsg, builder.remark, builder.sellerState, builder.sonCnt, builder.title);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MStore))
			return false;
		MStore o = (MStore) obj;
		// Compares the sixteen fields pairwise with the inherited equals(a, b) helper. The &&
		// chain stops at the first mismatch.
		return equals(actCnt, o.actCnt) && equals(address, o.address) && equals(bg, o.bg) && equals(goodsCnt, o.goodsCnt) && equals(id, o.id) && equals(isCollect, o.isCollect) && equals(lat, o.lat) && equals(lng, o.lng) && equals(logo, o.logo) && equals(newCnt, o.newCnt) && equals(qq, o.qq) && equals(qrMsg, o.qrMsg) && equals(remark, o.remark) && equals(sellerState, o.sellerState) && equals(sonCnt, o.sonCnt) && equals(title, o.title);
	}

	@Override
	public int hashCode() {
		// Cache check, where 0 means not computed. A message from MStore() has null strings and 0
		// for both INT32 fields. Every term is then 0, so the result stays 0 and is recomputed on
		// each call. With only id set to "a", the value is 97 ("a".hashCode()), multiplied by 37
		// once for each of the eleven later fields.
		int result = hashCode;
		if (result == 0) {
			result = actCnt != null ? actCnt.hashCode() : 0;
			result = result * 37 + (address != null ? address.hashCode() : 0);
			result = result * 37 + (bg != null ? bg.hashCode() : 0);
			result = result * 37 + (goodsCnt != null ? goodsCnt.hashCode() : 0);
			result = result * 37 + (id != null ? id.hashCode() : 0);
			result = result * 37 + (isCollect != null ? isCollect.hashCode() : 0);
			result = result * 37 + (lat != null ? lat.hashCode() : 0);
			result = result * 37 + (lng != null ? lng.hashCode() : 0);
			result = result * 37 + (logo != null ? logo.hashCode() : 0);
			result = result * 37 + (newCnt != null ? newCnt.hashCode() : 0);
			result = result * 37 + (qq != null ? qq.hashCode() : 0);
			result = result * 37 + (qrMsg != null ? qrMsg.hashCode() : 0);
			result = result * 37 + (remark != null ? remark.hashCode() : 0);
			result = result * 37 + (sellerState != null ? sellerState.hashCode() : 0);
			result = result * 37 + (sonCnt != null ? sonCnt.hashCode() : 0);
			result = result * 37 + (title != null ? title.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MStore> {

		private static final long serialVersionUID = 1L;

		public String actCnt;
		public String address;
		public String bg;
		public String goodsCnt;
		public String id;
		public Integer isCollect;
		public String lat;
		public String lng;
		public String logo;
		public String newCnt;
		public String qq;
		public String qrMsg;
		public String remark;
		public Integer sellerState;
		public String sonCnt;
		public String title;

		public Builder() {
		}

		/**
		 * Copies every field reference directly. A null message leaves all builder fields null,
		 * and build() then gives null strings and 0 for isCollect and sellerState.
		 */
		public Builder(MStore message) {
			super(message);
			if (message == null)
				return;
			this.actCnt = message.actCnt;
			this.address = message.address;
			this.bg = message.bg;
			this.goodsCnt = message.goodsCnt;
			this.id = message.id;
			this.isCollect = message.isCollect;
			this.lat = message.lat;
			this.lng = message.lng;
			this.logo = message.logo;
			this.newCnt = message.newCnt;
			this.qq = message.qq;
			this.qrMsg = message.qrMsg;
			this.remark = message.remark;
			this.sellerState = message.sellerState;
			this.sonCnt = message.sonCnt;
			this.title = message.title;
		}

		@Override
		public MStore build() {
			return new MStore(this);
		}
	}
}
