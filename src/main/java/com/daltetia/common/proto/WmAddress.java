/*
 * Carries an address record as a Wire protobuf message of seven string fields, with lng and lat
 * also kept as strings. Messages are made through the seven-argument constructor or through the
 * nested Builder, whose build() forwards to it. equals compares all seven fields, and hashCode
 * caches a combined value in the inherited hashCode field.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class WmAddress extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * No constructor assigns these constants, so fields left unset are null rather than empty
	 * strings.
	 */
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_ADDRESS = "";
	public static final String DEFAULT_REMARK = "";
	public static final String DEFAULT_PHONE = "";
	public static final String DEFAULT_NAME = "";
	public static final String DEFAULT_LNG = "";
	public static final String DEFAULT_LAT = "";

	/**
	 * Tags 1 to 7 fix each field's position in the encoded form and must stay stable for existing
	 * data.
	 */
	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String address;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String remark;

	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String phone;

	@ProtoField(tag = 5, type = Message.Datatype.STRING)
	public String name;

	@ProtoField(tag = 6, type = Message.Datatype.STRING)
	public String lng;

	@ProtoField(tag = 7, type = Message.Datatype.STRING)
	public String lat;

	public WmAddress() {
	}

	public WmAddress(String id, String address, String remark, String phone,
			String name, String lng, String lat) {

		// No field has an initializer, so a null argument keeps the field null.
		this.id = id == null ? this.id : id;
		this.address = address == null ? this.address : address;
		this.remark = remark == null ? this.remark : remark;
		this.phone = phone == null ? this.phone : phone;
		this.name = name == null ? this.name : name;
		this.lng = lng == null ? this.lng : lng;
		this.lat = lat == null ? this.lat : lat;
	}

	private WmAddress(Builder builder) {

		this(builder.id, builder.address, builder.remark, builder.phone,
				builder.name, builder.lng, builder.lat);
		// Runs after all seven fields are set.
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {

		if (other == this)
			return true;
		if (!(other instanceof WmAddress))
			return false;
		WmAddress o = (WmAddress) other;
		return equals(id, o.id) && equals(address, o.address)
				&& equals(remark, o.remark) && equals(phone, o.phone)
				&& equals(name, o.name) && equals(lng, o.lng)
				&& equals(lat, o.lat);
	}

	@Override
	public int hashCode() {

		int result = hashCode;
		if (result == 0) {
			// Each step is result * 37 plus the field's hash, with null counting as 0. An all-null
			// address hashes to 0 and so is recomputed on each call.
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (address != null ? address.hashCode() : 0);
			result = result * 37 + (remark != null ? remark.hashCode() : 0);
			result = result * 37 + (phone != null ? phone.hashCode() : 0);
			result = result * 37 + (name != null ? name.hashCode() : 0);
			result = result * 37 + (lng != null ? lng.hashCode() : 0);
			result = result * 37 + (lat != null ? lat.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<WmAddress> {

		private static final long serialVersionUID = 1L;

		public String id;

		public String address;

		public String remark;

		public String phone;

		public String name;

		public String lng;

		public String lat;

		public Builder() {
		}

		public Builder(WmAddress message) {
			super(message);
			// Null gives a builder with all seven fields null, so build() would produce an
			// all-null address.
			if (message == null)
				return;
			this.id = message.id;
			this.address = message.address;
			this.remark = message.remark;
			this.phone = message.phone;
			this.name = message.name;
			this.lng = message.lng;
			this.lat = message.lat;
		}

		@Override
		public WmAddress build() {

			return new WmAddress(this);
		}
	}
}
