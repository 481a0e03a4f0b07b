/*
 * Card of type 8014 for a String item. getView reuses the adapter's view or makes one with
 * Huifupengyouquan.getView, then sets item on the Huifupengyouquan in the view's tag.
 */
package com.daltetia.psocial.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.psocial.item.Huifupengyouquan;

public class CardHuifupengyouquan extends Card<String> {

    public String item;

    public CardHuifupengyouquan() {
        type = 8014;
    }

    @Override
    public View getView(Context context, View view) {
        if (view == null) {
            view = Huifupengyouquan.getView(context, null);
        }
        // The cast assumes the view came from Huifupengyouquan.getView.
        Huifupengyouquan mHuifupengyouquan = (Huifupengyouquan) view.getTag();
        mHuifupengyouquan.set(item);
        return view;
    }

}
