/*
 * Shows MAct records as PtStoreHuodong rows. Tapping a row opens FrgFxZhuantiDetail inside
 * TitleAct with the record's id as "mid", its type, and the mid given at construction as
 * "storeId".
 */
package com.daltetia.huitongcheng.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.utility.Helper;
import com.daltetia.fx.proto.MAct;
import com.daltetia.huitongcheng.frg.FrgFxZhuantiDetail;
import com.daltetia.huitongcheng.item.PtStoreHuodong;

import java.util.List;

public class AdaPtStoreHuodong extends MAdapter<MAct> {

    /**
     * Sent under the key "storeId", not "mid"; on a click the "mid" key carries the tapped
     * record's id instead.
     */
    private String mid;

    public AdaPtStoreHuodong(Context context, List<MAct> datas, String mid) {
        super(context, datas);
        this.mid = mid;
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        final MAct item = get(position);
        if (convertView == null) {
            convertView = PtStoreHuodong.getView(getContext(), parent);
        }
        PtStoreHuodong mPtStoreHuodong = (PtStoreHuodong) convertView.getTag();
        mPtStoreHuodong.set(item);
        // The listener is set again on every bind, replacing the previous one, so a recycled row
        // acts on the record it shows now.
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Only types 1 and 2 start a screen, and the two calls differ only in the "type"
                // extra. Any other type leaves the tap with no effect.
                switch (item.type) {
                    case 1:

                        Helper.startActivity(getContext(), FrgFxZhuantiDetail.class,
                                TitleAct.class, "mid", item.id, "type", 1, "storeId", mid);
                        break;


                    case 2:
                        Helper.startActivity(getContext(), FrgFxZhuantiDetail.class,
                                TitleAct.class, "mid", item.id, "type", 2, "storeId", mid);
                        break;
                }

            }
        });
        return convertView;
    }

}
