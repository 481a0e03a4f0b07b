/*
 * Adapter that renders STopic items as ModelPengYouQuan rows, giving each its position and the
 * from string, and opens FraHuiFuPengYouQuan when a row is tapped.
 */
package com.daltetia.psocial.ada;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.STopic;
import com.daltetia.psocial.fragment.FraHuiFuPengYouQuan;
import com.daltetia.psocial.model.ModelPengYouQuan;

import java.util.List;

public class AdaPenYouQuan extends MAdapter<STopic> {
    private String from;

    public AdaPenYouQuan(Context context, List<STopic> list, String from) {
        super(context, list);
        this.from = from;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = new ModelPengYouQuan(getContext());
        }
        ((ModelPengYouQuan) convertView).setData(get(position), position,
                from);
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The Intent carries the topic under mSTopic and the position; from goes only to
                // the row, not to the opened screen.
                getContext().startActivity(new Intent(getContext(),
                        FraHuiFuPengYouQuan.class).putExtra("mSTopic",
                        get(position)).putExtra("position", position));
            }
        });
        return convertView;
    }
}
