/*
 * Wraps SLabelList search results in AdaSchHauti adapters. On the first load only, it sends two
 * notices to FrgSearchHuati. The first is code 0, carrying null for an empty keyword or else a
 * message built from the total and the keyword. The second is code 1, carrying this page's item
 * count.
 */
package com.daltetia.psocial.dataformat;

import android.content.Context;
import android.text.TextUtils;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.SLabelList;
import com.daltetia.psocial.ada.AdaSchHauti;

public class DfSchHauti implements DataFormat {
	int size = 1;
	String keyWord = "";
	String cateCode = "";
	/**
	 * reload leaves this flag alone, so the notices go out only once for the life of the instance.
	 */
	boolean isFirst = true;

	public DfSchHauti(String keyWord, String cateCode) {
		this.keyWord = keyWord;
		this.cateCode = cateCode;
	}

	@Override
	public boolean hasNext() {
		return size >= 10;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int count) {
		size = ((SLabelList) son.getBuild()).list.size();
		if (isFirst) {
			// 由于搜索关键字为空给出的回调也需要处理 只有第一次加载才去通知处理
			if (TextUtils.isEmpty(keyWord))
				Frame.HANDLES.sentAll("FrgSearchHuati", 0, null);
			else
				Frame.HANDLES.sentAll("FrgSearchHuati", 0, "共有"
						+ ((SLabelList) son.getBuild()).total + "个\"" + keyWord
						+ "\"相关话题");
			Frame.HANDLES.sentAll("FrgSearchHuati", 1, size);
			isFirst = false;
		}
		return new AdaSchHauti(context, ((SLabelList) son.getBuild()).list,
				cateCode);
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}

	@Override
	public void reload() {
	}

}
