/*
 * Shows a paged list of lawyers from the lawyer-list request, with rows formatted by
 * DfLegalAdvice. create binds the list, and loaddata wires up the request and loads it. Message
 * 10001 reloads the same list without building the request again.
 */
package com.daltetia.huitongcheng.frg;

import android.content.Context;
import android.os.Bundle;

import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.fx.proto.apis.ApiMLawyerList;
import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.dataformat.DfLegalAdvice;

/**
 * 法律咨询
 */

public class FrgLegalAdvice extends BaseFrg {
    public MPageListView mMPageListView;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_legal_advice);
        initView();
        loaddata();

    }
    @Override
    public void disposeMsg(int id, Object data) {
        super.disposeMsg(id, data);
        switch (id) {
            case 10001:
                // Relies on loaddata having already set the request; reload reuses it.
                mMPageListView.reload();
                break;
            default:
                break;
        }
    }
    private void initView() {
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
    }

    public void loaddata() {
        ApiMLawyerList lawyerList = ApisFactory.getApiMLawyerList();
        // This request is set with no arguments.
        lawyerList.set();
        mMPageListView.setDataFormat(new DfLegalAdvice());
        mMPageListView.setApiUpdate(lawyerList);
        mMPageListView.reload();
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("法律咨询");
    }
}
