/*
 * Card of type 8008 for a String item. getView reuses the adapter's view or builds one through
 * GerenziliaoTop.getView, then binds item to the tagged GerenziliaoTop.
 */
package com.daltetia.psocial.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.psocial.item.GerenziliaoTop;

public class CardGerenziliaoTop extends Card<String> {

    public String item;

    public CardGerenziliaoTop() {
        type = 8008;
    }

    @Override
    public View getView(Context context, View view) {
        if (view == null) {
            view = GerenziliaoTop.getView(context, null);
        }
        // A recycled view must carry a GerenziliaoTop tag for this cast.
        GerenziliaoTop mGerenziliaoTop = (GerenziliaoTop) view.getTag();
        mGerenziliaoTop.set(item);
        return view;
    }

}
