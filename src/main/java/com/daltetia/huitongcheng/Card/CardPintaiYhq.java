/*
 * Supplies a list row with card type 8057 that binds its public MCoupon item into a PintaiYhq
 * holder. The constructor leaves item null, so a caller assigns it before getView.
 */
package com.daltetia.huitongcheng.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.MCoupon;
import com.daltetia.huitongcheng.item.PintaiYhq;

public class CardPintaiYhq extends Card<MCoupon> {
    public CardPintaiYhq() {
        this.type = 8057;
    }

    public MCoupon item;

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null)
            convertView = PintaiYhq.getView(context, null);
        // The cast throws ClassCastException if convertView's tag is not a PintaiYhq.
        PintaiYhq holder = (PintaiYhq) convertView.getTag();
        holder.set(item);
        return convertView;
    }
}
