/*
 * Holds two int32 settings and a repeated list of MStoreTimePeriod messages as a Wire protobuf
 * message, with a Builder whose build() feeds its three fields into the public constructor and
 * then attaches itself through setBuilder. Equality and the cached 37-multiplier hash cover all
 * three fields.
 */
package com.daltetia.common.proto;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.MESSAGE;
import static com.squareup.wire.Message.Label.REPEATED;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

/**
 * 商铺时间设置信息
 *
 */
public final class MStoreTimeInfo extends Message {

    public static final Integer DEFAULT_FLAG = 0;
    public static final Integer DEFAULT_LIMITHOUR = 0;
    public static final List<MStoreTimePeriod> DEFAULT_PERIOD = immutableCopyOf(null);
    private static final long serialVersionUID = 1L;
    /**
     * 是否启用时间设置
     */
    @ProtoField(tag = 1, type = INT32)
    public Integer flag = DEFAULT_FLAG;
    /**
     * 限制时间（小时为单位）
     */
    @ProtoField(tag = 2, type = INT32)
    public Integer limitHour = DEFAULT_LIMITHOUR;
    @ProtoField(tag = 3, label = REPEATED, type = MESSAGE, messageType = MStoreTimePeriod.class)
    public List<MStoreTimePeriod> period = immutableCopyOf(null);

    public MStoreTimeInfo(Integer flag, Integer limitHour,
            List<MStoreTimePeriod> period) {
        // Both int fields fall back to 0 when null, so a message built from an empty Builder has
        // flag 0 and limitHour 0; any other int, negatives included, is stored as given.
        this.flag = (flag == null) ? DEFAULT_FLAG : flag;
        this.limitHour = (limitHour == null) ? DEFAULT_LIMITHOUR : limitHour;
        // The period field is reassigned from the argument through immutableCopyOf on every
        // construction, including when the argument is null.
        this.period = immutableCopyOf(period);
    }

    public MStoreTimeInfo() {
    }

    private MStoreTimeInfo(MStoreTimeInfo.Builder builder) {
        this(builder.flag, builder.limitHour, builder.period);
        this.setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        boolean result = true;
        if (other != this) {
            if (!(other instanceof MStoreTimeInfo)) {
                result = false;
            } else {
                MStoreTimeInfo o = (MStoreTimeInfo) other;
                result = equals(this.flag, o.flag)
                        && equals(this.limitHour, o.limitHour)
                        && equals(this.period, o.period);
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Example: flag 1, limitHour 2 and an empty period list give 1, then 1*37+2 = 39, then
        // 39*37+1 = 1444, because an empty list hashes to 1 just as a null one does here. A result
        // of 0 is never cached.
        int result = this.hashCode;
        if (result == 0) {
            result = (this.flag != null ? this.flag.hashCode() : 0);
            result = result * 37 + (this.limitHour != null ? this.limitHour.hashCode() : 0);
            result = result * 37 + (this.period != null ? this.period.hashCode() : 1);
            this.hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<MStoreTimeInfo> {

        private static final long serialVersionUID = 1L;
        /**
         * 是否启用时间设置
         */
        public Integer flag;
        /**
         * 限制时间（小时为单位）
         */
        public Integer limitHour;
        public List<MStoreTimePeriod> period;

        public Builder() {
        }

        public Builder(MStoreTimeInfo message) {
            super(message);
            if (message != null) {
                this.flag = message.flag;
                this.limitHour = message.limitHour;
                // The two Integer fields are assigned directly, while the list goes through
                // copyOf. A null message leaves all three fields null, which build() then turns
                // into 0, 0 and immutableCopyOf(null).
                this.period = copyOf(message.period);
            }
        }

        @Override
        public MStoreTimeInfo build() {
            return new MStoreTimeInfo(this);
        }
    }
}
