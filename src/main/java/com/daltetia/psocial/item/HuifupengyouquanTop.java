/*
 * Holds the child views of one list row and fills them with fixed content. getView inflates
 * item_huifupengyouquan_top without a parent, builds a holder for the new view and returns the
 * view tagged with that holder, so a caller can get the holder back through getTag. The
 * constructor stores the view and its Context, then initView looks up each child into a public
 * field. set loads the same asset into all four MImageViews and writes one fixed string into all
 * ten TextViews.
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

public class HuifupengyouquanTop extends BaseItem {
    public MImageView mMImageView, mMImageView_1, mMImageView_2, mMImageView_3;
    public ImageView mImageView_delete, mImageView_tan;
    public TextView mTextView_name, mTextView_remark, mTextView_time, mTextView_address, mTextView_judezan, mTextView_zan,
            mTextView_pinglun,mTextView_1,mTextView_2,mTextView_3;
    public LinearLayout mLinearLayout;
    public FixGridLayout mFixGridLayout;

    /**
     * Inflating against a null root returns the layout's root view unattached, so layout_
     * attributes on that root are not turned into LayoutParams until a parent adds it; the
     * annotation only silences lint's warning about the null root.
     */
    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View convertView = inflater.inflate(R.layout.item_huifupengyouquan_top, null);
        // The constructor has already tagged convertView with this same holder inside initView, so
        // this call stores the same object again.
        convertView.setTag(new HuifupengyouquanTop(convertView));
        return convertView;
    }

    public HuifupengyouquanTop(View localview) {
        // contentview has to be assigned before initView runs, since every lookup there goes
        // through it.
        contentview = localview;
        context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        // A missing id leaves the field null, and set would then throw NullPointerException; a
        // view of another class under the id throws ClassCastException here instead.
        mLinearLayout = (LinearLayout) contentview.findViewById(R.id.mLinearLayout);
        mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
        mTextView_name = (TextView) contentview.findViewById(R.id.mTextView_name);
        mImageView_delete = (ImageView) contentview.findViewById(R.id.mImageView_delete);
        mTextView_remark = (TextView) contentview.findViewById(R.id.mTextView_remark);
        mFixGridLayout = (FixGridLayout) contentview.findViewById(R.id.mFixGridLayout);
        mTextView_time = (TextView) contentview.findViewById(R.id.mTextView_time);
        mTextView_address = (TextView) contentview.findViewById(R.id.mTextView_address);
        mImageView_tan = (ImageView) contentview.findViewById(R.id.mImageView_tan);
        mTextView_zan = (TextView) contentview.findViewById(R.id.mTextView_zan);
        mTextView_pinglun = (TextView) contentview.findViewById(R.id.mTextView_pinglun);
        mTextView_1 = (TextView) contentview.findViewById(R.id.mTextView_1);
        mTextView_2 = (TextView) contentview.findViewById(R.id.mTextView_2);
        mTextView_3 = (TextView) contentview.findViewById(R.id.mTextView_3);
        mMImageView_1 = (MImageView) contentview.findViewById(R.id.mMImageView_1);
        mMImageView_2 = (MImageView) contentview.findViewById(R.id.mMImageView_2);
        mMImageView_3 = (MImageView) contentview.findViewById(R.id.mMImageView_3);
        mTextView_judezan = (TextView) contentview.findViewById(R.id.mTextView_judezan);
    }

    /**
     * Touches only the image and text views; mLinearLayout, mFixGridLayout, mImageView_delete and
     * mImageView_tan keep whatever the inflated layout gave them.
     */
    public void set(String str) {
        mMImageView.setObj("ASSETS:b.png");
        mTextView_name.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
        mTextView_remark.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
        mTextView_time.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
        mTextView_address.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
        mTextView_zan.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
        mTextView_pinglun.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
        mTextView_1.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
        mTextView_2.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
        mTextView_3.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
        mMImageView_1.setObj("ASSETS:b.png");
        mMImageView_2.setObj("ASSETS:b.png");
        mMImageView_3.setObj("ASSETS:b.png");
        mTextView_judezan.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
    }

}
