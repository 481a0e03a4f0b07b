/*
 * Describes one record of seven fields as a Wire protobuf message: six strings and the integer
 * state, tagged 1 to 7. Instances come from the public constructor or from a Builder. The
 * Builder's build passes every builder field through that constructor and then hands the builder
 * to setBuilder. A Builder created from an existing message starts with all seven values copied,
 * so a caller can change a few and build a new message. MStoreExportList carries these records in
 * its repeated list field.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MStoreExport extends Message {

    private static final long serialVersionUID = 1L;

    public MStoreExport() {
        super();
    }

    /**
     * A null argument leaves its field as it stood after initialization. The six strings stay null
     * and state stays DEFAULT_STATE, 0, because field initializers run right after super() and
     * before this body.
     */
    public MStoreExport(String id, String time, String platform, String account, String username, Integer state,
            String num) {
        super();
        this.id = (id == null) ? this.id : id;
        this.time = (time == null) ? this.time : time;
        this.platform = (platform == null) ? this.platform : platform;
        this.account = (account == null) ? this.account : account;
        this.username = (username == null) ? this.username : username;
        this.state = (state == null) ? this.state : state;
        this.num = (num == null) ? this.num : num;
    }

    /**
     * Private, so callers go through Builder.build. setBuilder lets the base class take what the
     * builder carries beyond these seven fields, such as unknown fields read from the wire.
     */
    private MStoreExport(Builder builder) {
        this(builder.id, builder.time, builder.platform, builder.account, builder.username, builder.state, builder.num);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof MStoreExport))
            return false;
        MStoreExport other = (MStoreExport) obj;
        // Stops at the first differing field; the inherited two-argument equals treats two nulls
        // as equal.
        return equals(id, other.id) && equals(time, other.time) && equals(platform, other.platform)
                && equals(account, other.account) && equals(username, other.username) && equals(state, other.state)
                && equals(num, other.num);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Each step multiplies by 37 and adds the next field's hash, wrapping on int overflow.
            // With all strings null and state 0 the result is 0, so that common case is never
            // cached.
            result = (id != null) ? id.hashCode() : 0;
            result = result * 37 + ((time != null) ? time.hashCode() : 0);
            result = result * 37 + ((platform != null) ? platform.hashCode() : 0);
            result = result * 37 + ((account != null) ? account.hashCode() : 0);
            result = result * 37 + ((username != null) ? username.hashCode() : 0);
            result = result * 37 + ((state != null) ? state.hashCode() : 0);
            result = result * 37 + ((num != null) ? num.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<MStoreExport> {

        private static final long serialVersionUID = 1L;

        public String id;

        public String time;

        public String platform;

        public String account;

        public String username;

        public Integer state;

        public String num;

        public Builder() {
            super();
        }

        public Builder(MStoreExport message) {
            super(message);
            if (message == null)
                return;
            this.id = message.id;
            this.time = message.time;
            this.platform = message.platform;
            this.account = message.account;
            this.username = message.username;
            this.state = message.state;
            this.num = message.num;
        }

        @Override
        public MStoreExport build() {
            return new MStoreExport(this);
        }
    }

    public static final String DEFAULT_ID = "";

    public static final String DEFAULT_TIME = "";

    public static final String DEFAULT_PLATFORM = "";

    public static final String DEFAULT_ACCOUNT = "";

    public static final String DEFAULT_USERNAME = "";

    public static final Integer DEFAULT_STATE = 0;

    public static final String DEFAULT_NUM = "";

    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public String id;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public String time;

    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public String platform;

    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public String account;

    @ProtoField(tag = 5, type = Message.Datatype.STRING)
    public String username;

    /**
     * Only this field has an initializer, so a message built without a state holds 0 while unset
     * strings hold null.
     */
    @ProtoField(tag = 6, type = Message.Datatype.INT32)
    public Integer state = DEFAULT_STATE;

    @ProtoField(tag = 7, type = Message.Datatype.STRING)
    public String num;

}
