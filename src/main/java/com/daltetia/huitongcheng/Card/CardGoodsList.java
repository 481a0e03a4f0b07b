/*
 * Supplies a list row with card type 8048 that binds its public MMiniGoods item into a GoodsList
 * holder. The constructor leaves item null, so a caller assigns it before getView.
 */
package com.daltetia.huitongcheng.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.fx.proto.MMiniGoods;
import com.daltetia.huitongcheng.item.GoodsList;

public class CardGoodsList extends Card<MMiniGoods> {
    public CardGoodsList() {
        this.type = 8048;
    }

    public MMiniGoods item;

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null)
            convertView = GoodsList.getView(context, null);
        // The cast throws ClassCastException if convertView's tag is not a GoodsList.
        GoodsList holder = (GoodsList) convertView.getTag();
        holder.set(item);
        return convertView;
    }
}
