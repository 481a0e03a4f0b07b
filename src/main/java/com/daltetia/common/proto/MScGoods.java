/*
 * Represents a goods record as a Wire protobuf message with nineteen fields tagged 1 to 19. The
 * fields are strings, six int32 values, two repeated nested lists (MScPriceList under pl, MScSn
 * under sn) and one nested MStore. Callers either pass every field to the public constructor or
 * fill the nested Builder and call build(), which feeds the builder's fields into that same
 * constructor and then attaches the builder. equals and hashCode both walk all nineteen fields in
 * tag order, and hashCode caches its result in the field inherited from Message.
 */
package com.daltetia.common.proto;

import com.daltetia.fx.proto.MStore;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.List;

public final class MScGoods extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * Of these defaults, only the Integer ones seed fields below. String fields start null, so an
	 * unset title is null rather than DEFAULT_TITLE.
	 */
	public static final String DEFAULT_FOCUSIMGS = "";
	public static final Integer DEFAULT_HASSN = 0;
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_IMG = "";
	public static final Integer DEFAULT_ISCOLLECT = 0;
	public static final Integer DEFAULT_ISNEW = 0;
	public static final Integer DEFAULT_MAX = 0;
	public static final Integer DEFAULT_MODE = 0;
	public static final String DEFAULT_OLDPRICE = "";
	public static final List<MScPriceList> DEFAULT_PL = immutableCopyOf(null);
	public static final String DEFAULT_PRICE = "";
	public static final String DEFAULT_REBATE = "";
	public static final String DEFAULT_SELLCNT = "";
	public static final String DEFAULT_SHARERATE = "";
	public static final List<MScSn> DEFAULT_SN = immutableCopyOf(null);
	public static final Integer DEFAULT_SOURCE = 0;
	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_TOTAL = "";

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String focusImgs;

	@ProtoField(tag = 2, type = Message.Datatype.INT32)
	public Integer hasSn = DEFAULT_HASSN;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String img;

	@ProtoField(tag = 5, type = Message.Datatype.INT32)
	public Integer isCollect = DEFAULT_ISCOLLECT;

	@ProtoField(tag = 6, type = Message.Datatype.INT32)
	public Integer isNew = DEFAULT_ISNEW;

	@ProtoField(tag = 7, type = Message.Datatype.INT32)
	public Integer max = DEFAULT_MAX;

	@ProtoField(tag = 8, type = Message.Datatype.INT32)
	public Integer mode = DEFAULT_MODE;

	@ProtoField(tag = 9, type = Message.Datatype.STRING)
	public String oldPrice;

	/**
	 * REPEATED with messageType instead of type, so each element under tag 10 is encoded as a
	 * nested MScPriceList.
	 */
	@ProtoField(tag = 10, label = Message.Label.REPEATED, messageType = MScPriceList.class)
	public List<MScPriceList> pl = immutableCopyOf(null);

	@ProtoField(tag = 11, type = Message.Datatype.STRING)
	public String price;

	@ProtoField(tag = 12, type = Message.Datatype.STRING)
	public String rebate;

	@ProtoField(tag = 13, type = Message.Datatype.STRING)
	public String sellCnt;

	@ProtoField(tag = 14, type = Message.Datatype.STRING)
	public String shareRate;

	@ProtoField(tag = 15, label = Message.Label.REPEATED, messageType = MScSn.class)
	public List<MScSn> sn = immutableCopyOf(null);

	@ProtoField(tag = 16, type = Message.Datatype.INT32)
	public Integer source = DEFAULT_SOURCE;

	/**
	 * The annotation gives no type or label, so tag 17 is taken from the declared class and holds
	 * a nested MStore message.
	 */
	@ProtoField(tag = 17)
	public MStore store;

	@ProtoField(tag = 18, type = Message.Datatype.STRING)
	public String title;

	@ProtoField(tag = 19, type = Message.Datatype.STRING)
	public String total;

	public MScGoods() {
	}

	/**
	 * Parameters follow tag order 1 to 19. A null scalar argument keeps the field's initializer,
	 * so a null hasSn leaves 0 and a null price leaves null; a non-null value replaces it.
	 */
	public MScGoods(String focusImgs, Integer hasSn, String id, String img, Integer isCollect, Integer isNew, Integer max, Integer mode, String oldPrice, List<MScPriceList> pl, String price, String rebate, String sellCnt, String shareRate, List<MScSn> sn, Integer source, MStore store, String title, String total) {
		this.focusImgs = focusImgs == null ? this.focusImgs : focusImgs;
		this.hasSn = hasSn == null ? this.hasSn : hasSn;
		this.id = id == null ? this.id : id;
		this.img = img == null ? this.img : img;
		this.isCollect = isCollect == null ? this.isCollect : isCollect;
		this.isNew = isNew == null ? this.isNew : isNew;
		this.max = max == null ? this.max : max;
		this.mode = mode == null ? this.mode : mode;
		this.oldPrice = oldPrice == null ? this.oldPrice : oldPrice;
		// Lists skip the null check and always go through immutableCopyOf, so pl and sn are
		// reassigned here even for a null argument.
		this.pl = immutableCopyOf(pl);
		this.price = price == null ? this.price : price;
		this.rebate = rebate == null ? this.rebate : rebate;
		this.sellCnt = sellCnt == null ? this.sellCnt : sellCnt;
		this.shareRate = shareRate == null ? this.shareRate : shareRate;
		this.sn = immutableCopyOf(sn);
		this.source = source == null ? this.source : source;
		this.store = store == null ? this.store : store;
		this.title = title == null ? this.title : title;
		this.total = total == null ? this.total : total;
	}

	private MScGoods(Builder builder) {
		// Unset builder fields are null. A build() with nothing set therefore yields 0 for the six
		// int32 fields and null for the strings and store.
		this(builder.focusImgs, builder.hasSn, builder.id, builder.img, builder.isCollect, builder.isNew, builder.max, builder.mode, builder.oldPrice, builder.pl, builder.price, builder.rebate, builder.sellCnt, builder.shareRate, builder.sn, builder.source, builder.store, builder.title, builder.total);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MScGoods))
			return false;
		MScGoods o = (MScGoods) obj;
		// Compares field by field with the two-argument equals helper inherited from Message.
		// instanceof suffices because the class is final.
		return equals(focusImgs, o.focusImgs) && equals(hasSn, o.hasSn) && equals(id, o.id) && equals(img, o.img) && equals(isCollect, o.isCollect) && equals(isNew, o.isNew) && equals(max, o.max) && equals(mode, o.mode) && equals(oldPrice, o.oldPrice) && equals(pl, o.pl) && equals(price, o.price) && equals(rebate, o.rebate) && equals(sellCnt, o.sellCnt) && equals(shareRate, o.shareRate) && equals(sn, o.sn) && equals(source, o.source) && equals(store, o.store) && equals(title, o.title) && equals(total, o.total);
	}

	@Override
	public int hashCode() {
		// Reads the cache inherited from Message, where 0 means not computed. Any result that
		// works out to 0 is recomputed on every call.
		int result = hashCode;
		if (result == 0) {
			result = focusImgs != null ? focusImgs.hashCode() : 0;
			// Each step multiplies the running total by 37 before adding the next field's hash, so
			// field order matters: swapping two values between fields changes the result.
			result = result * 37 + (hasSn != null ? hasSn.hashCode() : 0);
			result = result * 37 + (id != null ? id.hashCode() : 0);
			result = result * 37 + (img != null ? img.hashCode() : 0);
			result = result * 37 + (isCollect != null ? isCollect.hashCode() : 0);
			result = result * 37 + (isNew != null ? isNew.hashCode() : 0);
			result = result * 37 + (max != null ? max.hashCode() : 0);
			result = result * 37 + (mode != null ? mode.hashCode() : 0);
			result = result * 37 + (oldPrice != null ? oldPrice.hashCode() : 0);
			// A null list contributes 1 rather than the 0 used for scalar fields; the same holds
			// for sn below.
			result = result * 37 + (pl != null ? pl.hashCode() : 1);
			result = result * 37 + (price != null ? price.hashCode() : 0);
			result = result * 37 + (rebate != null ? rebate.hashCode() : 0);
			result = result * 37 + (sellCnt != null ? sellCnt.hashCode() : 0);
			result = result * 37 + (shareRate != null ? shareRate.hashCode() : 0);
			result = result * 37 + (sn != null ? sn.hashCode() : 1);
			result = result * 37 + (source != null ? source.hashCode() : 0);
			result = result * 37 + (store != null ? store.hashCode() : 0);
			result = result * 37 + (title != null ? title.hashCode() : 0);
			result = result * 37 + (total != null ? total.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MScGoods> {

		private static final long serialVersionUID = 1L;

		/**
		 * Builder fields start null and have no defaults of their own. Defaults are applied only
		 * when build() passes them to the MScGoods constructor.
		 */
		public String focusImgs;
		public Integer hasSn;
		public String id;
		public String img;
		public Integer isCollect;
		public Integer isNew;
		public Integer max;
		public Integer mode;
		public String oldPrice;
		public List<MScPriceList> pl;
		public String price;
		public String rebate;
		public String sellCnt;
		public String shareRate;
		public List<MScSn> sn;
		public Integer source;
		public MStore store;
		public String title;
		public String total;

		public Builder() {
		}

		public Builder(MScGoods message) {
			// super(message) runs before the null check, so the base builder always receives the
			// argument. When message is null, every field here stays unset.
			super(message);
			if (message == null)
				return;
			this.focusImgs = message.focusImgs;
			this.hasSn = message.hasSn;
			this.id = message.id;
			this.img = message.img;
			this.isCollect = message.isCollect;
			this.isNew = message.isNew;
			this.max = message.max;
			this.mode = message.mode;
			this.oldPrice = message.oldPrice;
			// The two lists go through copyOf, while every other field, including store, is
			// assigned directly.
			this.pl = copyOf(message.pl);
			this.price = message.price;
			this.rebate = message.rebate;
			this.sellCnt = message.sellCnt;
			this.shareRate = message.shareRate;
			this.sn = copyOf(message.sn);
			this.source = message.source;
			this.store = message.store;
			this.title = message.title;
			this.total = message.total;
		}

		@Override
		public MScGoods build() {
			// Each call creates a new MScGoods from the builder's current values, so the builder
			// can be changed and built again.
			return new MScGoods(this);
		}
	}
}
