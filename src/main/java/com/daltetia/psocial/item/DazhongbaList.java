/*
 * Row view holder for item_dazhongba_list: the static getView inflates the layout without a
 * parent, and the constructor stores the view and its context and binds eleven child views. The
 * holder is stored as the view's tag. set ignores its argument and only loads a fixed asset image,
 * so the text views and grid stay as the layout defines them.
 */
package com.daltetia.psocial.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.psocial.R;
import com.daltetia.psocial.view.FixGridLayout;

public class DazhongbaList extends BaseItem {
    public MImageView mMImageView;
    public ImageView mImageView_v;
    public TextView mTextView_jishu;
    public TextView mTextView_name;
    public TextView mTextView_time;
    public TextView mTextView_title;
    public ImageButton mImageButton_bianji;
    public TextView mTextView_content;
    public FixGridLayout mFixGridLayout;
    public TextView mTextView_zan;
    public TextView mTextView_pinglun;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        LayoutInflater flater = LayoutInflater.from(context);
        View convertView = flater.inflate(R.layout.item_dazhongba_list, null);
        DazhongbaList hodl = new DazhongbaList(convertView);
        convertView.setTag(hodl);
        return convertView;
    }

    /**
     * contentview must be set before initView runs, because initView reads every child from it and
     * tags it.
     */
    public DazhongbaList(View view) {
        this.contentview = view;
        this.context = contentview.getContext();
        initView();
    }

    private void initView() {
        // getView sets this same tag again, so a holder built directly with this constructor is
        // still tagged.
        contentview.setTag(this);
        mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
        mImageView_v = (ImageView) contentview.findViewById(R.id.mImageView_v);
        mTextView_jishu = (TextView) contentview.findViewById(R.id.mTextView_jishu);
        mTextView_name = (TextView) contentview.findViewById(R.id.mTextView_name);
        mTextView_time = (TextView) contentview.findViewById(R.id.mTextView_time);
        mTextView_title = (TextView) contentview.findViewById(R.id.mTextView_title);
        mImageButton_bianji = (ImageButton) contentview.findViewById(R.id.mImageButton_bianji);
        mTextView_content = (TextView) contentview.findViewById(R.id.mTextView_content);
        mFixGridLayout = (FixGridLayout) contentview.findViewById(R.id.mFixGridLayout);
        mTextView_zan = (TextView) contentview.findViewById(R.id.mTextView_zan);
        mTextView_pinglun = (TextView) contentview.findViewById(R.id.mTextView_pinglun);

    }

    /**
     * Nothing is read from item, so calling set with null behaves the same as calling it with any
     * string.
     */
    public void set(String item) {
        mMImageView.setObj("ASSETS:b.png");
    }
}
