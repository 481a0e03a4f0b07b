/*
 * Pairs the MMiniGoods entries of an MMiniGoodsList two to a Model2SHangPin row and shows them
 * through AdaFxZhuantiDetail, storing the list length for hasNext.
 */
package com.daltetia.huitongcheng.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.fx.proto.MMiniGoodsList;
import com.daltetia.huitongcheng.ada.AdaFxZhuantiDetail;
import com.daltetia.huitongcheng.view.Model2SHangPin;

import java.util.ArrayList;
import java.util.List;

public class DfFxMainFenlei implements DataFormat {
	int size = 1;

	@Override
	public boolean hasNext() {
		// More pages are reported only if the last response had at least 10 entries; 9 entries
		// gives false.
		return size >= 10;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		size = ((MMiniGoodsList) son.getBuild()).list.size();
		List<Model2SHangPin> data = new ArrayList<Model2SHangPin>();
		for (int i = 0; i < ((MMiniGoodsList) son.getBuild()).list.size(); i++) {
			// Each even index starts a row with items i and i+1; with 4 items this yields rows
			// (0,1) and (2,3), and an odd count leaves the second slot unset.
			if (i % 2 == 0) {
				Model2SHangPin mModel2SHangPin = new Model2SHangPin();
				mModel2SHangPin.setmMMiniGoods1(((MMiniGoodsList) son
						.getBuild()).list.get(i));
				if (((MMiniGoodsList) son.getBuild()).list.size() > i + 1) {
					mModel2SHangPin
							.setmMMiniGoods2(((MMiniGoodsList) son.getBuild()).list
									.get(i + 1));
				}
				data.add(mModel2SHangPin);
			}
		}
		return new AdaFxZhuantiDetail(context, data);
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}

	@Override
	public void reload() {
	}

}
