/*
 * Card of type 8013 whose item is an SLabel rather than a String. getView creates a HuatiListTop
 * view when none is recycled, then binds the label to the tagged HuatiListTop.
 */
package com.daltetia.psocial.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.SLabel;
import com.daltetia.psocial.item.HuatiListTop;

public class CardHuatiListTop extends Card<SLabel> {

    public SLabel item;

    public CardHuatiListTop() {
        type = 8013;
    }

    @Override
    public View getView(Context context, View view) {
        if (view == null) {
            view = HuatiListTop.getView(context, null);
        }
        // A recycled view must carry a HuatiListTop tag, or the cast throws.
        HuatiListTop mHuatiListTop = (HuatiListTop) view.getTag();
        mHuatiListTop.set(item);
        return view;
    }

}
