/*
 * Combines a repeated MCategory list (tag 1) with two strings, themeId and themeImg (tags 2 and
 * 3), as a Wire message. The nested Builder holds the same three values, and build passes them
 * through the private constructor, which also attaches the builder.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.List;

public final class MCategoryList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<MCategory> DEFAULT_LIST = immutableCopyOf(null);
	public static final String DEFAULT_THEMEID = "";
	public static final String DEFAULT_THEMEIMG = "";

	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = MCategory.class)
	public List<MCategory> list = immutableCopyOf(null);

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String themeId;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String themeImg;

	public MCategoryList() {
	}

	/**
	 * The list always passes through immutableCopyOf, while each of the two strings keeps its
	 * current null value when given null.
	 */
	public MCategoryList(List<MCategory> list, String themeId, String themeImg) {
		this.list = immutableCopyOf(list);
		this.themeId = themeId == null ? this.themeId : themeId;
		this.themeImg = themeImg == null ? this.themeImg : themeImg;
	}

	private MCategoryList(Builder builder) {
		this(builder.list, builder.themeId, builder.themeImg);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MCategoryList))
			return false;
		MCategoryList o = (MCategoryList) obj;
		return equals(list, o.list) && equals(themeId, o.themeId) && equals(themeImg, o.themeImg);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null list seeds the hash with 1 rather than 0, and each string then adds result *
			// 37 + its hash. Caching in the inherited field skips recomputing once the result is
			// nonzero.
			result = list != null ? list.hashCode() : 1;
			result = result * 37 + (themeId != null ? themeId.hashCode() : 0);
			result = result * 37 + (themeImg != null ? themeImg.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MCategoryList> {

		private static final long serialVersionUID = 1L;

		public List<MCategory> list;
		public String themeId;
		public String themeImg;

		public Builder() {
		}

		/**
		 * A null message leaves list and both strings null in the builder.
		 */
		public Builder(MCategoryList message) {
			super(message);
			if (message == null)
				return;
			this.list = copyOf(message.list);
			this.themeId = message.themeId;
			this.themeImg = message.themeImg;
		}

		@Override
		public MCategoryList build() {
			return new MCategoryList(this);
		}
	}
}
