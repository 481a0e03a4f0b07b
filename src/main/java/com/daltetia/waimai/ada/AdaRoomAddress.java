/*
 * Adapter that lists WmAddress entries through RoomAddress item views, inflating one only when the
 * list offers no recycled view.
 */
package com.daltetia.waimai.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.WmAddress;
import com.daltetia.waimai.item.RoomAddress;

import java.util.List;

public class AdaRoomAddress extends MAdapter<WmAddress> {
    public AdaRoomAddress(Context context, List<WmAddress> datas) {
        super(context, datas);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {

        final WmAddress item = get(position);
        if (convertView == null)
            convertView = RoomAddress.getView(getContext(), parent);
        // The cast relies on RoomAddress.getView tagging the view with its holder; set then
        // rebinds it to this position's address.
        RoomAddress mRoomAddress = (RoomAddress) convertView.getTag();
        mRoomAddress.set(item);

        return convertView;
    }
}
