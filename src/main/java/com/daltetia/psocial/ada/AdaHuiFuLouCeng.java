/*
 * Adapter whose rows are ModelHuiFuLouCeng views themselves, created when no recycled view exists
 * and refilled through setData with each SReply, its position and the tid given at construction;
 * these rows get no click handler.
 */
package com.daltetia.psocial.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.SReply;
import com.daltetia.psocial.model.ModelHuiFuLouCeng;

import java.util.List;

public class AdaHuiFuLouCeng extends MAdapter<SReply> {
    String tid;

    public AdaHuiFuLouCeng(Context context, List<SReply> list, String tid) {
        super(context, list);
        this.tid = tid;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = new ModelHuiFuLouCeng(getContext());
        }
        ((ModelHuiFuLouCeng) convertView).setData(get(position), position, tid);
        return convertView;
    }
}
