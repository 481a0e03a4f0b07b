/*
 * Supplies a list row with card type 8040 built by FxXiaoxiSon.getView. A non-null convertView is
 * reused as it is.
 */
package com.daltetia.huitongcheng.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.huitongcheng.item.FxXiaoxiSon;

public class CardFxXiaoxiSon extends Card<String> {
    public CardFxXiaoxiSon() {
        this.type = 8040;
    }

    public String item;

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null)
            convertView = FxXiaoxiSon.getView(context, null);
        // The cast throws ClassCastException if a recycled view's tag is not a FxXiaoxiSon.
        FxXiaoxiSon holder = (FxXiaoxiSon) convertView.getTag();
        return convertView;
    }
}
