/*
 * Wire protobuf message pairing two optional strings, color at tag 1 and name at tag 2. It is
 * built directly or through the nested Builder, whose build runs through the public constructor;
 * equals and hashCode use both fields.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class WmGoodsTag extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_COLOR = "";
	public static final String DEFAULT_NAME = "";

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String color;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String name;

	public WmGoodsTag() {
	}

	public WmGoodsTag(String color, String name) {
		// A null argument leaves the field at its starting value, which is null and not
		// DEFAULT_COLOR or DEFAULT_NAME.
		this.color = color == null ? this.color : color;
		this.name = name == null ? this.name : name;
	}

	private WmGoodsTag(Builder builder) {
		this(builder.color, builder.name);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof WmGoodsTag))
			return false;
		WmGoodsTag o = (WmGoodsTag) obj;
		return equals(color, o.color) && equals(name, o.name);
	}

	@Override
	public int hashCode() {
		// The result is cached in the inherited hashCode field, and a result of 0, as with both
		// fields null, is recomputed on every call. color is multiplied by 37 before name is
		// added, so the order of the two terms matters.
		int result = hashCode;
		if (result == 0) {
			result = color != null ? color.hashCode() : 0;
			result = result * 37 + (name != null ? name.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<WmGoodsTag> {

		private static final long serialVersionUID = 1L;

		public String color;
		public String name;

		public Builder() {
		}

		public Builder(WmGoodsTag message) {
			super(message);
			if (message == null)
				return;
			this.color = message.color;
			this.name = message.name;
		}

		@Override
		public WmGoodsTag build() {
			return new WmGoodsTag(this);
		}
	}
}
