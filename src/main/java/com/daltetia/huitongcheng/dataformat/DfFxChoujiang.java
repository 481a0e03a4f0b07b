/*
 * Turns an MCreditGoodsList response into two-per-row Model2ChouJiang items for AdaFxChoujiang,
 * and records the response's list length so hasNext can judge whether another page may follow.
 */
package com.daltetia.huitongcheng.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.fx.proto.MCreditGoodsList;
import com.daltetia.huitongcheng.ada.AdaFxChoujiang;
import com.daltetia.huitongcheng.view.Model2ChouJiang;

import java.util.ArrayList;
import java.util.List;

public class DfFxChoujiang implements DataFormat {
	int size = 1;

	@Override
	public boolean hasNext() {
		// True only when the last list held 10 or more entries; 10 gives true, 7 gives false, and
		// the initial 1 gives false.
		return size >= 10;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page2) {
		size = ((MCreditGoodsList) son.getBuild()).list.size();
		List<Model2ChouJiang> data = new ArrayList<Model2ChouJiang>();
		for (int i = 0; i < ((MCreditGoodsList) son.getBuild()).list.size(); i++) {
			// Even indices open a row holding item i and, if it exists, item i+1; with 5 items
			// rows start at 0, 2 and 4, and the last row holds one item.
			if (i % 2 == 0) {
				Model2ChouJiang mModel2ChouJiang = new Model2ChouJiang();
				mModel2ChouJiang
						.setmMCreditGoods1(((MCreditGoodsList) son.getBuild()).list
								.get(i));
				if (((MCreditGoodsList) son.getBuild()).list.size() > i + 1) {
					mModel2ChouJiang
							.setmMCreditGoods2(((MCreditGoodsList) son
									.getBuild()).list.get(i + 1));
				}
				data.add(mModel2ChouJiang);
			}
		}
		return new AdaFxChoujiang(context, data);
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}

	@Override
	public void reload() {
	}

}
