/*
 * Holds the child views of one row inflated from item_tiezidetail_new and fills some of them.
 * getView inflates the layout and the constructor looks up every child view once. The holder is
 * stored in the root view's tag, so later code can get it back with getTag and call set to bind
 * the row. set writes fixed values and does not read its argument.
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

public class TiezidetailNew extends BaseItem {
    public MImageView mMImageView;
    public TextView mTextView_name;
    public TextView mTextView_loushu;
    public TextView mTextView_pinglun;
    public TextView mTextView_zan;
    public TextView mTextView_content_3;
    public FixGridLayout mFixGridLayout;
    public TextView mTextView_address;
    public TextView mTextView_del;
    public TextView mTextView_time;
    public LinearLayout mLinearLayout_1;
    public TextView mTextView_content;
    public ImageView mImageView_delete1;
    public LinearLayout mLinearLayout_2;
    public TextView mTextView_content2;
    public ImageView mImageView_delete2;
    public TextView mTextView_more;


    /**
     * The parent argument is not used, and the layout is inflated with a null root, which lint
     * flags; the annotation silences that warning. The returned view carries its holder as its
     * tag, so callers can cast getTag() to TiezidetailNew.
     */
    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        LayoutInflater flater = LayoutInflater.from(context);
        View convertView = flater.inflate(R.layout.item_tiezidetail_new, null);
        convertView.setTag(new TiezidetailNew(convertView));
        return convertView;
    }

    /**
     * contentview and context are inherited fields, and contentview must be assigned before
     * initView runs because every lookup there goes through it.
     */
    public TiezidetailNew(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    private void initView() {
        // Tagging here too means a holder built directly on an existing view can be reached
        // through getTag without going through getView.
        contentview.setTag(this);
        // Each lookup returns null if the layout has no view with that id. The cast throws
        // ClassCastException if the id belongs to a view of another type.
        mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
        mTextView_name = (TextView) contentview.findViewById(R.id.mTextView_name);
        mTextView_loushu = (TextView) contentview.findViewById(R.id.mTextView_loushu);
        mTextView_pinglun = (TextView) contentview.findViewById(R.id.mTextView_pinglun);
        mTextView_zan = (TextView) contentview.findViewById(R.id.mTextView_zan);
        mTextView_content_3 = (TextView) contentview.findViewById(R.id.mTextView_content_3);
        mFixGridLayout = (FixGridLayout) contentview.findViewById(R.id.mFixGridLayout);
        mTextView_address = (TextView) contentview.findViewById(R.id.mTextView_address);
        mTextView_del = (TextView) contentview.findViewById(R.id.mTextView_del);
        mTextView_time = (TextView) contentview.findViewById(R.id.mTextView_time);
        mLinearLayout_1 = (LinearLayout) contentview.findViewById(R.id.mLinearLayout_1);
        mTextView_content = (TextView) contentview.findViewById(R.id.mTextView_content);
        mImageView_delete1 = (ImageView) contentview.findViewById(R.id.mImageView_delete1);
        mLinearLayout_2 = (LinearLayout) contentview.findViewById(R.id.mLinearLayout_2);
        mTextView_content2 = (TextView) contentview.findViewById(R.id.mTextView_content2);
        mImageView_delete2 = (ImageView) contentview.findViewById(R.id.mImageView_delete2);
        mTextView_more = (TextView) contentview.findViewById(R.id.mTextView_more);

    }

    /**
     * Loads the avatar from a bundled asset path and writes one fixed string into five text views.
     * All other views keep whatever they last showed, which matters when a holder is reused.
     */
    public void set(String item) {
        mMImageView.setObj("ASSETS:b.png");
        mTextView_pinglun.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
        mTextView_zan.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
        mTextView_address.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
        mTextView_time.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
        mTextView_content2.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
    }


}
