/*
 * Wraps a repeated list of WmAddress under tag 1 as a Wire protobuf message. Apart from the
 * element type, it matches MUserAddressList field for field.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.List;

public final class WmAddressList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<WmAddress> DEFAULT_ADDRESS = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = WmAddress.class)
	public List<WmAddress> address = immutableCopyOf(null);

	public WmAddressList() {
	}

	public WmAddressList(List<WmAddress> address) {
		// Every construction path sets address either here or in the field initializer, and both
		// go through immutableCopyOf.
		this.address = immutableCopyOf(address);
	}

	private WmAddressList(Builder builder) {
		this(builder.address);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof WmAddressList))
			return false;
		WmAddressList o = (WmAddressList) obj;
		return equals(address, o.address);
	}

	@Override
	public int hashCode() {
		// A cached value of 0 forces recomputation, so a list whose own hash is 0 is recomputed on
		// each call.
		int result = hashCode;
		if (result == 0) {
			result = address != null ? address.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<WmAddressList> {

		private static final long serialVersionUID = 1L;

		public List<WmAddress> address;

		public Builder() {
		}

		public Builder(WmAddressList message) {
			// super(message) runs first, and a null message leaves address unset.
			super(message);
			if (message == null)
				return;
			this.address = copyOf(message.address);
		}

		@Override
		public WmAddressList build() {
			return new WmAddressList(this);
		}
	}
}
