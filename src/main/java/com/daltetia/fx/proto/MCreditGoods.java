/*
 * Describes a credit goods entry as a Wire message with one int32, credit, and seven strings,
 * under tags 1 to 8. Values enter through the eight-argument constructor or through the Builder,
 * whose build goes through the private constructor. equals and hashCode cover all eight fields in
 * tag order.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MCreditGoods extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * Of these defaults, only DEFAULT_CREDIT is applied, as the initializer of credit. The string
	 * fields start null.
	 */
	public static final Integer DEFAULT_CREDIT = 0;
	public static final String DEFAULT_ENDTIME = "";
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_IMG = "";
	public static final String DEFAULT_PRICE = "";
	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_TOTAL = "";
	public static final String DEFAULT_URL = "";

	/**
	 * Field tags fix the wire encoding, so reusing or renumbering one breaks the reading of
	 * messages already encoded.
	 */
	@ProtoField(tag = 1, type = Message.Datatype.INT32)
	public Integer credit = DEFAULT_CREDIT;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String endTime;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String img;

	@ProtoField(tag = 5, type = Message.Datatype.STRING)
	public String price;

	@ProtoField(tag = 6, type = Message.Datatype.STRING)
	public String title;

	@ProtoField(tag = 7, type = Message.Datatype.STRING)
	public String total;

	@ProtoField(tag = 8, type = Message.Datatype.STRING)
	public String url;

	public MCreditGoods() {
	}

	/**
	 * A null argument keeps the current value, so a null credit yields 0 and a null string leaves
	 * its field null.
	 */
	public MCreditGoods(Integer credit, String endTime, String id, String img, String price, String title, String total, String url) {
		this.credit = credit == null ? this.credit : credit;
		this.endTime = endTime == null ? this.endTime : endTime;
		this.id = id == null ? this.id : id;
		this.img = img == null ? this.img : img;
		this.price = price == null ? this.price : price;
		this.title = title == null ? this.title : title;
		this.total = total == null ? this.total : total;
		this.url = url == null ? this.url : url;
	}

	private MCreditGoods(Builder builder) {
		this(builder.credit, builder.endTime, builder.id, builder.img, builder.price, builder.title, builder.total, builder.url);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MCreditGoods))
			return false;
		MCreditGoods o = (MCreditGoods) obj;
		return equals(credit, o.credit) && equals(endTime, o.endTime) && equals(id, o.id) && equals(img, o.img) && equals(price, o.price) && equals(title, o.title) && equals(total, o.total) && equals(url, o.url);
	}

	@Override
	public int hashCode() {
		// Folds credit first and then the seven strings in tag order, each as result * 37 + hash
		// with null as 0. The int arithmetic may overflow and wrap, which is harmless for a hash.
		// The value cached in the inherited hashCode field is reused once it is nonzero.
		int result = hashCode;
		if (result == 0) {
			result = credit != null ? credit.hashCode() : 0;
			result = result * 37 + (endTime != null ? endTime.hashCode() : 0);
			result = result * 37 + (id != null ? id.hashCode() : 0);
			result = result * 37 + (img != null ? img.hashCode() : 0);
			result = result * 37 + (price != null ? price.hashCode() : 0);
			result = result * 37 + (title != null ? title.hashCode() : 0);
			result = result * 37 + (total != null ? total.hashCode() : 0);
			result = result * 37 + (url != null ? url.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MCreditGoods> {

		private static final long serialVersionUID = 1L;

		public Integer credit;
		public String endTime;
		public String id;
		public String img;
		public String price;
		public String title;
		public String total;
		public String url;

		public Builder() {
		}

		/**
		 * Each field of the message is read into the builder. A null message leaves all eight
		 * fields null, and build then gives credit 0.
		 */
		public Builder(MCreditGoods message) {
			super(message);
			if (message == null)
				return;
			this.credit = message.credit;
			this.endTime = message.endTime;
			this.id = message.id;
			this.img = message.img;
			this.price = message.price;
			this.title = message.title;
			this.total = message.total;
			this.url = message.url;
		}

		@Override
		public MCreditGoods build() {
			return new MCreditGoods(this);
		}
	}
}
