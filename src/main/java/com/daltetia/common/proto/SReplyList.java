/*
 * Wraps a repeated list of SReply messages under tag 1, so several replies go over the wire as one
 * message; it mirrors SForumNotifyList, with the field named replys.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class SReplyList extends Message {

	private static final long		 serialVersionUID	= 1;

	public static final List<SReply>	DEFAULT_REPLYS	= Message.immutableCopyOf(null);

	@ProtoField(tag = 1, label = REPEATED, messageType = SReply.class)
	public List<SReply>	     replys = immutableCopyOf(null);

	public SReplyList() {
	}

	public SReplyList(List<SReply> replys) {
		this.replys = immutableCopyOf(replys);
	}

	private SReplyList(Builder builder) {
		this(builder.replys);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (!(other instanceof SReplyList))
			return false;
		return equals(replys, ((SReplyList) other).replys);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		return result != 0 ? result : (hashCode = replys != null ? replys.hashCode() : 1);
	}

	public static final class Builder extends Message.Builder<SReplyList> {

		private static final long	serialVersionUID	= 1;

		public List<SReply>	      replys;

		public Builder() {
		}

		/**
		 * super(message) must run first; with a null message, replys stays null until build()
		 * passes it to immutableCopyOf.
		 */
		public Builder(SReplyList message) {
			super(message);
			if (message == null)
				return;
			this.replys = copyOf(message.replys);
		}

		@Override
		public SReplyList build() {
			return new SReplyList(this);
		}
	}

}
