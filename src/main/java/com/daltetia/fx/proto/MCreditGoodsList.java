/*
 * Wraps a repeated list of MCreditGoods under tag 1 as a Wire message, built directly or through
 * the nested Builder.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.List;

public final class MCreditGoodsList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<MCreditGoods> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = MCreditGoods.class)
	public List<MCreditGoods> list = immutableCopyOf(null);

	public MCreditGoodsList() {
	}

	/**
	 * The list passes through immutableCopyOf even when it is null, just as the field initializer
	 * does.
	 */
	public MCreditGoodsList(List<MCreditGoods> list) {
		this.list = immutableCopyOf(list);
	}

	private MCreditGoodsList(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		// Returns true at once for the same object. Any object that is not an MCreditGoodsList,
		// null included, fails instanceof and gives false; otherwise only the lists are compared.
		if (obj == this)
			return true;
		if (!(obj instanceof MCreditGoodsList))
			return false;
		MCreditGoodsList o = (MCreditGoodsList) obj;
		return equals(list, o.list);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null list hashes as 1, and the result is cached in the inherited hashCode field.
			result = list != null ? list.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MCreditGoodsList> {

		private static final long serialVersionUID = 1L;

		public List<MCreditGoods> list;

		public Builder() {
		}

		public Builder(MCreditGoodsList message) {
			super(message);
			if (message == null)
				return;
			this.list = copyOf(message.list);
		}

		@Override
		public MCreditGoodsList build() {
			return new MCreditGoodsList(this);
		}
	}
}
