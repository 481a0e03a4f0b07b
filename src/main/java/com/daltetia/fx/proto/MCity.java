/*
 * Holds a city record for Wire encoding: two strings, code and name, and one int32, hot, under
 * tags 1 to 3. It is built directly or through the nested Builder.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MCity extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_CODE = "";
	public static final Integer DEFAULT_HOT = 0;
	public static final String DEFAULT_NAME = "";

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String code;

	/**
	 * hot starts at DEFAULT_HOT, which is 0, so a message built without hot reports 0 rather than
	 * null.
	 */
	@ProtoField(tag = 2, type = Message.Datatype.INT32)
	public Integer hot = DEFAULT_HOT;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String name;

	public MCity() {
	}

	public MCity(String code, Integer hot, String name) {
		this.code = code == null ? this.code : code;
		this.hot = hot == null ? this.hot : hot;
		this.name = name == null ? this.name : name;
	}

	private MCity(Builder builder) {
		this(builder.code, builder.hot, builder.name);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MCity))
			return false;
		MCity o = (MCity) obj;
		return equals(code, o.code) && equals(hot, o.hot) && equals(name, o.name);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Worked case: with code and name null and hot 0, the steps give 0, then 0 * 37 + 0,
			// then 0 * 37 + 0, so the result is 0. Because 0 marks an empty cache, such a city is
			// rehashed on every call.
			result = code != null ? code.hashCode() : 0;
			result = result * 37 + (hot != null ? hot.hashCode() : 0);
			result = result * 37 + (name != null ? name.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MCity> {

		private static final long serialVersionUID = 1L;

		public String code;
		public Integer hot;
		public String name;

		public Builder() {
		}

		/**
		 * With a null message, every builder field stays null.
		 */
		public Builder(MCity message) {
			super(message);
			if (message == null)
				return;
			this.code = message.code;
			this.hot = message.hot;
			this.name = message.name;
		}

		@Override
		public MCity build() {
			return new MCity(this);
		}
	}
}
