/*
 * Wraps a repeated list of MAct messages under tag 1 as a Wire protobuf message. Instances are
 * built directly or through the nested Builder, whose build call goes through the private
 * constructor.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.List;

public final class MActList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<MAct> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = MAct.class)
	public List<MAct> list = immutableCopyOf(null);

	public MActList() {
	}

	public MActList(List<MAct> list) {
		this.list = immutableCopyOf(list);
	}

	private MActList(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MActList))
			return false;
		MActList o = (MActList) obj;
		return equals(list, o.list);
	}

	@Override
	public int hashCode() {
		// The hash is cached in the inherited hashCode field, where 0 means not yet computed, and
		// a null list hashes as 1. Changing list after the first call leaves the cached value
		// stale.
		int result = hashCode;
		if (result == 0) {
			result = list != null ? list.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MActList> {

		private static final long serialVersionUID = 1L;

		public List<MAct> list;

		public Builder() {
		}

		public Builder(MActList message) {
			super(message);
			if (message == null)
				return;
			this.list = copyOf(message.list);
		}

		@Override
		public MActList build() {
			return new MActList(this);
		}
	}
}
