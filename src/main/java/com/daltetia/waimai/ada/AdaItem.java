/*
 * Adapter that shows MFocus entries as stretched MImageView rows and, on tap, opens FrgPtDetail in
 * a TitleAct with a URL chosen by the entry's redirect type.
 */
package com.daltetia.waimai.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MFocus;
import com.daltetia.waimai.frg.FrgPtDetail;

import java.util.List;

public class AdaItem extends MAdapter<MFocus> {
    public AdaItem(Context context, List<MFocus> datas) {
        super(context, datas);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Any recycled view is assumed to be an MImageView made here, since the casts below do not
        // check.
        if (convertView == null)
            convertView = new MImageView(getContext());
        ((MImageView) convertView).setObj(get(position).img);
        ((MImageView) convertView).setScaleType(ImageView.ScaleType.FIT_XY);
        // The listener reads get(position) at click time, so it uses whatever entry sits at that
        // position when tapped; any other redirect type leaves the tap without effect.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 1: absolute URL, 2: path relative to the configured base URI
                switch (get(position).redirectType) {
                    case 1:
                        Helper.startActivity(getContext(), FrgPtDetail.class, TitleAct.class, "url",
                                get(position).redirectContent, "title", "详情");
                        break;
                    case 2:
                        // Base and content are joined directly: base "U" plus content "p/1" gives
                        // "Up/1".
                        Helper.startActivity(getContext(), FrgPtDetail.class, TitleAct.class, "url",
                                BaseConfig.getUri() + get(position).redirectContent, "title",
                                "详情");
                        break;
                    default:
                        break;
                }
            }
        });
        return convertView;
    }
}
