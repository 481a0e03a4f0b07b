/*
 * Feeds a list of SReply replies to a list view. Each row is a ModelHuiFuPengYouQuan, built once
 * and then rebound when reused.
 */
package com.daltetia.psocial.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.SReply;
import com.daltetia.psocial.model.ModelHuiFuPengYouQuan;

import java.util.List;

public class AdaHuiFuPengYouQuan extends MAdapter<SReply> {

    public AdaHuiFuPengYouQuan(Context context, List<SReply> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The row view is itself the ModelHuiFuPengYouQuan, rebound with this reply and position.
        if (convertView == null) {
            // Only a missing row is built. A recycled row is cast straight to
            // ModelHuiFuPengYouQuan, which holds because every row this adapter makes is one.
            convertView = new ModelHuiFuPengYouQuan(getContext());
        }
        ((ModelHuiFuPengYouQuan) convertView).setData(get(position), position);
        return convertView;
    }
}
