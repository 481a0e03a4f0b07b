/*
 * Wraps a repeated list of MCoupon messages, tag 1, as a Wire message with that single field. The
 * field initializer, the default and the constructor all go through immutableCopyOf. The Builder
 * copies the list with copyOf and rebuilds through the same constructor.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.List;

public final class MCouponList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<MCoupon> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = MCoupon.class)
	public List<MCoupon> list = immutableCopyOf(null);

	public MCouponList() {
	}

	public MCouponList(List<MCoupon> list) {
		// Even a null argument is passed through immutableCopyOf, the same call that builds
		// DEFAULT_LIST, so the field ends up holding what that call returns.
		this.list = immutableCopyOf(list);
	}

	private MCouponList(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MCouponList))
			return false;
		MCouponList o = (MCouponList) obj;
		return equals(list, o.list);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null list hashes to 1, the same value java.util.List gives an empty list. This
			// keeps null and empty consistent, and the branch never produces the cache marker 0.
			result = list != null ? list.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MCouponList> {

		private static final long serialVersionUID = 1L;

		public List<MCoupon> list;

		public Builder() {
		}

		public Builder(MCouponList message) {
			super(message);
			if (message == null)
				return;
			// The builder gets its list through copyOf, while the scalar builders in this package
			// assign their fields directly.
			this.list = copyOf(message.list);
		}

		@Override
		public MCouponList build() {
			return new MCouponList(this);
		}
	}
}
