/*
 * Adapter that shows order goods rows, creating a Goods item view only when no recycled view is
 * offered and calling set on it at every bind.
 */
package com.daltetia.waimai.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.WmOrderGoods;
import com.daltetia.waimai.item.Goods;

import java.util.List;

public class AdaGoods extends MAdapter<WmOrderGoods> {

    public AdaGoods(Context context, List<WmOrderGoods> datas) {
        super(context, datas);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        final WmOrderGoods item = get(position);
        if (convertView == null) {
            convertView = Goods.getView(getContext(), parent);
        }
        // Relies on Goods.getView storing its Goods holder as the view's tag; any other tag makes
        // this cast throw.
        Goods mGoods = (Goods) convertView.getTag();
        mGoods.set(item);
        return convertView;
    }
}
