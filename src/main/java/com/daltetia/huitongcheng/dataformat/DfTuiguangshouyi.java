/*
 * Builds an AdaTuiguangshouyi adapter from each page of a money-list response and keeps the page's
 * row count for hasNext; the first page also broadcasts the list's total.
 */
package com.daltetia.huitongcheng.dataformat;

import android.content.Context;
import android.content.Intent;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.fx.proto.MMoneyList;
import com.daltetia.huitongcheng.ada.AdaTuiguangshouyi;

public class DfTuiguangshouyi implements DataFormat {
	int size = 1;

	@Override
	public boolean hasNext() {
		// Ten or more rows may mean more pages; 5 rows ends paging.
		return size >= 10;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		MMoneyList data = (MMoneyList) son.getBuild();
		size = data.list.size();
		// FrgTuiguangshouyi shows the income total it gets through the "SHOUYI" broadcast.
		if (page <= 1) {
			// setPackage limits the broadcast to this app; pages 0 and 1 send it, and later pages
			// skip it.
			context.sendBroadcast(new Intent("SHOUYI").setPackage(context.getPackageName()).putExtra("what", data.total));
		}
		return new AdaTuiguangshouyi(context, data.list);
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}

	@Override
	public void reload() {
	}
}
