/*
 * Defines a small Wire protobuf message for a seller with three string fields. It has no numeric
 * fields, so neither constructor applies any default, and unset fields stay null, including
 * through the Builder.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class MSeller extends Message {

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_NICKNAME = "";
	public static final String DEFAULT_HEADIMG = "";

	@ProtoField(tag = 1, type = STRING)
	public String id;

	@ProtoField(tag = 2, type = STRING)
	public String nickName;

	@ProtoField(tag = 3, type = STRING)
	public String headImg;

	private static final long serialVersionUID = 1l;

	public MSeller(String id, String nickName, String headImg) {
		this.id = id == null ? this.id : id;
		this.nickName = nickName == null ? this.nickName : nickName;
		this.headImg = headImg == null ? this.headImg : headImg;
	}

	public MSeller() {
	}

	private MSeller(Builder builder) {
		this(builder.id, builder.nickName, builder.headImg);
		setBuilder(builder);
	}

	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MSeller))
			return false;
		MSeller o = (MSeller) obj;
		return equals(this.id, o.id) && equals(this.nickName, o.nickName) && equals(this.headImg, o.headImg);
	}

	public int hashCode() {
		int result = this.hashCode;
		if (result == 0) {
			int idHash = this.id != null ? this.id.hashCode() : 0;
			int nickNameHash = this.nickName != null ? this.nickName.hashCode() : 0;
			int headImgHash = this.headImg != null ? this.headImg.hashCode() : 0;
			// Example: id "a" (hash 97) with the other fields null gives (97*37+0)*37+0 = 132793.
			// All three null gives 0, which the cache treats as empty, so that case is recomputed
			// on each call.
			result = ((idHash * 37 + nickNameHash) * 37 + headImgHash);
			this.hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MSeller> {
		public String id;
		public String nickName;
		public String headImg;
		private static final long serialVersionUID = 1L;

		public Builder() {
		}

		/**
		 * Copies all three fields from an existing message. With a null message, build() returns a
		 * seller whose fields are all null.
		 */
		public Builder(MSeller message) {
			super(message);
			if (message != null) {
				this.id = message.id;
				this.nickName = message.nickName;
				this.headImg = message.headImg;
			}
		}

		public MSeller build() {
			return new MSeller(this);
		}
	}
}
