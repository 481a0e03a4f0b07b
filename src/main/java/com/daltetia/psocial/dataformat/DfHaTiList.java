/*
 * Wraps an SLabel response's list in an AdaDazhongbaList adapter and passes the label's title
 * along. On every load it also sends code 501, with the whole SLabel as payload, to the target
 * named by from.
 */
package com.daltetia.psocial.dataformat;

import android.content.Context;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.SLabel;
import com.daltetia.psocial.ada.AdaDazhongbaList;

public class DfHaTiList implements DataFormat {
	int size = 1;
	public String from;

	public DfHaTiList(String from) {
		this.from = from;
	}

	@Override
	public boolean hasNext() {
		// A page of 10 or more items means another may follow.
		return size >= 10;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int count) {
		size = ((SLabel) son.getBuild()).list.size();
		Frame.HANDLES.sentAll(from, 501, ((SLabel) son.getBuild()));
		return new AdaDazhongbaList(context, ((SLabel) son.getBuild()).list,
				from, ((SLabel) son.getBuild()).title);
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}

	@Override
	public void reload() {
	}

}
