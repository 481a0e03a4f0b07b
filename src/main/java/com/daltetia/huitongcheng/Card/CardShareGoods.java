/*
 * Supplies a list row with card type 8062 built by ShareGoods.getView. A non-null convertView is
 * returned as it is.
 */
package com.daltetia.huitongcheng.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.huitongcheng.item.ShareGoods;

public class CardShareGoods extends Card<String> {
    public CardShareGoods() {
        this.type = 8062;
    }

    public String item;

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null)
            convertView = ShareGoods.getView(context, null);
        // The cast throws ClassCastException if a recycled view's tag is not a ShareGoods.
        ShareGoods holder = (ShareGoods) convertView.getTag();
        return convertView;
    }
}
