/*
 * Supplies a list row with card type 8059 built by PtStoreHuodong.getView. A convertView that is
 * passed in is returned as it is.
 */
package com.daltetia.huitongcheng.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.huitongcheng.item.PtStoreHuodong;

public class CardPtStoreHuodong extends Card<String> {
    public CardPtStoreHuodong() {
        this.type = 8059;
    }

    public String item;

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null)
            convertView = PtStoreHuodong.getView(context, null);
        // The cast throws ClassCastException if a recycled view's tag is not a PtStoreHuodong.
        PtStoreHuodong holder = (PtStoreHuodong) convertView.getTag();
        return convertView;
    }
}
