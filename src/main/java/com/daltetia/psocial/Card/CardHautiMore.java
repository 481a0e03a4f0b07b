/*
 * Card of type 8012 for a String item. getView builds a HautiMore view when none is recycled, then
 * passes item to the HautiMore held in the view's tag.
 */
package com.daltetia.psocial.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.psocial.item.HautiMore;

public class CardHautiMore extends Card<String> {

    public String item;

    public CardHautiMore() {
        type = 8012;
    }

    @Override
    public View getView(Context context, View view) {
        if (view == null) {
            view = HautiMore.getView(context, null);
        }
        HautiMore mHautiMore = (HautiMore) view.getTag();
        mHautiMore.set(item);
        return view;
    }

}
