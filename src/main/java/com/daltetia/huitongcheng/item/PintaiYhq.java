/*
 * Binds one coupon row from an MCoupon and tints it with the coupon's style color. getView
 * inflates the row and tags it with the holder, and initView resolves the children. set writes the
 * coupon value and validity range, then applies the parsed color to several image and text views.
 */
package com.daltetia.huitongcheng.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MCoupon;
import com.daltetia.huitongcheng.R;

public class PintaiYhq extends BaseItem {
    public MImageView mMImageView_1;
    public TextView mTextView_p;
    public TextView mTextView_count;
    public MImageView mMImageView_2;
    public LinearLayout mLinearLayout;
    public MImageView mMImageView_3;
    public TextView mTextView_time;
    public MImageView mMImageView_4;
    public MImageView mMImageView_5;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(
                R.layout.item_pintai_yhq, null);
        convertView.setTag(new PintaiYhq(convertView));
        return convertView;
    }

    public PintaiYhq(View view) {
        super();
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        mMImageView_1 = (MImageView) contentview.findViewById(R.id.mMImageView_1);
        mTextView_p = (TextView) contentview.findViewById(R.id.mTextView_p);
        mTextView_count = (TextView) contentview.findViewById(R.id.mTextView_count);
        mMImageView_2 = (MImageView) contentview.findViewById(R.id.mMImageView_2);
        mLinearLayout = (LinearLayout) contentview.findViewById(R.id.mLinearLayout);
        mMImageView_3 = (MImageView) contentview.findViewById(R.id.mMImageView_3);
        mTextView_time = (TextView) contentview.findViewById(R.id.mTextView_time);
        mMImageView_4 = (MImageView) contentview.findViewById(R.id.mMImageView_4);
        mMImageView_5 = (MImageView) contentview.findViewById(R.id.mMImageView_5);
    }

    public void set(MCoupon item) {
        // Concatenating with "" hands setText a string, since a bare int would be read as a string
        // resource id.
        mTextView_count.setText(item.value+"");
        // Both times are printed exactly as they come, joined by a hyphen with no spacing or date
        // formatting.
        mTextView_time.setText(item.beginTime+"-"+item.endTime);
        // styleParam must be a color string that Color.parseColor accepts, such as "#FF5722"; any
        // other format throws IllegalArgumentException and the row is left part-bound. The same
        // string is parsed again for each view it colors.
        mMImageView_1.setTocolor(Color.parseColor(item.styleParam));
        mMImageView_2.setTocolor(Color.parseColor(item.styleParam));
        mMImageView_3.setTocolor(Color.parseColor(item.styleParam));
        mMImageView_4.setTocolor(Color.parseColor(item.styleParam));
        mTextView_count.setTextColor(Color.parseColor(item.styleParam));
        mTextView_p.setTextColor(Color.parseColor(item.styleParam));
    }
}
