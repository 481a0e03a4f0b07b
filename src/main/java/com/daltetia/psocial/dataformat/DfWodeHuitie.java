/*
 * Wraps SForumNotifyList pages in AdaWodeHuitie adapters built with the constructor's type. It
 * sends code 501 to FrgTieZiList at the start of every load.
 */
package com.daltetia.psocial.dataformat;

import android.content.Context;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.SForumNotifyList;
import com.daltetia.psocial.ada.AdaWodeHuitie;

public class DfWodeHuitie implements DataFormat {
	int size = 1;
	int type = 0;

	public DfWodeHuitie(int type) {
		this.type = type;
	}

	@Override
	public boolean hasNext() {
		// size starts at 1, so this is false until a page of 10 or more items arrives.
		return size >= 10;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int count) {
		Frame.HANDLES.sentAll("FrgTieZiList", 501, null);
		size = ((SForumNotifyList) son.getBuild()).list.size();
		return new AdaWodeHuitie(context,
				((SForumNotifyList) son.getBuild()).list, type);
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}

	@Override
	public void reload() {
	}
}
