/*
 * Shows the list from the SMyTopicList API and reacts to messages passed to disposeMsg. Codes 19
 * and 20 reload the whole list, and code 18 drops one row from the adapter without a reload.
 * create must bind the views before loaddata runs, and disposeMsg relies on mMPageListView already
 * being bound.
 */
package com.daltetia.psocial.frg;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.psocial.R;
import com.daltetia.psocial.dataformat.DfWodeTiezi;

public class FrgWodeTiezi extends BaseFrg {
    public LinearLayout mLinearLayout;
    public MPageListView mMPageListView;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_wode_tiezi);
        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int what, Object msg) {
        switch (what) {
            case 19:
                mMPageListView.reload();
                break;
            case 20:
                mMPageListView.reload();
                break;
            // msg must be a number in text form, or Integer.valueOf throws NumberFormatException.
            // A value of -1 removes nothing, and any other value goes to the adapter with no
            // header adjustment.
            case 18:
                int position = Integer.valueOf(msg.toString());
                if (position != -1) {
                    ((MAdapter) mMPageListView.getListAdapter()).remove(position);
                }
                break;
        }
    }

    private void initView() {
        mLinearLayout = (LinearLayout) findViewById(R.id.mLinearLayout);
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);

    }

    public void loaddata() {
        mMPageListView.setDataFormat(new DfWodeTiezi());
        mMPageListView.setApiUpdate(ApisFactory.getApiSMyTopicList().set());
        mMPageListView.pullLoad();
    }
}
