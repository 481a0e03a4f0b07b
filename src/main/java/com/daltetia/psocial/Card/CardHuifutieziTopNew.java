/*
 * Card of type 8019 for a String item. getView builds a HuifutieziTopNew view when the adapter
 * passes none, then writes item into the HuifutieziTopNew held in the view's tag.
 */
package com.daltetia.psocial.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.psocial.item.HuifutieziTopNew;

public class CardHuifutieziTopNew extends Card<String> {

    public String item;

    public CardHuifutieziTopNew() {
        type = 8019;
    }

    @Override
    public View getView(Context context, View view) {
        if (view == null) {
            view = HuifutieziTopNew.getView(context, null);
        }
        // A recycled view without this tag type makes the cast throw.
        HuifutieziTopNew mHuifutieziTopNew = (HuifutieziTopNew) view.getTag();
        mHuifutieziTopNew.set(item);
        return view;
    }

}
