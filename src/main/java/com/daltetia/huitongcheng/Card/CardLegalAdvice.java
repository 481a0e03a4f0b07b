/*
 * Supplies a list row with card type 8054 built by LegalAdvice.getView. A non-null convertView is
 * returned as it is.
 */
package com.daltetia.huitongcheng.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.huitongcheng.item.LegalAdvice;

public class CardLegalAdvice extends Card<String> {
    public CardLegalAdvice() {
        this.type = 8054;
    }

    public String item;

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null)
            convertView = LegalAdvice.getView(context, null);
        // The cast throws ClassCastException if a recycled view's tag is not a LegalAdvice.
        LegalAdvice holder = (LegalAdvice) convertView.getTag();
        return convertView;
    }
}
