/*
 * Lists the user's coupons in one paged list that two radio buttons switch between: rbtn_pt loads
 * coupon type 1.0 rendered by DfPintaiYhq, and rbtn_sj loads type 2.0 rendered by DfStoreYhq. Each
 * switch replaces both the data format and the API on the same list, then reloads it.
 */
package com.daltetia.huitongcheng.frg;

import android.content.Context;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.apis.ApiMMyCouponList;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.dataformat.DfPintaiYhq;
import com.daltetia.huitongcheng.dataformat.DfStoreYhq;
import com.daltetia.huitongcheng.view.Headlayout;

public class FrgWodeYouhuiquan extends BaseFrg {

    public MPageListView mMPageListView;
    public RadioButton rbtn_pt, rbtn_sj;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_wode_youhuiquan);
        initView();
        loaddata();
    }

    private void initView() {
        rbtn_pt = (RadioButton) findViewById(R.id.rbtn_pt);
        rbtn_sj = (RadioButton) findViewById(R.id.rbtn_sj);
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
    }

    public void loaddata() {
        // The first list is loaded directly, before any listener exists, so the startup load does
        // not depend on a check event firing.
        getPTCoupon();
        rbtn_pt.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Acting only when isChecked is true means an uncheck event triggers no load.
                if (isChecked) {
                    getPTCoupon();
                }
            }
        });
        rbtn_sj.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    getSJCoupon();
                }
            }
        });
    }

    private void getPTCoupon() {
        ApiMMyCouponList apis = ApisFactory.getApiMMyCouponList();
        // A fresh API object is built on each switch, so the list does not keep the previous
        // type's query.
        apis.set(1.0);
        mMPageListView.setDataFormat(new DfPintaiYhq());
        mMPageListView.setApiUpdate(apis);
        mMPageListView.reload();
    }

    private void getSJCoupon() {
        ApiMMyCouponList apis = ApisFactory.getApiMMyCouponList();
        apis.set(2.0);
        mMPageListView.setDataFormat(new DfStoreYhq());
        mMPageListView.setApiUpdate(apis);
        mMPageListView.reload();
    }

    /**
     * Same Headlayout setup as FrgWodeTuiguangshang, differing only in the title.
     */
    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        Headlayout mHeadlayout = new Headlayout(getContext());
        actionBar.addView(mHeadlayout);
        mHeadlayout.goBack(getActivity());
        mHeadlayout.setLeftBackground(R.drawable.bt_back_n);
        mHeadlayout.setTitle("我的优惠券");
    }
}
