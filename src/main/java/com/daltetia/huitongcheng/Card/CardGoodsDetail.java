/*
 * Supplies a list row with card type 8045 that binds the constructor's MScGoods into a GoodsDetail
 * holder. It reuses convertView whenever one is supplied.
 */
package com.daltetia.huitongcheng.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.MScGoods;
import com.daltetia.huitongcheng.item.GoodsDetail;

public class CardGoodsDetail extends Card<MScGoods> {

    /**
     * Set by the constructor. getView passes it to GoodsDetail.set on every call, whether the view
     * is new or recycled.
     */
    public MScGoods item;

    public CardGoodsDetail(MScGoods mMScGoods) {
        this.type = 8045;
        this.item = mMScGoods;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null)
            convertView = GoodsDetail.getView(context, null);
        GoodsDetail holder = (GoodsDetail) convertView.getTag();
        holder.set(item);
        return convertView;
    }
}
