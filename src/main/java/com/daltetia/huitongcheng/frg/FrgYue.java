/*
 * Balance page: shows the current balance and a paged log of balance changes, with buttons that
 * open the roll-out and top-up pages in TitleAct. The balance comes from an asynchronous request
 * that reports back to MyMoney. The log is a paged list fed by ApiMMyMoneyLog and formatted by
 * DfYue. Message 11 sent to disposeMsg reloads both, so the page can be refreshed after a
 * transfer.
 */
package com.daltetia.huitongcheng.frg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.MRet;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.apis.ApiMMyMoneyLog;
import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.dataformat.DfYue;
import com.daltetia.huitongcheng.view.Headlayout;

public class FrgYue extends BaseFrg {
    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_yue);
        // Set before initView and loaddata so it is already in effect when the first requests
        // start.
        LoadingShow = true;
        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int what, Object ret) {
        super.disposeMsg(what, ret);
        switch (what) {
            // Message 11 refreshes the balance and the log together, in the same order as
            // loaddata.
            case 11:
                getMyMoney();
                getMyMoneyLog();
                break;

            default:
                break;
        }
    }

    public Headlayout head;
    public TextView clktv_zhuanchu, clktv_chongzhi, tv_yue;
    public MPageListView mMPageListView;
    public LinearLayout bottom;

    private void initView() {
        head = (Headlayout) findViewById(R.id.head);
        bottom = (LinearLayout) findViewById(R.id.bottom);
        clktv_zhuanchu = (TextView) findViewById(R.id.clktv_zhuanchu);
        clktv_chongzhi = (TextView) findViewById(R.id.clktv_chongzhi);
        tv_yue = (TextView) findViewById(R.id.tv_yue);
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        // The fragment itself is the click listener; onClick tells the two buttons apart by view
        // id.
        clktv_zhuanchu.setOnClickListener(this);
        clktv_chongzhi.setOnClickListener(this);

    }

    public void loaddata() {
        getMyMoney();
        getMyMoneyLog();
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.clktv_zhuanchu) {
            Helper.startActivity(getContext(), FrgRollOut.class, TitleAct.class);
        } else if (v.getId() == R.id.clktv_chongzhi) {
            Helper.startActivity(getContext(), FrgChongzhi.class, TitleAct.class);
        }
    }

    private void getMyMoney() {
        // The string "MyMoney" matches the name of the handler method below, so the two must be
        // renamed together.
        ApisFactory.getApiMMyMoney().load(getActivity(), this, "MyMoney");
    }

    public void MyMoney(MRet ret, Son son) {
        // The balance is shown only when there is a result and the error code is 0; otherwise the
        // old text stays. ret.msg is shown as it is, with no formatting.
        if (ret != null && son.getError() == 0) {
            tv_yue.setText(ret.msg);
        }
    }

    private void getMyMoneyLog() {
        ApiMMyMoneyLog mMyMoneyLog = ApisFactory.getApiMMyMoneyLog();
        mMyMoneyLog.set();
        // Format and request are both set before reload, so the first page is built with DfYue.
        mMPageListView.setDataFormat(new DfYue());
        mMPageListView.setApiUpdate(mMyMoneyLog);
        mMPageListView.reload();
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        // Builds a fresh header for the action bar; the head field found in the layout is a
        // separate view.
        Headlayout mHeadlayout = new Headlayout(getContext());
        actionBar.addView(mHeadlayout);
        mHeadlayout.goBack(getActivity());
        mHeadlayout.setLeftBackground(R.drawable.bt_back_n);
        mHeadlayout.setTitle("余额");
    }
}
