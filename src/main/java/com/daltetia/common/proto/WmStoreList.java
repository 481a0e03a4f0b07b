/*
 * Wire protobuf wrapper holding one repeated field of WmStore messages at tag 1. Builder.build
 * passes its list through the private constructor into the public one, and equals and hashCode
 * depend only on that list.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.List;

public final class WmStoreList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<WmStore> DEFAULT_STORE = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = WmStore.class)
	public List<WmStore> store = immutableCopyOf(null);

	public WmStoreList() {
	}

	public WmStoreList(List<WmStore> store) {
		// There is no null check here; the argument goes straight to immutableCopyOf.
		this.store = immutableCopyOf(store);
	}

	private WmStoreList(Builder builder) {
		this(builder.store);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof WmStoreList))
			return false;
		WmStoreList o = (WmStoreList) obj;
		return equals(store, o.store);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		// The result is cached in the inherited hashCode field. A null list gives 1; otherwise
		// java.util.List hashing applies, so the same stores in a different order usually hash
		// differently.
		if (result == 0) {
			result = store != null ? store.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<WmStoreList> {

		private static final long serialVersionUID = 1L;

		public List<WmStore> store;

		public Builder() {
		}

		/**
		 * A null message leaves store null; otherwise the list is taken through copyOf.
		 */
		public Builder(WmStoreList message) {
			super(message);
			if (message == null)
				return;
			this.store = copyOf(message.store);
		}

		@Override
		public WmStoreList build() {
			return new WmStoreList(this);
		}
	}
}
