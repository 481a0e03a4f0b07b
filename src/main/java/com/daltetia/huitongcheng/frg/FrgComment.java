/*
 * Loads the comments of the goods whose id comes in the "mid" extra and lists them with one
 * Comment row each; the answer reaches the Comment method, which is named by the string passed to
 * load.
 */
package com.daltetia.huitongcheng.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.mdx.framework.adapter.MAdapter;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.MGoodsCommentList;
import com.daltetia.common.proto.WmComment;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.item.Comment;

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
		// On a null body or an error code, the list stays as it was.
		if (data != null && son.getError() == 0) {
			mListView.setAdapter(new MAdapter<WmComment>(getContext(), data.list) {
				@Override
				public View getview(int position, View convertView, ViewGroup parent) {
					if (convertView == null) {
						// Only new rows are inflated; a recycled row reuses the Comment holder in
						// its tag and is set to this position's comment.
						convertView = Comment.getView(getContext(), parent);
					}
					((Comment) convertView.getTag()).set(get(position));
					return convertView;
				}
			});
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("评价");
	}
}
