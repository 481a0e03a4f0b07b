/*
 * Wraps a repeated list of MLawyer under tag 1 as a single Wire message. The constructors and the
 * Builder all pass the list through immutableCopyOf, and the hash is cached as in the
 * single-record messages.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class MLawyerList extends Message {

	public static final List<MLawyer> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(tag = 1, label = REPEATED, messageType = MLawyer.class)
	public List<MLawyer> list;

	private static final long serialVersionUID = 1l;

	public MLawyerList(List<MLawyer> list) {
		this.list = immutableCopyOf(list);
	}

	public MLawyerList() {
		this.list = immutableCopyOf(null);
	}

	private MLawyerList(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	public boolean equals(Object obj) {
		return obj == this ? true : (!(obj instanceof MLawyerList)) ? false : equals(this.list, ((MLawyerList) obj).list);
	}

	public int hashCode() {
		int result = this.hashCode;
		if (result == 0) {
			// A null list hashes as 1, the same value the List contract gives an empty list. Since
			// 1 is nonzero, an empty list's hash stays cached.
			result = this.list != null ? this.list.hashCode() : 1;
			this.hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MLawyerList> {
		public List<MLawyer> list;
		private static final long serialVersionUID = 1L;

		public Builder() {
		}

		public Builder(MLawyerList message) {
			super(message);
			if (message != null)
				this.list = copyOf(message.list);
		}

		public MLawyerList build() {
			return new MLawyerList(this);
		}
	}
}
