/*
 * Describes a label with four string fields, an int32 count and a repeated list of STopic
 * messages, each under its own protobuf tag. Every construction path reaches the public
 * constructor, Builder included. There a null cnt becomes 0 and the list goes through
 * immutableCopyOf. equals and hashCode cover all six fields, and hashCode is cached after its
 * first computation.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

public final class SLabel extends Message {

	private static final long		  serialVersionUID	   = 1;

	public static final String		  DEFAULT_ID	       = "";
	public static final String		  DEFAULT_TITLE	    = "";
	public static final String		  DEFAULT_REMARK	   = "";
	public static final String		  DEFAULT_IMGS	    = "";
	public static final Integer		DEFAULT_CNT	     = 0;
	public static final List<STopic>	DEFAULT_LIST	   = Message.immutableCopyOf(null);

	@ProtoField(tag = 1, type = STRING)
	public String		        id;

	@ProtoField(tag = 2, type = STRING)
	public String		        title;

	@ProtoField(tag = 3, type = STRING)
	public String		        remark;

	@ProtoField(tag = 4, type = STRING)
	public String		        imgs;

	@ProtoField(tag = 5, type = INT32)
	public Integer		     cnt = DEFAULT_CNT;

	@ProtoField(tag = 6, label = REPEATED, messageType = STopic.class)
	public List<STopic>	        list = immutableCopyOf(null);

	public SLabel() {
	}

	/**
	 * For example, new SLabel("x", null, null, null, null, null) gives cnt 0 and, as list,
	 * whatever immutableCopyOf returns for null; the String fields stay as passed.
	 */
	public SLabel(String id, String title, String remark, String imgs, Integer cnt, List<STopic> list) {
		this.id = id;
		this.title = title;
		this.remark = remark;
		this.imgs = imgs;
		this.cnt = cnt == null ? this.cnt : cnt;
		this.list = immutableCopyOf(list);
	}

	private SLabel(Builder builder) {
		this(builder.id, builder.title, builder.remark, builder.imgs, builder.cnt, builder.list);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (!(other instanceof SLabel))
			return false;
		SLabel o = (SLabel) other;
		return equals(id, o.id) && equals(title, o.title) && equals(remark, o.remark) && equals(imgs, o.imgs) && equals(cnt, o.cnt) && equals(list, o.list);
	}

	/**
	 * Folds the fields left to right with multiplier 37. A null list contributes 1 rather than the
	 * 0 used for String and Integer fields. With only cnt set to 5 and list null, the result is
	 * 5*37+1 = 186.
	 */
	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (title != null ? title.hashCode() : 0);
			result = result * 37 + (remark != null ? remark.hashCode() : 0);
			result = result * 37 + (imgs != null ? imgs.hashCode() : 0);
			result = result * 37 + (cnt != null ? cnt.hashCode() : 0);
			result = result * 37 + (list != null ? list.hashCode() : 1);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<SLabel> {

		private static final long		serialVersionUID	= 1;

		public String		        id;

		public String		        title;

		public String		        remark;

		public String		        imgs;

		public Integer		     cnt;

		public List<STopic>	        list;

		public Builder() {
		}

		/**
		 * Scalar fields are assigned directly, while the list goes through copyOf before the
		 * builder holds it.
		 */
		public Builder(SLabel message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.title = message.title;
			this.remark = message.remark;
			this.imgs = message.imgs;
			this.cnt = message.cnt;
			this.list = copyOf(message.list);
		}

		@Override
		public SLabel build() {
			return new SLabel(this);
		}
	}

}
