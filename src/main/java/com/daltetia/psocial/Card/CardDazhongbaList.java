/*
 * Card of type 8003. getView inflates a DazhongbaList view only when none is recycled, then sets
 * item on the DazhongbaList found in the view's tag.
 */
package com.daltetia.psocial.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.psocial.item.DazhongbaList;

public class CardDazhongbaList extends Card<String> {

    public String item;

    public CardDazhongbaList() {
        type = 8003;
    }

    @Override
    public View getView(Context context, View view) {
        if (view == null) {
            view = DazhongbaList.getView(context, null);
        }
        // A recycled view must carry a DazhongbaList tag, or this cast throws.
        DazhongbaList mDazhongbaList = (DazhongbaList) view.getTag();
        mDazhongbaList.set(item);
        return view;
    }

}
