/*
 * Holds the twelve child views of one item_tiezidetail_top row and binds fixed content into a few
 * of them. getView inflates the layout, the constructor resolves the views and tags the root with
 * the holder, and set fills the avatar and four text views.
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

public class TiezidetailTop extends BaseItem {
    public MImageView mMImageView;
    public ImageView mImageView_v;
    public TextView mTextView_jishu;
    public TextView mTextView_name;
    public ImageButton mImageButton_bianji;
    public ImageButton mImageButton_delete;
    public TextView mTextView_time;
    public TextView mTextView_title;
    public TextView mTextView_content;
    public FixGridLayout mFixGridLayout;
    public TextView mTextView_zan;
    public TextView mTextView_pinglun;


    /**
     * parent is ignored and the layout is inflated with a null root; the returned root carries its
     * TiezidetailTop holder as its tag.
     */
    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        LayoutInflater flater = LayoutInflater.from(context);
        View convertView = flater.inflate(R.layout.item_tiezidetail_top, null);
        convertView.setTag(new TiezidetailTop(convertView));
        return convertView;
    }

    /**
     * contentview is set first because initView reads it. context is taken from the view, so it is
     * the context the layout was inflated with.
     */
    public TiezidetailTop(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        // A missing id yields null here, and a view of another type makes the cast throw.
        mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
        mImageView_v = (ImageView) contentview.findViewById(R.id.mImageView_v);
        mTextView_jishu = (TextView) contentview.findViewById(R.id.mTextView_jishu);
        mTextView_name = (TextView) contentview.findViewById(R.id.mTextView_name);
        mImageButton_bianji = (ImageButton) contentview.findViewById(R.id.mImageButton_bianji);
        mImageButton_delete = (ImageButton) contentview.findViewById(R.id.mImageButton_delete);
        mTextView_time = (TextView) contentview.findViewById(R.id.mTextView_time);
        mTextView_title = (TextView) contentview.findViewById(R.id.mTextView_title);
        mTextView_content = (TextView) contentview.findViewById(R.id.mTextView_content);
        mFixGridLayout = (FixGridLayout) contentview.findViewById(R.id.mFixGridLayout);
        mTextView_zan = (TextView) contentview.findViewById(R.id.mTextView_zan);
        mTextView_pinglun = (TextView) contentview.findViewById(R.id.mTextView_pinglun);
    }

    /**
     * item is not read. The avatar comes from a bundled asset, and name, time, title and content
     * all get the same string. The image buttons, counters and grid are left untouched, and no
     * listeners are attached to the buttons in this class.
     */
    public void set(String item) {
        mMImageView.setObj("ASSETS:b.png");
        mTextView_name.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
        mTextView_time.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
        mTextView_title.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
        mTextView_content.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
    }


}
