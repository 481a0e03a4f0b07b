/*
 * Base screen for a paged comment list. create reads the "mid" extra, asks the subclass for the
 * matching request, and installs a DataFormat that turns each WmCommentList page into the
 * subclass's adapter. Loading starts only after that. The title passed to the constructor is put
 * on the bar in setActionBar.
 */
package com.daltetia.waimai.frg;

import android.content.Context;
import android.os.Bundle;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.WmComment;
import com.daltetia.common.proto.WmCommentList;
import com.daltetia.waimai.R;

import java.util.List;

/**
 * All comments of the one thing named by the extra "mid", page by page; the subclass gives the
 * layout, the request, the rows and the title.
 */
public abstract class FrgCommentList extends BaseFrg {
	public MPageListView mMPageListView;
	private final int layout;
	private final String title;

	protected FrgCommentList(int layout, String title) {
		this.layout = layout;
		this.title = title;
	}

	/**
	 * Called once from create with the "mid" extra, which is null if the intent lacks it.
	 */
	protected abstract ApiUpdate api(String mid);

	/**
	 * Receives the comments of a single page, not the whole list so far.
	 */
	protected abstract MAdapter<?> adapter(Context context, List<WmComment> comment);

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(layout);
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
		mMPageListView.setApiUpdate(api(getActivity().getIntent().getStringExtra("mid")));
		mMPageListView.setDataFormat(new DataFormat() {
			// Holds the row count of the last page. With 10 or more rows another page is allowed,
			// so a 7-row page ends the list.
			int size = 1;

			@Override
			public boolean hasNext() {
				return size >= 10;
			}

			@Override
			public MAdapter<?> getAdapter(Context context, Son son, int page) {
				WmCommentList list = (WmCommentList) son.getBuild();
				size = list.comment.size();
				return adapter(context, list.comment);
			}

			@Override
			public String[][] getPageNext() {
				return null;
			}

			@Override
			public void reload() {
			}
		});
		// Starts the first load only once both the request and the data format are in place.
		mMPageListView.reload();
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle(title);
	}
}
