/*
 * Shared base for the home picture rows. Each subclass passes the number of tiles in its layout,
 * from 1 to 5, and the constructor wires that many image views from a fixed id table. set shows
 * the model's icons in order. A tap maps the view's id back to its 1-based tile number and routes
 * by that tile's type and value through FxMain41.panDuan2Where.
 */
package com.daltetia.huitongcheng.item;

import android.view.View;

import com.mdx.framework.widget.MImageView;
import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.view.ModelMore;

/**
 * Home picture tiles: the first N image views of the layout show the model's icons, and a tap on
 * tile i goes where its type and value lead.
 */
public abstract class FxMainTiles extends BaseItem {
	/**
	 * The order here sets the tile numbering: index 0 is tile 1. A count above 5 runs past the end
	 * of this table, and every id up to count must exist in the subclass's layout.
	 */
	private static final int[] IDS = { R.id.mMImageView_1, R.id.mMImageView_2, R.id.mMImageView_3,
			R.id.mMImageView_4, R.id.mMImageView_5 };
	private final MImageView[] images;
	public ModelMore mModelMore;

	protected FxMainTiles(View contentview, int count) {
		this.contentview = contentview;
		context = this.contentview.getContext();
		contentview.setTag(this);
		images = new MImageView[count];
		for (int i = 0; i < count; i++) {
			images[i] = (MImageView) contentview.findViewById(IDS[i]);
			images[i].setOnClickListener(this);
		}
	}

	public void set(ModelMore mModelMore) {
		this.mModelMore = mModelMore;
		// The model's tiles are numbered from 1, so image i shows icon i+1. With a count of 3,
		// icons 4 and 5 are never read.
		for (int i = 0; i < images.length; i++) {
			images[i].setObj(icon(i + 1));
		}
	}

	@Override
	public void onClick(View v) {
		for (int i = 0; i < images.length; i++) {
			// For example, a tap on the second image matches IDS[1] and routes with getType2 and
			// getValue2.
			if (v.getId() == IDS[i]) {
				FxMain41.panDuan2Where(context, type(i + 1), value(i + 1));
				return;
			}
		}
	}

	private String icon(int n) {
		switch (n) {
		case 1: return mModelMore.getIcon1();
		case 2: return mModelMore.getIcon2();
		case 3: return mModelMore.getIcon3();
		case 4: return mModelMore.getIcon4();
		default: return mModelMore.getIcon5();
		}
	}

	private int type(int n) {
		switch (n) {
		case 1: return mModelMore.getType1();
		case 2: return mModelMore.getType2();
		case 3: return mModelMore.getType3();
		case 4: return mModelMore.getType4();
		default: return mModelMore.getType5();
		}
	}

	private String value(int n) {
		switch (n) {
		case 1: return mModelMore.getValue1();
		case 2: return mModelMore.getValue2();
		case 3: return mModelMore.getValue3();
		case 4: return mModelMore.getValue4();
		default: return mModelMore.getValue5();
		}
	}
}
