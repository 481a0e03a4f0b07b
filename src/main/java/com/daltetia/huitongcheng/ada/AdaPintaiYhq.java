/*
 * Shows MCoupon entries as PintaiYhq rows. It takes the same item type as AdaFxYouhuiquan but uses
 * a different row class.
 */
package com.daltetia.huitongcheng.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MCoupon;
import com.daltetia.huitongcheng.item.PintaiYhq;

import java.util.List;

public class AdaPintaiYhq extends MAdapter<MCoupon> {

    public AdaPintaiYhq(Context context, List<MCoupon> datas) {
        super(context, datas);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        MCoupon item = get(position);
        if (convertView == null) {
            convertView = PintaiYhq.getView(getContext(), parent);
        }
        // The holder comes from the tag set when the row was built; set then overwrites the row
        // with this position's coupon.
        PintaiYhq mPintaiYhq = (PintaiYhq) convertView.getTag();
        mPintaiYhq.set(item);
        return convertView;
    }

}
