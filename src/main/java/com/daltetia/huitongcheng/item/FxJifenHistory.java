/*
 * Inflates a row for a credit-goods record and fills its image, title, credit cost and end time
 * from an MCreditGoods. The row keeps no item and sets no click handling.
 */
package com.daltetia.huitongcheng.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.fx.proto.MCreditGoods;
import com.daltetia.huitongcheng.R;

/**
 * Display-only holder: unlike the other rows, it registers no click listener.
 */
public class FxJifenHistory extends BaseItem {

    public MImageView mMImageView;
    public TextView mTextView_name, mTextView_jifne, mTextView_time;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View contentview = LayoutInflater.from(context).inflate(R.layout.item_fx_jifen_history, null);
        contentview.setTag(new FxJifenHistory(contentview));
        return contentview;
    }

    public FxJifenHistory(View contentview) {
        this.contentview = contentview;
        context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        // The holder is stored as the view's tag so a recycled view can return it through getTag.
        contentview.setTag(this);
        mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
        mTextView_name = (TextView) contentview.findViewById(R.id.mTextView_name);
        mTextView_jifne = (TextView) contentview.findViewById(R.id.mTextView_jifne);

        mTextView_time = (TextView) contentview.findViewById(R.id.mTextView_time);
    }

    public void set(MCreditGoods item) {
        mMImageView.setObj(item.img);
        mTextView_name.setText(item.title);
        // credit is concatenated in front of a fixed label, so a credit of 500 shows as 500积分可兑换.
        mTextView_jifne.setText(item.credit + "积分可兑换");
        // endTime is shown exactly as it is held, with no date formatting.
        mTextView_time.setText(item.endTime);
    }
}
