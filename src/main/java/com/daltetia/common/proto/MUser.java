/*
 * Holds a user record as a Wire protobuf message with nine fields tagged 1 to 9: four int32 values
 * (credit, isSign, sex and vip) and five strings. The constructor applies defaults only where an
 * argument is null, and build() sends the nested Builder's fields through that constructor. equals
 * and hashCode compare or combine all nine fields in tag order.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MUser extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * Only the Integer defaults seed fields. String defaults such as DEFAULT_MONEY are never
	 * assigned, so those fields start null.
	 */
	public static final Integer DEFAULT_CREDIT = 0;
	public static final String DEFAULT_CREDITCNT = "";
	public static final String DEFAULT_HEADIMG = "";
	public static final String DEFAULT_ID = "";
	public static final Integer DEFAULT_ISSIGN = 0;
	public static final String DEFAULT_MONEY = "";
	public static final String DEFAULT_NICKNAME = "";
	public static final Integer DEFAULT_SEX = 0;
	public static final Integer DEFAULT_VIP = 0;

	@ProtoField(tag = 1, type = Message.Datatype.INT32)
	public Integer credit = DEFAULT_CREDIT;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String creditCnt;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String headImg;

	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 5, type = Message.Datatype.INT32)
	public Integer isSign = DEFAULT_ISSIGN;

	@ProtoField(tag = 6, type = Message.Datatype.STRING)
	public String money;

	@ProtoField(tag = 7, type = Message.Datatype.STRING)
	public String nickName;

	@ProtoField(tag = 8, type = Message.Datatype.INT32)
	public Integer sex = DEFAULT_SEX;

	@ProtoField(tag = 9, type = Message.Datatype.INT32)
	public Integer vip = DEFAULT_VIP;

	public MUser() {
	}

	/**
	 * Parameters follow tag order. For example, new MUser(null, null, null, "u1", null, null,
	 * null, 1, null) gives credit 0, isSign 0, sex 1 and vip 0, with the other strings null.
	 */
	public MUser(Integer credit, String creditCnt, String headImg, String id, Integer isSign, String money, String nickName, Integer sex, Integer vip) {
		this.credit = credit == null ? this.credit : credit;
		this.creditCnt = creditCnt == null ? this.creditCnt : creditCnt;
		this.headImg = headImg == null ? this.headImg : headImg;
		this.id = id == null ? this.id : id;
		this.isSign = isSign == null ? this.isSign : isSign;
		this.money = money == null ? this.money : money;
		this.nickName = nickName == null ? this.nickName : nickName;
		this.sex = sex == null ? this.sex : sex;
		this.vip = vip == null ? this.vip : vip;
	}

	private MUser(Builder builder) {
		this(builder.credit, builder.creditCnt, builder.headImg, builder.id, builder.isSign, builder.money, builder.nickName, builder.sex, builder.vip);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MUser))
			return false;
		MUser o = (MUser) obj;
		return equals(credit, o.credit) && equals(creditCnt, o.creditCnt) && equals(headImg, o.headImg) && equals(id, o.id) && equals(isSign, o.isSign) && equals(money, o.money) && equals(nickName, o.nickName) && equals(sex, o.sex) && equals(vip, o.vip);
	}

	@Override
	public int hashCode() {
		// For a user built with no values set, credit, isSign, sex and vip are 0 and the strings
		// are null. Every term is then 0 and the total is 0. Because 0 marks an empty cache, the
		// hash is recomputed on every call.
		int result = hashCode;
		if (result == 0) {
			result = credit != null ? credit.hashCode() : 0;
			// Each later field first multiplies the running total by 37, so the same values in
			// different fields produce different hashes.
			result = result * 37 + (creditCnt != null ? creditCnt.hashCode() : 0);
			result = result * 37 + (headImg != null ? headImg.hashCode() : 0);
			result = result * 37 + (id != null ? id.hashCode() : 0);
			result = result * 37 + (isSign != null ? isSign.hashCode() : 0);
			result = result * 37 + (money != null ? money.hashCode() : 0);
			result = result * 37 + (nickName != null ? nickName.hashCode() : 0);
			result = result * 37 + (sex != null ? sex.hashCode() : 0);
			result = result * 37 + (vip != null ? vip.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MUser> {

		private static final long serialVersionUID = 1L;

		/**
		 * Builder fields start null. The int32 defaults appear only once build() passes them
		 * through the MUser constructor.
		 */
		public Integer credit;
		public String creditCnt;
		public String headImg;
		public String id;
		public Integer isSign;
		public String money;
		public String nickName;
		public Integer sex;
		public Integer vip;

		public Builder() {
		}

		public Builder(MUser message) {
			// super(message) receives the message before the null check. With a null message, all
			// nine fields stay unset.
			super(message);
			if (message == null)
				return;
			this.credit = message.credit;
			this.creditCnt = message.creditCnt;
			this.headImg = message.headImg;
			this.id = message.id;
			this.isSign = message.isSign;
			this.money = message.money;
			this.nickName = message.nickName;
			this.sex = message.sex;
			this.vip = message.vip;
		}

		@Override
		public MUser build() {
			return new MUser(this);
		}
	}
}
