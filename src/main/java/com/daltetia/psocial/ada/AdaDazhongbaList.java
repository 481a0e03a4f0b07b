/*
 * Adapter that binds STopic items into rows built by DazhongbaList, which keeps its instance in
 * the row's tag, and opens FrgTieziDetail inside NoTitleAct when a row is tapped.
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
import com.daltetia.psocial.view.DazhongbaList;

import java.util.List;

public class AdaDazhongbaList extends MAdapter<STopic> {
    /**
     * label is not set by the constructor and stays null until a caller assigns it; each row
     * receives it as is.
     */
    public String from, label;
    public String cateCode;

    public AdaDazhongbaList(Context context, List<STopic> list, String from, String cateCode) {
        super(context, list);
        this.from = from;
        this.cateCode = cateCode;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = DazhongbaList.getView(getContext(), parent);
        }
        // getTag must return the DazhongbaList made with the row, so convertView has to come from
        // DazhongbaList.getView.
        DazhongbaList mDazhongbaList = (DazhongbaList) convertView.getTag();
        mDazhongbaList.set(get(position), from, position, label, cateCode);
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Passes the topic id as mid along with from, the row position and cateCode.
                Helper.startActivity(getContext(),
                        FrgTieziDetail.class, NoTitleAct.class, "mid",
                        get(position).id, "from", from, "position",
                        position, "cateCode", cateCode);
            }
        });
        return convertView;
    }

}
