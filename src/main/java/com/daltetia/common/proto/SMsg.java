/*
 * Minimal message of three string fields, id, title and param, tagged 1 to 3. It follows the same
 * constructor, Builder, equality and cached-hash pattern as the other classes here.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class SMsg extends Message {

	private static final long	  serialVersionUID	= 1;

	public static final String	  DEFAULT_ID	    = "";
	public static final String	  DEFAULT_TITLE	 = "";
	public static final String	  DEFAULT_PARAM	 = "";

	@ProtoField(tag = 1, type = STRING)
	public String	        id;

	@ProtoField(tag = 2, type = STRING)
	public String	        title;

	@ProtoField(tag = 3, type = STRING)
	public String	        param;
	
	/**
	 * No field has an initializer, so any null argument stays null in the message.
	 */
	public SMsg(String id, String title,String param){
		this.id = id;
		this.title = title;
		this.param = param;
	}

	public SMsg() {
	}

	private SMsg(Builder builder) {
		this(builder.id, builder.title,builder.param);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (!(other instanceof SMsg))
			return false;
		SMsg o = (SMsg) other;
		return equals(id, o.id) && equals(title, o.title) && equals(param, o.param);
	}

	/**
	 * Example: id "a" (hash 97) with title and param null gives 97, then 97*37 = 3589, then
	 * 3589*37 = 132793.
	 */
	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (title != null ? title.hashCode() : 0);
			result = result * 37 + (param != null ? param.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<SMsg> {

		private static final long	serialVersionUID	= 1;

		public String	            id;

		public String	            title;

		public String	            param;
		

		public Builder() {
		}

		/**
		 * A null message leaves all three fields null, and build() carries them into the message
		 * unchanged.
		 */
		public Builder(SMsg message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.title = message.title;
			this.param = message.param;
		}

		@Override
		public SMsg build() {
			return new SMsg(this);
		}
	}

}
