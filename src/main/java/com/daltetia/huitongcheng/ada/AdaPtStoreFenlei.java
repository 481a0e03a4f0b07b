/*
 * Lists MCategory entries as PtStoreFenlei rows. A tap opens FrgPtFenlei inside ActFenlei,
 * carrying the mid given at construction together with the tapped category's title and id.
 */
package com.daltetia.huitongcheng.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.utility.Helper;
import com.daltetia.fx.proto.MCategory;
import com.daltetia.huitongcheng.act.ActFenlei;
import com.daltetia.huitongcheng.frg.FrgPtFenlei;
import com.daltetia.huitongcheng.item.PtStoreFenlei;

import java.util.List;

public class AdaPtStoreFenlei extends MAdapter<MCategory> {

    /**
     * Set once by the constructor and sent as "mid" with every row's click. It is not checked
     * here, so whatever was passed in goes out unchanged.
     */
    private String mid;

    public AdaPtStoreFenlei(Context context, List<MCategory> datas, String mid) {
        super(context, datas);
        this.mid = mid;
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        // Final so the click listener can read the category's title and id when the row is tapped.
        final MCategory item = get(position);
        if (convertView == null) {
            convertView = PtStoreFenlei.getView(getContext(), parent);
        }
        PtStoreFenlei mPtStoreFenlei = (PtStoreFenlei) convertView.getTag();
        mPtStoreFenlei.set(item);
        // The listener is replaced on each bind, so a recycled row opens the category it shows
        // now.
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Helper.startActivity(getContext(), FrgPtFenlei.class,
                        ActFenlei.class, "mid", mid, "title", item.title,
                        "cateid", item.id);
            }
        });
        return convertView;
    }

}
