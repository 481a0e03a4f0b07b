/*
 * Shows a paged product list for the category code or keyword passed in the launching intent, with
 * three sort tabs: comprehensive, sales and price. create reads the intent extras, binds the views
 * and loads sort type 1. Each tab tap recolours the tabs, swaps the sort icon and calls GoodsList
 * with a new sort type, which rebinds the list view's request and reloads it. The flags zh, xl and
 * jiagao carry state between taps: the first two keep an already selected tab from reloading, and
 * jiagao decides which price direction the next price tap asks for.
 */
package com.daltetia.huitongcheng.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.apis.ApiMGoodsList;
import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.dataformat.DfGoodsList;
import com.daltetia.huitongcheng.view.Headlayout;

/**
 * 商品列表
 */
public class FrgGoodslist extends BaseFrg {
    // 综合
    public TextView clktv_zh;
    // 销量
    public TextView clktv_xl;
    // 价格
    public LinearLayout clklin_jg;
    // 价格
    public TextView tv_jg;
    // 升降序
    public ImageView iv_px;
    // 综合
    public ImageView iv_zh;
    // 销量
    public ImageView iv_xl;
    // 价格
    public ImageView iv_jg;

    /**
     * Paged list whose request and row format are replaced on every GoodsList call.
     */
    public MPageListView mMPageListView;

    /**
     * Either of these becomes null when the intent lacks that extra, because getStringExtra
     * returns null for absent keys; FrgPtDetail, for one, passes only one of the two.
     */
    private String cateCode = "";

    private String keyword = "";

    /**
     * 升级（true）降级（false）
     **/
    private boolean jiagao = true;
    /**
     * zh and xl stay true while their tab is not the active one; a tap reloads only when the flag
     * is true, and that tab then clears its own flag and sets the other's. jiagao, above, is true
     * when the next price tap should ask for low-to-high.
     */
    private boolean zh = true;
    private boolean xl = true;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_goodslist);
        // These overwrite the "" defaults, so the null case above applies from here on.
        cateCode = getActivity().getIntent().getStringExtra("cateCode");
        keyword = getActivity().getIntent().getStringExtra("keyword");
        initView();
        loaddata();
    }

    private void initView() {
        clktv_zh = (TextView) findViewById(R.id.clktv_zh);
        clktv_xl = (TextView) findViewById(R.id.clktv_xl);
        clklin_jg = (LinearLayout) findViewById(R.id.clklin_jg);
        tv_jg = (TextView) findViewById(R.id.tv_jg);
        iv_px = (ImageView) findViewById(R.id.iv_px);
        iv_zh = (ImageView) findViewById(R.id.iv_zh);
        iv_xl = (ImageView) findViewById(R.id.iv_xl);
        iv_jg = (ImageView) findViewById(R.id.iv_jg);
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        clktv_zh.setOnClickListener(this);
        clktv_xl.setOnClickListener(this);
        clklin_jg.setOnClickListener(this);
    }

    public void loaddata() {
        GoodsList(cateCode, 1, keyword);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.clktv_zh) {
            // When 综合 is already active, zh is false and the tap does nothing. Ea text and Fa
            // background mark the selected tab, while E3 and D2 mark the others.
            if (zh) {
                clktv_zh.setTextColor(getActivity().getResources().getColor(
                        R.color.Ea));
                clktv_xl.setTextColor(getActivity().getResources().getColor(
                        R.color.E3));
                tv_jg.setTextColor(getActivity().getResources().getColor(
                        R.color.E3));
                iv_zh.setBackgroundColor(getActivity().getResources().getColor(
                        R.color.Fa));
                iv_xl.setBackgroundColor(getActivity().getResources().getColor(
                        R.color.D2));
                iv_jg.setBackgroundColor(getActivity().getResources().getColor(
                        R.color.D2));
                // The price icon goes back to its neutral image because price is no longer the
                // active sort.
                iv_px.setBackgroundDrawable(getActivity().getResources()
                        .getDrawable(R.drawable.bt_jiagegao_n));
                GoodsList(cateCode, 1, keyword);
                // jiagao is reset so the next price tap starts again at low-to-high, type 3.
                jiagao = true;
                zh = false;
                xl = true;
            }
        } else if (v.getId() == R.id.clktv_xl) {
            // Same guard as 综合: a second tap on 销量 while it is active is ignored.
            if (xl) {
                clktv_zh.setTextColor(getActivity().getResources().getColor(
                        R.color.E3));
                clktv_xl.setTextColor(getActivity().getResources().getColor(
                        R.color.Ea));
                tv_jg.setTextColor(getActivity().getResources().getColor(
                        R.color.E3));
                iv_zh.setBackgroundColor(getActivity().getResources().getColor(
                        R.color.D2));
                iv_xl.setBackgroundColor(getActivity().getResources().getColor(
                        R.color.Fa));
                iv_jg.setBackgroundColor(getActivity().getResources().getColor(
                        R.color.D2));
                iv_px.setBackgroundDrawable(getActivity().getResources()
                        .getDrawable(R.drawable.bt_jiagegao_n));
                // Sort type 2 is sales order, per the GoodsList parameter list.
                GoodsList(cateCode, 2, keyword);
                jiagao = true;
                zh = true;
                xl = false;
            }
        } else if (v.getId() == R.id.clklin_jg) {
            // The price branch has no guard, so every tap reloads, flipping direction each time.
            clktv_zh.setTextColor(getActivity().getResources().getColor(
                    R.color.E3));
            clktv_xl.setTextColor(getActivity().getResources().getColor(
                    R.color.E3));
            tv_jg.setTextColor(getActivity().getResources().getColor(
                    R.color.Ea));
            iv_zh.setBackgroundColor(getActivity().getResources().getColor(
                    R.color.D2));
            iv_xl.setBackgroundColor(getActivity().getResources().getColor(
                    R.color.D2));
            iv_jg.setBackgroundColor(getActivity().getResources().getColor(
                    R.color.Fa));
            // Worked sequence after another tab was active: first tap shows bt_jiagedi_h, requests
            // type 3 and sets jiagao false; second tap shows bt_jiagegao_h, requests type 4 and
            // sets jiagao true; a third tap is type 3 again.
            if (jiagao) {
                iv_px.setBackgroundDrawable(getActivity().getResources()
                        .getDrawable(R.drawable.bt_jiagedi_h));
                GoodsList(cateCode, 3, keyword);
                jiagao = false;
            } else {
                iv_px.setBackgroundDrawable(getActivity().getResources()
                        .getDrawable(R.drawable.bt_jiagegao_h));
                GoodsList(cateCode, 4, keyword);
                jiagao = true;
            }
            // Both other tabs become tappable again now that price is active.
            zh = true;
            xl = true;
        }

    }

    /**
     * 商品列表
     *
     * @param cateCode 分类code
     * @param sortType 排序 1综合排序2销量排序3价格从低到高4价格从高到低
     * @param keyword  关键字
     */
    private void GoodsList(String cateCode, double sortType, String keyword) {
        // A fresh request is built on each call, so nothing carries over from the previous sort.
        ApiMGoodsList goodsList = ApisFactory.getApiMGoodsList();
        // Category code, a fixed 0D, the sort type and the keyword, in that order.
        goodsList.set(cateCode, 0D, sortType, keyword);
        mMPageListView.setDataFormat(new DfGoodsList());
        mMPageListView.setApiUpdate(goodsList);
        // The format and request are set before the reload, so the reload fetches with the new
        // arguments.
        mMPageListView.reload();
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        // Builds its own header rather than the base one: back action, back icon and a fixed
        // title.
        Headlayout mHeadlayout = new Headlayout(getContext());
        actionBar.addView(mHeadlayout);
        mHeadlayout.goBack(getActivity());
        mHeadlayout.setLeftBackground(R.drawable.bt_back_n);
        mHeadlayout.setTitle("商品列表");
    }
}
