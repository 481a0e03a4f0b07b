/*
 * Supplies a list row with card type 8058 built by PtStoreFenlei.getView. A convertView that is
 * passed in is returned as it is.
 */
package com.daltetia.huitongcheng.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.huitongcheng.item.PtStoreFenlei;

public class CardPtStoreFenlei extends Card<String> {
    public CardPtStoreFenlei() {
        this.type = 8058;
    }

    public String item;

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null)
            convertView = PtStoreFenlei.getView(context, null);
        // The cast throws ClassCastException if a recycled view's tag is not a PtStoreFenlei.
        PtStoreFenlei holder = (PtStoreFenlei) convertView.getTag();
        return convertView;
    }
}
