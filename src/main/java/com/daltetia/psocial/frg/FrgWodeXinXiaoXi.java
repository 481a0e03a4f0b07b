/*
 * Full-screen notification list with its own header: initView binds the views and sets the title,
 * goBack and left icon, then loaddata loads the notify-list API with argument 2.
 */
package com.daltetia.psocial.frg;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.psocial.R;
import com.daltetia.psocial.dataformat.DfWodeHuitie;
import com.daltetia.psocial.view.Headlayout;

public class FrgWodeXinXiaoXi extends BaseFrg {
    public Headlayout mHeadlayout;
    public LinearLayout mLinearLayout;
    public MPageListView mMPageListView;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_wode_xinxiaoxi);
        initView();
        loaddata();
    }

    private void initView() {
        mHeadlayout = (Headlayout) findViewById(R.id.mHeadlayout);
        mLinearLayout = (LinearLayout) findViewById(R.id.mLinearLayout);
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);

        mHeadlayout.setTitle("我的新消息");
        mHeadlayout.goBack(getActivity());
        mHeadlayout.setLeftBackground(R.drawable.bt_fanhui_n_zi);
    }

    public void loaddata() {
        // Same row format as FrgWodeHuifu, which calls the same API with 1; only that argument
        // differs between the two screens.
        mMPageListView.setDataFormat(new DfWodeHuitie(2));
        mMPageListView.setApiUpdate(ApisFactory.getApiSMyNotifyList().set((double) 2));
        mMPageListView.pullLoad();
    }
}
