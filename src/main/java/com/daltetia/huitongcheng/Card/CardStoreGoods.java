/*
 * Supplies a list row with card type 8065 that binds its public Model2StoreGoods item into a
 * StoreGoods holder. The constructor leaves item null, so a caller assigns it before getView runs.
 */
package com.daltetia.huitongcheng.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.huitongcheng.item.StoreGoods;
import com.daltetia.huitongcheng.view.Model2StoreGoods;

public class CardStoreGoods extends Card<Model2StoreGoods> {
    public CardStoreGoods() {
        this.type = 8065;
    }

    public Model2StoreGoods item;

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null)
            convertView = StoreGoods.getView(context, null);
        // The cast throws ClassCastException if convertView's tag is not a StoreGoods.
        StoreGoods holder = (StoreGoods) convertView.getTag();
        holder.set(item);
        return convertView;
    }
}
