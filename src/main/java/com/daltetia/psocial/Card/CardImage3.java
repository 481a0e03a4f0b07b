/*
 * Card of type 8021. getView reuses the adapter's view or builds one via Image3.getView, then sets
 * item on the Image3 held in the view's tag.
 */
package com.daltetia.psocial.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.psocial.item.Image3;

public class CardImage3 extends Card<String> {

    public String item;

    public CardImage3() {
        type = 8021;
    }

    @Override
    public View getView(Context context, View view) {
        if (view == null) {
            view = Image3.getView(context, null);
        }
        Image3 mImage3 = (Image3) view.getTag();
        mImage3.set(item);
        return view;
    }

}
