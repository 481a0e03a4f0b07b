// Stand-in for the app framework's list card: one row's data and the view it builds; type picks which recycled views it may reuse.
package com.mdx.framework.adapter;

import android.content.Context;
import android.view.View;

public abstract class Card<T> {
	public int type;
	private T data;

	public abstract View getView(Context context, View contentView);

	public void setData(T data) {
		this.data = data;
	}

	public T getData() {
		return data;
	}
}
