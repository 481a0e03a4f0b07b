/*
 * Defines a Wire protobuf message for one task: three strings (id, title, remark) and three INT32
 * fields (total, nowCnt, state) that default to 0. The Builder routes build() through the
 * six-argument constructor, so both creation paths apply the same defaults. equals and hashCode
 * cover all six fields in tag order, and the hash is cached after first use.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;

public final class MTask extends Message {

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_REMARK = "";
	public static final Integer DEFAULT_TOTAL = 0;
	public static final Integer DEFAULT_NOWCNT = 0;
	/**
	 * state is an unconstrained INT32; no values are enumerated or checked here.
	 */
	public static final Integer DEFAULT_STATE = 0;

	@ProtoField(tag = 1, type = STRING)
	public String id;

	@ProtoField(tag = 2, type = STRING)
	public String title;

	@ProtoField(tag = 3, type = STRING)
	public String remark;

	@ProtoField(tag = 4, type = INT32)
	public Integer total;

	@ProtoField(tag = 5, type = INT32)
	public Integer nowCnt;

	@ProtoField(tag = 6, type = INT32)
	public Integer state;

	private static final long serialVersionUID = 1l;

	/**
	 * The Integer defaults are set first so null arguments keep 0; string arguments pass through
	 * as given, null included. Example: ("t1", "x", null, 10, null, null) gives remark null, total
	 * 10, nowCnt 0 and state 0. Nothing checks nowCnt against total.
	 */
	public MTask(String id, String title, String remark, Integer total, Integer nowCnt, Integer state) {
		this.total = DEFAULT_TOTAL;
		this.nowCnt = DEFAULT_NOWCNT;
		this.state = DEFAULT_STATE;
		this.id = id == null ? this.id : id;
		this.title = title == null ? this.title : title;
		this.remark = remark == null ? this.remark : remark;
		this.total = total == null ? this.total : total;
		this.nowCnt = nowCnt == null ? this.nowCnt : nowCnt;
		this.state = state == null ? this.state : state;
	}

	public MTask() {
		this.total = DEFAULT_TOTAL;
		this.nowCnt = DEFAULT_NOWCNT;
		this.state = DEFAULT_STATE;
	}

	private MTask(Builder builder) {
		this(builder.id, builder.title, builder.remark, builder.total, builder.nowCnt, builder.state);
		setBuilder(builder);
	}

	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MTask))
			return false;
		MTask o = (MTask) obj;
		return equals(this.id, o.id) && equals(this.title, o.title) && equals(this.remark, o.remark)
				&& equals(this.total, o.total) && equals(this.nowCnt, o.nowCnt) && equals(this.state, o.state);
	}

	public int hashCode() {
		int result = this.hashCode;
		if (result == 0) {
			int idHash = this.id != null ? this.id.hashCode() : 0;
			int titleHash = this.title != null ? this.title.hashCode() : 0;
			int remarkHash = this.remark != null ? this.remark.hashCode() : 0;
			int totalHash = this.total != null ? this.total.hashCode() : 0;
			int nowCntHash = this.nowCnt != null ? this.nowCnt.hashCode() : 0;
			int stateHash = this.state != null ? this.state.hashCode() : 0;
			// A default-built task (strings null, counts 0, and Integer 0 hashing to 0) folds to
			// 0. The cache reads 0 as empty, so this hash is recomputed on each call.
			result = (((((idHash * 37 + titleHash) * 37 + remarkHash) * 37 + totalHash) * 37 + nowCntHash) * 37
					+ stateHash);
			this.hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MTask> {
		public String id;
		public String title;
		public String remark;
		public Integer total;
		public Integer nowCnt;
		public Integer state;
		private static final long serialVersionUID = 1L;

		public Builder() {
		}

		/**
		 * Copies the fields so an existing task can be altered, for example its nowCnt, and
		 * rebuilt as a new message.
		 */
		public Builder(MTask message) {
			super(message);
			if (message != null) {
				this.id = message.id;
				this.title = message.title;
				this.remark = message.remark;
				this.total = message.total;
				this.nowCnt = message.nowCnt;
				this.state = message.state;
			}
		}

		public MTask build() {
			return new MTask(this);
		}
	}
}
