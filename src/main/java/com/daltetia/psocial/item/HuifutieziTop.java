/*
 * Holds the child views of one item_huifutiezi_top row and fills them with fixed content. getView
 * inflates the layout with no parent and creates the holder, which keeps the view and its Context
 * and looks up each child into a public field. It then returns the view tagged with that holder,
 * so getTag gives the holder back. set loads one asset into mMImageView and writes the same fixed
 * string into the four TextViews.
 */
package com.daltetia.psocial.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.psocial.R;
import com.daltetia.psocial.view.FixGridLayout;

public class HuifutieziTop extends BaseItem {
    public MImageView mMImageView;
    public ImageView mImageView_delete;
    public LinearLayout mLinearLayout;
    public TextView mTextView_name, mTextView_remark, mTextView_time, mTextView_lou;
    public FixGridLayout mFixGridLayout;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // A null root returns the layout's root unattached, so its layout_ attributes stay
        // unapplied until a parent adds it.
        View convertView = inflater.inflate(R.layout.item_huifutiezi_top, null);
        convertView.setTag(new HuifutieziTop(convertView));
        return convertView;
    }

    public HuifutieziTop(View localview) {
        // Must come before initView, whose lookups all go through contentview.
        contentview = localview;
        context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        // An id missing from the layout leaves its field null, which set would then hit; a view of
        // another class under the id throws ClassCastException.
        mLinearLayout = (LinearLayout) contentview.findViewById(R.id.mLinearLayout);
        mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
        mTextView_lou = (TextView) contentview.findViewById(R.id.mTextView_lou);
        mTextView_name = (TextView) contentview.findViewById(R.id.mTextView_name);
        mTextView_time = (TextView) contentview.findViewById(R.id.mTextView_time);
        mTextView_remark = (TextView) contentview.findViewById(R.id.mTextView_remark);
        mImageView_delete = (ImageView) contentview.findViewById(R.id.mImageView_delete);
        mFixGridLayout = (FixGridLayout) contentview.findViewById(R.id.mFixGridLayout);
    }

    /**
     * mLinearLayout, mFixGridLayout and mImageView_delete are left as inflated.
     */
    public void set(String str) {
        mMImageView.setObj("ASSETS:b.png");
        mTextView_lou.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
        mTextView_name.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
        mTextView_time.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
        mTextView_remark.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
    }

}
