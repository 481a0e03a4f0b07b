/*
 * Adapter card of type 8001. getView builds an Add view when none is recycled, then binds the
 * public item string to the Add held in the view's tag.
 */
package com.daltetia.psocial.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.psocial.item.Add;

public class CardAdd extends Card<String> {

    public String item;

    public CardAdd() {
        type = 8001;
    }

    @Override
    public View getView(Context context, View view) {
        if (view == null) {
            view = Add.getView(context, null);
        }
        Add mAdd = (Add) view.getTag();
        mAdd.set(item);
        return view;
    }

}
