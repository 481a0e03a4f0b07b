/*
 * Card of type 8010 for a String item. getView creates a HaoyouTop view only when the adapter
 * passes none, then sets item on the HaoyouTop in the view's tag.
 */
package com.daltetia.psocial.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.psocial.item.HaoyouTop;

public class CardHaoyouTop extends Card<String> {

    public String item;

    public CardHaoyouTop() {
        type = 8010;
    }

    @Override
    public View getView(Context context, View view) {
        if (view == null) {
            view = HaoyouTop.getView(context, null);
        }
        HaoyouTop mHaoyouTop = (HaoyouTop) view.getTag();
        mHaoyouTop.set(item);
        return view;
    }

}
