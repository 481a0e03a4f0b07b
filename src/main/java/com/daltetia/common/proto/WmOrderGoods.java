/*
 * Wire protobuf message used as the element type of WmOrder's detail list: an INT32 num at tag 1,
 * with string price and title at tags 2 and 3. Values enter through the three-argument
 * constructor, either directly or from Builder.build through the private constructor. equals and
 * hashCode compare all three fields.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class WmOrderGoods extends Message {

	private static final long serialVersionUID = 1L;

	public static final Integer DEFAULT_NUM = 0;
	public static final String DEFAULT_PRICE = "";
	public static final String DEFAULT_TITLE = "";

	/**
	 * Starts at DEFAULT_NUM (0), so a builder that never sets num still builds a message whose num
	 * is 0.
	 */
	@ProtoField(tag = 1, type = Message.Datatype.INT32)
	public Integer num = DEFAULT_NUM;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String price;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String title;

	public WmOrderGoods() {
	}

	public WmOrderGoods(Integer num, String price, String title) {
		// A null argument keeps the field's starting value: 0 for num, and null for price and
		// title.
		this.num = num == null ? this.num : num;
		this.price = price == null ? this.price : price;
		this.title = title == null ? this.title : title;
	}

	private WmOrderGoods(Builder builder) {
		this(builder.num, builder.price, builder.title);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof WmOrderGoods))
			return false;
		WmOrderGoods o = (WmOrderGoods) obj;
		return equals(num, o.num) && equals(price, o.price) && equals(title, o.title);
	}

	@Override
	public int hashCode() {
		// The result is cached in the inherited hashCode field while it is nonzero. For example,
		// num 2 with price and title null gives ((2*37)+0)*37+0 = 2738.
		int result = hashCode;
		if (result == 0) {
			result = num != null ? num.hashCode() : 0;
			result = result * 37 + (price != null ? price.hashCode() : 0);
			result = result * 37 + (title != null ? title.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<WmOrderGoods> {

		private static final long serialVersionUID = 1L;

		public Integer num;
		public String price;
		public String title;

		public Builder() {
		}

		public Builder(WmOrderGoods message) {
			super(message);
			if (message == null)
				return;
			this.num = message.num;
			this.price = message.price;
			this.title = message.title;
		}

		@Override
		public WmOrderGoods build() {
			return new WmOrderGoods(this);
		}
	}
}
