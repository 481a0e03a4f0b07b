/*
 * Shows a row of four entry tiles, each with an icon and title from a ModelMore, and routes a tap
 * to a screen chosen by that tile's type and value. onClick picks the tile's type and value pair
 * by view id and hands it to the static panDuan2Where, which needs only a context and so can be
 * called without a row. set must run before any tap, because onClick reads mModelMore.
 */
package com.daltetia.huitongcheng.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.frg.FrgFxChoujiang;
import com.daltetia.huitongcheng.frg.FrgFxFanliZhuanqu;
import com.daltetia.huitongcheng.frg.FrgFxJifenshangcheng;
import com.daltetia.huitongcheng.frg.FrgFxTuijiandian;
import com.daltetia.huitongcheng.frg.FrgFxVip;
import com.daltetia.huitongcheng.frg.FrgFxYouhuiquan;
import com.daltetia.huitongcheng.frg.FrgGoodslist;
import com.daltetia.huitongcheng.frg.FrgPtDetail;
import com.daltetia.huitongcheng.frg.FrgPtStoreDetail;
import com.daltetia.huitongcheng.frg.FrgWisdomCity;
import com.daltetia.huitongcheng.view.ModelMore;
import com.daltetia.waimai.frg.FrgWaimai;

public class FxMain41 extends BaseItem {

    public LinearLayout clk_mLinearLayout_1;
    public MImageView mMImageView_1;
    public TextView mTextView_1;
    public LinearLayout clk_mLinearLayout_2;
    public MImageView mMImageView_2;
    public TextView mTextView_2;
    public LinearLayout clk_mLinearLayout_3;
    public MImageView mMImageView_3;
    public TextView mTextView_3;
    public LinearLayout clk_mLinearLayout_4;
    public MImageView mMImageView_4;
    public TextView mTextView_4;

    /**
     * Holds the icons, titles, types and values of all four tiles. Each set call replaces it, so a
     * recycled row routes taps by its newest data.
     */
    public ModelMore mModelMore;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View contentview = LayoutInflater.from(context).inflate(R.layout.item_fx_main_4_1, null);
        contentview.setTag(new FxMain41(contentview));
        return contentview;
    }

    public FxMain41(View contentview) {
        this.contentview = contentview;
        context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        clk_mLinearLayout_1 = (LinearLayout) contentview.findViewById(R.id.clk_mLinearLayout_1);
        mMImageView_1 = (MImageView) contentview.findViewById(R.id.mMImageView_1);
        mTextView_1 = (TextView) contentview.findViewById(R.id.mTextView_1);
        clk_mLinearLayout_2 = (LinearLayout) contentview.findViewById(R.id.clk_mLinearLayout_2);
        mMImageView_2 = (MImageView) contentview.findViewById(R.id.mMImageView_2);
        mTextView_2 = (TextView) contentview.findViewById(R.id.mTextView_2);
        clk_mLinearLayout_3 = (LinearLayout) contentview.findViewById(R.id.clk_mLinearLayout_3);
        mMImageView_3 = (MImageView) contentview.findViewById(R.id.mMImageView_3);
        mTextView_3 = (TextView) contentview.findViewById(R.id.mTextView_3);
        clk_mLinearLayout_4 = (LinearLayout) contentview.findViewById(R.id.clk_mLinearLayout_4);
        mMImageView_4 = (MImageView) contentview.findViewById(R.id.mMImageView_4);
        mTextView_4 = (TextView) contentview.findViewById(R.id.mTextView_4);

        // The four tiles share this holder as their listener, and onClick tells them apart by view
        // id.
        clk_mLinearLayout_1.setOnClickListener(FxMain41.this);
        clk_mLinearLayout_2.setOnClickListener(FxMain41.this);
        clk_mLinearLayout_3.setOnClickListener(FxMain41.this);
        clk_mLinearLayout_4.setOnClickListener(FxMain41.this);
    }

    public void set(ModelMore mModelMore) {
        this.mModelMore = mModelMore;
        mMImageView_1.setObj(mModelMore.getIcon1());
        mMImageView_2.setObj(mModelMore.getIcon2());
        mMImageView_3.setObj(mModelMore.getIcon3());
        mMImageView_4.setObj(mModelMore.getIcon4());

        mTextView_1.setText(mModelMore.getTitle1());
        mTextView_2.setText(mModelMore.getTitle2());
        mTextView_3.setText(mModelMore.getTitle3());
        mTextView_4.setText(mModelMore.getTitle4());
    }

    @Override
    public void onClick(View v) {
        // Tile n uses getTypen and getValuen; for example, tile 3 passes getType3 and getValue3.
        if (v.getId() == R.id.clk_mLinearLayout_1) {
            panDuan2Where(context, mModelMore.getType1(), mModelMore.getValue1());
        } else if (v.getId() == R.id.clk_mLinearLayout_2) {
            panDuan2Where(context, mModelMore.getType2(), mModelMore.getValue2());
        } else if (v.getId() == R.id.clk_mLinearLayout_3) {
            panDuan2Where(context, mModelMore.getType3(), mModelMore.getValue3());
        } else if (v.getId() == R.id.clk_mLinearLayout_4) {
            panDuan2Where(context, mModelMore.getType4(), mModelMore.getValue4());
        }
    }

    /**
     * Maps a type number to a target screen through a chain of equality tests, so each type
     * reaches at most one branch, and a type outside 1 to 12 does nothing. Only types 1 and 2 use
     * value. Type 1 passes it as url with a fixed title, and type 2 passes it as cateCode, so type
     * 2 with value "A01" opens FrgGoodslist with cateCode "A01".
     */
    public static void panDuan2Where(Context context, int type, String value) {
        // Types 8 and 9 open the same FrgFxTuijiandian and differ only by the from extra of 1 that
        // type 9 adds. Type 10 always passes a fixed mid of "0", and type 11 alone uses NoTitleAct
        // instead of TitleAct.
        if (type == 1) {
            //网页
            Helper.startActivity(context, FrgPtDetail.class, TitleAct.class, "url", value, "title", "详情");
        } else if (type == 2) {
            //列表
            Helper.startActivity(context, FrgGoodslist.class, TitleAct.class, "cateCode", value);
        } else if (type == 3) {
            //积分商城列表
            Helper.startActivity(context, FrgFxJifenshangcheng.class, TitleAct.class);
        } else if (type == 4) {
            //抽奖页面
            Helper.startActivity(context, FrgFxChoujiang.class, TitleAct.class);
        } else if (type == 5) {
            //vipjifenlist
            Helper.startActivity(context, FrgFxVip.class, TitleAct.class);
        } else if (type == 6) {
            //优惠券
            Helper.startActivity(context, FrgFxYouhuiquan.class, TitleAct.class);
        } else if (type == 7) {
            //返利专区
            Helper.startActivity(context, FrgFxFanliZhuanqu.class, TitleAct.class);
        } else if (type == 8) {
            //推荐点兑换获得
            Helper.startActivity(context, FrgFxTuijiandian.class, TitleAct.class);
        } else if (type == 9) {
            //推荐点兑换提现
            Helper.startActivity(context, FrgFxTuijiandian.class, TitleAct.class, "from", 1);
        } else if (type == 10) {
            //商店的商品
            Helper.startActivity(context, FrgPtStoreDetail.class, TitleAct.class, "mid", "0");
        } else if (type == 11) {
            //外卖
            Helper.startActivity(context, FrgWaimai.class, NoTitleAct.class);
        } else if (type == 12) {
            // Type 12 is the last handled value and opens FrgWisdomCity with no extras.
            Helper.startActivity(context, FrgWisdomCity.class, TitleAct.class);
        }
    }


}
