/*
 * Carries a collection of SLabel messages under tag 1 together with an int32 total under tag 2.
 * Nothing here ties total to the size of list; it is set independently, and a null total becomes
 * 0.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Label.REPEATED;

public final class SLabelList extends Message {

	private static final long		 serialVersionUID	= 1;

	public static final List<SLabel>	DEFAULT_LIST	= Message.immutableCopyOf(null);
	public static final Integer	  DEFAULT_TOTAL	= 0;

	@ProtoField(tag = 1, label = REPEATED, messageType = SLabel.class)
	public List<SLabel>	       list = immutableCopyOf(null);

	@ProtoField(tag = 2, type = INT32)
	public Integer	    	  total = DEFAULT_TOTAL;

	public SLabelList() {
	}

	/**
	 * A null total keeps the initializer value 0, and the list always passes through
	 * immutableCopyOf, null included.
	 */
	public SLabelList(List<SLabel> list, Integer total) {
		this.list = immutableCopyOf(list);
		this.total = total == null ? this.total : total;
	}

	private SLabelList(Builder builder) {
		this(builder.list, builder.total);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (!(other instanceof SLabelList))
			return false;
		SLabelList o = (SLabelList) other;
		return equals(list, o.list) && equals(total, o.total);
	}

	/**
	 * The list hash comes first, 1 for a null list and also 1 for an empty one. So an empty list
	 * with total 3 gives 1*37+3 = 40.
	 */
	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = list != null ? list.hashCode() : 1;
			result = result * 37 + (total != null ? total.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<SLabelList> {

		private static final long	 serialVersionUID	= 1;

		public List<SLabel>   list;
		public Integer 		total;

		public Builder() {
		}

		public Builder(SLabelList message) {
			super(message);
			if (message == null)
				return;
			this.list = copyOf(message.list);
			this.total = message.total;
		}

		@Override
		public SLabelList build() {
			return new SLabelList(this);
		}
	}

}
