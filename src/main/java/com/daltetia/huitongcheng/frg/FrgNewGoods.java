/*
 * Lists the new goods of one store, whose id arrives as the "mid" intent extra, in a paged list
 * formatted by DfNewGoods. loaddata reads the id, and getStoreGoods builds the store-goods
 * request, binds it with the row format and reloads.
 */
package com.daltetia.huitongcheng.frg;

import android.content.Context;
import android.os.Bundle;

import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.apis.ApiMStoreGoodsList;
import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.dataformat.DfNewGoods;
import com.daltetia.huitongcheng.view.Headlayout;

/**
 * 新品
 */
public class FrgNewGoods extends BaseFrg {
    public MPageListView mMPageListView;
    private String mid;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_new_goods);
        initView();
        loaddata();
    }

    private void initView() {
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
    }

    public void loaddata() {
        mid = getActivity().getIntent().getStringExtra("mid");
        getStoreGoods(mid);
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        // Own header with a back action and the fixed title 新品.
        Headlayout mHeadlayout = new Headlayout(getContext());
        actionBar.addView(mHeadlayout);
        mHeadlayout.goBack(getActivity());
        mHeadlayout.setLeftBackground(R.drawable.bt_back_n);
        mHeadlayout.setTitle("新品");
    }

    /**
     * 店铺新品
     *
     * @param mid 线上店铺ID
     */
    private void getStoreGoods(String mid) {
        ApiMStoreGoodsList storeGoodsList = ApisFactory.getApiMStoreGoodsList();
        // The store id goes first, followed by a fixed 2D; a null mid is passed on unchanged.
        storeGoodsList.set(mid, 2D);
        mMPageListView.setApiUpdate(storeGoodsList);
        mMPageListView.setDataFormat(new DfNewGoods());
        mMPageListView.reload();
    }
}
