/*
 * Holds one price entry as a Wire protobuf message with string price and sns and an int32 total;
 * MScGoods keeps a list of these under pl. It is built directly or through the nested Builder,
 * whose build() reuses the public constructor.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MScPriceList extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_PRICE = "";
	public static final String DEFAULT_SNS = "";
	public static final Integer DEFAULT_TOTAL = 0;

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String price;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String sns;

	@ProtoField(tag = 3, type = Message.Datatype.INT32)
	public Integer total = DEFAULT_TOTAL;

	public MScPriceList() {
	}

	/**
	 * Null arguments keep initial values. For example, new MScPriceList("9.9", null, null) leaves
	 * sns null and total at 0.
	 */
	public MScPriceList(String price, String sns, Integer total) {
		this.price = price == null ? this.price : price;
		this.sns = sns == null ? this.sns : sns;
		this.total = total == null ? this.total : total;
	}

	private MScPriceList(Builder builder) {
		this(builder.price, builder.sns, builder.total);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MScPriceList))
			return false;
		MScPriceList o = (MScPriceList) obj;
		return equals(price, o.price) && equals(sns, o.sns) && equals(total, o.total);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Chains the fields with factor 37. With price null, sns null and total 5, the steps
			// give 0, then 0*37+0 = 0, then 0*37+5 = 5, which is cached because it is non-zero.
			result = price != null ? price.hashCode() : 0;
			result = result * 37 + (sns != null ? sns.hashCode() : 0);
			result = result * 37 + (total != null ? total.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MScPriceList> {

		private static final long serialVersionUID = 1L;

		public String price;
		public String sns;
		public Integer total;

		public Builder() {
		}

		/**
		 * Copies the three fields from the message. A null message leaves every builder field
		 * null, and total becomes 0 only at build().
		 */
		public Builder(MScPriceList message) {
			super(message);
			if (message == null)
				return;
			this.price = message.price;
			this.sns = message.sns;
			this.total = message.total;
		}

		@Override
		public MScPriceList build() {
			return new MScPriceList(this);
		}
	}
}
