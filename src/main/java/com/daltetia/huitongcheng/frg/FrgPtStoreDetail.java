/*
 * Shows a store page for the identifier read from the hosting activity's intent extra "mid". The
 * page is a paged goods list with a header that carries a banner, a category grid and an activity
 * grid. create inflates the layout and binds the list, then loaddata adds the header before
 * sending any request, because the three header callbacks write into views that gethead assigns.
 * Goods paging is handed to the list view through an API object and DfStoreGoods. The banner,
 * categories and activities each come from one request whose result arrives in the method named by
 * the string passed to load. Message 12 refreshes only the header sections.
 */
package com.daltetia.huitongcheng.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.mdx.framework.widget.banner.CirleCurr;
import com.daltetia.common.proto.MFocusList;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MActList;
import com.daltetia.fx.proto.MCategoryList;
import com.daltetia.fx.proto.apis.ApiMStoreGoodsList;
import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.ada.AdaPtStoreFenlei;
import com.daltetia.huitongcheng.ada.AdaPtStoreHuodong;
import com.daltetia.huitongcheng.ada.AdaStoreBanner;
import com.daltetia.huitongcheng.dataformat.DfStoreGoods;
import com.daltetia.huitongcheng.view.MyGridViews;

public class FrgPtStoreDetail extends BaseFrg {
    /**
     * Store identifier taken from the activity intent; it is passed to every store request and to
     * the category and activity adapters.
     */
    private String mid;
    public MPageListView mMPageListView;
    public MyGridViews gv_feilei;
    public MyGridViews gv_huodong;
    public CirleCurr mCirleCurr;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_pt_store_detail);
        // Read from the activity's intent, not from fragment arguments; getStringExtra gives null
        // when the intent has no "mid" extra.
        mid = getActivity().getIntent().getStringExtra("mid");
        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int what, Object data) {
        super.disposeMsg(what, data);
        switch (what) {
            // Message 12 refetches the banner, categories and activities; the goods list is not
            // reloaded here.
            case 12:
                getFocusList();
                getStoreCategory(mid);
                getStoreAct(mid);
                break;
        }
    }

    private void initView() {
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
    }

    public void loaddata() {
        // The header goes on before the requests so that gv_feilei, gv_huodong and mCirleCurr are
        // already set when the callbacks run.
        mMPageListView.addHeaderView(gethead());
        getStoreGoods(mid);
        getStoreCategory(mid);
        getFocusList();
        getStoreAct(mid);
    }


    @Override
    public void onClick(View v) {

    }

    private View gethead() {
        View view = View.inflate(getContext(), R.layout.view_ziying_store_head, null);
        gv_feilei = (MyGridViews) view.findViewById(R.id.gv_feilei);
        gv_huodong = (MyGridViews) view.findViewById(R.id.gv_huodong);
        mCirleCurr = (CirleCurr) view.findViewById(R.id.mCirleCurr);
        return view;
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("自营超市");
    }

    private void getFocusList() {
        ApisFactory.getApiMFocusList().load(getActivity(), this, "Focus", null, 0.0);
    }

    public void Focus(MFocusList data, Son son) {
        if (data != null && son.getError() == 0) {
            mCirleCurr.setAdapter(new AdaStoreBanner(getContext(), data.list));
        }
    }

    private void getStoreCategory(String mid) {
        ApisFactory.getApiMStoreCategoryList().load(getActivity(), this, "StoreCategory", mid, "0");
    }

    public void StoreCategory(MCategoryList data, Son son) {
        if (data != null && son.getError() == 0) {
            // The category grid is made visible only on a successful result.
            gv_feilei.setVisibility(View.VISIBLE);
            gv_feilei.setAdapter(new AdaPtStoreFenlei(getContext(), data.list, mid));
        }
    }

    private void getStoreAct(String mid) {
        ApisFactory.getApiMStoreAct().load(getActivity(), this, "StoreAct", mid);
    }

    public void StoreAct(MActList data, Son son) {
        if (data != null && son.getError() == 0) {
            gv_huodong.setAdapter(new AdaPtStoreHuodong(getContext(), data.list, mid));
        }
    }

    private void getStoreGoods(String mid) {
        ApiMStoreGoodsList mApi = ApisFactory.getApiMStoreGoodsList();
        mApi.set(mid, 0.0);
        mMPageListView.setApiUpdate(mApi);
        mMPageListView.setDataFormat(new DfStoreGoods());
        mMPageListView.reload();
    }


}
