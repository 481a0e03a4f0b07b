/*
 * Turns SReplyList pages into AdaHuiFuPengYouQuan adapters and pages by a running reply count,
 * which is sent as the page parameter.
 */
package com.daltetia.psocial.dataformat;

import android.content.Context;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.handle.MHandler;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.SReplyList;
import com.daltetia.psocial.ada.AdaHuiFuPengYouQuan;

public class DfHuiFuPengYouQuan implements DataFormat {
	int pageSize;

	@Override
	public boolean hasNext() {
		return pageSize >= 10;
	}

	int count = 1;

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		pageSize = ((SReplyList) son.getBuild()).replys.size();
		// count starts at 1 and grows by each page's size, so pages of 10 then 3 replies give 11
		// then 14.
		count = count + pageSize;
		// A page under 10 after more than 5 replies in total sends code 16 to the first
		// FraHuiFuPengYouQuan handler. A first page of 3 gives a count of 4 and sends nothing.
		if (pageSize < 10 && count > 5) {
			((MHandler) Frame.HANDLES.get("FraHuiFuPengYouQuan").get(0)).sent(
					16, null);
		}
		return new AdaHuiFuPengYouQuan(context,
				((SReplyList) son.getBuild()).replys);
	}

	@Override
	public String[][] getPageNext() {
		return new String[][] { { "page", new StringBuilder(count + "")
				.toString() } };
	}

	@Override
	public void reload() {
		count = 1;
	}

}
