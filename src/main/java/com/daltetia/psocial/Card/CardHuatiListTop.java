package com.daltetia.psocial.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.psocial.item.HuatiListTop;

public class CardHuatiListTop extends Card<String> {

    public String item;

    public CardHuatiListTop() {
        type = 8013;
    }

    @Override
    public View getView(Context context, View view) {
        if (view == null) {
            // Recycled views are returned without rebinding; only the holder is read from the tag.
            view = HuatiListTop.getView(context, null);
        }
        HuatiListTop mHuatiListTop = (HuatiListTop) view.getTag();
        return view;
    }

}
