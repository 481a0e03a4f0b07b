/*
 * Pairs a repeated MMoney list (tag 1) with a string total (tag 2) as a Wire message, built
 * directly or through the nested Builder.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.List;

public final class MMoneyList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<MMoney> DEFAULT_LIST = immutableCopyOf(null);
	public static final String DEFAULT_TOTAL = "";

	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = MMoney.class)
	public List<MMoney> list = immutableCopyOf(null);

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String total;

	public MMoneyList() {
	}

	/**
	 * total is stored as given, null included, while list always passes through immutableCopyOf.
	 */
	public MMoneyList(List<MMoney> list, String total) {
		this.list = immutableCopyOf(list);
		this.total = total;
	}

	private MMoneyList(Builder builder) {
		this(builder.list, builder.total);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MMoneyList))
			return false;
		MMoneyList o = (MMoneyList) obj;
		return equals(list, o.list) && equals(total, o.total);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Seeds the hash with the list hash, or 1 when the list is null, then adds result * 37
			// + the hash of total, with 0 when total is null. For example, a null list with a null
			// total gives 1 * 37 + 0 = 37, which is cached in the inherited hashCode field.
			result = list != null ? list.hashCode() : 1;
			result = result * 37 + (total != null ? total.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MMoneyList> {

		private static final long serialVersionUID = 1L;

		public List<MMoney> list;
		public String total;

		public Builder() {
		}

		/**
		 * A null message leaves list and total null in the builder.
		 */
		public Builder(MMoneyList message) {
			super(message);
			if (message == null)
				return;
			this.list = copyOf(message.list);
			this.total = message.total;
		}

		@Override
		public MMoneyList build() {
			return new MMoneyList(this);
		}
	}
}
