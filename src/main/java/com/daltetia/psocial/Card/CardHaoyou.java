/*
 * Card of type 8009. getView makes a Haoyou view when none is recycled and writes the public item
 * string into the Haoyou stored as the view's tag.
 */
package com.daltetia.psocial.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.psocial.item.Haoyou;

public class CardHaoyou extends Card<String> {

    public String item;

    public CardHaoyou() {
        type = 8009;
    }

    @Override
    public View getView(Context context, View view) {
        if (view == null) {
            view = Haoyou.getView(context, null);
        }
        Haoyou mHaoyou = (Haoyou) view.getTag();
        mHaoyou.set(item);
        return view;
    }

}
