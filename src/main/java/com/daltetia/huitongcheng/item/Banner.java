/*
 * Row holder for item_banner: getView inflates the row and tags the view with its holder. set does
 * nothing, so the row shows the layout as it is.
 */
package com.daltetia.huitongcheng.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daltetia.huitongcheng.R;

public class Banner extends BaseItem {

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View contentview = LayoutInflater.from(context).inflate(R.layout.item_banner, null);
        Banner h = new Banner(contentview);
        // initView has already set the tag to this same holder; this line sets it again.
        contentview.setTag(h);
        return contentview;
    }

    public Banner(View contentview) {
        this.contentview = contentview;
        context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        this.contentview.setTag(this);
    }

    /**
     * The argument is ignored; nothing in the row depends on it.
     */
    public void set(String item) {
    }
}
