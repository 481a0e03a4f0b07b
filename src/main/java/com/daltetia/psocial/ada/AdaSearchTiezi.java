/*
 * Lists found posts as rows built by SearchTiezi and opens a post's detail screen in a title-less
 * activity when its row is tapped. The post id goes as mid, along with the from value and the row
 * position.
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
import com.daltetia.psocial.item.SearchTiezi;

import java.util.List;

public class AdaSearchTiezi extends MAdapter<STopic> {

    /**
     * The screen that gets the detail page's messages.
     */
    public String from;

    public AdaSearchTiezi(Context context, List<STopic> list, String from) {
        super(context, list);
        this.from = from;
    }

    @Override
    public View getview(final int position, View convertView, ViewGroup parent) {
        final STopic item = get(position);
        if (convertView == null) {
            // The cast below expects every row's tag to be a SearchTiezi, so new rows must come
            // from SearchTiezi.getView.
            convertView = SearchTiezi.getView(getContext(), parent);
        }
        SearchTiezi mSearchTiezi = (SearchTiezi) convertView.getTag();
        mSearchTiezi.set(item);
        // The listener is set again on each bind and replaces a recycled row's old one, so a tap
        // opens the post now shown.
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Helper.startActivity(getContext(),
                        FrgTieziDetail.class, NoTitleAct.class, "mid", item.id, "from", from, "position", position);
            }
        });
        return convertView;
    }

}
