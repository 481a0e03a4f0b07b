/*
 * Wraps a repeated list of MFocus messages, tag 1, as a single-field Wire message. The stored list
 * always comes from immutableCopyOf, whether it is set by the initializer, the constructor or
 * build().
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.List;

public final class MFocusList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<MFocus> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = MFocus.class)
	public List<MFocus> list = immutableCopyOf(null);

	public MFocusList() {
	}

	public MFocusList(List<MFocus> list) {
		this.list = immutableCopyOf(list);
	}

	private MFocusList(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MFocusList))
			return false;
		MFocusList o = (MFocusList) obj;
		// Order matters: two lists holding the same MFocus entries in a different sequence are not
		// equal.
		return equals(list, o.list);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null list hashes to 1, as an empty list does, so the cache marker 0 cannot come
			// from this branch.
			result = list != null ? list.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MFocusList> {

		private static final long serialVersionUID = 1L;

		public List<MFocus> list;

		public Builder() {
		}

		public Builder(MFocusList message) {
			super(message);
			if (message == null)
				return;
			// A null message leaves the builder's list null. build() then passes that null through
			// immutableCopyOf, as the no-argument constructor does.
			this.list = copyOf(message.list);
		}

		@Override
		public MFocusList build() {
			return new MFocusList(this);
		}
	}
}
