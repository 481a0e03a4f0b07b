/*
 * Shows the list returned by the my-tasks request. create loads it once, and MyTasks puts the
 * result into lv_renwu through AdaRenwu when the response has no error.
 */
package com.daltetia.huitongcheng.frg;

import android.content.Context;
import android.os.Bundle;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MTaskList;
import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.ada.AdaRenwu;
import com.daltetia.huitongcheng.view.Headlayout;

public class FrgRenwu extends BaseFrg {
    public MPageListView lv_renwu;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_renwu);
        LoadingShow = true;
        initView();
        loaddata();
    }

    private void initView() {
        lv_renwu = (MPageListView) findViewById(R.id.lv_renwu);
    }

    public void loaddata() {
        getMyTasks();
    }

    private void getMyTasks() {
        // The string "MyTasks" matches the name of the callback method below that receives the
        // MTaskList.
        ApisFactory.getApiMMyTasks().load(getActivity(), this, "MyTasks");
    }

    public void MyTasks(MTaskList rent, Son son) {
        if (rent != null && son.getError() == 0) {
            // Uses setAdapter with the full result instead of setApiUpdate, which the store lists
            // use.
            lv_renwu.setAdapter(new AdaRenwu(getContext(), rent.list));
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        // Builds its own Headlayout and adds it to the action bar instead of calling super, so the
        // inherited mHeadlayout is not used here.
        Headlayout mHeadlayout = new Headlayout(getContext());
        actionBar.addView(mHeadlayout);
        mHeadlayout.goBack(getActivity());
        mHeadlayout.setLeftBackground(R.drawable.bt_back_n);
        mHeadlayout.setTitle("我的任务");
    }
}
