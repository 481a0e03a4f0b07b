/*
 * Adapter that shows STopic items as ModelLouCeng rows, passing each row its position and the
 * shared tid, and opens FraHuiFuTieZiDetail with a plain Intent when a row is tapped.
 */
package com.daltetia.psocial.ada;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.STopic;
import com.daltetia.psocial.fragment.FraHuiFuTieZiDetail;
import com.daltetia.psocial.model.ModelLouCeng;

import java.util.List;

public class AdaLouCeng extends MAdapter<STopic> {
    public String tid;

    public AdaLouCeng(Context context, List<STopic> list, String tid) {
        super(context, list);
        this.tid = tid;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = new ModelLouCeng(getContext());
        }
        ((ModelLouCeng) convertView).setData(get(position), position, tid);
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Sends the whole topic as mSTopic, which requires STopic to be Serializable or
                // Parcelable, plus the row position and tid.
                getContext().startActivity(new Intent(getContext(), FraHuiFuTieZiDetail.class).putExtra("mSTopic", get(position)).putExtra("position", position).putExtra("tid", tid));
            }
        });
        return convertView;
    }

}
