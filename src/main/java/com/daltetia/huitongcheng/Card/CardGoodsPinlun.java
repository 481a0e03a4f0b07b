/*
 * Supplies a list row with card type 8049 that hands a comment list and an id string, both given
 * to the constructor, to a GoodsPinlun holder. It builds a view only when none is recycled.
 */
package com.daltetia.huitongcheng.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.MGoodsCommentList;
import com.daltetia.huitongcheng.item.GoodsPinlun;

public class CardGoodsPinlun extends Card<MGoodsCommentList> {
    public CardGoodsPinlun(MGoodsCommentList mMGoodsCommentList,String mid) {
        this.type = 8049;
        this.item = mMGoodsCommentList;
        this.mid = mid;

    }

    public MGoodsCommentList item;
    /**
     * Passed to GoodsPinlun.set together with item on every getView call. It is stored exactly as
     * given, null included.
     */
    public String mid;

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null)
            convertView = GoodsPinlun.getView(context, null);
        // The cast throws ClassCastException if a recycled view's tag is not a GoodsPinlun.
        GoodsPinlun holder = (GoodsPinlun) convertView.getTag();
        holder.set(item,mid);
        return convertView;
    }
}
