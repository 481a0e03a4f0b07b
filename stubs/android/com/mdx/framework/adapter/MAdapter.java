// Stand-in for the app framework's list adapter: keeps its own copy of the rows and builds each row in getview.
package com.mdx.framework.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class MAdapter<T> extends BaseAdapter {
	private Context context;
	private List<T> list;

	public MAdapter(Context context, List<T> list) {
		this.context = context;
		this.list = list == null ? new ArrayList<T>() : new ArrayList<T>(list);
	}

	public Context getContext() {
		return context;
	}

	public T get(int position) {
		return list.get(position);
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return getview(position, convertView, parent);
	}

	public View getview(int position, View convertView, ViewGroup parent) {
		return convertView != null ? convertView : new View(context);
	}

	public void remove(int position) {
		list.remove(position);
		notifyDataSetChanged();
	}

	public void add(int position, T item) {
		list.add(position, item);
		notifyDataSetChanged();
	}

	public void clear() {
		list.clear();
		notifyDataSetChanged();
	}

	public void AddAll(List<T> items) {
		list.addAll(items);
		notifyDataSetChanged();
	}
}
