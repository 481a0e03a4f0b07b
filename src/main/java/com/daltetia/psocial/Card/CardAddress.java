/*
 * Card of type 8002 for a String item. getView reuses the given view or makes one with
 * Address.getView, then passes item to the Address stored as the view's tag.
 */
package com.daltetia.psocial.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.psocial.item.Address;

public class CardAddress extends Card<String> {

    public String item;

    public CardAddress() {
        type = 8002;
    }

    @Override
    public View getView(Context context, View view) {
        if (view == null) {
            view = Address.getView(context, null);
        }
        Address mAddress = (Address) view.getTag();
        mAddress.set(item);
        return view;
    }

}
