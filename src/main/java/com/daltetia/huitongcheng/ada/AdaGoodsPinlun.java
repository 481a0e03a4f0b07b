/*
 * Shows MGoodsCommentList entries as GoodsPinlun rows, one entry per position, reusing recycled
 * rows.
 */
package com.daltetia.huitongcheng.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MGoodsCommentList;
import com.daltetia.huitongcheng.item.GoodsPinlun;

import java.util.List;

public class AdaGoodsPinlun extends MAdapter<MGoodsCommentList> {

    public AdaGoodsPinlun(Context context, List<MGoodsCommentList> datas) {
        super(context, datas);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        MGoodsCommentList item = get(position);
        if (convertView == null) {
            convertView = GoodsPinlun.getView(getContext(), parent);
        }
        GoodsPinlun mGoodsPinlun = (GoodsPinlun) convertView.getTag();
        // GoodsPinlun.set takes two arguments, and this adapter always passes null as the second
        // one, so only the entry at this position reaches the row.
        mGoodsPinlun.set(item, null);
        return convertView;
    }

}
