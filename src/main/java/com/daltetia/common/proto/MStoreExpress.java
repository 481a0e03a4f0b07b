/*
 * Carries one entry of four strings and an integer isDefault, tags 1 to 5, as a Wire protobuf
 * message. Values arrive through the public constructor or through Builder.build, which passes
 * every builder field to that constructor. A field left null in a builder therefore ends up
 * exactly like one passed as null. Builder(MStoreExpress) copies all five fields, so one value can
 * be changed and rebuilt into a new message; MStoreExpressList holds these entries.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MStoreExpress extends Message {

    private static final long serialVersionUID = 1L;

    public MStoreExpress() {
        super();
    }

    /**
     * Each null argument leaves its field untouched. id, name, price and full stay null, while
     * isDefault keeps DEFAULT_ISDEFAULT, 0, set by its initializer before this body runs.
     */
    public MStoreExpress(String id, String name, String price, String full, Integer isDefault) {
        super();
        this.id = (id == null) ? this.id : id;
        this.name = (name == null) ? this.name : name;
        this.price = (price == null) ? this.price : price;
        this.full = (full == null) ? this.full : full;
        this.isDefault = (isDefault == null) ? this.isDefault : isDefault;
    }

    private MStoreExpress(Builder builder) {
        this(builder.id, builder.name, builder.price, builder.full, builder.isDefault);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof MStoreExpress))
            return false;
        MStoreExpress other = (MStoreExpress) obj;
        return equals(id, other.id) && equals(name, other.name) && equals(price, other.price)
                && equals(full, other.full) && equals(isDefault, other.isDefault);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Example: id "a" with the other strings null and isDefault 0 gives 97, then 3589,
            // 132793, 4913341 and 181793617 as each step multiplies by 37 and adds 0. hashCode
            // returns 181793617 and caches it.
            result = (id != null) ? id.hashCode() : 0;
            result = result * 37 + ((name != null) ? name.hashCode() : 0);
            result = result * 37 + ((price != null) ? price.hashCode() : 0);
            result = result * 37 + ((full != null) ? full.hashCode() : 0);
            result = result * 37 + ((isDefault != null) ? isDefault.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<MStoreExpress> {

        private static final long serialVersionUID = 1L;

        public String id;

        public String name;

        public String price;

        public String full;

        public Integer isDefault;

        public Builder() {
            super();
        }

        public Builder(MStoreExpress message) {
            super(message);
            if (message == null)
                return;
            this.id = message.id;
            this.name = message.name;
            this.price = message.price;
            this.full = message.full;
            this.isDefault = message.isDefault;
        }

        @Override
        public MStoreExpress build() {
            return new MStoreExpress(this);
        }
    }

    public static final String DEFAULT_ID = "";

    public static final String DEFAULT_NAME = "";

    public static final String DEFAULT_PRICE = "";

    public static final String DEFAULT_FULL = "";

    public static final Integer DEFAULT_ISDEFAULT = 0;

    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public String id;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public String name;

    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public String price;

    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public String full;

    /**
     * The initializer makes an unset isDefault read 0, so equals treats a message built without it
     * and one given 0 explicitly as equal.
     */
    @ProtoField(tag = 5, type = Message.Datatype.INT32)
    public Integer isDefault = DEFAULT_ISDEFAULT;

}
