/*
 * Supplies a list row with card type 8064 built by StoreFenlei.getView. The row carries a public
 * MCategory item field, and a non-null convertView is returned as it is.
 */
package com.daltetia.huitongcheng.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.fx.proto.MCategory;
import com.daltetia.huitongcheng.item.StoreFenlei;

public class CardStoreFenlei extends Card<MCategory> {
    public CardStoreFenlei() {
        this.type = 8064;
    }

    public MCategory item;

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null)
            convertView = StoreFenlei.getView(context, null);
        // The cast throws ClassCastException if a recycled view's tag is not a StoreFenlei.
        StoreFenlei holder = (StoreFenlei) convertView.getTag();
        return convertView;
    }
}
