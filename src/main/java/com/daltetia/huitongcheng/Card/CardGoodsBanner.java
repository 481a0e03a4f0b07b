/*
 * Supplies a list row with card type 8043 that binds the MScGoods passed to the constructor into a
 * GoodsBanner holder. It builds a view through GoodsBanner.getView only when none is recycled.
 */
package com.daltetia.huitongcheng.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.MScGoods;
import com.daltetia.huitongcheng.item.GoodsBanner;

public class CardGoodsBanner extends Card<MScGoods> {
    public CardGoodsBanner(MScGoods mMScGoods) {
        this.type = 8043;
        this.item = mMScGoods;
    }

    public MScGoods item;

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null)
            convertView = GoodsBanner.getView(context, null);
        // The cast throws ClassCastException if convertView's tag is not a GoodsBanner.
        GoodsBanner holder = (GoodsBanner) convertView.getTag();
        holder.set(item);
        return convertView;
    }

}
