/*
 * Builds an AdaTgcy adapter straight from a seller-list response without pairing rows. On page 1,
 * a non-null superior seller with a non-empty id is broadcast as a "SHANGJI" intent carrying
 * headImg and nickName. The page's list size is kept for hasNext's 10-item test.
 */
package com.daltetia.huitongcheng.dataformat;

import android.content.Context;
import android.content.Intent;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.fx.proto.MSeller;
import com.daltetia.fx.proto.MSellerList;
import com.daltetia.huitongcheng.ada.AdaTgcy;
import com.daltetia.huitongcheng.view.Seller;

public class DfTgcy implements DataFormat {
	/**
	 * Size of the last loaded list; the initial 1 keeps hasNext false until a page arrives.
	 */
	int size = 1;

	@Override
	public boolean hasNext() {

		return size >= 10;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son data, int page) {

		// Unlike the other formats, this test is page == 1 exactly, so page 0 sends no broadcast.
		if (page == 1) {
			MSeller seller = ((MSellerList) data.getBuild()).superior;

			if (seller != null) {
				Seller mSeller = new Seller();

				mSeller.setId(seller.id);
				mSeller.setHeadImg(seller.headImg);
				mSeller.setNickName(seller.nickName);
				// An empty id means no broadcast is sent, even though a superior object exists.
				if (!mSeller.getId().equals("")) {
					Intent intent = new Intent();
					intent.setAction("SHANGJI");
					intent.putExtra("headImg", mSeller.getHeadImg());
					intent.putExtra("nickName", mSeller.getNickName());
					context.sendBroadcast(intent);
				}

			}
		}
		// Paging continues only when this page returned 10 or more sellers.
		size = ((MSellerList) data.getBuild()).list.size();
		return new AdaTgcy(context, ((MSellerList) data.getBuild()).list);
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}

	@Override
	public void reload() {
	}

}
