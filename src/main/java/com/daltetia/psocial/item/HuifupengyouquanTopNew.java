/*
 * Holds the child views of one item_huifupengyouquan_top_new row and fills them with fixed
 * content. getView inflates the layout with no parent, wraps the view in a holder and returns it
 * tagged with that holder for later getTag lookups. The constructor keeps the view and its
 * Context, and initView resolves each child into a public field. set puts one asset into the four
 * MImageViews and one fixed string into seven of the eight TextViews, skipping mTextView_del.
 */
package com.daltetia.psocial.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.psocial.R;
import com.daltetia.psocial.view.FixGridLayout;

public class HuifupengyouquanTopNew extends BaseItem {
    public MImageView mMImageView, mMImageView_1, mMImageView_2, mMImageView_3;
    public TextView mTextView_name, mTextView_remark, mTextView_time, mTextView_address, mTextView_judezan, mTextView_zan,
            mTextView_pinglun, mTextView_del;
    public LinearLayout mLinearLayout;
    public FixGridLayout mFixGridLayout;

    /**
     * With a null root the inflated root is returned unattached and its layout_ attributes wait
     * for a parent; the annotation just silences lint about that.
     */
    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View convertView = inflater.inflate(R.layout.item_huifupengyouquan_top_new, null);
        // initView has already set this same holder as the tag, so this repeats it with the same
        // object.
        convertView.setTag(new HuifupengyouquanTopNew(convertView));
        return convertView;
    }

    public HuifupengyouquanTopNew(View localview) {
        // Assign contentview first: initView reads every child through it.
        contentview = localview;
        context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        // Each lookup casts to the field's type, so a view of another class under the id throws
        // ClassCastException, and an absent id leaves the field null for set to dereference.
        mLinearLayout = (LinearLayout) contentview.findViewById(R.id.mLinearLayout);
        mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
        mTextView_name = (TextView) contentview.findViewById(R.id.mTextView_name);
        mTextView_pinglun = (TextView) contentview.findViewById(R.id.mTextView_pinglun);
        mTextView_zan = (TextView) contentview.findViewById(R.id.mTextView_zan);
        mTextView_remark = (TextView) contentview.findViewById(R.id.mTextView_remark);
        mFixGridLayout = (FixGridLayout) contentview.findViewById(R.id.mFixGridLayout);
        mTextView_address = (TextView) contentview.findViewById(R.id.mTextView_address);
        mTextView_del = (TextView) contentview.findViewById(R.id.mTextView_del);
        mTextView_time = (TextView) contentview.findViewById(R.id.mTextView_time);
        mMImageView_1 = (MImageView) contentview.findViewById(R.id.mMImageView_1);
        mMImageView_2 = (MImageView) contentview.findViewById(R.id.mMImageView_2);
        mMImageView_3 = (MImageView) contentview.findViewById(R.id.mMImageView_3);
        mTextView_judezan = (TextView) contentview.findViewById(R.id.mTextView_judezan);
    }

    /**
     * mTextView_del, mLinearLayout and mFixGridLayout are not touched here and keep their inflated
     * state.
     */
    public void set(String str) {
        mMImageView.setObj("ASSETS:b.png");
        mTextView_name.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
        mTextView_pinglun.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
        mTextView_zan.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
        mTextView_remark.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
        mTextView_address.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
        mTextView_time.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
        mMImageView_1.setObj("ASSETS:b.png");
        mMImageView_2.setObj("ASSETS:b.png");
        mMImageView_3.setObj("ASSETS:b.png");
        mTextView_judezan.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
    }

}
