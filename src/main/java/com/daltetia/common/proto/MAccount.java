/*
 * Holds two optional strings, id and verify, as a Wire protocol buffer message. Values come in
 * through the two-argument constructor or through the nested Builder, whose build() funnels into
 * that same constructor. Equality and the cached hash cover exactly those two fields.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MAccount extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_VERIFY = "";

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String verify;

	public MAccount() {
	}

	public MAccount(String id, String verify) {
		// A null argument keeps the current value. These string fields have no initializer, so an
		// absent field stays null rather than taking DEFAULT_ID or DEFAULT_VERIFY.
		this.id = id == null ? this.id : id;
		this.verify = verify == null ? this.verify : verify;
	}

	private MAccount(Builder builder) {
		this(builder.id, builder.verify);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MAccount))
			return false;
		MAccount o = (MAccount) obj;
		return equals(id, o.id) && equals(verify, o.verify);
	}

	@Override
	public int hashCode() {
		// The hash is cached in the inherited hashCode field, where 0 means not yet computed. For
		// example, id "a" and verify "b" give 97 * 37 + 98 = 3687.
		int result = hashCode;
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (verify != null ? verify.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MAccount> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String verify;

		public Builder() {
		}

		public Builder(MAccount message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.verify = message.verify;
		}

		@Override
		public MAccount build() {
			return new MAccount(this);
		}
	}
}
