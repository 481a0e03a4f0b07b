/*
 * Holds two string fields, id and verify, as a Wire protobuf message under tags 1 and 2. Callers
 * either pass values to the public constructor or fill a Builder and call build. build routes
 * through that same constructor, so both paths handle nulls the same way. Equality compares both
 * fields, and hashCode is computed once and then cached in the inherited hashCode field.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MStoreAccount extends Message {

    private static final long serialVersionUID = 1L;

    /**
     * A null argument keeps the field's current value, which is null here because neither field
     * has an initializer.
     */
    public MStoreAccount(String id, String verify) {
        super();
        this.id = (id == null) ? this.id : id;
        this.verify = (verify == null) ? this.verify : verify;
    }

    public MStoreAccount() {
        super();
    }

    private MStoreAccount(Builder builder) {
        this(builder.id, builder.verify);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof MStoreAccount))
            return false;
        MStoreAccount other = (MStoreAccount) obj;
        return equals(id, other.id) && equals(verify, other.verify);
    }

    @Override
    public int hashCode() {
        // Zero marks the cache as empty, so a message whose fields hash to exactly zero, such as
        // one with both fields null, recomputes on every call.
        int result = hashCode;
        if (result == 0) {
            result = (id != null) ? id.hashCode() : 0;
            result = result * 37 + ((verify != null) ? verify.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<MStoreAccount> {

        private static final long serialVersionUID = 1L;

        public String id;

        public String verify;

        public Builder() {
            super();
        }

        public Builder(MStoreAccount message) {
            super(message);
            if (message == null)
                return;
            this.id = message.id;
            this.verify = message.verify;
        }

        @Override
        public MStoreAccount build() {
            return new MStoreAccount(this);
        }
    }

    public static final String DEFAULT_ID = "";

    public static final String DEFAULT_VERIFY = "";

    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public String id;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public String verify;

}
