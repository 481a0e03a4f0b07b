/*
 * Groups sellers in one Wire message: an optional superior MSeller under tag 1, an INT32 junior
 * count under tag 2 defaulting to 0, and a repeated MSeller list under tag 3 passed through
 * immutableCopyOf. The Builder feeds the three-argument constructor. equals and hashCode rely on
 * the nested messages' own equals and hashCode.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Label.REPEATED;

public final class MSellerList extends Message {

	public static final Integer DEFAULT_JUNIOR = 0;
	public static final List<MSeller> DEFAULT_LIST = immutableCopyOf(null);

	/**
	 * Unlike the scalar fields, this field names no Datatype, and no constructor supplies a
	 * default for it, so an unset superior stays null.
	 */
	@ProtoField(tag = 1)
	public MSeller superior;

	@ProtoField(tag = 2, type = INT32)
	public Integer junior;

	@ProtoField(tag = 3, label = REPEATED, messageType = MSeller.class)
	public List<MSeller> list;

	private static final long serialVersionUID = 1l;

	public MSellerList(MSeller superior, Integer junior, List<MSeller> list) {
		this.junior = DEFAULT_JUNIOR;
		this.superior = superior == null ? this.superior : superior;
		this.junior = junior == null ? this.junior : junior;
		this.list = immutableCopyOf(list);
	}

	public MSellerList() {
		this.junior = DEFAULT_JUNIOR;
		this.list = immutableCopyOf(null);
	}

	private MSellerList(Builder builder) {
		this(builder.superior, builder.junior, builder.list);
		setBuilder(builder);
	}

	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MSellerList))
			return false;
		MSellerList o = (MSellerList) obj;
		return equals(this.superior, o.superior) && equals(this.junior, o.junior) && equals(this.list, o.list);
	}

	public int hashCode() {
		int result = this.hashCode;
		if (result == 0) {
			int superiorHash = this.superior != null ? this.superior.hashCode() : 0;
			int juniorHash = this.junior != null ? this.junior.hashCode() : 0;
			// A null superior contributes 0, and a null list contributes 1. Example: superior
			// null, junior 0 and an empty list give (0*37+0)*37+1 = 1.
			result = (superiorHash * 37 + juniorHash) * 37 + (this.list != null ? this.list.hashCode() : 1);
			this.hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MSellerList> {
		public MSeller superior;
		public Integer junior;
		public List<MSeller> list;
		private static final long serialVersionUID = 1L;

		public Builder() {
		}

		public Builder(MSellerList message) {
			super(message);
			if (message != null) {
				this.superior = message.superior;
				this.junior = message.junior;
				this.list = copyOf(message.list);
			}
		}

		public MSellerList build() {
			return new MSellerList(this);
		}
	}
}
