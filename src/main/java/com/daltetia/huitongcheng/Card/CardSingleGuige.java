/*
 * Supplies a list row with card type 8063 that binds its public String item into a SingleGuige
 * holder. It creates the view only when convertView is null.
 */
package com.daltetia.huitongcheng.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.huitongcheng.item.SingleGuige;

public class CardSingleGuige extends Card<String> {
    public CardSingleGuige() {
        this.type = 8063;
    }

    public String item;

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null)
            convertView = SingleGuige.getView(context, null);
        SingleGuige holder = (SingleGuige) convertView.getTag();
        // item stays null unless a caller assigns it, because the constructor sets only type.
        holder.set(item);
        return convertView;
    }
}
