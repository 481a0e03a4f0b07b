/*
 * Supplies a list row with card type 8047 that binds its public MMiniGoods item into a GoodsLike
 * holder. The constructor leaves item null, so a caller assigns it before getView.
 */
package com.daltetia.huitongcheng.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.fx.proto.MMiniGoods;
import com.daltetia.huitongcheng.item.GoodsLike;

public class CardGoodsLike extends Card<MMiniGoods> {
    public CardGoodsLike() {
        this.type = 8047;
    }

    public MMiniGoods item;

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null)
            convertView = GoodsLike.getView(context, null);
        // The cast throws ClassCastException if convertView's tag is not a GoodsLike.
        GoodsLike holder = (GoodsLike) convertView.getTag();
        holder.set(item);
        return convertView;
    }
}
