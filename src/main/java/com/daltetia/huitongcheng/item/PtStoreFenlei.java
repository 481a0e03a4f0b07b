/*
 * Binds one category cell from an MCategory: getView inflates it and tags it with the holder,
 * initView finds the icon and name views, and set loads the icon and shows the title.
 */
package com.daltetia.huitongcheng.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.fx.proto.MCategory;
import com.daltetia.huitongcheng.R;

public class PtStoreFenlei extends BaseItem {
    public MImageView iv_img;
    public TextView tv_name;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        // Inflating without a root leaves the cell's root layout attributes to whatever params its
        // parent list or grid assigns.
        View convertView = LayoutInflater.from(context).inflate(
                R.layout.item_pt_store_fenlei, null);
        convertView.setTag(new PtStoreFenlei(convertView));
        return convertView;
    }

    public PtStoreFenlei(View view) {
        super();
        contentview = view;
        // context must be taken from contentview before initView runs, since the holder relies on
        // both.
        context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        iv_img = (MImageView) contentview.findViewById(R.id.iv_img);
        tv_name = (TextView) contentview.findViewById(R.id.tv_name);
    }

    public void set(MCategory item) {
        iv_img.setObj(item.icon);
        tv_name.setText(item.title);
    }
}
