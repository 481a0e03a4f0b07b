/*
 * Wraps a single string param1 under tag 1 as a Wire protobuf message with a nested Builder.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MSysParams extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_PARAM1 = "";

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String param1;

	public MSysParams() {
	}

	/**
	 * A null param1 leaves the field null rather than DEFAULT_PARAM1.
	 */
	public MSysParams(String param1) {
		this.param1 = param1 == null ? this.param1 : param1;
	}

	private MSysParams(Builder builder) {
		this(builder.param1);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MSysParams))
			return false;
		MSysParams o = (MSysParams) obj;
		return equals(param1, o.param1);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// With param1 null, the hash is 0. Nothing is cached in that case, so it is recomputed
			// on each call.
			result = param1 != null ? param1.hashCode() : 0;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MSysParams> {

		private static final long serialVersionUID = 1L;

		public String param1;

		public Builder() {
		}

		/**
		 * Copies param1 from the given message. A null message leaves the builder empty.
		 */
		public Builder(MSysParams message) {
			super(message);
			if (message == null)
				return;
			this.param1 = message.param1;
		}

		@Override
		public MSysParams build() {
			return new MSysParams(this);
		}
	}
}
