/*
 * Adapter that lists store comments as WmComment rows, creating StoreComment item views as needed
 * and rebinding recycled ones.
 */
package com.daltetia.waimai.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.WmComment;
import com.daltetia.waimai.item.StoreComment;

import java.util.List;

public class AdaStoreComment extends MAdapter<WmComment> {
    public AdaStoreComment(Context context, List<WmComment> datas) {
        super(context, datas);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        final WmComment item = get(position);
        if (convertView == null)
            convertView = StoreComment.getView(getContext(), parent);
        // Reused views keep their StoreComment holder in the tag, so only set runs for them; the
        // cast fails if a view of another kind is recycled in.
        StoreComment mStoreComment = (StoreComment) convertView.getTag();
        mStoreComment.set(item);
        return convertView;
    }
}
