/*
 * Turns SReplyList pages into AdaHuiFuLouCeng adapters tied to tid. Paging uses a running reply
 * count, sent as the page parameter and reset to 1 by reload.
 */
package com.daltetia.psocial.dataformat;

import android.content.Context;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.handle.MHandler;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.SReplyList;
import com.daltetia.psocial.ada.AdaHuiFuLouCeng;

public class DfHuiFuTieZi implements DataFormat {
	int pageSize;

	public DfHuiFuTieZi(String tid) {
		this.tid = tid;
	}

	@Override
	public boolean hasNext() {
		return pageSize >= 10;
	}

	int count = 1;
	String tid;

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		pageSize = ((SReplyList) son.getBuild()).replys.size();
		count = count + pageSize;
		// Pages of 10 then 4 give a count of 11 then 15, so the short second page sends code 16 to
		// the first FraHuiFuTieZiDetail handler.
		if (pageSize < 10 && count > 10) {
			((MHandler) Frame.HANDLES.get("FraHuiFuTieZiDetail").get(0)).sent(
					16, null);
		}
		return new AdaHuiFuLouCeng(context,
				((SReplyList) son.getBuild()).replys, tid);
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
