/*
 * Supplies a list row with card type 8061 that binds its public String item into a Search holder.
 * A new view is built only when convertView is null.
 */
package com.daltetia.huitongcheng.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.huitongcheng.item.Search;

public class CardSearch extends Card<String> {
    public CardSearch() {
        this.type = 8061;
    }

    public String item;

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null)
            convertView = Search.getView(context, null);
        Search holder = (Search) convertView.getTag();
        // item stays null unless a caller assigns it, because the constructor sets only type.
        holder.set(item);
        return convertView;
    }
}
