/*
 * Wraps a repeated list of WmCate under tag 1 as a Wire protobuf message with a nested Builder.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.List;

public final class WmCateList extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * A public default constant. The cate field initializer calls immutableCopyOf(null) itself
	 * rather than referring to it.
	 */
	public static final List<WmCate> DEFAULT_CATE = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = WmCate.class)
	public List<WmCate> cate = immutableCopyOf(null);

	public WmCateList() {
	}

	public WmCateList(List<WmCate> cate) {
		this.cate = immutableCopyOf(cate);
	}

	private WmCateList(Builder builder) {
		this(builder.cate);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof WmCateList))
			return false;
		WmCateList o = (WmCateList) obj;
		return equals(cate, o.cate);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A single-field hash: the list's own hash, or 1 when cate is null.
			result = cate != null ? cate.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<WmCateList> {

		private static final long serialVersionUID = 1L;

		public List<WmCate> cate;

		public Builder() {
		}

		public Builder(WmCateList message) {
			super(message);
			if (message == null)
				return;
			this.cate = copyOf(message.cate);
		}

		@Override
		public WmCateList build() {
			// Each build() creates a new WmCateList from the builder's current list.
			return new WmCateList(this);
		}
	}
}
