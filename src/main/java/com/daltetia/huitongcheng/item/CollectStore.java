/*
 * Row holder for a collected MStore: shows a circular logo and the store name. A click on the row
 * opens FrgPtStoreDetail when the store id is "0", and FrgStoreDetail otherwise, passing the id
 * under "mid" in both cases.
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
import com.daltetia.huitongcheng.frg.FrgPtStoreDetail;
import com.daltetia.huitongcheng.frg.FrgStoreDetail;

public class CollectStore extends BaseItem {
    public MImageView iv_logo;
    public TextView tv_store_name;
    public RelativeLayout rel_store;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View contentview = LayoutInflater.from(context).inflate(R.layout.item_collect_store, null);
        CollectStore h = new CollectStore(contentview);
        contentview.setTag(h);
        return contentview;
    }

    public CollectStore(View contentview) {
        this.contentview = contentview;
        context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        this.contentview.setTag(this);
        iv_logo = (MImageView) this.contentview.findViewById(R.id.iv_logo);
        tv_store_name = (TextView) this.contentview.findViewById(R.id.tv_store_name);
        rel_store = (RelativeLayout) this.contentview.findViewById(R.id.rel_store);
        // The round shape does not depend on the data, so it is set once here rather than on each
        // bind.
        iv_logo.setCircle(true);
    }

    /**
     * final so the click listener below can capture the item.
     */
    public void set(final MStore item) {
        iv_logo.setObj(item.logo);
        tv_store_name.setText(item.title);
        // Each set call installs a new listener that replaces the last one, so a reused row always
        // opens the store it now shows.
        rel_store.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // For example, id "0" opens FrgPtStoreDetail with mid "0", while id "17" opens
                // FrgStoreDetail with mid "17".
                if (item.id.equals("0")) {
                    Helper.startActivity(context, FrgPtStoreDetail.class, TitleAct.class, "mid", item.id);
                } else {
                    Helper.startActivity(context, FrgStoreDetail.class, TitleAct.class, "mid", item.id);
                }

            }
        });
    }
}
