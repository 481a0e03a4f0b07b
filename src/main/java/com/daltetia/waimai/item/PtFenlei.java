/*
 * Row holder that inflates the category layout, tags it with a PtFenlei and looks up its title
 * TextView, which set then fills.
 */
package com.daltetia.waimai.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.waimai.R;

public class PtFenlei extends BaseItem {
	public TextView tv_title;

	/**
	 * The returned view's tag is already this holder, so an adapter can fetch it with getTag and
	 * call set on it.
	 */
	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		LayoutInflater inflater = LayoutInflater.from(context);
		View convertView = inflater.inflate(R.layout.item_wm_pt_fenlei, null);
		convertView.setTag(new PtFenlei(convertView));
		return convertView;
	}
	
	public PtFenlei(View view) {
		super.contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		tv_title = (TextView)contentview.findViewById(R.id.tv_title);
	}
	
	public void set(String item){
		tv_title.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
	}

}
