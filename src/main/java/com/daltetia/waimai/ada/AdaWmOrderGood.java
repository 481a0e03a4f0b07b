/*
 * Adapter for the goods of an order. A row is built by WmOrderGood.getView only when no recycled
 * view is given, and the WmOrderGood kept in the row's tag is refilled with the item at each
 * position.
 */
package com.daltetia.waimai.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.WmMiniGoods;
import com.daltetia.waimai.item.WmOrderGood;

import java.util.List;

public class AdaWmOrderGood extends MAdapter<WmMiniGoods> {
    public AdaWmOrderGood(final Context context, final List<WmMiniGoods> items) {
        super(context, items);
    }

    @Override
    public View getview(final int position, View convertView, final ViewGroup parent) {
        final WmMiniGoods item = get(position);
        if (convertView == null) convertView = WmOrderGood.getView(getContext(), parent);
        final WmOrderGood mWmOrderGood = (WmOrderGood) convertView.getTag();
        mWmOrderGood.set(item);
        return convertView;
    }
}
