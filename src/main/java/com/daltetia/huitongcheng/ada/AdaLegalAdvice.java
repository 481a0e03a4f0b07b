/*
 * Binds Model2Lawyer entries to LegalAdvice rows, building a row only when no recycled one is
 * given.
 */
package com.daltetia.huitongcheng.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.huitongcheng.item.LegalAdvice;
import com.daltetia.huitongcheng.view.Model2Lawyer;

import java.util.List;

public class AdaLegalAdvice extends MAdapter<Model2Lawyer> {

	public AdaLegalAdvice(Context context, List<Model2Lawyer> datas) {
		super(context, datas);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		Model2Lawyer item = get(position);
		if (convertView == null) {
			convertView = LegalAdvice.getView(getContext(), parent);
		}
		// The cast expects the holder stored by LegalAdvice.getView; set replaces whatever lawyer
		// the recycled row showed before.
		LegalAdvice mLegalAdvice = (LegalAdvice) convertView.getTag();
		mLegalAdvice.set(item);
		return convertView;
	}

}
