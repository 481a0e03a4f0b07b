/*
 * Supplies a list row with card type 8041 built by FxYouhuiquan.getView. A non-null convertView is
 * reused as it is.
 */
package com.daltetia.huitongcheng.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.huitongcheng.item.FxYouhuiquan;

public class CardFxYouhuiquan extends Card<String> {
    public CardFxYouhuiquan() {
        this.type = 8041;
    }

    public String item;

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null)
            convertView = FxYouhuiquan.getView(context, null);
        // The cast throws ClassCastException if a recycled view's tag is not a FxYouhuiquan.
        FxYouhuiquan holder = (FxYouhuiquan) convertView.getTag();
        return convertView;
    }
}
