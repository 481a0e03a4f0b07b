/*
 * Adapter for SLabel rows filled by the SearchHuati holder stored in each row's tag; tapping a row
 * opens FrgZhuantiTieZiList inside NoTitleAct for that label and the adapter's category code.
 */
package com.daltetia.psocial.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.SLabel;
import com.daltetia.psocial.fragment.FrgZhuantiTieZiList;
import com.daltetia.psocial.item.SearchHuati;

import java.util.List;

public class AdaSearchHuati extends MAdapter<SLabel> {

    /**
     * Shared by all rows and read by each listener at click time, so a later assignment affects
     * rows that are already on screen.
     */
    public String cateCode;

    public AdaSearchHuati(Context context, List<SLabel> list, String cateCode) {
        super(context, list);
        this.cateCode = cateCode;
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        final SLabel item = get(position);
        if (convertView == null) {
            convertView = SearchHuati.getView(getContext(), parent);
        }
        SearchHuati mSearchHuati = (SearchHuati) convertView.getTag();
        mSearchHuati.set(item);
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Sends the label id as mid and the current cateCode.
                Helper.startActivity(getContext(),
                        FrgZhuantiTieZiList.class, NoTitleAct.class, "mid",item.id, "cateCode", cateCode);
            }
        });
        return convertView;
    }

}
