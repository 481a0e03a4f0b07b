/*
 * Holds one address entry as a Wire protobuf message with six string fields and an int32
 * isDefault, tagged 1 to 7; MUserAddressList carries a repeated list of these. A short
 * four-argument constructor covers the first four tags and delegates to the full one. The nested
 * Builder's build() also uses the full constructor.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MUserAddress extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ADDRESS = "";
	public static final Integer DEFAULT_ISDEFAULT = 0;
	public static final String DEFAULT_NAME = "";
	public static final String DEFAULT_PHONE = "";
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_AREA = "";
	public static final String DEFAULT_ZIPCODE = "";

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String address;

	@ProtoField(tag = 2, type = Message.Datatype.INT32)
	public Integer isDefault = DEFAULT_ISDEFAULT;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String name;

	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String phone;

	@ProtoField(tag = 5, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 6, type = Message.Datatype.STRING)
	public String area;

	@ProtoField(tag = 7, type = Message.Datatype.STRING)
	public String zipCode;

	public MUserAddress() {
	}

	/**
	 * Delegates with null for id, area and zipCode, so those three stay null. isDefault still
	 * becomes 0 if passed null.
	 */
	public MUserAddress(String address, Integer isDefault, String name, String phone) {
		this(address, isDefault, name, phone, null, null, null);
	}

	/**
	 * Null arguments keep initializer values, and only isDefault has one (0). For example, new
	 * MUserAddress("a", null, "n", "p", null, null, null) leaves isDefault 0 and id, area and
	 * zipCode null.
	 */
	public MUserAddress(String address, Integer isDefault, String name, String phone, String id, String area, String zipCode) {
		this.address = address == null ? this.address : address;
		this.isDefault = isDefault == null ? this.isDefault : isDefault;
		this.name = name == null ? this.name : name;
		this.phone = phone == null ? this.phone : phone;
		this.id = id == null ? this.id : id;
		this.area = area == null ? this.area : area;
		this.zipCode = zipCode == null ? this.zipCode : zipCode;
	}

	private MUserAddress(Builder builder) {
		this(builder.address, builder.isDefault, builder.name, builder.phone, builder.id, builder.area, builder.zipCode);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MUserAddress))
			return false;
		MUserAddress o = (MUserAddress) obj;
		return equals(address, o.address) && equals(isDefault, o.isDefault) && equals(name, o.name) && equals(phone, o.phone) && equals(id, o.id) && equals(area, o.area) && equals(zipCode, o.zipCode);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Combines the seven fields with factor 37 in tag order. An address with only
			// isDefault 1 gives 1 after tag 2, then five more multiplications by 37 give 69343957.
			result = address != null ? address.hashCode() : 0;
			result = result * 37 + (isDefault != null ? isDefault.hashCode() : 0);
			result = result * 37 + (name != null ? name.hashCode() : 0);
			result = result * 37 + (phone != null ? phone.hashCode() : 0);
			result = result * 37 + (id != null ? id.hashCode() : 0);
			result = result * 37 + (area != null ? area.hashCode() : 0);
			result = result * 37 + (zipCode != null ? zipCode.hashCode() : 0);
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
		public String id;
		public String area;
		public String zipCode;

		public Builder() {
		}

		public Builder(MUserAddress message) {
			// A null message yields an empty builder. Otherwise all seven fields are assigned
			// directly from the message.
			super(message);
			if (message == null)
				return;
			this.address = message.address;
			this.isDefault = message.isDefault;
			this.name = message.name;
			this.phone = message.phone;
			this.id = message.id;
			this.area = message.area;
			this.zipCode = message.zipCode;
		}

		@Override
		public MUserAddress build() {
			return new MUserAddress(this);
		}
	}
}
