package com.daltetia.waimai.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.daltetia.waimai.R;

/**
 * The "add a photo" tile of a photo grid.
 */
public class ModelAdd extends LinearLayout {
	public ModelAdd(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.item_wm_pt_add, this);
	}
}
