/*
 * Card of type 8007 for a String item. getView creates a Gerenzhongxin view only when none is
 * recycled, then sets item on the Gerenzhongxin kept in the view's tag.
 */
package com.daltetia.psocial.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.psocial.item.Gerenzhongxin;

public class CardGerenzhongxin extends Card<String> {

    public String item;

    public CardGerenzhongxin() {
        type = 8007;
    }

    @Override
    public View getView(Context context, View view) {
        if (view == null) {
            view = Gerenzhongxin.getView(context, null);
        }
        // A recycled view must carry this tag, or the cast throws.
        Gerenzhongxin mGerenzhongxin = (Gerenzhongxin) view.getTag();
        mGerenzhongxin.set(item);
        return view;
    }

}
