/*
 * Turns a list of MNotify records into FxXiaoxiSon rows, reusing recycled rows instead of building
 * new ones.
 */
package com.daltetia.huitongcheng.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MNotify;
import com.daltetia.huitongcheng.item.FxXiaoxiSon;

import java.util.List;

public class AdaFxXiaoxiSon extends MAdapter<MNotify> {

    public AdaFxXiaoxiSon(Context context, List<MNotify> datas) {
        super(context, datas);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        MNotify item = get(position);
        if (convertView == null) {
            convertView = FxXiaoxiSon.getView(getContext(), parent);
        }
        // A recycled row keeps the holder it was given when built, so set overwrites whatever
        // notification the row showed for its previous position.
        FxXiaoxiSon mFxXiaoxiSon = (FxXiaoxiSon) convertView.getTag();
        mFxXiaoxiSon.set(item);
        return convertView;
    }

}
