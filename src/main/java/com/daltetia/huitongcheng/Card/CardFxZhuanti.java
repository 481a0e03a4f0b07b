/*
 * Supplies a list row with card type 8042 built by FxZhuanti.getView. A non-null convertView is
 * reused as it is.
 */
package com.daltetia.huitongcheng.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.huitongcheng.item.FxZhuanti;

public class CardFxZhuanti extends Card<String> {
    public CardFxZhuanti() {
        this.type = 8042;
    }

    public String item;

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null)
            convertView = FxZhuanti.getView(context, null);
        // The cast throws ClassCastException if a recycled view's tag is not a FxZhuanti.
        FxZhuanti holder = (FxZhuanti) convertView.getTag();
        return convertView;
    }
}
