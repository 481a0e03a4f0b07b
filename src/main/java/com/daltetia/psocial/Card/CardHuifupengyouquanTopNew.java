/*
 * Card of type 8016 for a String item. getView creates a HuifupengyouquanTopNew view when the
 * adapter passes none, then hands item to the HuifupengyouquanTopNew held in the view's tag.
 */
package com.daltetia.psocial.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.psocial.item.HuifupengyouquanTopNew;

public class CardHuifupengyouquanTopNew extends Card<String> {

    public String item;

    public CardHuifupengyouquanTopNew() {
        type = 8016;
    }

    @Override
    public View getView(Context context, View view) {
        if (view == null) {
            view = HuifupengyouquanTopNew.getView(context, null);
        }
        // A recycled view must come from HuifupengyouquanTopNew.getView, or the cast throws.
        HuifupengyouquanTopNew mHuifupengyouquanTopNew = (HuifupengyouquanTopNew) view.getTag();
        mHuifupengyouquanTopNew.set(item);
        return view;
    }

}
