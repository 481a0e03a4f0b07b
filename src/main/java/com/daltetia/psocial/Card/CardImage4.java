/*
 * Card of type 8022. getView makes an Image4 view only when none is recycled, then binds the
 * public item string to the Image4 found in the view's tag.
 */
package com.daltetia.psocial.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.psocial.item.Image4;

public class CardImage4 extends Card<String> {

    public String item;

    public CardImage4() {
        type = 8022;
    }

    @Override
    public View getView(Context context, View view) {
        if (view == null) {
            view = Image4.getView(context, null);
        }
        Image4 mImage4 = (Image4) view.getTag();
        mImage4.set(item);
        return view;
    }

}
