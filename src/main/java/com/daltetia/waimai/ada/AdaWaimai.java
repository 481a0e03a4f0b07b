/*
 * Adapter for a list of stores. A row view comes from Waimai.getView only when there is none to
 * reuse, and the Waimai kept in the row's tag is then filled from the store at that position.
 */
package com.daltetia.waimai.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.WmStore;
import com.daltetia.waimai.item.Waimai;

import java.util.List;

public class AdaWaimai extends MAdapter<WmStore> {
    public AdaWaimai(final Context context, final List<WmStore> items) {
        super(context, items);
    }

    @Override
    public View getview(final int position, View convertView, final ViewGroup parent) {
        final WmStore item = get(position);
        if (convertView == null)
            convertView = Waimai.getView(getContext(), parent);
        final Waimai mWaimai = (Waimai) convertView.getTag();
        mWaimai.set(item);
        return convertView;
    }
}
