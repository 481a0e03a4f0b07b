/*
 * Wraps a repeated list of MFile messages, tag 1, in a Wire message. Unlike the other list
 * messages in this package, the field holds a plain, mutable ArrayList. It starts as an empty one,
 * and the constructor copies a non-null argument into a new ArrayList, so later changes to the
 * caller's list do not show up in the message.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.ArrayList;
import java.util.List;

public final class MFileList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<MFile> DEFAULT_FILE = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = MFile.class)
	public List<MFile> file = new ArrayList<MFile>();

	public MFileList() {
	}

	public MFileList(List<MFile> file) {
		// A null argument keeps the initializer's empty ArrayList, so file is empty, not null,
		// after construction, and its hash is 1.
		this.file = file == null ? this.file : new ArrayList<MFile>(file);
	}

	private MFileList(Builder builder) {
		this(builder.file);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MFileList))
			return false;
		MFileList o = (MFileList) obj;
		return equals(file, o.file);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// The hash is cached on the first call and not refreshed when the list is edited
			// afterwards. Hash the message only once its list is final.
			result = file != null ? file.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MFileList> {

		private static final long serialVersionUID = 1L;

		public List<MFile> file;

		public Builder() {
		}

		public Builder(MFileList message) {
			super(message);
			if (message == null)
				return;
			// The builder takes its list through copyOf. build() then copies it again into a fresh
			// ArrayList via the constructor.
			this.file = copyOf(message.file);
		}

		@Override
		public MFileList build() {
			return new MFileList(this);
		}
	}
}
