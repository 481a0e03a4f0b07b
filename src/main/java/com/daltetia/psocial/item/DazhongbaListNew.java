/*
 * Row view holder for item_dazhongba_list_new with fifteen bound views. getView inflates the
 * layout without a parent and creates the holder, which stores the view, its context and itself as
 * the tag. set ignores its argument, loads a fixed asset image and writes one and the same fixed
 * string into seven text views.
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

public class DazhongbaListNew extends BaseItem {
    public MImageView mMImageView;
    public TextView mTextView_name;
    public LinearLayout mLinearLayout;
    public ImageView mImageView_sex;
    public ImageView mImageView_jin;
    public TextView mTextView_pinglun;
    public TextView mTextView_zan;
    public TextView mTextView_title;
    public TextView mTextView_content;
    public FixGridLayout mFixGridLayout;
    public TextView mTextView_address;
    public TextView mTextView_time;
    public TextView mTextView_del;
    public LinearLayout mLinearLayout_huati;
    public TextView mTextView_huati;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        LayoutInflater flater = LayoutInflater.from(context);
        View convertView = flater.inflate(R.layout.item_dazhongba_list_new, null);
        DazhongbaListNew hodl = new DazhongbaListNew(convertView);
        convertView.setTag(hodl);
        return convertView;
    }

    public DazhongbaListNew(View view) {
        this.contentview = view;
        this.context = contentview.getContext();
        initView();
    }

    /**
     * Every field declared above is bound here, in a different order from the declarations, which
     * has no effect because each lookup is independent.
     */
    private void initView() {
        contentview.setTag(this);
        mLinearLayout = (LinearLayout) contentview.findViewById(R.id.mLinearLayout);
        mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
        mTextView_name = (TextView) contentview.findViewById(R.id.mTextView_name);
        mImageView_sex = (ImageView) contentview.findViewById(R.id.mImageView_sex);
        mImageView_jin = (ImageView) contentview.findViewById(R.id.mImageView_jin);
        mTextView_pinglun = (TextView) contentview.findViewById(R.id.mTextView_pinglun);
        mTextView_zan = (TextView) contentview.findViewById(R.id.mTextView_zan);
        mTextView_title = (TextView) contentview.findViewById(R.id.mTextView_title);
        mTextView_content = (TextView) contentview.findViewById(R.id.mTextView_content);
        mFixGridLayout = (FixGridLayout) contentview.findViewById(R.id.mFixGridLayout);
        mTextView_address = (TextView) contentview.findViewById(R.id.mTextView_address);
        mTextView_del = (TextView) contentview.findViewById(R.id.mTextView_del);
        mTextView_time = (TextView) contentview.findViewById(R.id.mTextView_time);
        mLinearLayout_huati = (LinearLayout) contentview.findViewById(R.id.mLinearLayout_huati);
        mTextView_huati = (TextView) contentview.findViewById(R.id.mTextView_huati);
    }

    /**
     * item is never read, so null is accepted. Only mTextView_name, mTextView_pinglun,
     * mTextView_zan, mTextView_title, mTextView_content, mTextView_address and mTextView_time get
     * text, while mImageView_sex, mImageView_jin, mTextView_del and the huati views keep their
     * layout state.
     */
    public void set(String item) {
        mMImageView.setObj("ASSETS:b.png");
        // Each view gets the same long string, so all seven show text of equal length.
        mTextView_name.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
        mTextView_pinglun.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
        mTextView_zan.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
        mTextView_title.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
        mTextView_content.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
        mTextView_address.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
        mTextView_time.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");

    }
}
