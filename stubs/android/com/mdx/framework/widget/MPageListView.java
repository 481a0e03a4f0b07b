// Stand-in for the app framework's paging list: requests page after page of the stored request and shows all rows in one adapter.
package com.mdx.framework.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListAdapter;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.widget.util.DataFormat;

import java.util.ArrayList;
import java.util.List;

public class MPageListView extends MListView {
	private static final long PAGE_SIZE = 10;
	private ApiUpdate api;
	private UpdateOne request;
	private DataFormat dataFormat;
	private OnDataLoaded onDataLoaded;
	private OnScrollListener userScroll;
	private ListAdapter listAdapter;
	private boolean pageAble = true, loading;
	private int page, generation;

	public MPageListView(Context context) {
		super(context);
		init();
	}

	public MPageListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		super.setOnScrollListener(new OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				if (userScroll != null) {
					userScroll.onScrollStateChanged(view, scrollState);
				}
			}

			@Override
			public void onScroll(AbsListView view, int first, int visible, int total) {
				if (userScroll != null) {
					userScroll.onScroll(view, first, visible, total);
				}
				if (total > 0 && first + visible >= total) {
					loadNext();
				}
			}
		});
	}

	public void setApiUpdate(ApiUpdate api) {
		this.api = api;
		this.request = api == null ? null : api.getUpdateOne();
	}

	public void setDataFormat(DataFormat dataFormat) {
		this.dataFormat = dataFormat;
	}

	public void setOnDataLoaded(OnDataLoaded onDataLoaded) {
		this.onDataLoaded = onDataLoaded;
	}

	public void setPageAble(boolean pageAble) {
		this.pageAble = pageAble;
	}

	/** Starts again from page 1; its rows replace the rows shown. */
	public void reload() {
		if (api == null || request == null || dataFormat == null) {
			return;
		}
		generation++;
		dataFormat.reload();
		if (onDataLoaded != null) {
			onDataLoaded.onReload();
		}
		pageAble = true;
		load(1);
	}

	public void pullLoad() {
		reload();
	}

	private void loadNext() {
		if (!loading && pageAble && page > 0 && dataFormat != null && listAdapter instanceof MAdapter) {
			load(page + 1);
		}
	}

	private void load(final int p) {
		loading = true;
		final int gen = generation;
		String[][] extra = p > 1 ? dataFormat.getPageNext() : null;
		// The request wrapper may be shared, so its own request and paging are put back after sending.
		UpdateOne keep = api.getUpdateOne();
		boolean hasPage = api.isHasPage();
		Long keepPage = api.getPage(), keepSize = api.getPageSize();
		api.initUpdateOne(request);
		api.setHasPage(true);
		api.setPage((long) p);
		api.setPageSize(PAGE_SIZE);
		api.load(getContext(), extra, new ApiManager.OnLoaded() {
			@Override
			public void onLoaded(Son son) {
				if (gen == generation) {
					loaded(p, son);
				}
			}
		});
		if (keep != null) {
			api.initUpdateOne(keep);
		}
		api.setHasPage(hasPage);
		api.setPage(keepPage);
		api.setPageSize(keepSize);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private void loaded(int p, Son son) {
		loading = false;
		if (son.getError() == 0 && son.getBuild() != null) {
			MAdapter<?> rows = dataFormat.getAdapter(getContext(), son, p);
			if (rows != null) {
				if (p == 1 || !(listAdapter instanceof MAdapter)) {
					setAdapter(rows);
				} else {
					List items = new ArrayList();
					for (int i = 0; i < rows.getCount(); i++) {
						items.add(rows.get(i));
					}
					((MAdapter) listAdapter).AddAll(items);
				}
				page = p;
				// Paging stops after the last page, until setPageAble(true) or a reload.
				pageAble = dataFormat.hasNext();
			}
		}
		if (onDataLoaded != null) {
			onDataLoaded.onDataLoaded(son);
		}
	}

	/** The adapter holding every row loaded so far, without the header wrapper. */
	public ListAdapter getListAdapter() {
		return listAdapter;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		listAdapter = adapter;
		super.setAdapter(adapter);
	}

	@Override
	public void setOnScrollListener(OnScrollListener l) {
		userScroll = l;
	}
}
