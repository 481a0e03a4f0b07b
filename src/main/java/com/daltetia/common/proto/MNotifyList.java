/*
 * Wraps a repeated list of MNotify messages, tag 1, as a Wire message with that one field. The
 * constructor stores the list through immutableCopyOf, and the Builder's list comes from copyOf
 * and is rebuilt through the same constructor.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.List;

public final class MNotifyList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<MNotify> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = MNotify.class)
	public List<MNotify> list = immutableCopyOf(null);

	public MNotifyList() {
	}

	public MNotifyList(List<MNotify> list) {
		this.list = immutableCopyOf(list);
	}

	private MNotifyList(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MNotifyList))
			return false;
		MNotifyList o = (MNotifyList) obj;
		// Equal only when both lists have the same size and equal MNotify entries in the same
		// order.
		return equals(list, o.list);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null list gives 1, as an empty one does. A nonempty list's hash mixes each
			// notice's hash in order, so reordering notices usually changes it.
			result = list != null ? list.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MNotifyList> {

		private static final long serialVersionUID = 1L;

		public List<MNotify> list;

		public Builder() {
		}

		public Builder(MNotifyList message) {
			super(message);
			if (message == null)
				return;
			// The builder gets its list through copyOf rather than by sharing message.list, and
			// build() passes it back through immutableCopyOf.
			this.list = copyOf(message.list);
		}

		@Override
		public MNotifyList build() {
			return new MNotifyList(this);
		}
	}
}
