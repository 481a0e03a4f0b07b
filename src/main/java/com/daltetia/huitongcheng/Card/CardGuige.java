/*
 * Supplies a list row with card type 8051 that binds its public String item into a Guige holder.
 * The constructor sets only type, so a caller assigns item.
 */
package com.daltetia.huitongcheng.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.huitongcheng.item.Guige;

public class CardGuige extends Card<String> {
    public CardGuige() {
        this.type = 8051;
    }

    public String item;

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null)
            convertView = Guige.getView(context, null);
        // The cast throws ClassCastException if convertView's tag is not a Guige.
        Guige holder = (Guige) convertView.getTag();
        holder.set(item);
        return convertView;
    }
}
