/*
 * A Wire protobuf message with string id, title, remark and logo fields and a repeated list of
 * WmStoreGoods messages. It is constructed directly or through the nested Builder, whose build()
 * runs the full constructor and then setBuilder. equals and hashCode cover the same five fields.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class WmCate extends Message {

	public static final String DEFAULT_LOGO = "";
	public static final String DEFAULT_REMARK = "";
	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_ID = "";
	private static final long serialVersionUID = 1L;
	public static final List<WmStoreGoods> DEFAULT_GOODS = immutableCopyOf(null);
	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;
	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String title;
	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String remark;
	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String logo;
	@ProtoField(tag = 5, label = Message.Label.REPEATED, messageType = WmStoreGoods.class)
	public List<WmStoreGoods> goods;

	public WmCate() {
		this.goods = immutableCopyOf(null);
	}

	/**
	 * Nothing assigns the strings before the null checks, so a null string argument leaves its
	 * field null. goods is always replaced by immutableCopyOf of the argument.
	 */
	public WmCate(String id, String title, String remark, String logo,
			List<WmStoreGoods> goods) {
		this.goods = immutableCopyOf(null);
		this.id = (id == null ? this.id : id);
		this.title = (title == null ? this.title : title);
		this.remark = (remark == null ? this.remark : remark);
		this.logo = (logo == null ? this.logo : logo);
		this.goods = immutableCopyOf(goods);
	}

	private WmCate(Builder builder) {
		this(builder.id, builder.title, builder.remark, builder.logo,
				builder.goods);
		setBuilder(builder);
	}

	/**
	 * Every one of the five fields must match. A field added to the message has to be added here
	 * and in hashCode together, or equal instances could hash differently.
	 */
	public final boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof WmCate))
			return false;
		WmCate msg = (WmCate) obj;
		return (equals(this.id, msg.id)) && (equals(this.title, msg.title))
				&& (equals(this.remark, msg.remark))
				&& (equals(this.logo, msg.logo))
				&& (equals(this.goods, msg.goods));
	}

	/**
	 * 0 doubles as the not-yet-computed marker for the cached hashCode. Changing a public field
	 * after the first call therefore leaves the old hash in place.
	 */
	public final int hashCode() {
		int result = this.hashCode;
		if (result == 0) {
			result = this.id != null ? this.id.hashCode() : 0;
			result = (result * 37 + (this.title != null ? this.title
					.hashCode() : 0))
					* 37
					+ (this.remark != null ? this.remark.hashCode() : 0);
			result = (result * 37 + (this.logo != null ? this.logo.hashCode()
					: 0))
					* 37
					+ (this.goods != null ? this.goods.hashCode() : 1);
			this.hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<WmCate> {
		public String id;
		public List<WmStoreGoods> goods;
		private static final long serialVersionUID = 1L;
		public String title;
		public String remark;
		public String logo;

		public Builder() {
		}

		/**
		 * Only goods goes through copyOf; the other fields are assigned by reference, and a null
		 * message leaves every field null.
		 */
		public Builder(WmCate message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.title = message.title;
			this.remark = message.remark;
			this.logo = message.logo;
			this.goods = WmCate.copyOf(message.goods);
		}

		public WmCate build() {
			return new WmCate(this);
		}
	}
}
