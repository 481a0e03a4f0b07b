/*
 * Carries one string, data, and two int32 values, style and type, under tags 1 to 3 as a Wire
 * message. The Builder collects them, and build sends them through the private constructor.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MModule extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_DATA = "";
	public static final Integer DEFAULT_STYLE = 0;
	public static final Integer DEFAULT_TYPE = 0;

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String data;

	/**
	 * style and type start from their 0 defaults, so a null constructor argument or an unset
	 * builder field leaves 0, while data stays null.
	 */
	@ProtoField(tag = 2, type = Message.Datatype.INT32)
	public Integer style = DEFAULT_STYLE;

	@ProtoField(tag = 3, type = Message.Datatype.INT32)
	public Integer type = DEFAULT_TYPE;

	public MModule() {
	}

	public MModule(String data, Integer style, Integer type) {
		this.data = data == null ? this.data : data;
		this.style = style == null ? this.style : style;
		this.type = type == null ? this.type : type;
	}

	private MModule(Builder builder) {
		this(builder.data, builder.style, builder.type);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MModule))
			return false;
		MModule o = (MModule) obj;
		return equals(data, o.data) && equals(style, o.style) && equals(type, o.type);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Worked case: with data null, style 0 and type 0, the steps give 0, then 0 * 37 + 0,
			// then 0 * 37 + 0, so the result is 0. The cache treats 0 as not computed, so the hash
			// is rebuilt on each call.
			result = data != null ? data.hashCode() : 0;
			result = result * 37 + (style != null ? style.hashCode() : 0);
			result = result * 37 + (type != null ? type.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MModule> {

		private static final long serialVersionUID = 1L;

		public String data;
		public Integer style;
		public Integer type;

		public Builder() {
		}

		public Builder(MModule message) {
			super(message);
			if (message == null)
				return;
			this.data = message.data;
			this.style = message.style;
			this.type = message.type;
		}

		@Override
		public MModule build() {
			return new MModule(this);
		}
	}
}
