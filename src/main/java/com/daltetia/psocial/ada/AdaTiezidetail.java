/*
 * Adapter that binds STopic items through the Tiezidetail holder kept in each row's tag and, on
 * tap, opens FraHuiFuTieZiDetail with a plain Intent.
 */
package com.daltetia.psocial.ada;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.STopic;
import com.daltetia.psocial.fragment.FraHuiFuTieZiDetail;
import com.daltetia.psocial.view.Tiezidetail;

import java.util.List;

public class AdaTiezidetail extends MAdapter<STopic> {
    /**
     * The empty default is always overwritten by the constructor, with null if that is what the
     * caller passes.
     */
    private String from = "";
    public String tid;

    public AdaTiezidetail(Context context, List<STopic> list, String from,
                          String tid) {
        super(context, list);
        this.from = from;
        this.tid = tid;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = Tiezidetail.getView(getContext(), parent);
        }
        Tiezidetail mTiezidetail = (Tiezidetail) convertView.getTag();
        // The holder receives the topic, position and tid but not from, which is used only in the
        // Intent.
        mTiezidetail.set(get(position), position, tid);
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Extras are the topic as mSTopic, then position, from and tid.
                getContext().startActivity(
                        new Intent(getContext(), FraHuiFuTieZiDetail.class)
                                .putExtra("mSTopic", get(position))
                                .putExtra("position", position)
                                .putExtra("from", from)
                                .putExtra("tid", tid));
            }
        });
        return convertView;
    }
}
