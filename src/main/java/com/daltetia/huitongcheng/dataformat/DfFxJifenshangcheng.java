/*
 * Pairs the entries of an MCreditGoodsList two to a Model2ChouJiang row for AdaFxJifenshangcheng,
 * keeping the raw list length in size for hasNext.
 */
package com.daltetia.huitongcheng.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.fx.proto.MCreditGoodsList;
import com.daltetia.huitongcheng.ada.AdaFxJifenshangcheng;
import com.daltetia.huitongcheng.view.Model2ChouJiang;

import java.util.ArrayList;
import java.util.List;

public class DfFxJifenshangcheng implements DataFormat {
	int size = 1;

	@Override
	public boolean hasNext() {
		// A full page is taken to be 10 or more entries; a shorter list, or no load yet with size
		// at 1, reports no next page.
		return size >= 10;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page2) {
		size = ((MCreditGoodsList) son.getBuild()).list.size();
		List<Model2ChouJiang> data = new ArrayList<Model2ChouJiang>();
		for (int i = 0; i < ((MCreditGoodsList) son.getBuild()).list.size(); i++) {
			// Only even indices start a row; item i+1 is set when present, so 3 items make rows
			// (0,1) and (2) with an empty second slot.
			if (i % 2 == 0) {
				Model2ChouJiang mModel2ChouJiang = new Model2ChouJiang();
				mModel2ChouJiang.setmMCreditGoods1(((MCreditGoodsList) son
						.getBuild()).list.get(i));
				if (((MCreditGoodsList) son.getBuild()).list.size() > i + 1) {
					mModel2ChouJiang
							.setmMCreditGoods2(((MCreditGoodsList) son
									.getBuild()).list.get(i + 1));
				}
				data.add(mModel2ChouJiang);
			}
		}
		return new AdaFxJifenshangcheng(context, data);
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}

	@Override
	public void reload() {
	}

}
