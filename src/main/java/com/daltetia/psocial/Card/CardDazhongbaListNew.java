/*
 * Card of type 8004 for a String item. It reuses the adapter's view when one is given, otherwise
 * it creates one via DazhongbaListNew.getView, then binds item to the tagged DazhongbaListNew.
 */
package com.daltetia.psocial.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.psocial.item.DazhongbaListNew;

public class CardDazhongbaListNew extends Card<String> {

    public String item;

    public CardDazhongbaListNew() {
        type = 8004;
    }

    @Override
    public View getView(Context context, View view) {
        if (view == null) {
            view = DazhongbaListNew.getView(context, null);
        }
        // The cast assumes the view came from DazhongbaListNew.getView.
        DazhongbaListNew mDazhongbaListNew = (DazhongbaListNew) view.getTag();
        mDazhongbaListNew.set(item);
        return view;
    }

}
