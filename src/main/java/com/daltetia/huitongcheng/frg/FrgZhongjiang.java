/*
 * Lottery-win record page: a single paged list fed by ApiMUserLotteryList, with rows built by
 * DfZhongjiang. loaddata runs on create and again whenever disposeMsg receives message 1.
 */
package com.daltetia.huitongcheng.frg;

import android.content.Context;
import android.os.Bundle;

import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.apis.ApiMUserLotteryList;
import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.dataformat.DfZhongjiang;

public class FrgZhongjiang extends BaseFrg {
    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_zhongjiang);
        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int what, Object ret) {
        super.disposeMsg(what, ret);
        switch (what) {
            // Message 1 runs loaddata again, which builds a new request and reloads the list.
            case 1:
                loaddata();
                break;
            default:
                break;
        }
    }

    public MPageListView mMPageListView;

    private void initView() {
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
    }

    public void loaddata() {
        ApiMUserLotteryList mUserLotteryList = ApisFactory.getApiMUserLotteryList();
        mUserLotteryList.set();
        mMPageListView.setDataFormat(new DfZhongjiang());
        mMPageListView.setApiUpdate(mUserLotteryList);
        mMPageListView.reload();
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        // The base header is set up first; only the title is replaced here.
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("中奖纪录");
    }
}
