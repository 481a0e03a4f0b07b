/*
 * Holds a single text row: getView inflates the layout and tags the view with the holder, and the
 * constructor finds the one text view.
 */
package com.daltetia.huitongcheng.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.huitongcheng.R;

public class SingleGuige extends BaseItem {
    public TextView tv_guige;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(
                R.layout.item_single_guige, null);
        convertView.setTag(new SingleGuige(convertView));
        return convertView;
    }

    public SingleGuige(View view) {
        super();
        // contentview and context are assigned before initView because initView looks up the text
        // view through contentview.
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        tv_guige = (TextView) contentview.findViewById(R.id.tv_guige);
    }

    public void set(String item) {
    }
}
