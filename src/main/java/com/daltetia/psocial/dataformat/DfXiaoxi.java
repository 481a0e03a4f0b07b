/*
 * Wraps SForumNotifyList pages in AdaXiaoxi adapters and sends code 8 to FraPengYouQuan on every
 * load.
 */
package com.daltetia.psocial.dataformat;

import android.content.Context;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.SForumNotifyList;
import com.daltetia.psocial.ada.AdaXiaoxi;

public class DfXiaoxi implements DataFormat {
	int size = 1;

	@Override
	public boolean hasNext() {
		// Unlike the other formats here, another page is expected only after a page of 100 or more
		// items. size starts at 1, so this is false before any load.
		return size >= 100;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int count) {
		size = ((SForumNotifyList) son.getBuild()).list.size();
		// 进入消息界面通知朋友圈做处理
		Frame.HANDLES.sentAll("FraPengYouQuan", 8, null);
		return new AdaXiaoxi(context, ((SForumNotifyList) son.getBuild()).list);
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}

	@Override
	public void reload() {
	}

}
