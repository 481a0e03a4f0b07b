// Stand-in for the framework's request wrapper base: keeps callback name, context, parent, paging and the built UpdateOne.
package com.mdx.framework.server.api;

import android.content.Context;

public class ApiUpdate {
	private String method;
	private Context context;
	private Object parent;
	private UpdateOne updateOne;
	private boolean hasPage;
	private Long page;
	private Long pageSize;

	public ApiUpdate() {
	}

	public void setMethod(String method) {
		this.method = method;
	}

	public String getMethod() {
		return method;
	}

	public void setContext(Context context) {
		this.context = context;
	}

	public Context getContext() {
		return context;
	}

	public void setParent(Object parent) {
		this.parent = parent;
	}

	public Object getParent() {
		return parent;
	}

	public UpdateOne initUpdateOne(UpdateOne updateOne) {
		this.updateOne = updateOne;
		updateOne.api = this;
		return updateOne;
	}

	public UpdateOne getUpdateOne() {
		return updateOne;
	}

	public void setHasPage(boolean hasPage) {
		this.hasPage = hasPage;
	}

	public boolean isHasPage() {
		return hasPage;
	}

	public void setPage(Long page) {
		this.page = page;
	}

	public Long getPage() {
		return page;
	}

	public void setPageSize(Long pageSize) {
		this.pageSize = pageSize;
	}

	public Long getPageSize() {
		return pageSize;
	}

	/** Sends the stored request (with this paging and the extra pairs, which win over stored ones); the reply goes to callback on the UI thread. */
	public void load(Context context, String[][] extra, ApiManager.OnLoaded callback) {
		ApiManager.send(context, updateOne, hasPage, page, pageSize, extra, callback);
	}
}
