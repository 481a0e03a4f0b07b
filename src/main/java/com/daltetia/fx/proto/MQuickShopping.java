/*
 * Holds a Wire protobuf message made of two INT32 counts and a repeated string list, each bound to
 * a ProtoField tag. Instances come from the public constructors or from Builder, whose build()
 * goes through the private constructor and then hands the builder to the base class via
 * setBuilder.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.List;

public final class MQuickShopping extends Message {

	private static final long serialVersionUID = 1L;

	public static final Integer DEFAULT_MINUTES = 0;
	public static final Integer DEFAULT_SECONDS = 0;
	/**
	 * Built with the same immutableCopyOf(null) call as the title field's initial value.
	 */
	public static final List<String> DEFAULT_TITLE = immutableCopyOf(null);

	@ProtoField(tag = 1, type = Message.Datatype.INT32)
	public Integer minutes = DEFAULT_MINUTES;

	@ProtoField(tag = 2, type = Message.Datatype.INT32)
	public Integer seconds = DEFAULT_SECONDS;

	@ProtoField(tag = 3, type = Message.Datatype.STRING, label = Message.Label.REPEATED)
	public List<String> title = immutableCopyOf(null);

	public MQuickShopping() {
	}

	public MQuickShopping(Integer minutes, Integer seconds, List<String> title) {
		// A null argument keeps the field initializer's value, so minutes and seconds end up 0,
		// never null.
		this.minutes = minutes == null ? this.minutes : minutes;
		this.seconds = seconds == null ? this.seconds : seconds;
		// Every path, including a null title, goes through immutableCopyOf, the same call that
		// produces the field's default.
		this.title = immutableCopyOf(title);
	}

	private MQuickShopping(Builder builder) {
		this(builder.minutes, builder.seconds, builder.title);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MQuickShopping))
			return false;
		MQuickShopping o = (MQuickShopping) obj;
		return equals(minutes, o.minutes) && equals(seconds, o.seconds) && equals(title, o.title);
	}

	@Override
	public int hashCode() {
		// The inherited hashCode field is a cache in which 0 means not yet computed. For minutes
		// 1, seconds 2 and an empty title: 1*37+2 = 39, then 39*37+1 = 1444, because an empty List
		// hashes to 1. A result that is itself 0 is recomputed on every call.
		int result = hashCode;
		if (result == 0) {
			result = minutes != null ? minutes.hashCode() : 0;
			result = result * 37 + (seconds != null ? seconds.hashCode() : 0);
			result = result * 37 + (title != null ? title.hashCode() : 1);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MQuickShopping> {

		private static final long serialVersionUID = 1L;

		public Integer minutes;
		public Integer seconds;
		public List<String> title;

		public Builder() {
		}

		public Builder(MQuickShopping message) {
			super(message);
			if (message == null)
				return;
			this.minutes = message.minutes;
			this.seconds = message.seconds;
			// title goes through copyOf, while minutes and seconds share the message's Integer
			// references.
			this.title = copyOf(message.title);
		}

		@Override
		public MQuickShopping build() {
			return new MQuickShopping(this);
		}
	}
}
