/*
 * Supplies a list row with card type 8050 that binds the constructor's MScGoods into a GoodsStore
 * holder. A new view is built only when convertView is null.
 */
package com.daltetia.huitongcheng.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.MScGoods;
import com.daltetia.huitongcheng.item.GoodsStore;

public class CardGoodsStore extends Card<MScGoods> {
    public CardGoodsStore(MScGoods mMScGoods) {
        this.type = 8050;
        this.item = mMScGoods;
    }

    public MScGoods item;

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null)
            convertView = GoodsStore.getView(context, null);
        // The cast throws ClassCastException if convertView's tag is not a GoodsStore.
        GoodsStore holder = (GoodsStore) convertView.getTag();
        holder.set(item);
        return convertView;
    }
}
