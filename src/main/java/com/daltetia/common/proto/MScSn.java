/*
 * Holds a string id and title plus a repeated list of MScSnSon under tag 2 as a Wire protobuf
 * message. MScSnSon carries its own id, img and title, and MScGoods keeps a list of MScSn under
 * sn, so the three classes nest two levels deep.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.List;

public final class MScSn extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final List<MScSnSon> DEFAULT_SONS = immutableCopyOf(null);
	public static final String DEFAULT_TITLE = "";

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, label = Message.Label.REPEATED, messageType = MScSnSon.class)
	public List<MScSnSon> sons = immutableCopyOf(null);

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String title;

	public MScSn() {
	}

	/**
	 * sons is always replaced via immutableCopyOf, even for a null argument. A null id or title
	 * stays null because neither has an initializer.
	 */
	public MScSn(String id, List<MScSnSon> sons, String title) {
		this.id = id == null ? this.id : id;
		this.sons = immutableCopyOf(sons);
		this.title = title == null ? this.title : title;
	}

	private MScSn(Builder builder) {
		this(builder.id, builder.sons, builder.title);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MScSn))
			return false;
		MScSn o = (MScSn) obj;
		return equals(id, o.id) && equals(sons, o.sons) && equals(title, o.title);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			// A null sons list contributes 1. That is the same hash java.util.List specifies for
			// an empty list, so null and empty sons hash alike.
			result = result * 37 + (sons != null ? sons.hashCode() : 1);
			result = result * 37 + (title != null ? title.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MScSn> {

		private static final long serialVersionUID = 1L;

		public String id;
		public List<MScSnSon> sons;
		public String title;

		public Builder() {
		}

		public Builder(MScSn message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			// sons goes through copyOf, while id and title are assigned directly. A null message
			// skips all three.
			this.sons = copyOf(message.sons);
			this.title = message.title;
		}

		@Override
		public MScSn build() {
			return new MScSn(this);
		}
	}
}
