/*
 * Wraps a repeated field of SForumNotify messages under tag 1, so a batch of notifications travels
 * as one protobuf message; construction, equality and hashing follow the pattern of the other
 * message classes, reduced to this single list.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class SForumNotifyList extends Message {

	private static final long			  serialVersionUID	   = 1;

	public static final List<SForumNotify>	DEFAULT_LIST	= Message.immutableCopyOf(null);

	@ProtoField(tag = 1, label = REPEATED, messageType = SForumNotify.class)
	public List<SForumNotify>	     list = immutableCopyOf(null);

	public SForumNotifyList() {
	}

	public SForumNotifyList(List<SForumNotify> list) {
		this.list = immutableCopyOf(list);
	}

	private SForumNotifyList(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (!(other instanceof SForumNotifyList))
			return false;
		return equals(list, ((SForumNotifyList) other).list);
	}

	/**
	 * Cached like the other messages. A null list hashes to 1, which is also the hash
	 * java.util.List defines for an empty list, so both cases share one value.
	 */
	@Override
	public int hashCode() {
		int result = hashCode;
		return result != 0 ? result : (hashCode = list != null ? list.hashCode() : 1);
	}

	public static final class Builder extends Message.Builder<SForumNotifyList> {

		private static final long	serialVersionUID	= 1;

		public List<SForumNotify>	list;

		public Builder() {
		}

		/**
		 * A null message leaves list null, and build() then hands that null to immutableCopyOf.
		 */
		public Builder(SForumNotifyList message) {
			super(message);
			if (message == null)
				return;
			this.list = copyOf(message.list);
		}

		@Override
		public SForumNotifyList build() {
			return new SForumNotifyList(this);
		}
	}

}
