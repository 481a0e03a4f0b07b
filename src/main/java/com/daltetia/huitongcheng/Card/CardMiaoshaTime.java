/*
 * Supplies a list row with card type 8055 that binds its public String item into a MiaoshaTime
 * holder. It creates the view only when convertView is null.
 */
package com.daltetia.huitongcheng.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.huitongcheng.item.MiaoshaTime;

public class CardMiaoshaTime extends Card<String> {
    public CardMiaoshaTime() {
        this.type = 8055;
    }

    public String item;

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null)
            convertView = MiaoshaTime.getView(context, null);
        MiaoshaTime holder = (MiaoshaTime) convertView.getTag();
        // item stays null unless a caller assigns it, because the constructor sets only type.
        holder.set(item);
        return convertView;
    }
}
