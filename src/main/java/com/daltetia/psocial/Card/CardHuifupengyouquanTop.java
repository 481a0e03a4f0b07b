/*
 * Card of type 8015 for a String item. getView builds a HuifupengyouquanTop view only when none is
 * recycled, then binds item to the HuifupengyouquanTop stored as the view's tag.
 */
package com.daltetia.psocial.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.psocial.item.HuifupengyouquanTop;

public class CardHuifupengyouquanTop extends Card<String> {

    public String item;

    public CardHuifupengyouquanTop() {
        type = 8015;
    }

    @Override
    public View getView(Context context, View view) {
        if (view == null) {
            view = HuifupengyouquanTop.getView(context, null);
        }
        // A recycled view must carry this tag type for the cast.
        HuifupengyouquanTop mHuifupengyouquanTop = (HuifupengyouquanTop) view.getTag();
        mHuifupengyouquanTop.set(item);
        return view;
    }

}
