/*
 * Goods comment list: it gives FrgCommentList the goods layout, the goods comment request for mid,
 * AdaGoodsComment rows and the title.
 */
package com.daltetia.waimai.frg;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.ApiUpdate;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.WmComment;
import com.daltetia.waimai.R;
import com.daltetia.waimai.ada.AdaGoodsComment;

import java.util.List;

/**
 * All comments of one goods (extra "mid"), page by page.
 */
public class FrgGoodsComment extends FrgCommentList {

	public FrgGoodsComment() {
		super(R.layout.frg_wm_goods_comment, "美食点评");
	}

	@Override
	protected ApiUpdate api(String mid) {
		// set(mid) puts the goods id into the request that the paging list then loads.
		return ApisFactory.getApiWmGoodsCommentList().set(mid);
	}

	@Override
	protected MAdapter<?> adapter(Context context, List<WmComment> comment) {
		return new AdaGoodsComment(context, comment);
	}
}
