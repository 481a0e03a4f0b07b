/*
 * Wraps a repeated list of MStoreExport messages under tag 1 as a Wire protobuf message. Both the
 * constructor and build store the list through immutableCopyOf. The same helper gives the field
 * and DEFAULT_LIST their starting value. Equality and hashing depend on that list alone.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MStoreExportList extends Message {

    private static final long serialVersionUID = 1L;

    public MStoreExportList() {
        super();
    }

    public MStoreExportList(List<MStoreExport> list) {
        super();
        this.list = immutableCopyOf(list);
    }

    private MStoreExportList(Builder builder) {
        this(builder.list);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof MStoreExportList))
            return false;
        MStoreExportList other = (MStoreExportList) obj;
        return equals(list, other.list);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Uses 1 for a null list, the same value List.hashCode gives an empty list. An
            // empty-list message therefore hashes to 1, which is nonzero and gets cached.
            result = (list != null) ? list.hashCode() : 1;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<MStoreExportList> {

        private static final long serialVersionUID = 1L;

        public List<MStoreExport> list;

        public Builder() {
            super();
        }

        /**
         * With a null message, list stays null, and build then passes that null to immutableCopyOf
         * just as the constructor does for any null list.
         */
        public Builder(MStoreExportList message) {
            super(message);
            if (message == null)
                return;
            this.list = copyOf(message.list);
        }

        @Override
        public MStoreExportList build() {
            return new MStoreExportList(this);
        }
    }

    public static final List<MStoreExport> DEFAULT_LIST = immutableCopyOf(null);

    @ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = MStoreExport.class)
    public List<MStoreExport> list = immutableCopyOf(null);

}
