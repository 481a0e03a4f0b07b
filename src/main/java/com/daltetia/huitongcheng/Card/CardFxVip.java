/*
 * Supplies a list row with card type 8037 built by FxVip.getView. A convertView that is passed in
 * is returned as it is.
 */
package com.daltetia.huitongcheng.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.huitongcheng.item.FxVip;

public class CardFxVip extends Card<String> {
    public CardFxVip() {
        this.type = 8037;
    }

    public String item;

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null)
            convertView = FxVip.getView(context, null);
        // The cast throws ClassCastException if convertView carries a tag that is not a FxVip.
        FxVip holder = (FxVip) convertView.getTag();
        return convertView;
    }
}
