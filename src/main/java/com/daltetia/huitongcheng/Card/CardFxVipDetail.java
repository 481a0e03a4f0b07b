package com.daltetia.huitongcheng.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.huitongcheng.item.FxZhuantiDetail;

/**
 * Card type 8038, drawn with the FxZhuantiDetail row (layout item_fx_vip_detail).
 */
public class CardFxVipDetail extends Card<String> {
    public CardFxVipDetail() {
        this.type = 8038;
    }

    public String item;

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null)
            convertView = FxZhuantiDetail.getView(context, null);
        // The tag cast fails unless convertView was made by FxZhuantiDetail.getView.
        FxZhuantiDetail holder = (FxZhuantiDetail) convertView.getTag();
        return convertView;
    }
}
