/*
 * Wraps a repeated list of SForumCategory messages in a Wire protobuf message. build() hands the
 * Builder's list to the one-argument constructor, which stores it through immutableCopyOf and then
 * attaches the builder.
 */
package com.daltetia.common.proto;

import static com.squareup.wire.Message.Datatype.MESSAGE;
import static com.squareup.wire.Message.Label.REPEATED;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class SForumCategoryList extends Message {

    public static final List<SForumCategory> DEFAULT_LIST = immutableCopyOf(null);
    private static final long serialVersionUID = 1L;
    /**
     * Tag 1 is a repeated message field, so each SForumCategory is encoded as its own tagged entry
     * under this number.
     */
    @ProtoField(tag = 1, label = REPEATED, type = MESSAGE, messageType = SForumCategory.class)
    public List<SForumCategory> list = immutableCopyOf(null);

    public SForumCategoryList(List<SForumCategory> list) {
        this.list = immutableCopyOf(list);
    }

    public SForumCategoryList() {
    }

    private SForumCategoryList(SForumCategoryList.Builder builder) {
        this(builder.list);
        this.setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        boolean result = true;
        if (other != this) {
            if (!(other instanceof SForumCategoryList)) {
                result = false;
            } else {
                SForumCategoryList o = (SForumCategoryList) other;
                result = equals(this.list, o.list);
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            // The fallback 1 matches the hash java.util.List defines for an empty list, so a null
            // list and an empty list give the same value. A nonempty list mixes each element's own
            // hashCode, which SForumCategory computes over its five fields.
            result = (this.list != null ? this.list.hashCode() : 1);
            this.hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<SForumCategoryList> {

        private static final long serialVersionUID = 1L;
        public List<SForumCategory> list;

        public Builder() {
        }

        public Builder(SForumCategoryList message) {
            super(message);
            if (message != null) {
                // A null message leaves list null, and build() still passes that null to
                // immutableCopyOf.
                this.list = copyOf(message.list);
            }
        }

        @Override
        public SForumCategoryList build() {
            return new SForumCategoryList(this);
        }
    }
}
