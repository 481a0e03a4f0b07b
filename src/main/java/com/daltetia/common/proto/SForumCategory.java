/*
 * Carries a code, title and logo string plus two int32 counters as a Wire protobuf message, and a
 * Builder whose build() routes its five fields through the public constructor and then setBuilder.
 * equals compares the five fields in declaration order, and hashCode folds them with a factor of
 * 37 into a value cached in the inherited hashCode field.
 */
package com.daltetia.common.proto;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 栏目信息
 *
 */
public final class SForumCategory extends Message {

    public static final String DEFAULT_CODE = "";
    public static final String DEFAULT_TITLE = "";
    public static final String DEFAULT_LOGO = "";
    /**
     * The two Integer defaults are applied whenever the matching argument is null; the constructor
     * does not use the three string defaults.
     */
    public static final Integer DEFAULT_TOPICCNT = 0;
    public static final Integer DEFAULT_HEAT = 0;
    private static final long serialVersionUID = 1L;
    /**
     * 栏目code
     */
    @ProtoField(tag = 1, type = STRING)
    public String code;
    /**
     * 栏目标题
     */
    @ProtoField(tag = 2, type = STRING)
    public String title;
    /**
     * 栏目logo
     */
    @ProtoField(tag = 3, type = STRING)
    public String logo;
    /**
     * 帖子数量
     */
    @ProtoField(tag = 4, type = INT32)
    public Integer topicCnt = DEFAULT_TOPICCNT;
    /**
     * 热度
     */
    @ProtoField(tag = 5, type = INT32)
    public Integer heat = DEFAULT_HEAT;

    public SForumCategory(String code, String title, String logo,
            Integer topicCnt, Integer heat) {
        // With no initializer on code, the fallback reads null, so null input keeps the field
        // null. In hashCode a null string and an empty string both contribute 0.
        this.code = (code == null) ? this.code : code;
        this.title = (title == null) ? this.title : title;
        this.logo = (logo == null) ? this.logo : logo;
        // A null counter becomes 0, so a category built without topicCnt holds topicCnt 0 rather
        // than null.
        this.topicCnt = topicCnt != null ? topicCnt : DEFAULT_TOPICCNT;
        this.heat = heat != null ? heat : DEFAULT_HEAT;
    }

    public SForumCategory() {
    }

    private SForumCategory(SForumCategory.Builder builder) {
        this(builder.code, builder.title, builder.logo, builder.topicCnt,
                builder.heat);
        this.setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        boolean result = true;
        if (other != this) {
            if (!(other instanceof SForumCategory)) {
                result = false;
            } else {
                SForumCategory o = (SForumCategory) other;
                result = equals(this.code, o.code)
                        && equals(this.title, o.title)
                        && equals(this.logo, o.logo)
                        && equals(this.topicCnt, o.topicCnt)
                        && equals(this.heat, o.heat);
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Example: all strings null and both counters 0 give 0 at every step, so the result 0 is
        // never cached and is recomputed on each call. Code "a" with the rest unchanged gives
        // 97*37^4 = 181793617.
        int result = this.hashCode;
        if (result == 0) {
            result = (this.code != null ? this.code.hashCode() : 0);
            result = result * 37 + (this.title != null ? this.title.hashCode() : 0);
            result = result * 37 + (this.logo != null ? this.logo.hashCode() : 0);
            result = result * 37 + (this.topicCnt != null ? this.topicCnt.hashCode() : 0);
            result = result * 37 + (this.heat != null ? this.heat.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<SForumCategory> {

        private static final long serialVersionUID = 1L;
        /**
         * 栏目code
         */
        public String code;
        /**
         * 栏目标题
         */
        public String title;
        /**
         * 栏目logo
         */
        public String logo;
        /**
         * 帖子数量
         */
        public Integer topicCnt;
        /**
         * 热度
         */
        public Integer heat;

        public Builder() {
        }

        /**
         * Copies the five references; with a null message they all stay null, and build() then
         * yields null strings and 0 for both counters.
         */
        public Builder(SForumCategory message) {
            super(message);
            if (message != null) {
                this.code = message.code;
                this.title = message.title;
                this.logo = message.logo;
                this.topicCnt = message.topicCnt;
                this.heat = message.heat;
            }
        }

        @Override
        public SForumCategory build() {
            return new SForumCategory(this);
        }
    }
}
