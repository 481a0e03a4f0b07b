/*
 * Adapter for STopic rows built by WodeTiezi, which receives both the row's topic and the full
 * data_all list; a tap opens FrgTieziDetail in NoTitleAct for that topic.
 */
package com.daltetia.psocial.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.STopic;
import com.daltetia.psocial.fragment.FrgTieziDetail;
import com.daltetia.psocial.item.WodeTiezi;

import java.util.List;

public class AdaWodeTiezi extends MAdapter<STopic> {

    /**
     * Kept apart from the displayed list; every row holder receives this same list object.
     */
    public List<STopic> data_all;

    public AdaWodeTiezi(Context context, List<STopic> list, List<STopic> data_all) {
        super(context, list);
        this.data_all = data_all;
    }

    @Override
    public View getview(final int position, View convertView, ViewGroup parent) {
        final STopic item = get(position);
        if (convertView == null) {
            convertView = WodeTiezi.getView(getContext(), parent);
        }
        WodeTiezi mWodeTiezi = (WodeTiezi) convertView.getTag();
        mWodeTiezi.set(item, data_all);
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // from is the literal FrgWodeTiezi here, sent with the topic id as mid and the row
                // position.
                Helper.startActivity(getContext(),
                        FrgTieziDetail.class, NoTitleAct.class, "mid", get(position).id, "from", "FrgWodeTiezi", "position", position);
            }
        });
        return convertView;
    }

}
