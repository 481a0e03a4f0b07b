/*
 * Defines a Wire protobuf message that holds an id, a title, an icon and a repeated list of MCate
 * under sons, with a Builder whose build() goes through the private constructor. The public
 * constructor keeps the initial value of a field whose string argument is null and always
 * reassigns sons through immutableCopyOf. equals compares all four fields, and hashCode combines
 * them with multiplier 37 and caches the result in the inherited hashCode field.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

public final class MCategory extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_ICON = "";
	public static final List<MCate> DEFAULT_SONS = immutableCopyOf(null);

	@ProtoField(tag = 1, type = STRING)
	public String id;

	@ProtoField(tag = 2, type = STRING)
	public String title;

	@ProtoField(tag = 3, type = STRING)
	public String icon;

	/**
	 * No constructor here leaves sons null: both the initializer and the public constructor assign
	 * it through immutableCopyOf.
	 */
	@ProtoField(tag = 4, label = REPEATED, messageType = MCate.class)
	public List<MCate> sons = immutableCopyOf(null);

	public MCategory(String id, String title, String icon, List<MCate> sons) {
		this.id = id == null ? this.id : id;
		this.title = title == null ? this.title : title;
		this.icon = icon == null ? this.icon : icon;
		this.sons = immutableCopyOf(sons);
	}

	private MCategory(Builder builder) {
		this(builder.id, builder.title, builder.icon, builder.sons);
		setBuilder(builder);
	}

	public MCategory() {
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MCategory))
			return false;
		MCategory o = (MCategory) obj;
		return equals(id, o.id) && equals(title, o.title)
				&& equals(icon, o.icon) && equals(sons, o.sons);
	}

	@Override
	public int hashCode() {
		// Example: a default instance has three null strings, which give 0 at each step, and an
		// empty sons list with hash 1, so the result is 0 * 37 + 1 = 1, and that value is cached.
		int result = hashCode;
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (title != null ? title.hashCode() : 0);
			result = result * 37 + (icon != null ? icon.hashCode() : 0);
			result = result * 37 + (sons != null ? sons.hashCode() : 1);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MCategory> {

		private static final long serialVersionUID = 1L;

		public String id;

		public String title;

		public String icon;

		public List<MCate> sons;

		public Builder() {
		}

		/**
		 * With a null message every field stays null, and build() then yields null strings and an
		 * empty sons list.
		 */
		public Builder(MCategory message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.title = message.title;
			this.icon = message.icon;
			this.sons = copyOf(message.sons);
		}

		@Override
		public MCategory build() {
			return new MCategory(this);
		}
	}

}
