/*
 * Holds an image string, a redirect content string and an INT32 redirect type as a Wire message;
 * MFocusList carries these in a repeated field. redirectType starts at DEFAULT_REDIRECTTYPE, 0,
 * and keeps it when the constructor is given null. The two strings stay null unless they are set.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MFocus extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_IMG = "";
	public static final String DEFAULT_REDIRECTCONTENT = "";
	public static final Integer DEFAULT_REDIRECTTYPE = 0;

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String img;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String redirectContent;

	@ProtoField(tag = 3, type = Message.Datatype.INT32)
	public Integer redirectType = DEFAULT_REDIRECTTYPE;

	public MFocus() {
	}

	public MFocus(String img, String redirectContent, Integer redirectType) {
		this.img = img == null ? this.img : img;
		this.redirectContent = redirectContent == null ? this.redirectContent : redirectContent;
		// For example, new MFocus("x", null, null) ends with img "x", redirectContent null and
		// redirectType 0.
		this.redirectType = redirectType == null ? this.redirectType : redirectType;
	}

	private MFocus(Builder builder) {
		this(builder.img, builder.redirectContent, builder.redirectType);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MFocus))
			return false;
		MFocus o = (MFocus) obj;
		return equals(img, o.img) && equals(redirectContent, o.redirectContent) && equals(redirectType, o.redirectType);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// With both strings null and redirectType 0, each step adds 0, so the result is 0.
			// Since 0 also marks an empty cache, such a message is rehashed on every call.
			result = img != null ? img.hashCode() : 0;
			result = result * 37 + (redirectContent != null ? redirectContent.hashCode() : 0);
			result = result * 37 + (redirectType != null ? redirectType.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MFocus> {

		private static final long serialVersionUID = 1L;

		public String img;
		public String redirectContent;
		/**
		 * The builder's redirectType starts null, not 0. build() still ends at 0 through the
		 * constructor's fallback.
		 */
		public Integer redirectType;

		public Builder() {
		}

		public Builder(MFocus message) {
			super(message);
			if (message == null)
				return;
			this.img = message.img;
			this.redirectContent = message.redirectContent;
			this.redirectType = message.redirectType;
		}

		@Override
		public MFocus build() {
			return new MFocus(this);
		}
	}
}
