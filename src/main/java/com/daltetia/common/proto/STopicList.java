/*
 * Wraps a list of STopic messages with an INT32 total as a Wire protobuf message, built either
 * directly or through its nested Builder, which passes its two fields to the two-argument
 * constructor.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class STopicList extends Message{

	private static final long serialVersionUID = 1L;

	public static final List<STopic> DEFAULT_LIST = immutableCopyOf(null);
	public static final Integer DEFAULT_TOTAL = 0;

	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = STopic.class)
	public List<STopic> list;

	@ProtoField(tag = 2, type = Message.Datatype.INT32)
	public Integer total;

	/**
	 * Unlike STopic, these fields have no initializers, so this constructor sets both defaults
	 * itself.
	 */
	public STopicList() {

		this.total = DEFAULT_TOTAL;

		this.list = immutableCopyOf(null);
	}

	public STopicList(List<STopic> list, Integer total) {

		this.list = immutableCopyOf(list);
		// A null total becomes DEFAULT_TOTAL, which is 0. The list always goes through
		// immutableCopyOf.
		this.total = total == null ? DEFAULT_TOTAL : total;
	}

	private STopicList(Builder builder) {

		this(builder.list, builder.total);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		
		if (other == this)
			return true;
		if (!(other instanceof STopicList))
			return false;
		STopicList o = (STopicList) other;
		return equals(list, o.list) && equals(total, o.total);
	}

	@Override
	public int hashCode() {
		
		int result = hashCode;
		if (result == 0) {
			// Starts from 1 for a null list. For example, list null and total 5 give 1 * 37 + 5 =
			// 42.
			result = list != null ? list.hashCode() : 1;
			result = result * 37 + (total != null ? total.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<STopicList> {

		private static final long serialVersionUID = 1L;

		public List<STopic> list;

		public Integer total;

		public Builder() {
			
		}

		public Builder(STopicList message) {
			
			super(message);
			if (message == null)
				return;
			this.list = STopicList.copyOf(message.list);
			this.total = message.total;
		}

		@Override
		public STopicList build() {
			
			return new STopicList(this);
		}
	}
}
