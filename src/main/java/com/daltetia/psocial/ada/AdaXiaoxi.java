/*
 * Adapter for SForumNotify rows filled by the Xiaoxi holder stored in each row's tag; tapping a
 * row opens FraHuiFuPengYouQuan through a plain Intent.
 */
package com.daltetia.psocial.ada;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.SForumNotify;
import com.daltetia.psocial.fragment.FraHuiFuPengYouQuan;
import com.daltetia.psocial.item.Xiaoxi;

import java.util.List;

public class AdaXiaoxi extends MAdapter<SForumNotify> {

    public AdaXiaoxi(Context context, List<SForumNotify> list) {
        super(context, list);
    }

    @Override
    public View getview(final int position, View convertView, ViewGroup parent) {
        // Fetched once and captured as final, so the listener sends the notification bound in this
        // call.
        final SForumNotify item = get(position);
        if (convertView == null) {
            convertView = Xiaoxi.getView(getContext(), parent);
        }
        Xiaoxi mXiaoxi = (Xiaoxi) convertView.getTag();
        mXiaoxi.set(item);
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Sends the whole notification as mSForumNotify, which requires SForumNotify to be
                // Serializable or Parcelable, plus the row position.
                getContext().startActivity(
                        new Intent(getContext(), FraHuiFuPengYouQuan.class)
                                .putExtra("mSForumNotify", item)
                                .putExtra("position", position));
            }
        });
        return convertView;
    }

}
