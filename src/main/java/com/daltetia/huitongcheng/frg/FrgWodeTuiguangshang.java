/*
 * Shows a paged list from the user-store list API, rendered row by row through DfTuiguangshang,
 * under a custom header.
 */
package com.daltetia.huitongcheng.frg;

import android.content.Context;
import android.os.Bundle;

import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.apis.ApiMUserStoreList;
import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.dataformat.DfTuiguangshang;
import com.daltetia.huitongcheng.view.Headlayout;

public class FrgWodeTuiguangshang extends BaseFrg {
    public MPageListView lv_renwu;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_wode_tuiguangshang);
        initView();
        loaddata();
    }

    private void initView() {
        lv_renwu = (MPageListView) findViewById(R.id.lv_renwu);
    }

    public void loaddata() {
        getUserStore();
    }

    private void getUserStore() {
        ApiMUserStoreList api = ApisFactory.getApiMUserStoreList();
        // The data format and the API are both set before reload, so the fetched rows can be
        // rendered when reload starts the request.
        api.set();
        lv_renwu.setDataFormat(new DfTuiguangshang());
        lv_renwu.setApiUpdate(api);
        lv_renwu.reload();
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        // Builds its own Headlayout instead of using the base one, adds it to the action bar and
        // makes the left button go back.
        Headlayout mHeadlayout = new Headlayout(getContext());
        actionBar.addView(mHeadlayout);
        mHeadlayout.goBack(getActivity());
        mHeadlayout.setLeftBackground(R.drawable.bt_back_n);
        mHeadlayout.setTitle("我的推广商");
    }
}
