/*
 * Adapter that renders WmComment entries through GoodsComment item views, reusing recycled row
 * views and rebinding their holder for each position.
 */
package com.daltetia.waimai.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.WmComment;
import com.daltetia.waimai.item.GoodsComment;

import java.util.List;

public class AdaGoodsComment extends MAdapter<WmComment> {
    public AdaGoodsComment(Context context, List<WmComment> datas) {
        super(context, datas);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        WmComment item = get(position);
        if (convertView == null) {
            convertView = GoodsComment.getView(getContext(), parent);
        }

        // The holder is the tag set by GoodsComment.getView; set is called on every bind, reused
        // rows included, so it always receives this position's comment.
        GoodsComment mGoodsComment = (GoodsComment) convertView.getTag();
        mGoodsComment.set(item);
        return convertView;
    }
}
