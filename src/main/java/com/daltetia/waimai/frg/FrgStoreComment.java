/*
 * Store comment list: it gives FrgCommentList the store layout, the store comment request for mid,
 * AdaStoreComment rows and the title.
 */
package com.daltetia.waimai.frg;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.ApiUpdate;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.WmComment;
import com.daltetia.waimai.R;
import com.daltetia.waimai.ada.AdaStoreComment;

import java.util.List;

/**
 * All comments of one store (extra "mid"), page by page.
 */
public class FrgStoreComment extends FrgCommentList {

	public FrgStoreComment() {
		super(R.layout.frg_wm_store_comment, "餐厅点评");
	}

	@Override
	protected ApiUpdate api(String mid) {
		// set(mid) puts the store id into the request that the paging list then loads.
		return ApisFactory.getApiWmStoreCommentList().set(mid);
	}

	@Override
	protected MAdapter<?> adapter(Context context, List<WmComment> comment) {
		return new AdaStoreComment(context, comment);
	}
}
