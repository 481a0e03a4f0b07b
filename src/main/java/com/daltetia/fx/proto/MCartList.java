/*
 * Pairs a repeated list of MCartGoods (tag 1) with a string total (tag 2) as a Wire message, built
 * directly or through the nested Builder.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.List;

/**
 * The user's goods cart: its rows and their total price.
 */
public final class MCartList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<MCartGoods> DEFAULT_LIST = immutableCopyOf(null);
	public static final String DEFAULT_TOTAL = "";

	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = MCartGoods.class)
	public List<MCartGoods> list = immutableCopyOf(null);

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String total;

	public MCartList() {
	}

	/**
	 * total is assigned as given, so null stays null, while list always goes through
	 * immutableCopyOf, also when it is null.
	 */
	public MCartList(List<MCartGoods> list, String total) {
		this.list = immutableCopyOf(list);
		this.total = total;
	}

	private MCartList(Builder builder) {
		this(builder.list, builder.total);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MCartList))
			return false;
		MCartList o = (MCartList) obj;
		return equals(list, o.list) && equals(total, o.total);
	}

	@Override
	public int hashCode() {
		// Starts from the list hash, or 1 if list is null, then folds in total as result * 37 plus
		// its hash, with 0 when total is null. The result is cached in the inherited hashCode
		// field and recomputed while it is 0.
		int result = hashCode;
		if (result == 0) {
			result = list != null ? list.hashCode() : 1;
			result = result * 37 + (total != null ? total.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MCartList> {

		private static final long serialVersionUID = 1L;

		public List<MCartGoods> list;
		public String total;

		public Builder() {
		}

		public Builder(MCartList message) {
			super(message);
			if (message == null)
				return;
			this.list = copyOf(message.list);
			this.total = message.total;
		}

		@Override
		public MCartList build() {
			return new MCartList(this);
		}
	}
}
