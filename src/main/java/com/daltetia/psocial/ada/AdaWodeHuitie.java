/*
 * Adapter for SForumNotify rows built by WodeHuitie, which also receives the adapter-wide type. A
 * tap follows the notification's redirect fields to either a topic screen or a reply screen.
 */
package com.daltetia.psocial.ada;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.SForumNotify;
import com.daltetia.psocial.fragment.FraHuiFuTieZiDetail;
import com.daltetia.psocial.fragment.FrgTieziDetail;
import com.daltetia.psocial.item.WodeHuitie;

import java.util.List;

public class AdaWodeHuitie extends MAdapter<SForumNotify> {
    /**
     * Passed unchanged to every row's set call; the adapter never branches on it.
     */
    int type = 0;

    public AdaWodeHuitie(Context context, List<SForumNotify> list, int type) {
        super(context, list);
        this.type = type;
    }

    @Override
    public View getview(final int position, View convertView, ViewGroup parent) {
        final SForumNotify item = get(position);
        if (convertView == null) {
            convertView = WodeHuitie.getView(getContext(), parent);
        }
        WodeHuitie mWodeHuitie = (WodeHuitie) convertView.getTag();
        mWodeHuitie.set(item, type);
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // 1: open the topic, 2: open the reply
                if (item.redirectType.intValue() == 1) {
                    // Opens FrgTieziDetail in NoTitleAct with redirectId as mid and the row
                    // position.
                    Helper.startActivity(getContext(),
                            FrgTieziDetail.class, NoTitleAct.class, "mid", get(position).redirectId, "position", position);
                } else if (item.redirectType.intValue() == 2) {
                    // Opens FraHuiFuTieZiDetail directly with redirectId as mid and topicId as
                    // tid; a redirectType other than 1 or 2 makes the tap do nothing, and a null
                    // one throws on intValue.
                    getContext().startActivity(new Intent(getContext(), FraHuiFuTieZiDetail.class)
                            .putExtra("mid", get(position).redirectId).putExtra("position", position)
                            .putExtra("tid", get(position).topicId));
                }
            }
        });
        return convertView;
    }

}
