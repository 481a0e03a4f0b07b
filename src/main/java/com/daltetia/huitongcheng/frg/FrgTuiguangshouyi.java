/*
 * Shows a paged income log and a text view that is filled from a broadcast. loaddata points the
 * list at the income-log API with DfTuiguangshouyi and reloads it, and then registers a receiver
 * for the "SHOUYI" action. When that broadcast arrives, its "what" extra is written into
 * tv_shouyi. onDestroy unregisters the receiver before the base class tears down.
 */
package com.daltetia.huitongcheng.frg;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.apis.ApiMMyIncomeLog;
import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.dataformat.DfTuiguangshouyi;
import com.daltetia.huitongcheng.view.Headlayout;

public class FrgTuiguangshouyi extends BaseFrg {
    public TextView tv_shouyi;
    public MPageListView mMPageListView;
    public Headlayout head;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_tuiguangshouyi);
        initView();
        loaddata();
    }

    private void initView() {
        // head is bound from the layout, while setActionBar builds a separate Headlayout into the
        // action bar.
        head=(Headlayout)findViewById(R.id.head);
        tv_shouyi = (TextView) findViewById(R.id.tv_shouyi);
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
    }

    public void loaddata() {
        getMyIncomeLog();
        // From API 33 the export flag can be passed; RECEIVER_NOT_EXPORTED keeps broadcasts from
        // other apps out.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getContext().registerReceiver(getshouyi, new IntentFilter("SHOUYI"), Context.RECEIVER_NOT_EXPORTED);
        } else {
            getContext().registerReceiver(getshouyi, new IntentFilter("SHOUYI"));
        }

    }

    private void getMyIncomeLog() {
        ApiMMyIncomeLog api = ApisFactory.getApiMMyIncomeLog();
        // The income-log request is configured with no arguments.
        api.set();
        mMPageListView.setApiUpdate(api);
        mMPageListView.setDataFormat(new DfTuiguangshouyi());
        mMPageListView.reload();
    }

    private BroadcastReceiver getshouyi = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("SHOUYI")) {
                String what = intent.getStringExtra("what");
                // If the extra is missing, getStringExtra gives null and TextView shows empty
                // text.
                tv_shouyi.setText(what);
            }
        }
    };

    @Override
    public void onDestroy() {
        // Pairs with the registration in loaddata; it runs before super.onDestroy while getContext
        // is still usable.
        getContext().unregisterReceiver(getshouyi);
        super.onDestroy();
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        // Builds a Headlayout into the action bar with back navigation and a fixed title.
        Headlayout mHeadlayout = new Headlayout(getContext());
        actionBar.addView(mHeadlayout);
        mHeadlayout.goBack(getActivity());
        mHeadlayout.setLeftBackground(R.drawable.bt_back_n);
        mHeadlayout.setTitle("推广收益");
    }
}
