/*
 * Wraps a repeated list of MStoreExpress messages under tag 1 as a Wire protobuf message. Both the
 * constructor and build store the incoming list via immutableCopyOf. That helper also gives the
 * field and DEFAULT_EXPRESS their starting value. Equality and hashing depend on that list alone.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MStoreExpressList extends Message {

    private static final long serialVersionUID = 1L;

    public MStoreExpressList() {
        super();
    }

    public MStoreExpressList(List<MStoreExpress> express) {
        super();
        this.express = immutableCopyOf(express);
    }

    private MStoreExpressList(Builder builder) {
        this(builder.express);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof MStoreExpressList))
            return false;
        MStoreExpressList other = (MStoreExpressList) obj;
        return equals(express, other.express);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // A null list and an empty list both hash to 1, since List.hashCode of an empty list
            // is 1. Because the value is nonzero, it is cached.
            result = (express != null) ? express.hashCode() : 1;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<MStoreExpressList> {

        private static final long serialVersionUID = 1L;

        public List<MStoreExpress> express;

        public Builder() {
            super();
        }

        /**
         * With a null message, express stays null, and build passes that null on to the
         * constructor's immutableCopyOf.
         */
        public Builder(MStoreExpressList message) {
            super(message);
            if (message == null)
                return;
            this.express = copyOf(message.express);
        }

        @Override
        public MStoreExpressList build() {
            return new MStoreExpressList(this);
        }
    }

    public static final List<MStoreExpress> DEFAULT_EXPRESS = immutableCopyOf(null);

    @ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = MStoreExpress.class)
    public List<MStoreExpress> express = immutableCopyOf(null);

}
