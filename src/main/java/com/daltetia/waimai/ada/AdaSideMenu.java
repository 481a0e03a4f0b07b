package com.daltetia.waimai.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.waimai.F;
import com.daltetia.waimai.item.Fenlei;
import com.daltetia.waimai.view.StoreGoodBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Side list of a store menu: one row per menu section, holding the section number in section_tv
 * and the category title with the count of its dishes in the basket.
 */
public class AdaSideMenu extends MAdapter<StoreGoodBean> {
	public AdaSideMenu(Context context, List<StoreGoodBean> datas) {
		super(context, firstOfSections(datas));
	}

	private static List<StoreGoodBean> firstOfSections(List<StoreGoodBean> datas) {
		List<StoreGoodBean> list = new ArrayList<StoreGoodBean>();
		for (StoreGoodBean bean : datas) {
			if (list.isEmpty() || list.get(list.size() - 1).getMenuSection() != bean.getMenuSection()) {
				list.add(bean);
			}
		}
		return list;
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		StoreGoodBean item = get(position);
		if (convertView == null)
			convertView = Fenlei.getView(getContext(), parent);
		Fenlei mFenlei = (Fenlei) convertView.getTag();
		mFenlei.section_tv.setText(item.getMenuSection() + "");
		Integer num = F.data.getCateNum().get(item.getCateId());
		mFenlei.tv_fenlei.setText(num != null && num > 0 ? item.getTitle() + "(" + num + ")" : item.getTitle());
		return convertView;
	}
}
