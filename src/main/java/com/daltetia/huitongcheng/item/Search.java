/*
 * Binds one row of search text: getView inflates the row and tags it with the holder, the
 * constructor finds the single text view, and set shows the given string unchanged.
 */
package com.daltetia.huitongcheng.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.huitongcheng.R;

public class Search extends BaseItem {
    public TextView tv_search;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        // The null root leaves the row's root layout attributes to the parent list's params.
        View convertView = LayoutInflater.from(context).inflate(
                R.layout.item_search, null);
        convertView.setTag(new Search(convertView));
        return convertView;
    }

    public Search(View view) {
        super();
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        tv_search = (TextView) contentview.findViewById(R.id.tv_search);
    }

    public void set(String item) {
        tv_search.setText(item);
    }
}
