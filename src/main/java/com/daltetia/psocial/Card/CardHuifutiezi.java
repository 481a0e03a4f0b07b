/*
 * Card of type 8017 for a String item. getView reuses the given view or builds one through
 * Huifutiezi.getView, then sets item on the Huifutiezi in the view's tag.
 */
package com.daltetia.psocial.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.psocial.item.Huifutiezi;

public class CardHuifutiezi extends Card<String> {

    public String item;

    public CardHuifutiezi() {
        type = 8017;
    }

    @Override
    public View getView(Context context, View view) {
        if (view == null) {
            view = Huifutiezi.getView(context, null);
        }
        Huifutiezi mHuifutiezi = (Huifutiezi) view.getTag();
        mHuifutiezi.set(item);
        return view;
    }

}
