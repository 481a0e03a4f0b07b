/*
 * Supplies a list row with card type 8033 that binds the ModelMore given to the constructor into a
 * FxMainZuo1You2Xia2 holder. It builds a new view only when the caller passes no recycled one.
 */
package com.daltetia.huitongcheng.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.huitongcheng.item.FxMainZuo1You2Xia2;
import com.daltetia.huitongcheng.view.ModelMore;

public class CardFxMainZuo1You2Xia2 extends Card<ModelMore> {
    public CardFxMainZuo1You2Xia2(ModelMore mModelMore) {
        this.type = 8033;
        this.mModelMore = mModelMore;
    }

    public String item;
    public ModelMore mModelMore;

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null)
            convertView = FxMainZuo1You2Xia2.getView(context, null);
        // The cast throws ClassCastException if a recycled view carries a tag that is not a
        // FxMainZuo1You2Xia2.
        FxMainZuo1You2Xia2 holder = (FxMainZuo1You2Xia2) convertView.getTag();
        holder.set(mModelMore);
        return convertView;
    }
}
