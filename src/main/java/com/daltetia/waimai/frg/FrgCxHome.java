/*
 * Hosts a SlidingFragment that holds three tabs: FrgWaimai, FrgMaidan and FrgWode. It switches
 * tabs when messages 10000 to 10002 arrive through disposeMsg. Selecting tab 0, by paging or by a
 * check change, broadcasts message 2 to "FrgShouye". Selecting tab 2 while F.UserId is empty shows
 * a login prompt and calls goBack on the slider. The screen's own action bar is hidden.
 */
package com.daltetia.waimai.frg;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.framewidget.newMenu.OnCheckChange;
import com.framewidget.newMenu.OnPageSelset;
import com.framewidget.newMenu.SlidingFragment;
import com.mdx.framework.Frame;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.waimai.F;
import com.daltetia.waimai.R;

public class FrgCxHome extends BaseFrg implements
        OnCheckChange, OnPageSelset {
    public SlidingFragment mSlidingFragment;
    public FragmentManager fragmentManager;
    public LinearLayout mLinearLayout_content;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_wm_cx_home);
        Frame.UpdateSelf(getContext(), true);
        initView();
        loaddata();
    }


    private void initView() {
        mLinearLayout_content = (LinearLayout) findViewById(R.id.mLinearLayout_content);
        // 创建对象
        this.mSlidingFragment = new SlidingFragment(this);
        // 创建事务
        this.fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // 添加
        fragmentTransaction.add(R.id.mLinearLayout_content, mSlidingFragment);
        // 设置转换样式
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // This add stays off the back stack, so a back press leaves the screen.
        fragmentTransaction.disallowAddToBackStack();
        fragmentTransaction.commit();
        // The order of these calls matches positions 0 to 2, which are used by goWhere in
        // disposeMsg and by both selection handlers.
        this.mSlidingFragment.addContentView(new FrgWaimai(), "外卖", R.drawable.btn_checked_waimai);
        this.mSlidingFragment.addContentView(new FrgMaidan(), "买单", R.drawable.btn_checked_maidan);
        this.mSlidingFragment.addContentView(new FrgWode(), "我的", R.drawable.btn_checked_wode);
        mSlidingFragment.setMode(0);
    }

    public void loaddata() {
    }

    @Override
    public void disposeMsg(int what, Object obj) {
        // The base handling runs first; codes 10000, 10001 and 10002 then select tabs 0, 1 and 2,
        // and other codes are ignored here.
        super.disposeMsg(what, obj);
        switch (what) {
            case 10000:
                mSlidingFragment.goWhere(0);
                break;
            case 10001:
                mSlidingFragment.goWhere(1);
                break;
            case 10002:
                mSlidingFragment.goWhere(2);
                break;
        }
    }


    @Override
    public void OnPageSelseTed(int position) {
        // Position 1 has no case, so selecting it does nothing extra.
        switch (position) {
            case 0://外卖
                Frame.HANDLES.sentAll("FrgShouye", 2, "");
                break;
            case 2://我的
                if (TextUtils.isEmpty(F.UserId)) {
                    F.showToast2Login(getContext());
                    mSlidingFragment.goBack();
                }
                break;
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        // The action bar is hidden, so no title is set.
        actionBar.setVisibility(View.GONE);
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Repeats the logic of OnPageSelseTed for check changes and ignores id; a change to one
     * handler should be made in the other as well.
     */
    @Override
    public void onCheckedChanged(int id, int position) {
        switch (position) {
            case 0://外卖
                Frame.HANDLES.sentAll("FrgShouye", 2, "");
                break;
            case 2://我的
                if (TextUtils.isEmpty(F.UserId)) {
                    F.showToast2Login(getContext());
                    mSlidingFragment.goBack();
                }
                break;
        }
    }
}
