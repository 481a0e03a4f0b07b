/*
 * Shows an order list in an MPageListView whose query type is chosen with three radio buttons.
 * create binds the views, then loaddata loads type 1 and attaches the button listeners; checking
 * rbtn_a, rbtn_b or rbtn_c reloads with type 1, 2 or 3 through getOrder. A message whose what is
 * 10001 reloads the current query, and the back row finishes the hosting activity.
 */
package com.daltetia.waimai.frg;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.apis.ApiWmOrderList;
import com.daltetia.waimai.R;
import com.daltetia.waimai.dataformat.DfDingdan;

public class FrgMaidan extends BaseFrg {
    public LinearLayout mLinearLayout_back;
    public ImageButton btn_left;
    public TextView tv_title;
    public MPageListView mMPageListView;
    public RadioButton rbtn_a,rbtn_b,rbtn_c;
    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_wm_maidan);
        initView();
        loaddata();
    }

    private void initView() {
        mLinearLayout_back = (LinearLayout) findViewById(R.id.mLinearLayout_back);
        btn_left = (ImageButton) findViewById(R.id.btn_left);
        tv_title = (TextView) findViewById(R.id.tv_title);
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        rbtn_a = (RadioButton) findViewById(R.id.rbtn_a);
        rbtn_b = (RadioButton) findViewById(R.id.rbtn_b);
        rbtn_c = (RadioButton) findViewById(R.id.rbtn_c);
        mLinearLayout_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
    }
    @Override
    public void disposeMsg(int what, Object msg) {
        super.disposeMsg(what, msg);
        switch (what) {
            // Reloads with whatever API and data format getOrder installed last; other message
            // codes get only the base handling.
            case 10001:
                mMPageListView.reload();
                break;
        }
    }
    public void loaddata(){
        // Loads type 1 directly; the listeners are attached afterwards, so this first load does
        // not come from a check change.
        getOrder(1);
        rbtn_a.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The listener also fires when this button is unchecked; the isChecked test means
                // only the newly checked button starts a reload.
                if(isChecked){
                    getOrder(1);
                }
            }
        });
        rbtn_b.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    getOrder(2);
                }
            }
        });
        rbtn_c.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    getOrder(3);
                }
            }
        });
    }
    /**
     * The int arguments widen to double; each call replaces the list's API and sets a new
     * DfDingdan formatter before reloading, so the list shows the type selected last.
     */
    private void getOrder(double type){
        ApiWmOrderList orderList = ApisFactory.getApiWmOrderList();
        orderList.set(type);
        mMPageListView.setApiUpdate(orderList);
        mMPageListView.setDataFormat(new DfDingdan());
        mMPageListView.reload();
    }
}
