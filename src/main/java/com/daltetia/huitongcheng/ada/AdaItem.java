/*
 * Fills banner image views from ModelBanner items and opens a screen chosen by the banner's type
 * when one is tapped. It overrides getView directly instead of getview and inflates item_banner
 * for each new row. Types 1 and 2 open FrgPtDetail with a URL, 3 opens FrgGoodsDetail, 4 opens
 * FrgStoreDetail, and 5 and 6 open FrgFxZhuantiDetail. AdaStoreBanner applies the same mapping to
 * MFocus.
 */
package com.daltetia.huitongcheng.ada;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.frg.FrgFxZhuantiDetail;
import com.daltetia.huitongcheng.frg.FrgGoodsDetail;
import com.daltetia.huitongcheng.frg.FrgPtDetail;
import com.daltetia.huitongcheng.frg.FrgStoreDetail;
import com.daltetia.huitongcheng.view.ModelBanner;

import java.util.List;

public class AdaItem extends MAdapter<ModelBanner> {

    public AdaItem(Context context, List<ModelBanner> datas) {
        super(context, datas);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The view is inflated with a null parent, so it takes no layout parameters from the
            // list. The cast that follows assumes the layout's root view is an MImageView.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_banner, null);
        }
        ((MImageView) convertView).setObj(get(position).getImg());
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // get(position) is evaluated at click time, so it reads whichever banner sits at
                // that index when the tap happens. A type outside 1 to 6 matches no case, and the
                // tap does nothing.
                switch (get(position).getType()) {
                    case 1:
                        Helper.startActivity(getContext(), FrgPtDetail.class,
                                TitleAct.class, "url", get(position).getValue(),
                                "title", "详情");
                        break;
                    case 2:
                        // Unlike type 1, the value here is appended to BaseConfig.getUri(). For
                        // example, a value "a/b.html" becomes the base string followed by
                        // "a/b.html".
                        Helper.startActivity(getContext(), FrgPtDetail.class,
                                TitleAct.class, "url",
                                BaseConfig.getUri() + get(position).getValue(),
                                "title", "详情");
                        break;
                    case 3:
                        Helper.startActivity(getContext(), FrgGoodsDetail.class,
                                TitleAct.class, "mid", get(position).getValue());
                        break;
                    case 4:
                        Helper.startActivity(getContext(), FrgStoreDetail.class,
                                TitleAct.class, "mid", get(position).getValue());
                        break;
                    case 5:
                        // Types 5 and 6 open the same fragment and differ only in the "type" extra
                        // passed along.
                        Helper.startActivity(getContext(), FrgFxZhuantiDetail.class,
                                TitleAct.class, "mid", get(position).getValue(), "type", 5);
                        break;
                    case 6:
                        Helper.startActivity(getContext(), FrgFxZhuantiDetail.class,
                                TitleAct.class, "mid", get(position).getValue(), "type", 6);
                        break;
                }
            }
        });
        return convertView;
    }

}
