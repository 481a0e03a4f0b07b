/*
 * Bundles a code, title and logo string, four int32 counters and two repeated SMsg lists into one
 * Wire protobuf message. Its Builder gathers the nine values, and build() passes them to the
 * nine-argument constructor before calling setBuilder. equals checks all nine fields, and hashCode
 * chains them with a factor of 37, using 1 for a null list, and caches the result. Field tags run
 * 1 to 3 and then 5 to 10, and encoded fields are matched by these tags, not by their position.
 */
package com.daltetia.common.proto;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.MESSAGE;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

/**
 * 栏目明细信息
 *
 */
public final class SForumDetail extends Message {

    public static final String DEFAULT_CATECODE = "";
    public static final String DEFAULT_TITLE = "";
    public static final String DEFAULT_LOGO = "";
    /**
     * Each of the four Integer defaults replaces a null argument in the constructor; the three
     * string defaults are not applied there.
     */
    public static final Integer DEFAULT_CNT = 0;
    public static final Integer DEFAULT_HEAT = 0;
    public static final Integer DEFAULT_NEWSCNT = 0;
    public static final Integer DEFAULT_HOTCNT = 0;
    public static final List<SMsg> DEFAULT_TOP = immutableCopyOf(null);
    public static final List<SMsg> DEFAULT_RECOMMEND = immutableCopyOf(null);
    private static final long serialVersionUID = 1L;
    /**
     * 栏目code
     */
    @ProtoField(tag = 1, type = STRING)
    public String cateCode;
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
     * 帖子总数
     */
    @ProtoField(tag = 5, type = INT32)
    public Integer cnt = DEFAULT_CNT;
    /**
     * 热度值
     */
    @ProtoField(tag = 6, type = INT32)
    public Integer heat = DEFAULT_HEAT;
    /**
     * 新帖数量
     */
    @ProtoField(tag = 7, type = INT32)
    public Integer newsCnt = DEFAULT_NEWSCNT;
    /**
     * 热帖数量
     */
    @ProtoField(tag = 8, type = INT32)
    public Integer hotCnt = DEFAULT_HOTCNT;
    /**
     * 置顶帖
     */
    @ProtoField(tag = 9, label = REPEATED, type = MESSAGE, messageType = SMsg.class)
    public List<SMsg> top = immutableCopyOf(null);
    /**
     * 推荐帖
     */
    @ProtoField(tag = 10, label = REPEATED, type = MESSAGE, messageType = SMsg.class)
    public List<SMsg> recommend = immutableCopyOf(null);

    public SForumDetail(String cateCode, String title, String logo,
            Integer cnt, Integer heat, Integer newsCnt, Integer hotCnt,
            List<SMsg> top, List<SMsg> recommend) {
        // cateCode, title and logo have no initializers, so a null argument leaves them null. The
        // counters instead fall back to 0, and both lists are reassigned through immutableCopyOf
        // on every call.
        this.cateCode = (cateCode == null) ? this.cateCode : cateCode;
        this.title = (title == null) ? this.title : title;
        this.logo = (logo == null) ? this.logo : logo;
        this.cnt = cnt != null ? cnt : DEFAULT_CNT;
        this.heat = heat != null ? heat : DEFAULT_HEAT;
        this.newsCnt = newsCnt != null ? newsCnt : DEFAULT_NEWSCNT;
        this.hotCnt = hotCnt != null ? hotCnt : DEFAULT_HOTCNT;
        this.top = immutableCopyOf(top);
        this.recommend = immutableCopyOf(recommend);
    }

    public SForumDetail() {
    }

    private SForumDetail(SForumDetail.Builder builder) {
        // Arguments are matched by position. cnt, heat, newsCnt and hotCnt are all Integer, so
        // swapping any two here would still compile but would store the counts in the wrong
        // fields.
        this(builder.cateCode, builder.title, builder.logo, builder.cnt,
                builder.heat, builder.newsCnt, builder.hotCnt, builder.top,
                builder.recommend);
        this.setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        boolean result = true;
        if (other != this) {
            if (!(other instanceof SForumDetail)) {
                result = false;
            } else {
                SForumDetail o = (SForumDetail) other;
                // The && chain stops at the first field that differs, so the SMsg lists are
                // compared only when all seven scalar fields match.
                result = equals(this.cateCode, o.cateCode)
                        && equals(this.title, o.title)
                        && equals(this.logo, o.logo)
                        && equals(this.cnt, o.cnt)
                        && equals(this.heat, o.heat)
                        && equals(this.newsCnt, o.newsCnt)
                        && equals(this.hotCnt, o.hotCnt)
                        && equals(this.top, o.top)
                        && equals(this.recommend, o.recommend);
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            // Example: all strings null, all counters 0 and both lists empty give 0 through the
            // seventh step, then 0*37+1 = 1 and 1*37+1 = 38, because an empty list hashes to 1;
            // null lists give the same 38.
            result = (this.cateCode != null ? this.cateCode.hashCode() : 0);
            result = result * 37 + (this.title != null ? this.title.hashCode() : 0);
            result = result * 37 + (this.logo != null ? this.logo.hashCode() : 0);
            result = result * 37 + (this.cnt != null ? this.cnt.hashCode() : 0);
            result = result * 37 + (this.heat != null ? this.heat.hashCode() : 0);
            result = result * 37 + (this.newsCnt != null ? this.newsCnt.hashCode() : 0);
            result = result * 37 + (this.hotCnt != null ? this.hotCnt.hashCode() : 0);
            result = result * 37 + (this.top != null ? this.top.hashCode() : 1);
            result = result * 37 + (this.recommend != null ? this.recommend.hashCode() : 1);
            // Storing a nonzero value lets later calls skip the computation. Every field is
            // public, so changing one after this point leaves the stored hash out of date.
            this.hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<SForumDetail> {

        private static final long serialVersionUID = 1L;
        /**
         * 栏目code
         */
        public String cateCode;
        /**
         * 栏目标题
         */
        public String title;
        /**
         * 栏目logo
         */
        public String logo;
        /**
         * 帖子总数
         */
        public Integer cnt;
        /**
         * 热度值
         */
        public Integer heat;
        /**
         * 新帖数量
         */
        public Integer newsCnt;
        /**
         * 热帖数量
         */
        public Integer hotCnt;
        /**
         * 置顶帖
         */
        public List<SMsg> top;
        /**
         * 推荐帖
         */
        public List<SMsg> recommend;

        public Builder() {
        }

        public Builder(SForumDetail message) {
            super(message);
            if (message != null) {
                this.cateCode = message.cateCode;
                this.title = message.title;
                this.logo = message.logo;
                this.cnt = message.cnt;
                this.heat = message.heat;
                this.newsCnt = message.newsCnt;
                this.hotCnt = message.hotCnt;
                // Only the two lists go through copyOf; the seven scalar values are assigned
                // directly from message.
                this.top = copyOf(message.top);
                this.recommend = copyOf(message.recommend);
            }
        }

        @Override
        public SForumDetail build() {
            // Each call constructs a new SForumDetail from the builder's fields as they are at
            // that moment.
            return new SForumDetail(this);
        }
    }
}
