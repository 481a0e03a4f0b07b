/*
 * Supplies a list row with card type 8046 that binds the MScGoods given to the constructor into a
 * GoodsGuige holder. It builds a view only when convertView is null.
 */
package com.daltetia.huitongcheng.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.MScGoods;
import com.daltetia.huitongcheng.item.GoodsGuige;

public class CardGoodsGuige extends Card<MScGoods> {
    public CardGoodsGuige(MScGoods mMScGoods) {
        this.type = 8046;
        this.item = mMScGoods;
    }

    public MScGoods item;

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null)
            convertView = GoodsGuige.getView(context, null);
        // The cast throws ClassCastException if a recycled view's tag is not a GoodsGuige.
        GoodsGuige holder = (GoodsGuige) convertView.getTag();
        holder.set(item);
        return convertView;
    }
}
