/*
 * Holds an id and a begin and end time, all as strings, in a Wire protobuf message. Its Builder
 * collects the three values, and build() passes them to the public constructor before calling
 * setBuilder. The two times are stored exactly as the given strings; nothing here parses or
 * compares them.
 */
package com.daltetia.common.proto;

import static com.squareup.wire.Message.Datatype.STRING;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 营业时间段
 *
 */
public final class MStoreTimePeriod extends Message {

    /**
     * The constructor never assigns these defaults, so a field given null stays null rather than
     * becoming an empty string.
     */
    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_BEGINTIME = "";
    public static final String DEFAULT_ENDTIME = "";
    private static final long serialVersionUID = 1L;
    @ProtoField(tag = 1, type = STRING)
    public String id;
    /**
     * 营业开始时间
     */
    @ProtoField(tag = 2, type = STRING)
    public String beginTime;
    /**
     * 营业结束时间
     */
    @ProtoField(tag = 3, type = STRING)
    public String endTime;

    public MStoreTimePeriod(String id, String beginTime, String endTime) {
        this.id = (id == null) ? this.id : id;
        this.beginTime = (beginTime == null) ? this.beginTime : beginTime;
        this.endTime = (endTime == null) ? this.endTime : endTime;
    }

    public MStoreTimePeriod() {
    }

    private MStoreTimePeriod(MStoreTimePeriod.Builder builder) {
        this(builder.id, builder.beginTime, builder.endTime);
        this.setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        boolean result = true;
        if (other != this) {
            if (!(other instanceof MStoreTimePeriod)) {
                result = false;
            } else {
                MStoreTimePeriod o = (MStoreTimePeriod) other;
                result = equals(this.id, o.id)
                        && equals(this.beginTime, o.beginTime)
                        && equals(this.endTime, o.endTime);
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Example: id null, beginTime "a" (hash 97) and endTime null give 0, then 0*37+97 = 97,
        // then 97*37+0 = 3589. With all three fields null the result is 0, which counts as not
        // cached, so it is recomputed on each call.
        int result = this.hashCode;
        if (result == 0) {
            result = (this.id != null ? this.id.hashCode() : 0);
            result = result * 37 + (this.beginTime != null ? this.beginTime.hashCode() : 0);
            result = result * 37 + (this.endTime != null ? this.endTime.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<MStoreTimePeriod> {

        private static final long serialVersionUID = 1L;
        public String id;
        /**
         * 营业开始时间
         */
        public String beginTime;
        /**
         * 营业结束时间
         */
        public String endTime;

        public Builder() {
        }

        /**
         * Copies the three references from message; passing null leaves a blank builder, and
         * build() then gives a message with all three fields null.
         */
        public Builder(MStoreTimePeriod message) {
            super(message);
            if (message != null) {
                this.id = message.id;
                this.beginTime = message.beginTime;
                this.endTime = message.endTime;
            }
        }

        @Override
        public MStoreTimePeriod build() {
            return new MStoreTimePeriod(this);
        }
    }
}
