/*
 * Holds an int32 code (tag 1) and a string msg (tag 2) as a Wire protobuf message. It is built
 * either directly or through the nested Builder, whose build() passes the builder's fields through
 * the public constructor.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MRet extends Message {

	private static final long serialVersionUID = 1L;

	public static final Integer DEFAULT_CODE = 0;
	public static final String DEFAULT_MSG = "";

	@ProtoField(tag = 1, type = Message.Datatype.INT32)
	public Integer code = DEFAULT_CODE;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String msg;

	public MRet() {
	}

	/**
	 * A null argument keeps the field's initial value. For example, new MRet(null, null) gets code
	 * 0, but msg stays null because msg has no initializer.
	 */
	public MRet(Integer code, String msg) {
		this.code = code == null ? this.code : code;
		this.msg = msg == null ? this.msg : msg;
	}

	private MRet(Builder builder) {
		this(builder.code, builder.msg);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MRet))
			return false;
		MRet o = (MRet) obj;
		return equals(code, o.code) && equals(msg, o.msg);
	}

	@Override
	public int hashCode() {
		// hashCode is a cache inherited from Message, and 0 means not yet computed. MRet(1, "ok")
		// hashes to 1*37 + 3548 = 3585 and is cached. An MRet with code 0 and null msg hashes to
		// 0, so it is recomputed on every call.
		int result = hashCode;
		if (result == 0) {
			result = code != null ? code.hashCode() : 0;
			result = result * 37 + (msg != null ? msg.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MRet> {

		private static final long serialVersionUID = 1L;

		public Integer code;
		public String msg;

		public Builder() {
		}

		public Builder(MRet message) {
			super(message);
			if (message == null)
				return;
			this.code = message.code;
			this.msg = message.msg;
		}

		@Override
		public MRet build() {
			return new MRet(this);
		}
	}
}
