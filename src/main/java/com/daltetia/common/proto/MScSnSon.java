/*
 * Holds three string fields, id, img and title, as a Wire protobuf message that serves as the
 * element type of MScSn.sons. None of the fields has a non-null default.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MScSnSon extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_IMG = "";
	public static final String DEFAULT_TITLE = "";

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String img;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String title;

	public MScSnSon() {
	}

	/**
	 * Each null argument leaves its field null, since none of the three has an initializer.
	 * DEFAULT_ID and the other constants are not applied here.
	 */
	public MScSnSon(String id, String img, String title) {
		this.id = id == null ? this.id : id;
		this.img = img == null ? this.img : img;
		this.title = title == null ? this.title : title;
	}

	private MScSnSon(Builder builder) {
		this(builder.id, builder.img, builder.title);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MScSnSon))
			return false;
		MScSnSon o = (MScSnSon) obj;
		return equals(id, o.id) && equals(img, o.img) && equals(title, o.title);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		// With all three fields null, the hash is 0. That value is never stored, so this case is
		// recomputed on every call.
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (img != null ? img.hashCode() : 0);
			result = result * 37 + (title != null ? title.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MScSnSon> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String img;
		public String title;

		public Builder() {
		}

		/**
		 * A null message gives an empty builder after super(message) has run.
		 */
		public Builder(MScSnSon message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.img = message.img;
			this.title = message.title;
		}

		@Override
		public MScSnSon build() {
			return new MScSnSon(this);
		}
	}
}
