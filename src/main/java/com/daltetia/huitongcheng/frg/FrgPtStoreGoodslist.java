/*
 * Lists a store's goods for one category in a paged list, with a sales tab and a price tab that
 * each re-query with a different sort type. The store and category come from the fragment
 * arguments. Every query goes through getStoreGoods, which builds a new goods API, gives it and
 * DfStoreGoods to the list view, and reloads. Two flags carry the tab state between clicks: xl
 * says whether a sales click refetches, and jiagao says which price direction comes next.
 */
package com.daltetia.huitongcheng.frg;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.widget.MPageListView;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.apis.ApiMStoreGoodsList;
import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.dataformat.DfStoreGoods;

public class FrgPtStoreGoodslist extends BaseFrg {
    private String mid;
    private String cateCode;
    private boolean jiagao = true;
    private boolean xl = true;
    public MPageListView mMPageListView;
    public TextView clktv_xl;
    public LinearLayout clklin_jg;
    public TextView tv_jg;
    public ImageView iv_px;

    public FrgPtStoreGoodslist() {
    }

    /**
     * Keeps the values in the fields and also in the arguments Bundle; create reads them back from
     * the arguments, so the arguments are the copy that counts.
     */
    public FrgPtStoreGoodslist(String mid, String cateCode) {
        this.mid = mid;
        this.cateCode = cateCode;
        Bundle args = new Bundle();
        args.putString("mid", mid);
        args.putString("cateCode", cateCode);
        setArguments(args);
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        mid = getArguments().getString("mid");
        cateCode = getArguments().getString("cateCode");
        setContentView(R.layout.frg_pt_store_goodslist);
        initView();
        loaddata();
    }

    private void initView() {
        clktv_xl = (TextView) findViewById(R.id.clktv_xl);
        clklin_jg = (LinearLayout) findViewById(R.id.clklin_jg);
        tv_jg = (TextView) findViewById(R.id.tv_jg);
        iv_px = (ImageView) findViewById(R.id.iv_px);
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        clktv_xl.setOnClickListener(this);
        clklin_jg.setOnClickListener(this);
        // The sales tab starts highlighted to match the type 2 query that loaddata sends.
        clktv_xl.setTextColor(getActivity().getResources().getColor(R.color.E1));
        clktv_xl.setBackgroundResource(R.drawable.bt_xuan_h);
    }

    public void loaddata() {
        getStoreGoods(mid, cateCode, 2);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.clktv_xl) {
            // Refetches only while xl is true. It starts true, so the first sales click repeats
            // the type 2 query; after that, only a price click turns it back on.
            if (xl) {
                clktv_xl.setTextColor(getActivity().getResources().getColor(R.color.E1));
                clktv_xl.setBackgroundResource(R.drawable.bt_xuan_h);
                tv_jg.setTextColor(getActivity().getResources().getColor(R.color.E2));
                clklin_jg.setBackgroundResource(R.drawable.bg_fx_shaixuan);
                iv_px.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.bt_jiagegao_n));
                getStoreGoods(mid, cateCode, 2);
                jiagao = true;
                xl = false;
            }
        } else if (v.getId() == R.id.clklin_jg) {
            clktv_xl.setTextColor(getActivity().getResources().getColor(R.color.E2));
            clktv_xl.setBackgroundResource(R.drawable.bg_fx_shaixuan);
            tv_jg.setTextColor(getActivity().getResources().getColor(R.color.E1));
            clklin_jg.setBackgroundResource(R.drawable.bt_xuan_h);
            // Price clicks alternate between types, starting with 3: a fresh state gives 3, the
            // next click gives 4, then 3 again. A sales click resets jiagao, so the next price
            // click gives 3.
            if (jiagao) {
                iv_px.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.bt_jiagedi_h));
                getStoreGoods(mid, cateCode, 3);
                jiagao = false;
            } else {
                iv_px.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.bt_jiagegao_h));
                getStoreGoods(mid, cateCode, 4);
                jiagao = true;
            }
            xl = true;
        }
    }


    /**
     * type is the sort code sent with the store and category. A new API object on each call
     * replaces the list's previous source before the reload.
     */
    private void getStoreGoods(String mid, String cateCode, double type) {
        ApiMStoreGoodsList mApi = ApisFactory.getApiMStoreGoodsList();
        mApi.set(mid, 0.0, cateCode, type);
        mMPageListView.setApiUpdate(mApi);
        mMPageListView.setDataFormat(new DfStoreGoods());
        mMPageListView.reload();
    }


}
