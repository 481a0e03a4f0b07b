/*
 * Carries three string fields, id, title and icon, under tags 1 to 3 as a Wire message. The
 * Builder collects them, and build hands them through the private constructor to the public one.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MCate extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_ICON = "";

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String title;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String icon;

	public MCate() {
	}

	/**
	 * A null argument keeps the field's current value, which is null here because none of the
	 * fields has an initializer.
	 */
	public MCate(String id, String title, String icon) {
		this.id = id == null ? this.id : id;
		this.title = title == null ? this.title : title;
		this.icon = icon == null ? this.icon : icon;
	}

	private MCate(Builder builder) {
		this(builder.id, builder.title, builder.icon);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MCate))
			return false;
		MCate o = (MCate) obj;
		return equals(id, o.id) && equals(title, o.title) && equals(icon, o.icon);
	}

	@Override
	public int hashCode() {
		// Folds id, title and icon in that order as result * 37 + hash, with null as 0. For
		// example, all three null gives 0, which the cache treats as not yet computed, so it is
		// recalculated on every call.
		int result = hashCode;
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (title != null ? title.hashCode() : 0);
			result = result * 37 + (icon != null ? icon.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MCate> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String title;
		public String icon;

		public Builder() {
		}

		public Builder(MCate message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.title = message.title;
			this.icon = message.icon;
		}

		@Override
		public MCate build() {
			return new MCate(this);
		}
	}
}
