/*
 * Holds the twenty-three child views of one item_tiezidetail_top_new row and binds fixed content
 * into some of them. getView inflates the layout and the constructor resolves each view once,
 * storing the holder in the root view's tag. set loads four image views from one bundled asset and
 * writes a fixed string into seven text views. No listeners are attached here, so the icons and
 * containers only show what their layout or other code gives them.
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

public class TiezidetailTopNew extends BaseItem {
    public MImageView mMImageView;
    public TextView mTextView_name;
    public ImageView mImageView_sex;
    public ImageView mImageView_jin;
    public ImageView mImageView_tui;
    public ImageView mImageView_ding;
    public TextView mTextView_louzhu;
    public TextView mTextView_pinglun;
    public TextView mTextView_zan;
    public TextView mTextView_title;
    public TextView mTextView_content;
    public FixGridLayout mFixGridLayout;
    public TextView mTextView_address;
    public TextView mTextView_del;
    public TextView mTextView_time;
    public LinearLayout mLinearLayout_huati;
    public TextView mTextView_huati;
    public TextView mTextView_louceng;
    public MImageView mMImageView_1;
    public MImageView mMImageView_2;
    public MImageView mMImageView_3;
    public TextView mTextView_judezan;
    /**
     * Declared last but looked up first in initView; the order does not matter because each lookup
     * is independent of the others.
     */
    public LinearLayout mLinearLayout;

    /**
     * parent is not used and inflation uses a null root. The returned view is tagged with its
     * TiezidetailTopNew holder, so callers recover it with getTag().
     */
    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        LayoutInflater flater = LayoutInflater.from(context);
        View convertView = flater.inflate(R.layout.item_tiezidetail_top_new, null);
        convertView.setTag(new TiezidetailTopNew(convertView));
        return convertView;
    }

    /**
     * contentview must be assigned before initView, since every findViewById call goes through it.
     */
    public TiezidetailTopNew(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    private void initView() {
        // Repeats the tag that getView also sets, so a holder made straight from a view is still
        // reachable through getTag.
        contentview.setTag(this);
        // A lookup returns null if the id is absent from the layout. The cast throws if the view
        // there has another type.
        mLinearLayout = (LinearLayout) contentview.findViewById(R.id.mLinearLayout);
        mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
        mTextView_name = (TextView) contentview.findViewById(R.id.mTextView_name);
        mImageView_sex = (ImageView) contentview.findViewById(R.id.mImageView_sex);
        mImageView_jin = (ImageView) contentview.findViewById(R.id.mImageView_jin);
        mImageView_tui = (ImageView) contentview.findViewById(R.id.mImageView_tui);
        mImageView_ding = (ImageView) contentview.findViewById(R.id.mImageView_ding);
        mTextView_louzhu = (TextView) contentview.findViewById(R.id.mTextView_louzhu);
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
        mTextView_louceng = (TextView) contentview.findViewById(R.id.mTextView_louceng);
        // The three small image views are bound separately in set, each from the same asset path.
        mMImageView_1 = (MImageView) contentview.findViewById(R.id.mMImageView_1);
        mMImageView_2 = (MImageView) contentview.findViewById(R.id.mMImageView_2);
        mMImageView_3 = (MImageView) contentview.findViewById(R.id.mMImageView_3);
        mTextView_judezan = (TextView) contentview.findViewById(R.id.mTextView_judezan);

    }

    /**
     * item is not read. The avatar and the three small images share one asset, and seven text
     * views get one fixed string. The sex, jin, tui and ding icons and the huati and louceng views
     * are not touched.
     */
    public void set(String item) {
        mMImageView.setObj("ASSETS:b.png");
        mTextView_pinglun.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
        mTextView_zan.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
        mTextView_title.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
        mTextView_content.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
        mTextView_address.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
        mTextView_time.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
        mMImageView_1.setObj("ASSETS:b.png");
        mMImageView_2.setObj("ASSETS:b.png");
        mMImageView_3.setObj("ASSETS:b.png");
        mTextView_judezan.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
    }


}
