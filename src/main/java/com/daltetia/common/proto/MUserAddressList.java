/*
 * Wraps a repeated list of MUserAddress under tag 1 as a Wire protobuf message, so several
 * addresses travel as one message.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.List;

public final class MUserAddressList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<MUserAddress> DEFAULT_ADDRESS = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = MUserAddress.class)
	public List<MUserAddress> address = immutableCopyOf(null);

	public MUserAddressList() {
	}

	public MUserAddressList(List<MUserAddress> address) {
		// The argument always passes through immutableCopyOf, so a null list is handled there
		// rather than stored as is.
		this.address = immutableCopyOf(address);
	}

	private MUserAddressList(Builder builder) {
		this(builder.address);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MUserAddressList))
			return false;
		MUserAddressList o = (MUserAddressList) obj;
		return equals(address, o.address);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null list contributes 1, the same hash java.util.List specifies for an empty list.
			result = address != null ? address.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MUserAddressList> {

		private static final long serialVersionUID = 1L;

		public List<MUserAddress> address;

		public Builder() {
		}

		public Builder(MUserAddressList message) {
			super(message);
			if (message == null)
				return;
			// The list goes through copyOf instead of being assigned directly. A null message
			// leaves it unset.
			this.address = copyOf(message.address);
		}

		@Override
		public MUserAddressList build() {
			return new MUserAddressList(this);
		}
	}
}
