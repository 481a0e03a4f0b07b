package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MUserAddress extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ADDRESS = "";
	public static final Integer DEFAULT_ISDEFAULT = 0;
	public static final String DEFAULT_NAME = "";
	public static final String DEFAULT_PHONE = "";

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String address;

	@ProtoField(tag = 2, type = Message.Datatype.INT32)
	public Integer isDefault = DEFAULT_ISDEFAULT;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String name;

	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String phone;

	public MUserAddress() {
	}

	public MUserAddress(String address, Integer isDefault, String name, String phone) {
		this.address = address == null ? this.address : address;
		this.isDefault = isDefault == null ? this.isDefault : isDefault;
		this.name = name == null ? this.name : name;
		this.phone = phone == null ? this.phone : phone;
	}

	private MUserAddress(Builder builder) {
		this(builder.address, builder.isDefault, builder.name, builder.phone);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MUserAddress))
			return false;
		MUserAddress o = (MUserAddress) obj;
		return equals(address, o.address) && equals(isDefault, o.isDefault) && equals(name, o.name) && equals(phone, o.phone);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = address != null ? address.hashCode() : 0;
			result = result * 37 + (isDefault != null ? isDefault.hashCode() : 0);
			result = result * 37 + (name != null ? name.hashCode() : 0);
			result = result * 37 + (phone != null ? phone.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MUserAddress> {

		private static final long serialVersionUID = 1L;

		public String address;
		public Integer isDefault;
		public String name;
		public String phone;

		public Builder() {
		}

		public Builder(MUserAddress message) {
			super(message);
			if (message == null)
				return;
			this.address = message.address;
			this.isDefault = message.isDefault;
			this.name = message.name;
			this.phone = message.phone;
		}

		@Override
		public MUserAddress build() {
			return new MUserAddress(this);
		}
	}
}
