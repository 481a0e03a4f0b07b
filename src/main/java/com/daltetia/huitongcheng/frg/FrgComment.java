package com.daltetia.huitongcheng.frg;

import android.content.Context;
import android.os.Bundle;
import android.widget.ListView;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.MGoodsCommentList;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.ada.AdaGoodsPinlun;

import java.util.Collections;

/**
 * All comments of one goods ("mid").
 */
public class FrgComment extends BaseFrg {
	public ListView mListView;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_comment);
		mListView = (ListView) findViewById(R.id.mListView);
		ApisFactory.getApiMCommentList().load(getContext(), this, "Comment",
				getActivity().getIntent().getStringExtra("mid"));
	}

	public void Comment(MGoodsCommentList data, Son son) {
		if (data != null && son.getError() == 0) {
			mListView.setAdapter(new AdaGoodsPinlun(getContext(), Collections.singletonList(data)));
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("评价");
	}
}
