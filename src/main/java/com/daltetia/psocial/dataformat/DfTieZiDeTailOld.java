/*
 * Turns STopicList pages into AdaLouCeng adapters tied to tid. Paging uses a running item count,
 * sent as the page parameter and reset to 1 by reload.
 */
package com.daltetia.psocial.dataformat;

import android.content.Context;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.handle.MHandler;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.STopicList;
import com.daltetia.psocial.ada.AdaLouCeng;

public class DfTieZiDeTailOld implements DataFormat {
	int pageSize;

	@Override
	public boolean hasNext() {
		return pageSize >= 10;
	}

	int count = 1;
	String tid;// 贴子id或活动id

	public DfTieZiDeTailOld(String tid) {
		this.tid = tid;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		pageSize = ((STopicList) son.getBuild()).list.size();
		count = count + pageSize;
		// Pages of 10 then 4 give a count of 11 then 15, so the short second page sends code 16. A
		// short first page of 4 gives a count of 5 and sends nothing.
		if (pageSize < 10 && count > 10) {
			// Each target is checked for a registered handler before use, so either screen may be
			// absent.
			if (Frame.HANDLES.get("FraTieZiDetail").size() > 0)
				((MHandler) Frame.HANDLES.get("FraTieZiDetail").get(0)).sent(16,
						null);
			if (Frame.HANDLES.get("FraHuoDongDetail").size() > 0)
				((MHandler) Frame.HANDLES.get("FraHuoDongDetail").get(0)).sent(
						16, null);
		}
		return new AdaLouCeng(context, ((STopicList) son.getBuild()).list, tid);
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
