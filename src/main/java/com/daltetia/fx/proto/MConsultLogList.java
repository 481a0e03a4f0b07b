/*
 * Defines a Wire protobuf message that only wraps a repeated list of MConsultLog, with a Builder
 * whose build() goes through the private constructor. The constructor always replaces list with
 * immutableCopyOf of its argument, and equals and hashCode look only at that list.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class MConsultLogList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<MConsultLog> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(tag = 1, label = REPEATED, messageType = MConsultLog.class)
	public List<MConsultLog> list = immutableCopyOf(null);

	public MConsultLogList(List<MConsultLog> list) {
		this.list = immutableCopyOf(list);
	}

	private MConsultLogList(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	public MConsultLogList() {
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MConsultLogList))
			return false;
		MConsultLogList o = (MConsultLogList) obj;
		return equals(list, o.list);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null list would add 1, and the empty list that immutableCopyOf(null) produces also
			// hashes to 1 under the List contract. So a default instance and an empty one both
			// hash to 1, and that value is cached.
			result = list != null ? list.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MConsultLogList> {

		private static final long serialVersionUID = 1L;

		public List<MConsultLog> list;

		public Builder() {
		}

		public Builder(MConsultLogList message) {
			super(message);
			if (message == null)
				return;
			// The list goes through copyOf, and with a null message the Builder's list stays null
			// until build() reassigns it.
			this.list = copyOf(message.list);
		}

		@Override
		public MConsultLogList build() {
			return new MConsultLogList(this);
		}
	}

}
