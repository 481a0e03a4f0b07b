/*
 * Holds one record of four strings plus the integer totalFx, tags 1 to 5, as a Wire protobuf
 * message. Construction goes through the public constructor directly or through Builder.build.
 * build forwards every builder field to that constructor and then calls setBuilder.
 * Builder(MStoreFx) seeds a builder from an existing message. MStoreFxList carries a list of these
 * records alongside totals of its own.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MStoreFx extends Message {

    private static final long serialVersionUID = 1L;

    public MStoreFx() {
        super();
    }

    /**
     * A null argument keeps the field's initialized value, so totalFx falls back to
     * DEFAULT_TOTALFX, 0, and the four strings stay null.
     */
    public MStoreFx(String id, String nickName, String headImg, String totalMoney, Integer totalFx) {
        super();
        this.id = (id == null) ? this.id : id;
        this.nickName = (nickName == null) ? this.nickName : nickName;
        this.headImg = (headImg == null) ? this.headImg : headImg;
        this.totalMoney = (totalMoney == null) ? this.totalMoney : totalMoney;
        this.totalFx = (totalFx == null) ? this.totalFx : totalFx;
    }

    private MStoreFx(Builder builder) {
        this(builder.id, builder.nickName, builder.headImg, builder.totalMoney, builder.totalFx);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof MStoreFx))
            return false;
        MStoreFx other = (MStoreFx) obj;
        return equals(id, other.id) && equals(nickName, other.nickName) && equals(headImg, other.headImg)
                && equals(totalMoney, other.totalMoney) && equals(totalFx, other.totalFx);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Example: with all strings null and totalFx 5, the first four steps give 0 and the
            // last gives 0*37+5, so 5, which is cached. With totalFx 0 the result is 0, which is
            // recomputed on each call because 0 means not yet cached.
            result = (id != null) ? id.hashCode() : 0;
            result = result * 37 + ((nickName != null) ? nickName.hashCode() : 0);
            result = result * 37 + ((headImg != null) ? headImg.hashCode() : 0);
            result = result * 37 + ((totalMoney != null) ? totalMoney.hashCode() : 0);
            result = result * 37 + ((totalFx != null) ? totalFx.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<MStoreFx> {

        private static final long serialVersionUID = 1L;

        public String id;

        public String nickName;

        public String headImg;

        public String totalMoney;

        public Integer totalFx;

        public Builder() {
            super();
        }

        /**
         * Copies the five fields one by one. A new field added to the message must also be copied
         * here and added to the private constructor, equals and hashCode, or it is lost or
         * ignored.
         */
        public Builder(MStoreFx message) {
            super(message);
            if (message == null)
                return;
            this.id = message.id;
            this.nickName = message.nickName;
            this.headImg = message.headImg;
            this.totalMoney = message.totalMoney;
            this.totalFx = message.totalFx;
        }

        @Override
        public MStoreFx build() {
            return new MStoreFx(this);
        }
    }

    public static final String DEFAULT_ID = "";

    public static final String DEFAULT_NICKNAME = "";

    public static final String DEFAULT_HEADIMG = "";

    public static final String DEFAULT_TOTALMONEY = "";

    public static final Integer DEFAULT_TOTALFX = 0;

    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public String id;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public String nickName;

    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public String headImg;

    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public String totalMoney;

    @ProtoField(tag = 5, type = Message.Datatype.INT32)
    public Integer totalFx = DEFAULT_TOTALFX;

}
