/*
 * Shows MMiniGoods items as ShareGoods rows with no click handling, reusing recycled rows.
 */
package com.daltetia.huitongcheng.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MMiniGoods;
import com.daltetia.huitongcheng.item.ShareGoods;

import java.util.List;

public class AdaShareGoods extends MAdapter<MMiniGoods> {

    public AdaShareGoods(Context context, List<MMiniGoods> datas) {
        super(context, datas);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        MMiniGoods item = get(position);
        if (convertView == null) {
            convertView = ShareGoods.getView(getContext(), parent);
        }
        // A recycled row keeps the ShareGoods holder it was given when built, so set only replaces
        // the goods it displays.
        ShareGoods mShareGoods = (ShareGoods) convertView.getTag();
        mShareGoods.set(item);
        return convertView;
    }

}
