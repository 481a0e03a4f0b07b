/*
 * Adapter for SLabel rows built by SchHauti, which keeps itself in the row tag; a tap opens
 * FrgZhuantiTieZiList inside NoTitleAct for that label, under the adapter's category code.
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
import com.daltetia.psocial.item.SchHauti;

import java.util.List;

public class AdaSchHauti extends MAdapter<SLabel> {

    /**
     * One value serves every row, and each listener reads this field when clicked, so reassigning
     * it also changes taps on rows already bound.
     */
    public String cateCode;

    public AdaSchHauti(Context context, List<SLabel> list, String cateCode) {
        super(context, list);
        this.cateCode = cateCode;
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        final SLabel item = get(position);
        if (convertView == null) {
            convertView = SchHauti.getView(getContext(), parent);
        }
        SchHauti mSchHauti = (SchHauti) convertView.getTag();
        mSchHauti.set(item);
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Passes the label id as mid together with cateCode.
                Helper.startActivity(getContext(),
                        FrgZhuantiTieZiList.class, NoTitleAct.class, "mid",item.id, "cateCode", cateCode);
            }
        });
        return convertView;
    }

}
