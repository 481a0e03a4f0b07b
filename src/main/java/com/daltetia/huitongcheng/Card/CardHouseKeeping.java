/*
 * Supplies a list row with card type 8052 built by HouseKeeping.getView. A non-null convertView is
 * returned as it is.
 */
package com.daltetia.huitongcheng.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.huitongcheng.item.HouseKeeping;

public class CardHouseKeeping extends Card<String> {
    public CardHouseKeeping() {
        this.type = 8052;
    }

    public String item;

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null)
            convertView = HouseKeeping.getView(context, null);
        // The cast throws ClassCastException if a recycled view's tag is not a HouseKeeping.
        HouseKeeping holder = (HouseKeeping) convertView.getTag();
        return convertView;
    }
}
