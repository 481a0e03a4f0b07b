/*
 * Wraps a repeated list of MCreditLog entries, tag 1, as a Wire message with one field. The
 * constructors and the Builder all route the list through immutableCopyOf or copyOf, the same as
 * the other list messages in this package.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.List;

public final class MCreditLogList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<MCreditLog> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = MCreditLog.class)
	public List<MCreditLog> list = immutableCopyOf(null);

	public MCreditLogList() {
	}

	public MCreditLogList(List<MCreditLog> list) {
		this.list = immutableCopyOf(list);
	}

	private MCreditLogList(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MCreditLogList))
			return false;
		MCreditLogList o = (MCreditLogList) obj;
		// Lists compare by the java.util.List contract: same size and equal entries in the same
		// order. The same entries in a different order are not equal.
		return equals(list, o.list);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null list yields 1, matching an empty list's hash. A one-entry list whose entry
			// hashes to h gives 31 + h.
			result = list != null ? list.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MCreditLogList> {

		private static final long serialVersionUID = 1L;

		public List<MCreditLog> list;

		public Builder() {
		}

		public Builder(MCreditLogList message) {
			super(message);
			if (message == null)
				return;
			// A null message returns before this line and leaves list null. build() then turns
			// that null into the immutableCopyOf default.
			this.list = copyOf(message.list);
		}

		@Override
		public MCreditLogList build() {
			return new MCreditLogList(this);
		}
	}
}
