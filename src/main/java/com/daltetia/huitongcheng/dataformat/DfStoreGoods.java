/*
 * Converts a goods-list response into two-goods rows for AdaStoreGoods. Each call also sends
 * message 12 with an empty payload to handlers named "FrgStoreDetail" and "FrgPtStoreDetail". The
 * item count stored by getAdapter drives hasNext.
 */
package com.daltetia.huitongcheng.dataformat;

import android.content.Context;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.fx.proto.MMiniGoodsList;
import com.daltetia.huitongcheng.ada.AdaStoreGoods;
import com.daltetia.huitongcheng.view.Model2StoreGoods;

import java.util.ArrayList;
import java.util.List;

public class DfStoreGoods implements DataFormat {

	@Override
	public boolean hasNext() {

		return size >= 10;
	}

	/**
	 * Size of the last loaded page; starts at 1 so hasNext is false before loading.
	 */
	int size = 1;

	@Override
	public MAdapter<?> getAdapter(Context context, Son data, int page) {
		// Sent on every page, before the list is read, so the receivers are notified even if
		// building the rows then fails.
		Frame.HANDLES.sentAll("FrgStoreDetail,FrgPtStoreDetail", 12, "");
		size = ((MMiniGoodsList) data.getBuild()).list.size();
		List<Model2StoreGoods> rows = new ArrayList<Model2StoreGoods>();
		for (int i = 0; i < ((MMiniGoodsList) data.getBuild()).list.size(); i++) {
			// Even indices open a row; an odd total leaves the last row with only its first item.
			if (i % 2 == 0) {
				Model2StoreGoods mModel2StoreGoods = new Model2StoreGoods();
				mModel2StoreGoods.setmMiniGoods1(((MMiniGoodsList) data.getBuild()).list.get(i));
				if (((MMiniGoodsList) data.getBuild()).list.size() > i + 1) {
					mModel2StoreGoods.setmMiniGoods2(((MMiniGoodsList) data.getBuild()).list.get(i + 1));
				}
				rows.add(mModel2StoreGoods);
			}

		}
		return new AdaStoreGoods(context, rows);
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}

	@Override
	public void reload() {
	}

}
