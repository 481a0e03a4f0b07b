/*
 * Holder for an item_huifutiezi row: getView inflates the layout without a parent and returns it
 * tagged with a holder whose constructor keeps the view and Context and looks up two
 * LinearLayouts, a TextView and an ImageView. set writes one fixed string into mTextView_content
 * only.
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

import com.daltetia.psocial.R;

public class Huifutiezi extends BaseItem {
    public TextView mTextView_content;
    public ImageView mImageView_delete1;
    public LinearLayout mLinearLayout, mLinearLayout_1;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View convertView = inflater.inflate(R.layout.item_huifutiezi, null);
        // initView already tags the view with this holder, so the tag set here is the same object.
        convertView.setTag(new Huifutiezi(convertView));
        return convertView;
    }

    public Huifutiezi(View localview) {
        contentview = localview;
        context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        mLinearLayout = (LinearLayout) contentview.findViewById(R.id.mLinearLayout);
        mLinearLayout_1 = (LinearLayout) contentview.findViewById(R.id.mLinearLayout_1);
        mTextView_content = (TextView) contentview.findViewById(R.id.mTextView_content);
        mImageView_delete1 = (ImageView) contentview.findViewById(R.id.mImageView_delete1);
    }

    /**
     * The two LinearLayouts and mImageView_delete1 are left as inflated.
     */
    public void set(String str) {
        mTextView_content.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
    }

}
