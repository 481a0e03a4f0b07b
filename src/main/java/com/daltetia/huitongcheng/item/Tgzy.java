/*
 * Binds one store row with a round logo and the store name, and opens the store detail screen when
 * the row is tapped. getView inflates the layout and tags it with the holder. set fills the views
 * and installs a click listener that captures the store passed in.
 */
package com.daltetia.huitongcheng.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fx.proto.MStore;
import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.frg.FrgStoreDetail;

public class Tgzy extends BaseItem {
    public MImageView iv_logo;
    public TextView tv_store_name;
    public RelativeLayout rel_store;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(
                R.layout.item_tgzy, null);
        convertView.setTag(new Tgzy(convertView));
        return convertView;
    }

    public Tgzy(View view) {
        super();
        this.contentview = view;
        this.context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        iv_logo = (MImageView) contentview.findViewById(R.id.iv_logo);
        tv_store_name = (TextView) contentview.findViewById(R.id.tv_store_name);
        rel_store = (RelativeLayout) contentview.findViewById(R.id.rel_store);
        // The logo is drawn as a circle.
        iv_logo.setCircle(true);
    }

    public void set(final MStore item) {
        iv_logo.setObj(item.logo);
        tv_store_name.setText(item.title);
        // A new listener is installed on every bind and replaces the previous one, so a reused row
        // always opens the store it was last bound to.
        rel_store.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View arg0) {
                // The store id reaches the detail screen under the "mid" extra.
                Helper.startActivity(context, FrgStoreDetail.class,
                        TitleAct.class, "mid", item.id);
            }
        });
        
    }
}
