/*
 * Shows the user's collected items in one shared paged list, switching between goods and stores
 * with two radio buttons. create inflates the layout, initView finds the views, then loaddata
 * loads goods and registers the listeners. Each switch gives the list a new request and a matching
 * row format, then reloads it. No other state is kept; the list view alone holds what is shown.
 */
package com.daltetia.huitongcheng.frg;

import android.content.Context;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.apis.ApiMGoodsCollectList;
import com.daltetia.fx.proto.apis.ApiMStoreCollectList;
import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.dataformat.DfCollectGoods;
import com.daltetia.huitongcheng.dataformat.DfCollectStore;
import com.daltetia.huitongcheng.view.Headlayout;

public class FrgWodeshouchang extends BaseFrg {
    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_wodeshouchang);
        initView();
        // Must run after initView, because loaddata uses the radio button and list fields that
        // initView assigns.
        loaddata();
    }

    public RadioButton rbtn_store, rbtn_goods;
    public MPageListView mMPageListView;

    private void initView() {
        rbtn_store = (RadioButton) findViewById(R.id.rbtn_store);
        rbtn_goods = (RadioButton) findViewById(R.id.rbtn_goods);
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
    }

    public void loaddata() {
        // Goods load at once, without waiting for a radio button to be checked.
        getGoodsCollect();
        rbtn_goods.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // A switch also fires an unchecked event on the other button; acting only when
                // isChecked is true means each switch reloads once.
                if (isChecked) {
                    getGoodsCollect();
                }
            }
        });
        rbtn_store.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    getStoreCollect();
                }
            }
        });
    }


    /**
     * The request and the row format are swapped as a pair, and reload comes last so it runs with
     * both already replaced; a mismatched pair would hand store rows to the goods formatter.
     */
    private void getGoodsCollect() {
        ApiMGoodsCollectList mGoodsCollectList = ApisFactory.getApiMGoodsCollectList();
        mGoodsCollectList.set();
        mMPageListView.setApiUpdate(mGoodsCollectList);
        mMPageListView.setDataFormat(new DfCollectGoods());
        mMPageListView.reload();
    }

    private void getStoreCollect() {
        ApiMStoreCollectList mStoreCollectList = ApisFactory.getApiMStoreCollectList();
        mStoreCollectList.set();
        mMPageListView.setApiUpdate(mStoreCollectList);
        mMPageListView.setDataFormat(new DfCollectStore());
        mMPageListView.reload();
    }


    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        // Builds its own header here instead of calling super.setActionBar.
        Headlayout mHeadlayout = new Headlayout(getContext());
        actionBar.addView(mHeadlayout);
        mHeadlayout.goBack(getActivity());
        mHeadlayout.setLeftBackground(R.drawable.bt_back_n);
        mHeadlayout.setTitle("收藏");
    }
}
