/*
 * Adapter for SForumCategory rows built by Luntan, which stores itself in the row tag; tapping a
 * row opens FrgTieZiList inside NoTitleAct for that category.
 */
package com.daltetia.psocial.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.SForumCategory;
import com.daltetia.psocial.fragment.FrgTieZiList;
import com.daltetia.psocial.item.Luntan;

import java.util.List;

public class AdaLuntan extends MAdapter<SForumCategory> {

    public AdaLuntan(Context context, List<SForumCategory> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        // Captured as final so the listener opens the category bound in this call, passing its
        // code as cateCode.
        final SForumCategory item = get(position);
        if (convertView == null) {
            convertView = Luntan.getView(getContext(), parent);
        }
        Luntan mLuntan = (Luntan) convertView.getTag();
        mLuntan.set(item);
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Helper.startActivity(getContext(),
                        FrgTieZiList.class, NoTitleAct.class, "cateCode",item.code);
            }
        });
        return convertView;
    }

}
