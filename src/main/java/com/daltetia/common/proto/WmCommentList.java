/*
 * Holds a repeated list of WmComment messages at tag 1 and a string total at tag 2 as a Wire
 * protobuf message. Instances are made directly or through the nested Builder, whose build passes
 * its public fields through the private constructor into the public one. equals and hashCode both
 * use the same two fields.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.List;

public final class WmCommentList extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * These constants name the field defaults, but DEFAULT_TOTAL is never assigned to total here,
	 * so a fresh instance has a null total rather than "".
	 */
	public static final List<WmComment> DEFAULT_COMMENT = immutableCopyOf(null);
	public static final String DEFAULT_TOTAL = "";

	/**
	 * Tag numbers identify fields in encoded bytes; changing 1 or 2 would stop data already
	 * encoded from decoding into the same fields.
	 */
	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = WmComment.class)
	public List<WmComment> comment = immutableCopyOf(null);

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String total;

	public WmCommentList() {
	}

	public WmCommentList(List<WmComment> comment, String total) {
		this.comment = immutableCopyOf(comment);
		// A null argument keeps the current value, and total has no initializer, so that value is
		// null.
		this.total = total == null ? this.total : total;
	}

	private WmCommentList(Builder builder) {
		this(builder.comment, builder.total);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof WmCommentList))
			return false;
		WmCommentList o = (WmCommentList) obj;
		return equals(comment, o.comment) && equals(total, o.total);
	}

	@Override
	public int hashCode() {
		// The result is cached in the inherited hashCode field and recomputed whenever it reads 0.
		// A null comment list contributes 1; with comment null and total "ab" the hash is 1*37 +
		// 3105 = 3142.
		int result = hashCode;
		if (result == 0) {
			result = comment != null ? comment.hashCode() : 1;
			result = result * 37 + (total != null ? total.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<WmCommentList> {

		private static final long serialVersionUID = 1L;

		public List<WmComment> comment;
		public String total;

		public Builder() {
		}

		public Builder(WmCommentList message) {
			super(message);
			if (message == null)
				return;
			this.comment = copyOf(message.comment);
			this.total = message.total;
		}

		@Override
		public WmCommentList build() {
			return new WmCommentList(this);
		}
	}
}
