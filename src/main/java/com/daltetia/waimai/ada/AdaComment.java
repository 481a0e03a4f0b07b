/*
 * List adapter that binds order goods rows to Comment item views and hands every row the shared
 * map of WmCartComment entries keyed by Integer, together with its position.
 */
package com.daltetia.waimai.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.WmCartComment;
import com.daltetia.common.proto.WmOrderGoods;
import com.daltetia.waimai.item.Comment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdaComment extends MAdapter<WmOrderGoods> {
    private Map<Integer, WmCartComment> goods = new HashMap<>();

    public AdaComment(Context context, List<WmOrderGoods> datas, Map<Integer, WmCartComment> goods) {
        super(context, datas);
        // Keeps the caller's map reference, not a copy, so every row receives the same map object
        // the caller holds; a null argument replaces the empty default with null.
        this.goods = goods;
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        final WmOrderGoods item = get(position);
        if (convertView == null) {
            convertView = Comment.getView(getContext(), parent);
        }
        Comment mComment = (Comment) convertView.getTag();
        mComment.set(item, goods, position);
        return convertView;
    }
}
