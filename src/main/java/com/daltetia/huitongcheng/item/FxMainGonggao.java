/*
 * Joins the titles of an array of ModelGongGao into one line and shows that line in a TextView,
 * which is marked selected when the row is created.
 */
package com.daltetia.huitongcheng.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.view.ModelGongGao;

/**
 * Home module 108: the notices' titles running in one line; the card handles the tap.
 */
public class FxMainGonggao extends BaseItem {
	public TextView tv_gonggao;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View contentview = LayoutInflater.from(context).inflate(R.layout.item_fx_main_gonggao, null);
		contentview.setTag(new FxMainGonggao(contentview));
		return contentview;
	}

	public FxMainGonggao(View view) {
		contentview = view;
		context = contentview.getContext();
		contentview.setTag(this);
		tv_gonggao = (TextView) contentview.findViewById(R.id.tv_gonggao);
		// A TextView's marquee scrolls only while the view is selected or focused, so this lets a
		// marquee set in the layout run without focus.
		tv_gonggao.setSelected(true);
	}

	public void set(ModelGongGao[] item) {
		StringBuilder text = new StringBuilder();
		// A null array leaves the text empty. Titles are joined with eight spaces between them;
		// for example, titles A and B give "A        B".
		for (int i = 0; item != null && i < item.length; i++) {
			if (i > 0)
				text.append("        ");
			text.append(item[i].getTitle());
		}
		tv_gonggao.setText(text);
	}
}
