/*
 * Holds one record of id, time, remark, price and type as a Wire protobuf message, with a nested
 * Builder that gathers the same five values and hands them to the public constructor through
 * build(). Equality checks all five fields, and hashCode mixes them with a factor of 37 and caches
 * the result in the inherited hashCode field.
 */
package com.daltetia.common.proto;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MStoreMoney extends Message {

    public static final String DEFAULT_PRICE = "";
    public static final String DEFAULT_TIME = "";
    public static final String DEFAULT_REMARK = "";
    /**
     * Only this default is ever applied; a null string argument leaves its field null instead of
     * taking one of the DEFAULT_ strings.
     */
    public static final Integer DEFAULT_TYPE = 0;
    public static final String DEFAULT_ID = "";
    private static final long serialVersionUID = 1L;
    @ProtoField(tag = 1, type = STRING)
    public String id;
    /**
     * 时间
     */
    @ProtoField(tag = 2, type = STRING)
    public String time;
    /**
     * 备注
     */
    @ProtoField(tag = 3, type = STRING)
    public String remark;
    @ProtoField(tag = 4, type = STRING)
    public String price;
    @ProtoField(tag = 5, type = INT32)
    public Integer type = DEFAULT_TYPE;

    public MStoreMoney(String id, String time, String remark, String price,
            Integer type) {
        // The field has no initializer, so this.id still reads null here and a null argument keeps
        // it null.
        this.id = (id == null) ? this.id : id;
        this.time = (time == null) ? this.time : time;
        this.remark = (remark == null) ? this.remark : remark;
        this.price = (price == null) ? this.price : price;
        this.type = type != null ? type : DEFAULT_TYPE;
    }

    public MStoreMoney() {
    }

    private MStoreMoney(MStoreMoney.Builder builder) {
        this(builder.id, builder.time, builder.remark, builder.price,
                builder.type);
        // Runs after the delegating call, which Java requires to come first, so the builder is
        // attached only once all fields are set.
        this.setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        boolean result = true;
        if (other != this) {
            if (!(other instanceof MStoreMoney)) {
                result = false;
            } else {
                MStoreMoney o = (MStoreMoney) other;
                result = equals(this.id, o.id) && equals(this.time, o.time)
                        && equals(this.remark, o.remark)
                        && equals(this.price, o.price)
                        && equals(this.type, o.type);
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Zero means not cached yet, so a message with all strings null and type 0 hashes to 0 and
        // is recomputed on each call. With id "a" (hash 97), the rest null and type 0, the steps
        // give 97, 3589, 132793, 4913341 and then 181793617. The public fields must not change
        // after the first call, because the cached value is never reset.
        int result = this.hashCode;
        if (result == 0) {
            result = (this.id != null ? this.id.hashCode() : 0);
            result = result * 37 + (this.time != null ? this.time.hashCode() : 0);
            result = result * 37 + (this.remark != null ? this.remark.hashCode() : 0);
            result = result * 37 + (this.price != null ? this.price.hashCode() : 0);
            result = result * 37 + (this.type != null ? this.type.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<MStoreMoney> {

        private static final long serialVersionUID = 1L;
        public String id;
        /**
         * 时间
         */
        public String time;
        /**
         * 备注
         */
        public String remark;
        public String price;
        public Integer type;

        public Builder() {
        }

        public Builder(MStoreMoney message) {
            super(message);
            if (message != null) {
                this.id = message.id;
                this.time = message.time;
                this.remark = message.remark;
                this.price = message.price;
                this.type = message.type;
            }
        }

        @Override
        public MStoreMoney build() {
            return new MStoreMoney(this);
        }
    }
}
