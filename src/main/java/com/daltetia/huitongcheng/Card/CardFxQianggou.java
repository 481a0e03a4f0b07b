/*
 * Supplies a list row with card type 8035 that binds its public MMiniGoods item into a FxQianggou
 * holder. Nothing here sets item, so a caller assigns it before getView runs.
 */
package com.daltetia.huitongcheng.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.fx.proto.MMiniGoods;
import com.daltetia.huitongcheng.item.FxQianggou;

public class CardFxQianggou extends Card<MMiniGoods> {
    public CardFxQianggou() {
        this.type = 8035;
    }

    public MMiniGoods item;

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null)
            convertView = FxQianggou.getView(context, null);
        // The cast throws ClassCastException if convertView carries a tag of another type.
        FxQianggou holder = (FxQianggou) convertView.getTag();
        holder.set(item);
        return convertView;
    }
}
