/*
 * Wraps a repeated list of MCity under tag 1 as a Wire message. The Builder carries the list, and
 * build turns it into a message through the private constructor.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.List;

public final class MCityList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<MCity> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = MCity.class)
	public List<MCity> list = immutableCopyOf(null);

	public MCityList() {
	}

	public MCityList(List<MCity> list) {
		this.list = immutableCopyOf(list);
	}

	private MCityList(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MCityList))
			return false;
		MCityList o = (MCityList) obj;
		return equals(list, o.list);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Uses the list's own hash, or 1 for a null list, and caches it in the inherited
			// hashCode field. Reassigning list afterwards does not refresh the cached value.
			result = list != null ? list.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MCityList> {

		private static final long serialVersionUID = 1L;

		public List<MCity> list;

		public Builder() {
		}

		/**
		 * super(message) runs before the null check, so the base builder also receives a null
		 * message.
		 */
		public Builder(MCityList message) {
			super(message);
			if (message == null)
				return;
			this.list = copyOf(message.list);
		}

		@Override
		public MCityList build() {
			return new MCityList(this);
		}
	}
}
