/*
 * Adapter that fills order rows through Dingdan item views and opens the order detail screen when
 * a row is tapped.
 */
package com.daltetia.waimai.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.WmOrder;
import com.daltetia.waimai.frg.FrgOrderDetail;
import com.daltetia.waimai.item.Dingdan;

import java.util.List;

public class AdaDingdan extends MAdapter<WmOrder> {


    public AdaDingdan(Context context, List<WmOrder> datas) {
        super(context, datas);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        final WmOrder item = get(position);
        if (convertView == null) {
            convertView = Dingdan.getView(getContext(), parent);
        }
        Dingdan mDingdan = (Dingdan) convertView.getTag();
        mDingdan.set(item);
        // A fresh listener is set on every bind and replaces the one a recycled view carried, so a
        // tap uses the order captured in this call rather than the row's earlier order.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the order id under the key mid to FrgOrderDetail, hosted in TitleAct.
                Helper.startActivity(getContext(), FrgOrderDetail.class, TitleAct.class,
                        "mid", item.id);
            }
        });
        return convertView;
    }
}
