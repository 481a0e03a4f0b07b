/*
 * Adapter that lists place search results from the Tencent location search SDK, binding each
 * SearchResultData to a Search item view.
 */
package com.daltetia.waimai.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.tencent.lbssearch.object.result.SearchResultObject;
import com.daltetia.waimai.item.Search;

import java.util.List;

public class AdaSearch extends MAdapter<SearchResultObject.SearchResultData> {
    public AdaSearch(Context context, List<SearchResultObject.SearchResultData> datas) {
        super(context, datas);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        final SearchResultObject.SearchResultData item = get(position);
        if (convertView == null)
            convertView = Search.getView(getContext(), parent);
        // The holder comes from the view tag set by Search.getView and is rebound on each call, so
        // every bind passes the current result to it.
        Search mSearch = (Search) convertView.getTag();
        mSearch.set(item);
        return convertView;

    }
}
