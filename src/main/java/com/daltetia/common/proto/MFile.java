/*
 * Pairs raw bytes, an okio ByteString under tag 1, with a name string under tag 2 in a Wire
 * message; MFileList holds a repeated list of these. It is built directly or through the nested
 * Builder.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import okio.ByteString;

public final class MFile extends Message {

	private static final long serialVersionUID = 1L;

	public static final ByteString DEFAULT_FILE = ByteString.EMPTY;
	public static final String DEFAULT_NAME = "";

	@ProtoField(tag = 1, type = Message.Datatype.BYTES)
	public ByteString file;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String name;

	public MFile() {
	}

	public MFile(ByteString file, String name) {
		// Both fields start null, so a null argument leaves them null rather than ByteString.EMPTY
		// or the empty name from the DEFAULT_ constants.
		this.file = file == null ? this.file : file;
		this.name = name == null ? this.name : name;
	}

	private MFile(Builder builder) {
		this(builder.file, builder.name);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MFile))
			return false;
		MFile o = (MFile) obj;
		// ByteString compares by content, so two files with the same bytes and name are equal even
		// when they are separate ByteString objects.
		return equals(file, o.file) && equals(name, o.name);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// The ByteString hash also comes from content, which keeps it consistent with equals.
			// For an empty name the hash is the file hash times 37.
			result = file != null ? file.hashCode() : 0;
			result = result * 37 + (name != null ? name.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MFile> {

		private static final long serialVersionUID = 1L;

		public ByteString file;
		public String name;

		public Builder() {
		}

		public Builder(MFile message) {
			super(message);
			if (message == null)
				return;
			this.file = message.file;
			this.name = message.name;
		}

		@Override
		public MFile build() {
			return new MFile(this);
		}
	}
}
