/*
 * Wraps a repeated list of MTask under tag 1 as one Wire message. Both public constructors and the
 * Builder pass the list through immutableCopyOf. The no-argument constructor makes the same call
 * as DEFAULT_LIST.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class MTaskList extends Message {

	public static final List<MTask> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(tag = 1, label = REPEATED, messageType = MTask.class)
	public List<MTask> list;

	private static final long serialVersionUID = 1l;

	public MTaskList(List<MTask> list) {
		this.list = immutableCopyOf(list);
	}

	public MTaskList() {
		this.list = immutableCopyOf(null);
	}

	private MTaskList(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	public boolean equals(Object obj) {
		return obj == this ? true : (!(obj instanceof MTaskList)) ? false : equals(this.list, ((MTaskList) obj).list);
	}

	public int hashCode() {
		int result = this.hashCode;
		if (result == 0) {
			// An empty list hashes to 1 under the List contract, and a null list is also mapped to
			// 1, so the cached value is not 0 in either case.
			result = this.list != null ? this.list.hashCode() : 1;
			this.hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MTaskList> {
		public List<MTask> list;
		private static final long serialVersionUID = 1L;

		public Builder() {
		}

		public Builder(MTaskList message) {
			super(message);
			if (message != null)
				this.list = copyOf(message.list);
		}

		public MTaskList build() {
			return new MTaskList(this);
		}
	}
}
