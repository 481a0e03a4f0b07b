/*
 * Card of type 8011. It returns a Hauti view, creating one through Hauti.getView when the adapter
 * supplies none and otherwise returning the recycled view as it is.
 */
package com.daltetia.psocial.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.psocial.item.Hauti;

public class CardHauti extends Card<String> {

    public String item;

    public CardHauti() {
        type = 8011;
    }

    @Override
    public View getView(Context context, View view) {
        if (view == null) {
            view = Hauti.getView(context, null);
        }
        Hauti mHauti = (Hauti) view.getTag();
        return view;
    }

}
