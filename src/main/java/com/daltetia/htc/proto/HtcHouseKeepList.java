/*
 * Wraps a repeated list of HtcHouseKeep messages under tag 1 as a Wire message, with a Builder and
 * list-based equals and hashCode.
 */
package com.daltetia.htc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class HtcHouseKeepList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<HtcHouseKeep> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(tag = 1, label = REPEATED, messageType = HtcHouseKeep.class)
	public List<HtcHouseKeep> list = immutableCopyOf(null);

	public HtcHouseKeepList() {
	}

	public HtcHouseKeepList(List<HtcHouseKeep> list) {
		this.list = immutableCopyOf(list);
	}

	private HtcHouseKeepList(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		} else if (!(obj instanceof HtcHouseKeepList)) {
			return false;
		}
		HtcHouseKeepList o = (HtcHouseKeepList) obj;
		return equals(list, o.list);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		// An empty list hashes to 1, never 0, so the cache holds. A null list also gives 1.
		return result != 0 ? result : (hashCode = list != null ? list.hashCode()
				: 1);
	}

	public static final class Builder extends Message.Builder<HtcHouseKeepList> {

		private static final long serialVersionUID = 1L;

		public List<HtcHouseKeep> list;

		public Builder() {
		}

		public Builder(HtcHouseKeepList message) {
			super(message);
			if (message == null)
				return;
			// copyOf gives the builder its own copy, so editing it leaves the message unchanged.
			this.list = copyOf(message.list);
		}

		@Override
		public HtcHouseKeepList build() {
			return new HtcHouseKeepList(this);
		}
	}

}
