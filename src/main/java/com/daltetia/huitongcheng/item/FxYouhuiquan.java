/*
 * Binds an MCoupon to a row built from item_fx_youhuiquan. The constructor resolves the layout's
 * image, text and container views once. set then writes the coupon's value, validity period and
 * remaining total, and tints several images and texts with one colour taken from the coupon's
 * styleParam. Callers get the holder back through the view's tag.
 */
package com.daltetia.huitongcheng.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MCoupon;
import com.daltetia.huitongcheng.R;

public class FxYouhuiquan extends BaseItem {

    public FxYouhuiquan(View view) {
        this.contentview = view;
        this.context = contentview.getContext();
        initView();
    }

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup viewGroup) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_fx_youhuiquan, null);
        view.setTag(new FxYouhuiquan(view));
        return view;
    }

    private void initView() {
        this.contentview.setTag(this);
        mMImageView_1 = (MImageView) this.contentview
                .findViewById(R.id.mMImageView_1);
        mTextView_p = (TextView) this.contentview
                .findViewById(R.id.mTextView_p);
        rel_yhq = (RelativeLayout) this.contentview.findViewById(R.id.rel_yhq);
        mTextView_count = (TextView) this.contentview
                .findViewById(R.id.mTextView_count);
        mMImageView_2 = (MImageView) this.contentview
                .findViewById(R.id.mMImageView_2);
        mLinearLayout = (LinearLayout) this.contentview
                .findViewById(R.id.mLinearLayout);
        mMImageView_3 = (MImageView) this.contentview
                .findViewById(R.id.mMImageView_3);
        mTextView_time = (TextView) this.contentview
                .findViewById(R.id.mTextView_time);
        mMImageView_4 = (MImageView) this.contentview
                .findViewById(R.id.mMImageView_4);
        mMImageView_5 = (MImageView) this.contentview
                .findViewById(R.id.mMImageView_5);
        mTextView_count_shenyu = (TextView) this.contentview
                .findViewById(R.id.mTextView_count_shenyu);
    }

    public void set(MCoupon item) {
        // Concatenating with an empty string makes the argument a String whatever type value has,
        // so the CharSequence overload of setText is the one called.
        mTextView_count.setText(item.value + "");
        // The period is built from a fixed label prefix, beginTime, a fixed separator and endTime,
        // with both times used exactly as the record holds them.
        mTextView_time.setText("使用时间：" + item.beginTime + "至" + item.endTime);
        mTextView_count_shenyu.setText("剩余" + item.total);
        // styleParam must be a colour string that Color.parseColor accepts, such as "#RRGGBB" or
        // "#AARRGGBB". Anything else throws IllegalArgumentException, and the remaining lines of
        // the binding do not run. The same string is parsed again for each of the seven targets,
        // so they all get the same colour.
        mMImageView_1.setTocolor(Color.parseColor(item.styleParam));
        mMImageView_2.setTocolor(Color.parseColor(item.styleParam));
        mMImageView_3.setTocolor(Color.parseColor(item.styleParam));
        mMImageView_4.setTocolor(Color.parseColor(item.styleParam));
        mTextView_count.setTextColor(Color.parseColor(item.styleParam));
        mTextView_p.setTextColor(Color.parseColor(item.styleParam));
        mTextView_time.setTextColor(Color.parseColor(item.styleParam));
    }

    public MImageView mMImageView_1, mMImageView_2, mMImageView_3,
            mMImageView_4, mMImageView_5;
    public RelativeLayout rel_yhq;
    public TextView mTextView_count, mTextView_time, mTextView_count_shenyu,
            mTextView_p;
    public LinearLayout mLinearLayout;
}
