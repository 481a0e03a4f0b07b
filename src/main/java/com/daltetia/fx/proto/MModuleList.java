/*
 * Wraps a repeated list of MModule under tag 1 as a Wire message. build on the nested Builder
 * passes its list through the private constructor, which then attaches the builder.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.List;

public final class MModuleList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<MModule> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = MModule.class)
	public List<MModule> list = immutableCopyOf(null);

	public MModuleList() {
	}

	public MModuleList(List<MModule> list) {
		this.list = immutableCopyOf(list);
	}

	/**
	 * A Java constructor must call this(...) first, so the fields are set before setBuilder runs.
	 */
	private MModuleList(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MModuleList))
			return false;
		MModuleList o = (MModuleList) obj;
		return equals(list, o.list);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null list hashes as 1, and the value is cached in the inherited hashCode field.
			result = list != null ? list.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MModuleList> {

		private static final long serialVersionUID = 1L;

		public List<MModule> list;

		public Builder() {
		}

		/**
		 * A null message leaves list null.
		 */
		public Builder(MModuleList message) {
			super(message);
			if (message == null)
				return;
			this.list = copyOf(message.list);
		}

		@Override
		public MModuleList build() {
			return new MModuleList(this);
		}
	}
}
