/*
 * Defines a Wire protobuf message with eight scalar fields and a repeated list of MMiniGoods, plus
 * its Builder. build() passes the Builder's values through the private constructor to the public
 * one, which keeps a field's initial value whenever the argument is null. equals compares every
 * field, and hashCode is cached in the inherited hashCode field.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

public final class MAct extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * Only the Integer fields start from their DEFAULT_ constant; the String fields have no
	 * initializer, so they start null and a null constructor argument leaves them null.
	 */
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_LOGO = "";
	public static final Integer DEFAULT_VIP = 0;
	public static final String DEFAULT_BEGIN = "";
	public static final String DEFAULT_END = "";
	public static final Integer DEFAULT_STATE = 0;
	public static final Integer DEFAULT_TYPE = 0;
	public static final List<MMiniGoods> DEFAULT_LIST = immutableCopyOf(null);

	/**
	 * Tag numbers are the protobuf field numbers used on the wire, so changing one breaks the
	 * reading of data encoded with the old number.
	 */
	@ProtoField(tag = 1, type = STRING)
	public String id;

	@ProtoField(tag = 2, type = STRING)
	public String title;

	@ProtoField(tag = 3, type = STRING)
	public String logo;

	@ProtoField(tag = 4, type = INT32)
	public Integer vip = DEFAULT_VIP;

	@ProtoField(tag = 5, type = STRING)
	public String begin;

	@ProtoField(tag = 6, type = STRING)
	public String end;

	@ProtoField(tag = 7, type = INT32)
	public Integer state = DEFAULT_STATE;

	@ProtoField(tag = 8, type = INT32)
	public Integer type = DEFAULT_TYPE;

	@ProtoField(tag = 9, label = REPEATED, messageType = MMiniGoods.class)
	public List<MMiniGoods> list = immutableCopyOf(null);

	/**
	 * Each null argument keeps the field's initializer value, so Builder().build() with nothing
	 * set gives null strings, 0 for vip, state and type, and an empty list; list is always
	 * reassigned through immutableCopyOf.
	 */
	public MAct(String id, String title, String logo, Integer vip,
			String begin, String end, Integer state, Integer type,
			List<MMiniGoods> list) {
		this.id = id == null ? this.id : id;
		this.title = title == null ? this.title : title;
		this.logo = logo == null ? this.logo : logo;
		this.vip = vip == null ? this.vip : vip;
		this.begin = begin == null ? this.begin : begin;
		this.end = end == null ? this.end : end;
		this.state = state == null ? this.state : state;
		this.type = type == null ? this.type : type;
		this.list = immutableCopyOf(list);
	}

	private MAct(Builder builder) {
		this(builder.id, builder.title, builder.logo, builder.vip,
				builder.begin, builder.end, builder.state, builder.type,
				builder.list);
		setBuilder(builder);
	}

	public MAct() {
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MAct))
			return false;
		MAct o = (MAct) obj;
		return equals(id, o.id) && equals(title, o.title)
				&& equals(logo, o.logo) && equals(vip, o.vip)
				&& equals(begin, o.begin) && equals(end, o.end)
				&& equals(state, o.state) && equals(type, o.type)
				&& equals(list, o.list);
	}

	@Override
	public int hashCode() {
		// A cached value of 0 means not yet computed, so a hash that really is 0 is recomputed on
		// every call. Null fields add 0, but a null list adds 1. Example: a default MAct has null
		// strings, 0 integers and an empty list whose hash is 1, so every step before the last
		// yields 0 and the result is 0 * 37 + 1 = 1.
		int result = hashCode;
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (title != null ? title.hashCode() : 0);
			result = result * 37 + (logo != null ? logo.hashCode() : 0);
			result = result * 37 + (vip != null ? vip.hashCode() : 0);
			result = result * 37 + (begin != null ? begin.hashCode() : 0);
			result = result * 37 + (end != null ? end.hashCode() : 0);
			result = result * 37 + (state != null ? state.hashCode() : 0);
			result = result * 37 + (type != null ? type.hashCode() : 0);
			result = result * 37 + (list != null ? list.hashCode() : 1);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MAct> {

		private static final long serialVersionUID = 1L;

		public String id;

		public String title;

		public String logo;

		public Integer vip;

		public String begin;

		public String end;

		public Integer state;

		public Integer type;

		public List<MMiniGoods> list;

		public Builder() {
		}

		/**
		 * A null message leaves every Builder field null; the scalar fields are assigned directly
		 * and the list goes through copyOf.
		 */
		public Builder(MAct message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.title = message.title;
			this.logo = message.logo;
			this.vip = message.vip;
			this.begin = message.begin;
			this.end = message.end;
			this.state = message.state;
			this.type = message.type;
			this.list = copyOf(message.list);
		}

		@Override
		public MAct build() {
			return new MAct(this);
		}
	}

}
