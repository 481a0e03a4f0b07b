/*
 * Shows one paged list from the SMyJoinTopicList API, set up like FrgWodeHuifu: create inflates
 * the layout, binds the views, then loaddata configures and loads the list.
 */
package com.daltetia.psocial.frg;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.psocial.R;
import com.daltetia.psocial.dataformat.DfWodeHuitie;

public class FrgWodeHuitie extends BaseFrg {
    public LinearLayout mLinearLayout;
    public MPageListView mMPageListView;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_wode_huitie);
        initView();
        loaddata();
    }

    private void initView() {
        mLinearLayout = (LinearLayout) findViewById(R.id.mLinearLayout);
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);

    }

    public void loaddata() {
        // Uses the same row format class as the notify lists but with argument 3, and the API is
        // set with no arguments.
        mMPageListView.setDataFormat(new DfWodeHuitie(3));
        mMPageListView.setApiUpdate(ApisFactory.getApiSMyJoinTopicList().set());
        mMPageListView.pullLoad();
    }
}
