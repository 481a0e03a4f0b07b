/*
 * Shows the user's points log: a balance line built from the "now" and "totle" intent extras,
 * above a paged list backed by the credit-log request and formatted by DfJiFen. create binds the
 * views, then loaddata fills the balance text and starts the list load.
 */
package com.daltetia.huitongcheng.frg;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.apis.ApiMCreditLogList;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.dataformat.DfJiFen;
import com.daltetia.huitongcheng.view.Headlayout;

/**
 * 积分日志
 */
public class FrgJiFenRiZhi extends BaseFrg {
    public Headlayout head;
    public TextView tv_yue;
    public MPageListView mMPageListView;

    private String totle;
    private String now;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_jifen_rizhi);
        initView();
        loaddata();
    }

    private void initView() {
        head = (Headlayout) findViewById(R.id.head);
        tv_yue = (TextView) findViewById(R.id.tv_yue);
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
    }

    public void loaddata() {
        totle = getActivity().getIntent().getStringExtra("totle");
        now = getActivity().getIntent().getStringExtra("now");
        // For example, now "30" and totle "100" show as "30/100"; an absent extra is printed as
        // the text null by string concatenation.
        tv_yue.setText(now + "/" + totle);
        getMyMoneyLog();
    }

    /**
     * 获取积分记录
     */
    private void getMyMoneyLog() {
        ApiMCreditLogList CreditLog = ApisFactory.getApiMCreditLogList();
        // The request takes 0D as its only argument and is then handed to the list, which reloads
        // from it.
        CreditLog.set(0D);
        mMPageListView.setDataFormat(new DfJiFen());
        mMPageListView.setApiUpdate(CreditLog);
        mMPageListView.reload();
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        // Own header with a back action and the fixed title 积分.
        Headlayout mHeadlayout = new Headlayout(getContext());
        actionBar.addView(mHeadlayout);
        mHeadlayout.goBack(getActivity());
        mHeadlayout.setLeftBackground(R.drawable.bt_back_n);
        mHeadlayout.setTitle("积分");
    }
}
