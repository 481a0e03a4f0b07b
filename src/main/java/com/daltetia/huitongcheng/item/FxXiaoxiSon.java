/*
 * Binds one MNotify record to a row built from item_fx_xiaoxi_son: getView inflates the layout and
 * attaches a holder, the constructor looks up the three text views once, and set copies the
 * record's title, creation time and content into them.
 */
package com.daltetia.huitongcheng.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.common.proto.MNotify;
import com.daltetia.huitongcheng.R;

public class FxXiaoxiSon extends BaseItem {

    public FxXiaoxiSon(View view) {
        this.contentview = view;
        this.context = contentview.getContext();
        initView();
    }

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup viewGroup) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_fx_xiaoxi_son, null);
        view.setTag(new FxXiaoxiSon(view));
        return view;
    }

    private void initView() {
        // The holder stores itself as the view's tag before getView does the same, so the tag is
        // already in place when the constructor is called directly on an existing view.
        this.contentview.setTag(this);
        mTextView_title = (TextView) this.contentview
                .findViewById(R.id.mTextView_title);
        mTextView_time = (TextView) this.contentview
                .findViewById(R.id.mTextView_time);
        mTextView_content = (TextView) this.contentview
                .findViewById(R.id.mTextView_content);
    }

    /**
     * Each call overwrites all three texts, so a holder bound again to another record keeps
     * nothing from the previous one; item must be non-null.
     */
    public void set(MNotify item) {
        mTextView_title.setText(item.title);
        mTextView_time.setText(item.createTime);
        mTextView_content.setText(item.content);
    }

    public TextView mTextView_title, mTextView_time, mTextView_content;
}
