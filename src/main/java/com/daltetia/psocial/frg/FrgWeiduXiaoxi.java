/*
 * Shows the friend-circle notifications in a paged list: DfXiaoxi builds the rows, the notify-list
 * request is sent with 1.0, and pullLoad starts the first fetch.
 */
package com.daltetia.psocial.frg;

import android.os.Bundle;

import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.psocial.R;
import com.daltetia.psocial.dataformat.DfXiaoxi;
import com.daltetia.psocial.view.Headlayout;

/**
 * The friend-circle notifications; opening them tells the friend circle to refresh.
 */
public class FrgWeiduXiaoxi extends BaseFrg {
    public Headlayout mHeadlayout;
    public MPageListView mMPageListView;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_weidu_xiaoxi);
        mHeadlayout = (Headlayout) findViewById(R.id.mHeadlayout);
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        mHeadlayout.setLeftBackground(R.drawable.bt_fanhui_n_zi);
        mHeadlayout.goBack(getActivity());
        mHeadlayout.setTitle("消息");
        // Format and request are both set before pullLoad so its first fetch has both.
        mMPageListView.setDataFormat(new DfXiaoxi());
        mMPageListView.setApiUpdate(ApisFactory.getApiSMyCircleNotifyList().set(1.0));
        mMPageListView.pullLoad();
    }
}
