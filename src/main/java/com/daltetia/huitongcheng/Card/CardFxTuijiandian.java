package com.daltetia.huitongcheng.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.huitongcheng.item.Tgzy;

/**
 * Card type 8036, drawn with the Tgzy store row.
 */
public class CardFxTuijiandian extends Card<String> {
    public CardFxTuijiandian() {
        this.type = 8036;
    }

    public String item;

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null)
            convertView = Tgzy.getView(context, null);
        // The tag cast fails unless convertView was made by Tgzy.getView.
        Tgzy holder = (Tgzy) convertView.getTag();
        return convertView;
    }
}
