/*
 * Row holder for an HtcNews entry. getView inflates item_banshi and tags the view with the holder;
 * set keeps the entry and shows its title. A click on the row opens FrgPtDetail in TitleAct, with
 * a url made from BaseConfig.getUri() plus the entry's content and the title "详情".
 */
package com.daltetia.huitongcheng.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.utility.Helper;
import com.daltetia.htc.proto.HtcNews;
import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.frg.FrgPtDetail;

public class Banshi extends BaseItem {
    public TextView tv_title;
    public RelativeLayout clkrel_detail;
    public ImageView right;
    /**
     * Kept so onClick can read the content path; set must run before the row can be clicked.
     */
    public HtcNews item;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View contentview = LayoutInflater.from(context).inflate(R.layout.item_banshi, null);
        Banshi h = new Banshi(contentview);
        contentview.setTag(h);
        return contentview;
    }

    public Banshi(View contentview) {
        this.contentview = contentview;
        context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        this.contentview.setTag(this);
        clkrel_detail = (RelativeLayout) this.contentview.findViewById(R.id.clkrel_detail);
        tv_title = (TextView) this.contentview.findViewById(R.id.tv_title);
        right = (ImageView) this.contentview.findViewById(R.id.right);
        // The holder itself handles the click and checks the view id in onClick.
        clkrel_detail.setOnClickListener(this);
    }

    public void set(HtcNews item) {
        this.item = item;
        tv_title.setText(item.title);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.clkrel_detail) {
            // The url is a plain concatenation with no separator added: a base of "a/" and content
            // "b.html" give "a/b.html".
            Helper.startActivity(context, FrgPtDetail.class, TitleAct.class, "url", BaseConfig.getUri() + item.content, "title", "详情");
        }
    }
}
