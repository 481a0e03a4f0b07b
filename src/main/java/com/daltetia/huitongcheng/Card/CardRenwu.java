/*
 * Supplies a list row with card type 8060 that binds its public MTask item into a Renwu holder.
 * The constructor leaves item null, so a caller assigns it.
 */
package com.daltetia.huitongcheng.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.fx.proto.MTask;
import com.daltetia.huitongcheng.item.Renwu;

public class CardRenwu extends Card<MTask> {
    public CardRenwu() {
        this.type = 8060;
    }

    public MTask item;

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null)
            convertView = Renwu.getView(context, null);
        // The cast throws ClassCastException if convertView's tag is not a Renwu.
        Renwu holder = (Renwu) convertView.getTag();
        holder.set(item);
        return convertView;
    }
}
