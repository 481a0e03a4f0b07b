/*
 * Card of type 8018 for a String item. getView makes a HuifutieziTop view only when none is
 * recycled, then binds item to the tagged HuifutieziTop.
 */
package com.daltetia.psocial.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.psocial.item.HuifutieziTop;

public class CardHuifutieziTop extends Card<String> {

    public String item;

    public CardHuifutieziTop() {
        type = 8018;
    }

    @Override
    public View getView(Context context, View view) {
        if (view == null) {
            view = HuifutieziTop.getView(context, null);
        }
        // The cast assumes a HuifutieziTop tag on any recycled view.
        HuifutieziTop mHuifutieziTop = (HuifutieziTop) view.getTag();
        mHuifutieziTop.set(item);
        return view;
    }

}
