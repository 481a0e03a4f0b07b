/*
 * Wraps a repeated list of SUser under tag 1 as a Wire protobuf message with a nested Builder.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.List;

public final class SUserList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<SUser> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = SUser.class)
	public List<SUser> list = immutableCopyOf(null);

	public SUserList() {
	}

	public SUserList(List<SUser> list) {
		// immutableCopyOf is applied to every argument, null included. The field initializer does
		// the same for the no-argument constructor.
		this.list = immutableCopyOf(list);
	}

	private SUserList(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof SUserList))
			return false;
		SUserList o = (SUserList) obj;
		return equals(list, o.list);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// With only one field, the hash is the list's own hash, or 1 when list is null.
			result = list != null ? list.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<SUserList> {

		private static final long serialVersionUID = 1L;

		public List<SUser> list;

		public Builder() {
		}

		public Builder(SUserList message) {
			super(message);
			if (message == null)
				return;
			// With a null message, the builder's list stays null until it is set.
			this.list = copyOf(message.list);
		}

		@Override
		public SUserList build() {
			return new SUserList(this);
		}
	}
}
