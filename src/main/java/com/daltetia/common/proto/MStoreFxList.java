/*
 * Combines a repeated list of MStoreFx messages under tag 1 with two totals, a string totalMoney
 * and an integer totalFx, as a Wire protobuf message. The list is always stored through
 * immutableCopyOf, while the totals follow the same keep-on-null rule as the other scalar fields.
 * The totals are plain fields set by the caller; nothing here derives them from the list.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MStoreFxList extends Message {

    private static final long serialVersionUID = 1L;

    public MStoreFxList() {
        super();
    }

    public MStoreFxList(List<MStoreFx> fx, String totalMoney, Integer totalFx) {
        super();
        this.fx = immutableCopyOf(fx);
        // A null totalFx keeps DEFAULT_TOTALFX, 0, from the initializer, while a null totalMoney
        // stays null.
        this.totalMoney = (totalMoney == null) ? this.totalMoney : totalMoney;
        this.totalFx = (totalFx == null) ? this.totalFx : totalFx;
    }

    private MStoreFxList(Builder builder) {
        this(builder.fx, builder.totalMoney, builder.totalFx);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof MStoreFxList))
            return false;
        MStoreFxList other = (MStoreFxList) obj;
        return equals(fx, other.fx) && equals(totalMoney, other.totalMoney) && equals(totalFx, other.totalFx);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Example: an empty list with both totals at their defaults gives 1, then 1*37+0=37,
            // then 37*37+0=1369. Starting from 1 rather than 0 keeps this default case cacheable.
            result = (fx != null) ? fx.hashCode() : 1;
            result = result * 37 + ((totalMoney != null) ? totalMoney.hashCode() : 0);
            result = result * 37 + ((totalFx != null) ? totalFx.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<MStoreFxList> {

        private static final long serialVersionUID = 1L;

        public List<MStoreFx> fx;

        public String totalMoney;

        public Integer totalFx;

        public Builder() {
            super();
        }

        public Builder(MStoreFxList message) {
            super(message);
            if (message == null)
                return;
            // The list goes through copyOf, while the totals are shared by reference, which is
            // harmless because String and Integer are immutable.
            this.fx = copyOf(message.fx);
            this.totalMoney = message.totalMoney;
            this.totalFx = message.totalFx;
        }

        @Override
        public MStoreFxList build() {
            return new MStoreFxList(this);
        }
    }

    public static final List<MStoreFx> DEFAULT_FX = immutableCopyOf(null);

    public static final String DEFAULT_TOTALMONEY = "";

    public static final Integer DEFAULT_TOTALFX = 0;

    @ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = MStoreFx.class)
    public List<MStoreFx> fx = immutableCopyOf(null);

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public String totalMoney;

    @ProtoField(tag = 3, type = Message.Datatype.INT32)
    public Integer totalFx = DEFAULT_TOTALFX;

}
