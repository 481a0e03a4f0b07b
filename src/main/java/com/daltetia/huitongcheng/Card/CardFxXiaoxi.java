/*
 * Supplies a list row with card type 8039 that binds its String item into a FxXiaoxi holder. It
 * creates the view only when convertView is null.
 */
package com.daltetia.huitongcheng.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.huitongcheng.item.FxXiaoxi;

public class CardFxXiaoxi extends Card<String> {
    public CardFxXiaoxi() {
        this.type = 8039;
    }

    public String item;

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null)
            convertView = FxXiaoxi.getView(context, null);
        FxXiaoxi holder = (FxXiaoxi) convertView.getTag();
        // item stays null unless a caller assigns it, because the constructor sets only type.
        holder.set(item);
        return convertView;
    }
}
