/*
 * Shows MMiniGoods items as GoodsLike rows. AdaGoodsList, AdaNewGoods and AdaShareGoods take the
 * same item type, but each binds it to its own row class.
 */
package com.daltetia.huitongcheng.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MMiniGoods;
import com.daltetia.huitongcheng.item.GoodsLike;

import java.util.List;

public class AdaGoodsLike extends MAdapter<MMiniGoods> {

    public AdaGoodsLike(Context context, List<MMiniGoods> datas) {
        super(context, datas);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        MMiniGoods item = get(position);
        if (convertView == null) {
            convertView = GoodsLike.getView(getContext(), parent);
        }
        // The cast only holds for rows built by GoodsLike.getView, so convertView must come from
        // this adapter's own rows.
        GoodsLike mGoodsLike = (GoodsLike) convertView.getTag();
        mGoodsLike.set(item);
        return convertView;
    }

}
