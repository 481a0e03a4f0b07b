/*
 * Card of type 8020. getView creates an Image view when none is recycled, then passes the public
 * item string to the Image stored as the view's tag.
 */
package com.daltetia.psocial.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.psocial.item.Image;

public class CardImage extends Card<String> {

    public String item;

    public CardImage() {
        type = 8020;
    }

    @Override
    public View getView(Context context, View view) {
        if (view == null) {
            view = Image.getView(context, null);
        }
        Image mImage = (Image) view.getTag();
        mImage.set(item);
        return view;
    }

}
