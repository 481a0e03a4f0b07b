/*
 * Supplies a list row with card type 8053 that binds its public String item into an ImageZixun
 * holder. A new view is built only when convertView is null.
 */
package com.daltetia.huitongcheng.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.huitongcheng.item.ImageZixun;

public class CardImageZixun extends Card<String> {
    public CardImageZixun() {
        this.type = 8053;
    }

    public String item;

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null)
            convertView = ImageZixun.getView(context, null);
        ImageZixun holder = (ImageZixun) convertView.getTag();
        // item stays null unless a caller assigns it, because the constructor sets only type.
        holder.set(item);
        return convertView;
    }
}
