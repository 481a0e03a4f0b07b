/*
 * Wire protobuf wrapper around a single repeated field of WmOrder messages at tag 1. It is made
 * directly or through Builder, whose build feeds the list through the private constructor into the
 * public one.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.List;

public final class WmOrderList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<WmOrder> DEFAULT_ORDER = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = WmOrder.class)
	public List<WmOrder> order = immutableCopyOf(null);

	public WmOrderList() {
	}

	public WmOrderList(List<WmOrder> order) {
		// The argument goes straight to immutableCopyOf, with no null check of its own.
		this.order = immutableCopyOf(order);
	}

	private WmOrderList(Builder builder) {
		this(builder.order);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof WmOrderList))
			return false;
		WmOrderList o = (WmOrderList) obj;
		return equals(order, o.order);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		// The result is cached in the inherited hashCode field. A null list hashes to 1; otherwise
		// the list's own hashCode is used, which depends on element order and on each
		// WmOrder.hashCode.
		if (result == 0) {
			result = order != null ? order.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<WmOrderList> {

		private static final long serialVersionUID = 1L;

		public List<WmOrder> order;

		public Builder() {
		}

		/**
		 * Starts from an existing list so it can be edited; a null message leaves order null.
		 */
		public Builder(WmOrderList message) {
			super(message);
			if (message == null)
				return;
			this.order = copyOf(message.order);
		}

		@Override
		public WmOrderList build() {
			return new WmOrderList(this);
		}
	}
}
