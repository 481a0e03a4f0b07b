/*
 * Pairs one nested MAct (tag 1) with a repeated MMiniGoods list (tag 2) as a Wire message, built
 * directly or through the nested Builder.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.List;

public final class MMiniGoodsList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<MMiniGoods> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(tag = 1)
	public MAct act;

	@ProtoField(tag = 2, label = Message.Label.REPEATED, messageType = MMiniGoods.class)
	public List<MMiniGoods> list = immutableCopyOf(null);

	public MMiniGoodsList() {
	}

	/**
	 * A null act keeps the field's current null value, while the list always passes through
	 * immutableCopyOf.
	 */
	public MMiniGoodsList(MAct act, List<MMiniGoods> list) {
		this.act = act == null ? this.act : act;
		this.list = immutableCopyOf(list);
	}

	private MMiniGoodsList(Builder builder) {
		this(builder.act, builder.list);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MMiniGoodsList))
			return false;
		MMiniGoodsList o = (MMiniGoodsList) obj;
		return equals(act, o.act) && equals(list, o.list);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Here act seeds the hash, with 0 if it is null, and the list then adds result * 37 +
			// its hash, or 1 when it is null. So a null act with a null list gives 0 * 37 + 1 = 1.
			result = act != null ? act.hashCode() : 0;
			result = result * 37 + (list != null ? list.hashCode() : 1);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MMiniGoodsList> {

		private static final long serialVersionUID = 1L;

		public MAct act;
		public List<MMiniGoods> list;

		public Builder() {
		}

		public Builder(MMiniGoodsList message) {
			super(message);
			if (message == null)
				return;
			// act is taken as the same reference, while list passes through copyOf.
			this.act = message.act;
			this.list = copyOf(message.list);
		}

		@Override
		public MMiniGoodsList build() {
			return new MMiniGoodsList(this);
		}
	}
}
