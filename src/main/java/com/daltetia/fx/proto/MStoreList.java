/*
 * Wraps a repeated list of MStore messages under tag 1 as a Wire message. Builder holds the list,
 * and build() passes it to the list constructor before handing the builder to the base class via
 * setBuilder.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.List;

public final class MStoreList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<MStore> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = MStore.class)
	public List<MStore> list = immutableCopyOf(null);

	public MStoreList() {
	}

	public MStoreList(List<MStore> list) {
		// Every path, including a null list, goes through immutableCopyOf, the same call that
		// builds DEFAULT_LIST.
		this.list = immutableCopyOf(list);
	}

	private MStoreList(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MStoreList))
			return false;
		MStoreList o = (MStoreList) obj;
		return equals(list, o.list);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null list adds 1 instead of 0, as the repeated title field does in MQuickShopping.
			result = list != null ? list.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MStoreList> {

		private static final long serialVersionUID = 1L;

		public List<MStore> list;

		public Builder() {
		}

		public Builder(MStoreList message) {
			super(message);
			if (message == null)
				return;
			// The list goes through copyOf, unlike MStore's builder, which takes plain field
			// references.
			this.list = copyOf(message.list);
		}

		@Override
		public MStoreList build() {
			return new MStoreList(this);
		}
	}
}
