/*
 * Supplies a list row with card type 8066 built by StoreHuodong.getView. A non-null convertView is
 * returned as it is.
 */
package com.daltetia.huitongcheng.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.huitongcheng.item.StoreHuodong;

public class CardStoreHuodong extends Card<String> {
    public CardStoreHuodong() {
        this.type = 8066;
    }

    public String item;

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null)
            convertView = StoreHuodong.getView(context, null);
        // The cast throws ClassCastException if a recycled view's tag is not a StoreHuodong.
        StoreHuodong holder = (StoreHuodong) convertView.getTag();
        return convertView;
    }
}
