/*
 * Inflates the item_fx_xiaoxi layout and wraps it in a holder that exposes the layout's
 * MPageListView; getView builds the holder and stores it as the view's tag so callers can get it
 * back with getTag.
 */
package com.daltetia.huitongcheng.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.widget.MPageListView;
import com.daltetia.huitongcheng.R;

public class FxXiaoxi extends BaseItem {

    public FxXiaoxi(View view) {
        this.contentview = view;
        this.context = contentview.getContext();
        initView();
    }

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup viewGroup) {
        // Inflating with a null parent means the layout_ attributes on the XML root are not
        // applied here; the parent that later attaches the view decides its layout params.
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_fx_xiaoxi, null);
        view.setTag(new FxXiaoxi(view));
        return view;
    }

    private void initView() {
        this.contentview.setTag(this);
        mMPageListView = (MPageListView) this.contentview
                .findViewById(R.id.mMPageListView);
    }

    public void set(String item) {

    }

    public MPageListView mMPageListView;
}
