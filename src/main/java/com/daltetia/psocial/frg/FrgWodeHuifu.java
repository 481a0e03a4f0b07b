/*
 * Shows one paged list of notifications: create inflates the layout, binds the two views and then
 * calls loaddata, which needs mMPageListView already bound.
 */
package com.daltetia.psocial.frg;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.psocial.R;
import com.daltetia.psocial.dataformat.DfWodeHuitie;

public class FrgWodeHuifu extends BaseFrg {
    public LinearLayout mLinearLayout;
    public MPageListView mMPageListView;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_wode_huifu);
        initView();
        loaddata();
    }

    private void initView() {
        mLinearLayout = (LinearLayout) findViewById(R.id.mLinearLayout);
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);

    }

    public void loaddata() {
        // The row format and the notify-list API with argument 1 are both set before pullLoad, so
        // the first load uses them.
        mMPageListView.setDataFormat(new DfWodeHuitie(2));
        mMPageListView.setApiUpdate(ApisFactory.getApiSMyNotifyList().set((double) 1));
        mMPageListView.pullLoad();
    }
}
