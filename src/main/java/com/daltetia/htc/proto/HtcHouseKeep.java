/*
 * Represents one housekeeping service as a Wire protobuf message with eight string fields under
 * tags 1 to 8: name, description, logo, phone, address, latitude, longitude and distance.
 * Instances come from the public constructor or from a filled Builder whose build goes through the
 * private constructor, so the builder's inherited state is also carried over. equals and hashCode
 * compare and fold all eight fields in the same order, and hashCode caches its result in the
 * inherited hashCode field.
 */
package com.daltetia.htc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

/**
 * 家政服务
 */
public final class HtcHouseKeep extends Message {
	/**
	 * These defaults are the empty string, but no constructor assigns them, so an absent field
	 * stays null.
	 */
	public static final String DEFAULT_NAME = "";
	public static final String DEFAULT_REMARK = "";
	public static final String DEFAULT_LOGO = "";
	public static final String DEFAULT_PHONE = "";
	public static final String DEFAULT_ADDRESS = "";
	public static final String DEFAULT_LAT = "";
	public static final String DEFAULT_LNG = "";
	public static final String DEFAULT_DISTANCE = "";

	private static final long serialVersionUID = 1L;

	/**
	 * 名字
	 */
	@ProtoField(tag = 1, type = STRING)
	public String name;

	/**
	 * 描述
	 */
	@ProtoField(tag = 2, type = STRING)
	public String remark;

	/**
	 * logo
	 */
	@ProtoField(tag = 3, type = STRING)
	public String logo;

	/**
	 * 电话
	 */
	@ProtoField(tag = 4, type = STRING)
	public String phone;

	/**
	 * 地址
	 */
	@ProtoField(tag = 5, type = STRING)
	public String address;

	/**
	 * lat
	 */
	@ProtoField(tag = 6, type = STRING)
	public String lat;

	/**
	 * lng
	 */
	@ProtoField(tag = 7, type = STRING)
	public String lng;

	/**
	 * 距离
	 */
	@ProtoField(tag = 8, type = STRING)
	public String distance;

	public HtcHouseKeep(String name, String remark, String logo, String phone,
			String address, String lat, String lng, String distance) {
		// The fields have no initializer, so this.name is still null here; a null argument leaves
		// the field null instead of taking DEFAULT_NAME.
		this.name = name == null ? this.name : name;
		this.remark = remark == null ? this.remark : remark;
		this.logo = logo == null ? this.logo : logo;
		this.phone = phone == null ? this.phone : phone;
		this.address = address == null ? this.address : address;
		this.lat = lat == null ? this.lat : lat;
		this.lng = lng == null ? this.lng : lng;
		this.distance = distance == null ? this.distance : distance;
	}

	public HtcHouseKeep() {
	}

	/**
	 * build reaches this constructor. The eight values pass through the public constructor first,
	 * and then setBuilder carries over what the builder holds from Message.Builder, such as
	 * unknown fields.
	 */
	private HtcHouseKeep(Builder builder) {
		this(builder.name, builder.remark, builder.logo, builder.phone,
				builder.address, builder.lat, builder.lng, builder.distance);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		} else if (!(obj instanceof HtcHouseKeep)) {
			return false;
		}
		HtcHouseKeep o = (HtcHouseKeep) obj;
		// Message.equals treats two nulls as equal, so a field that is null on both sides matches;
		// every one of the eight fields must match.
		return equals(name, o.name) && equals(remark, o.remark)
				&& equals(logo, o.logo) && equals(phone, o.phone)
				&& equals(address, o.address) && equals(lat, o.lat)
				&& equals(lng, o.lng) && equals(distance, o.distance);
	}

	@Override
	public int hashCode() {
		// Zero means not yet computed, so a message whose fields fold to 0, such as one with every
		// field null, is recomputed on every call. Fields must not change after the first call,
		// because the cached value is never cleared.
		int result = hashCode;
		if (result == 0) {
			result = name != null ? name.hashCode() : 0;
			result = result * 37 + (remark != null ? remark.hashCode() : 0);
			result = result * 37 + (logo != null ? logo.hashCode() : 0);
			result = result * 37 + (phone != null ? phone.hashCode() : 0);
			result = result * 37 + (address != null ? address.hashCode() : 0);
			result = result * 37 + (lat != null ? lat.hashCode() : 0);
			result = result * 37 + (lng != null ? lng.hashCode() : 0);
			result = result * 37 + (distance != null ? distance.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	/**
	 * 家政服务
	 */
	public static final class Builder extends Message.Builder<HtcHouseKeep> {

		private static final long serialVersionUID = 1L;

		/**
		 * 名字
		 */
		public String name;

		/**
		 * 描述
		 */
		public String remark;

		/**
		 * logo
		 */
		public String logo;

		/**
		 * 电话
		 */
		public String phone;

		/**
		 * 地址
		 */
		public String address;

		/**
		 * lat
		 */
		public String lat;

		/**
		 * lng
		 */
		public String lng;

		/**
		 * 距离
		 */
		public String distance;

		public Builder() {
		}

		/**
		 * With a null message, every builder field stays null.
		 */
		public Builder(HtcHouseKeep message) {
			super(message);
			if (message == null)
				return;
			this.name = message.name;
			this.remark = message.remark;
			this.logo = message.logo;
			this.phone = message.phone;
			this.address = message.address;
			this.lat = message.lat;
			this.lng = message.lng;
			this.distance = message.distance;
		}

		@Override
		public HtcHouseKeep build() {
			// No required-field check runs, so an empty builder still builds.
			return new HtcHouseKeep(this);
		}

	}

}
