/*
 * Inflates a rebate-zone product row, fills it from an MMiniGoods in set, and opens the goods'
 * detail screen on tap using the id kept from the last set call.
 */
package com.daltetia.huitongcheng.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fx.proto.MMiniGoods;
import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.frg.FrgGoodsDetail;

/**
 * Row holder for one rebate-zone product: image, title, price, units sold and rebate. Tapping it
 * opens the goods' detail.
 */
public class FxFanliZhuanqu extends BaseItem {

    public MImageView mMImageView;
    public TextView mTextView_name, mTextView_price, mTextView_count, mTextView_fanli;
    /**
     * Kept only so onClick can pass its id. It is replaced on every set, so a recycled row opens
     * the goods it shows now.
     */
    private MMiniGoods item;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View contentview = LayoutInflater.from(context).inflate(R.layout.item_fx_fanli_zhuanqu, null);
        contentview.setTag(new FxFanliZhuanqu(contentview));
        return contentview;
    }

    public FxFanliZhuanqu(View contentview) {
        this.contentview = contentview;
        context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        // Each view is looked up once here and reused on every set call, so rebinding does not
        // search the view tree again.
        mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
        mTextView_name = (TextView) contentview.findViewById(R.id.mTextView_name);
        mTextView_price = (TextView) contentview.findViewById(R.id.mTextView_price);

        mTextView_count = (TextView) contentview.findViewById(R.id.mTextView_count);

        mTextView_fanli = (TextView) contentview.findViewById(R.id.mTextView_fanli);
        contentview.setOnClickListener(this);
    }

    public void set(MMiniGoods item) {
        this.item = item;
        mMImageView.setObj(item.logo);
        mTextView_name.setText(item.title);
        // Each value is joined to a fixed label by string concatenation, with no formatting or
        // rounding. For example, a rebate of 3 shows as 返利3元, and a price shows in the field's own
        // string form after "￥ ".
        mTextView_price.setText("￥ " + item.price);
        mTextView_count.setText("已售  :" + item.sellCnt);
        mTextView_fanli.setText("返利" + item.rebate + "元");
    }

    @Override
    public void onClick(View v) {
        // Opens FrgGoodsDetail inside a TitleAct and passes the goods id under the key mid. item
        // comes from set, so a tap before any set call has no goods to open.
        Helper.startActivity(context, FrgGoodsDetail.class, TitleAct.class, "mid", item.id);
    }
}
