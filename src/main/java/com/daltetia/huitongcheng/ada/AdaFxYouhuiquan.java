/*
 * Shows each MCoupon in the list as a FxYouhuiquan row; a row is built once and rebound whenever
 * it is handed back for reuse.
 */
package com.daltetia.huitongcheng.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MCoupon;
import com.daltetia.huitongcheng.item.FxYouhuiquan;

import java.util.List;

public class AdaFxYouhuiquan extends MAdapter<MCoupon> {

    public AdaFxYouhuiquan(Context context, List<MCoupon> datas) {
        super(context, datas);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        MCoupon item = get(position);
        if (convertView == null) {
            convertView = FxYouhuiquan.getView(getContext(), parent);
        }
        // The cast expects FxYouhuiquan.getView to have stored its holder as the row's tag; set
        // then fills the row from the coupon at this position.
        FxYouhuiquan mFxYouhuiquan = (FxYouhuiquan) convertView.getTag();
        mFxYouhuiquan.set(item);
        return convertView;
    }

}
