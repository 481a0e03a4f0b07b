/*
 * Supplies a list row with card type 8044 that binds the MMiniGoodsList given to the constructor
 * into a GoodsCaini holder. A new view is built only when convertView is null.
 */
package com.daltetia.huitongcheng.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.fx.proto.MMiniGoodsList;
import com.daltetia.huitongcheng.item.GoodsCaini;

// 猜你喜欢
public class CardGoodsCaini extends Card<MMiniGoodsList> {
    /**
     * The list stored here is bound again on every getView call, for new and recycled views alike.
     */
    public CardGoodsCaini(MMiniGoodsList mMMiniGoodsList) {
        this.type = 8044;
        this.item = mMMiniGoodsList;
    }

    public MMiniGoodsList item;

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null)
            convertView = GoodsCaini.getView(context, null);
        GoodsCaini holder = (GoodsCaini) convertView.getTag();
        holder.set(item);
        return convertView;
    }
}
