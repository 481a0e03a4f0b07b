/*
 * Wraps a repeated list of WmComment messages, tag 1, as a Wire message with one field. Lists are
 * routed through immutableCopyOf in the constructor and through copyOf in the Builder, and
 * equality and hashing follow the java.util.List contract.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.List;

public final class MGoodsCommentList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<WmComment> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = WmComment.class)
	public List<WmComment> list = immutableCopyOf(null);

	public MGoodsCommentList() {
	}

	public MGoodsCommentList(List<WmComment> list) {
		this.list = immutableCopyOf(list);
	}

	private MGoodsCommentList(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MGoodsCommentList))
			return false;
		MGoodsCommentList o = (MGoodsCommentList) obj;
		// Element-wise List equality calls WmComment.equals on each pair in order, so the result
		// depends on how that type compares itself.
		return equals(list, o.list);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// List hashing starts at 1 and applies 31 * h + element hash per entry. For example,
			// one comment hashing to 5 gives 31 + 5 = 36.
			result = list != null ? list.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MGoodsCommentList> {

		private static final long serialVersionUID = 1L;

		public List<WmComment> list;

		public Builder() {
		}

		public Builder(MGoodsCommentList message) {
			super(message);
			if (message == null)
				return;
			// The builder holds its own list from copyOf, which can be edited before build() wraps
			// it again with immutableCopyOf.
			this.list = copyOf(message.list);
		}

		@Override
		public MGoodsCommentList build() {
			return new MGoodsCommentList(this);
		}
	}
}
