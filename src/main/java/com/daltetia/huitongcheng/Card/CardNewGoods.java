/*
 * Supplies a list row with card type 8056 that binds its public MMiniGoods item into a NewGoods
 * holder. The constructor leaves item null, so a caller assigns it before getView.
 */
package com.daltetia.huitongcheng.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.fx.proto.MMiniGoods;
import com.daltetia.huitongcheng.item.NewGoods;

public class CardNewGoods extends Card<MMiniGoods> {
    public CardNewGoods() {
        this.type = 8056;
    }

    public MMiniGoods item;

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null)
            convertView = NewGoods.getView(context, null);
        // The cast throws ClassCastException if convertView's tag is not a NewGoods.
        NewGoods holder = (NewGoods) convertView.getTag();
        holder.set(item);
        return convertView;
    }
}
