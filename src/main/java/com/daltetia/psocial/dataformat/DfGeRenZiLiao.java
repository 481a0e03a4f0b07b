/*
 * Turns each page of the reply, an STopicList, into an adapter of ModelGeRenZhongXin rows and
 * reports whether another page may follow. hasNext depends on getAdapter, which records the size
 * of the last page received.
 */
package com.daltetia.psocial.dataformat;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.STopic;
import com.daltetia.common.proto.STopicList;
import com.daltetia.psocial.model.ModelGeRenZhongXin;

import java.util.List;

/**
 * A user's friend-circle posts on the profile screen, one ModelGeRenZhongXin row each.
 */
public class DfGeRenZiLiao implements DataFormat {
	/**
	 * Size of the last page; starting at 1 makes hasNext false until a full page has arrived.
	 */
	int size = 1;

	@Override
	public boolean hasNext() {
		// Example: a page of 10 posts gives true and one of 7 gives false, so a short page ends
		// the paging.
		return size >= 10;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int count) {
		List<STopic> list = ((STopicList) son.getBuild()).list;
		size = list.size();
		return new MAdapter<STopic>(context, list) {
			@Override
			public View getview(int position, View convertView, ViewGroup parent) {
				if (convertView == null) {
					convertView = new ModelGeRenZhongXin(getContext());
				}
				((ModelGeRenZhongXin) convertView).setData(get(position));
				return convertView;
			}
		};
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}

	@Override
	public void reload() {
	}
}
