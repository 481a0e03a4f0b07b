/*
 * Supplies a list row with card type 8034 that binds the constructor's ModelMore into a
 * FxMainZuo2You1 holder. The String item is not used for this. A new view is built only when
 * convertView is null.
 */
package com.daltetia.huitongcheng.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.huitongcheng.item.FxMainZuo2You1;
import com.daltetia.huitongcheng.view.ModelMore;

public class CardFxMainZuo2You1 extends Card<String> {
    public CardFxMainZuo2You1(ModelMore mModelMore) {
        this.type = 8034;
        this.mModelMore = mModelMore;
    }

    public String item;
    public ModelMore mModelMore;

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null)
            convertView = FxMainZuo2You1.getView(context, null);
        FxMainZuo2You1 holder = (FxMainZuo2You1) convertView.getTag();
        // Binding runs on every call, so a new view and a recycled one both get mModelMore.
        holder.set(mModelMore);
        return convertView;
    }
}
