/*
 * Holds the nine fields of one record as a Wire protobuf message. Seven strings sit under tags 1
 * to 6 and 9, and the integers isClose and isOnline under tags 7 and 8. Values enter through the
 * public constructor or through Builder.build, which forwards all nine builder fields in tag order
 * and then calls setBuilder. A Builder built from an existing message copies every field, so a
 * caller can alter one value and build a new message while the old one stays as it was.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MStoreInfo extends Message {

    private static final long serialVersionUID = 1L;

    public MStoreInfo() {
        super();
    }

    /**
     * A null argument keeps the initialized value: isClose and isOnline stay at 0 from their
     * initializers, and the seven strings stay null. The parameter order follows the tags and must
     * match the call in the private constructor. Several neighbouring parameters share a type, so
     * a swap would still compile.
     */
    public MStoreInfo(String id, String name, String logo, String remark, String address, String phone,
            Integer isClose, Integer isOnline, String balance) {
        super();
        this.id = (id == null) ? this.id : id;
        this.name = (name == null) ? this.name : name;
        this.logo = (logo == null) ? this.logo : logo;
        this.remark = (remark == null) ? this.remark : remark;
        this.address = (address == null) ? this.address : address;
        this.phone = (phone == null) ? this.phone : phone;
        this.isClose = (isClose == null) ? this.isClose : isClose;
        this.isOnline = (isOnline == null) ? this.isOnline : isOnline;
        this.balance = (balance == null) ? this.balance : balance;
    }

    private MStoreInfo(Builder builder) {
        this(builder.id, builder.name, builder.logo, builder.remark, builder.address, builder.phone, builder.isClose,
                builder.isOnline, builder.balance);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof MStoreInfo))
            return false;
        MStoreInfo other = (MStoreInfo) obj;
        // Stops at the first differing field; two nulls compare equal, and a null string is never
        // equal to an empty one.
        return equals(id, other.id) && equals(name, other.name) && equals(logo, other.logo)
                && equals(remark, other.remark) && equals(address, other.address) && equals(phone, other.phone)
                && equals(isClose, other.isClose) && equals(isOnline, other.isOnline) && equals(balance, other.balance);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Folds nine fields into one int by multiplying by 37 before each addition, with
            // silent int overflow. With every string null and both flags 0 the result is 0, which
            // is not cached and is recomputed on each call.
            result = (id != null) ? id.hashCode() : 0;
            result = result * 37 + ((name != null) ? name.hashCode() : 0);
            result = result * 37 + ((logo != null) ? logo.hashCode() : 0);
            result = result * 37 + ((remark != null) ? remark.hashCode() : 0);
            result = result * 37 + ((address != null) ? address.hashCode() : 0);
            result = result * 37 + ((phone != null) ? phone.hashCode() : 0);
            result = result * 37 + ((isClose != null) ? isClose.hashCode() : 0);
            result = result * 37 + ((isOnline != null) ? isOnline.hashCode() : 0);
            result = result * 37 + ((balance != null) ? balance.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<MStoreInfo> {

        private static final long serialVersionUID = 1L;

        public String id;

        public String name;

        public String logo;

        public String remark;

        public String address;

        public String phone;

        public Integer isClose;

        public Integer isOnline;

        public String balance;

        public Builder() {
            super();
        }

        public Builder(MStoreInfo message) {
            super(message);
            if (message == null)
                return;
            this.id = message.id;
            this.name = message.name;
            this.logo = message.logo;
            this.remark = message.remark;
            this.address = message.address;
            this.phone = message.phone;
            this.isClose = message.isClose;
            this.isOnline = message.isOnline;
            this.balance = message.balance;
        }

        @Override
        public MStoreInfo build() {
            return new MStoreInfo(this);
        }
    }

    public static final String DEFAULT_ID = "";

    public static final String DEFAULT_NAME = "";

    public static final String DEFAULT_LOGO = "";

    public static final String DEFAULT_REMARK = "";

    public static final String DEFAULT_ADDRESS = "";

    public static final String DEFAULT_PHONE = "";

    public static final Integer DEFAULT_ISCLOSE = 0;

    public static final Integer DEFAULT_ISONLINE = 0;

    public static final String DEFAULT_BALANCE = "";

    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public String id;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public String name;

    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public String logo;

    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public String remark;

    @ProtoField(tag = 5, type = Message.Datatype.STRING)
    public String address;

    @ProtoField(tag = 6, type = Message.Datatype.STRING)
    public String phone;

    /**
     * Tags must not change once messages are stored or sent, since decoders match fields by tag
     * number. The initializer gives an isClose that was never set the value 0.
     */
    @ProtoField(tag = 7, type = Message.Datatype.INT32)
    public Integer isClose = DEFAULT_ISCLOSE;

    @ProtoField(tag = 8, type = Message.Datatype.INT32)
    public Integer isOnline = DEFAULT_ISONLINE;

    @ProtoField(tag = 9, type = Message.Datatype.STRING)
    public String balance;

}
