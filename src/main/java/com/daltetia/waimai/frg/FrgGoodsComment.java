package com.daltetia.waimai.frg;

import android.content.Context;
import android.os.Bundle;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.WmCommentList;
import com.daltetia.common.proto.apis.ApiWmGoodsCommentList;
import com.daltetia.waimai.R;
import com.daltetia.waimai.ada.AdaGoodsComment;

/**
 * All comments of one goods (extra "mid"), page by page.
 */
public class FrgGoodsComment extends BaseFrg {
	public MPageListView mMPageListView;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_wm_goods_comment);
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
		ApiWmGoodsCommentList api = ApisFactory.getApiWmGoodsCommentList();
		api.set(getActivity().getIntent().getStringExtra("mid"));
		mMPageListView.setApiUpdate(api);
		mMPageListView.setDataFormat(new DataFormat() {
			int size = 1;

			@Override
			public boolean hasNext() {
				return size >= 10;
			}

			@Override
			public MAdapter<?> getAdapter(Context context, Son son, int page) {
				WmCommentList list = (WmCommentList) son.getBuild();
				size = list.comment.size();
				return new AdaGoodsComment(context, list.comment);
			}

			@Override
			public String[][] getPageNext() {
				return null;
			}

			@Override
			public void reload() {
			}
		});
		mMPageListView.reload();
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("美食点评");
	}
}
