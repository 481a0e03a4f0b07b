package com.daltetia.huitongcheng.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.huitongcheng.item.FxVipDetail;

/**
 * Card type 8038, drawn with the FxVipDetail row.
 */
public class CardFxVipDetail extends Card<String> {
    public CardFxVipDetail() {
        this.type = 8038;
    }

    public String item;

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null)
            convertView = FxVipDetail.getView(context, null);
        // The tag cast fails unless convertView was made by FxVipDetail.getView.
        FxVipDetail holder = (FxVipDetail) convertView.getTag();
        return convertView;
    }
}
