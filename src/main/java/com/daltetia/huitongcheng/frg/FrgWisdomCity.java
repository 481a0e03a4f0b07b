/*
 * Builds a city-services home screen with a header showing the current user's avatar and nickname,
 * and a set of tiles that open other screens. create inflates the layout, initView binds the views
 * and makes this fragment their click listener, and loaddata then fills the header from the shared
 * F state. Taps are routed in onClick by view id. Message 10001 refreshes the header from F.mUser
 * when the user data changes elsewhere.
 */
package com.daltetia.huitongcheng.frg;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.daltetia.huitongcheng.F;
import com.daltetia.huitongcheng.R;
import com.daltetia.psocial.frg.FrgLuntan;
import com.daltetia.psocial.frg.FrgTixing;

public class FrgWisdomCity extends BaseFrg {

    public MImageView iv_touxing;
    public TextView tv_name;
    public Button btn_my_shenghuo;
    public LinearLayout clklin_wzcx, clklin_bszn, clklin_kqzs, clklin_cydh, clklin_kdcx, clklin_cpms;
    public TextView clktv_esjy, clktv_flzx, clktv_fcxx, clktv_qzzp, clktv_jzfw, clktv_cw;

    /**
     * initView must run before loaddata, because loaddata writes to iv_touxing and tv_name, which
     * stay null until they are bound.
     */
    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_wisdom_city);
        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int what, Object msgObj) {
        super.disposeMsg(what, msgObj);
        switch (what) {
            // Re-reads the avatar and nickname from F.mUser without checking F.UserId first,
            // unlike loaddata, so it expects a user to be set when 10001 arrives.
            case 10001:
                iv_touxing.setObj(F.mUser.headImg);
                tv_name.setText(F.mUser.nickName);
                break;
        }
    }

    private void initView() {
        iv_touxing = (MImageView) findViewById(R.id.iv_touxing);
        tv_name = (TextView) findViewById(R.id.tv_name);
        btn_my_shenghuo = (Button) findViewById(R.id.btn_my_shenghuo);
        clktv_esjy = (TextView) findViewById(R.id.clktv_esjy);
        clktv_flzx = (TextView) findViewById(R.id.clktv_flzx);
        clktv_fcxx = (TextView) findViewById(R.id.clktv_fcxx);
        clktv_qzzp = (TextView) findViewById(R.id.clktv_qzzp);
        clktv_jzfw = (TextView) findViewById(R.id.clktv_jzfw);
        clktv_cw = (TextView) findViewById(R.id.clktv_cw);
        clklin_wzcx = (LinearLayout) findViewById(R.id.clklin_wzcx);
        clklin_bszn = (LinearLayout) findViewById(R.id.clklin_bszn);
        clklin_kqzs = (LinearLayout) findViewById(R.id.clklin_kqzs);
        clklin_cydh = (LinearLayout) findViewById(R.id.clklin_cydh);
        clklin_kdcx = (LinearLayout) findViewById(R.id.clklin_kdcx);
        clklin_cpms = (LinearLayout) findViewById(R.id.clklin_cpms);

        iv_touxing.setCircle(true);
        // Every bound view reports clicks to this fragment's onClick, which tells them apart by
        // view id.
        btn_my_shenghuo.setOnClickListener(this);
        clktv_esjy.setOnClickListener(this);
        clktv_flzx.setOnClickListener(this);
        clktv_fcxx.setOnClickListener(this);
        clktv_qzzp.setOnClickListener(this);
        clktv_jzfw.setOnClickListener(this);
        clktv_cw.setOnClickListener(this);
        clklin_wzcx.setOnClickListener(this);
        clklin_bszn.setOnClickListener(this);
        clklin_kqzs.setOnClickListener(this);
        clklin_cydh.setOnClickListener(this);
        clklin_kdcx.setOnClickListener(this);
        clklin_cpms.setOnClickListener(this);
    }

    public void loaddata() {
        // An empty or null F.UserId counts as logged out: the avatar gets an empty source and the
        // name shows the not-logged-in label.
        if (TextUtils.isEmpty(F.UserId)) {
            iv_touxing.setObj("");
            tv_name.setText("未登录");
        } else {
            iv_touxing.setObj(F.mUser.headImg);
            tv_name.setText(F.mUser.nickName);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_my_shenghuo) {
            // Only this tile requires a login; with no F.UserId the user gets a login prompt toast
            // instead of FrgTixing.
            if (TextUtils.isEmpty(F.UserId)) {
                F.showToast2Login(getContext());
            } else {
                Helper.startActivity(getContext(), FrgTixing.class, NoTitleAct.class);
            }
        } else if (v.getId() == R.id.clktv_esjy) {
            // FrgLuntan serves several tiles, chosen by a type extra passed as a string: "100"
            // here, "200" for clktv_qzzp and "300" for clktv_cw. The title extra sets its header
            // text.
            Helper.startActivity(getContext(), FrgLuntan.class, TitleAct.class, "type", "100",
                    "title", "二手交易");
        } else if (v.getId() == R.id.clktv_flzx) {
            Helper.startActivity(getContext(), FrgLegalAdvice.class, TitleAct.class);
        } else if (v.getId() == R.id.clktv_fcxx) {
            // FrgBanshi also takes a type extra, but as an int: 2 here and 1 for clklin_bszn. The
            // receiving screen must read it as an integer, not as FrgLuntan's string.
            Helper.startActivity(getContext(), FrgBanshi.class, TitleAct.class, "type", 2,
                    "title", "房产信息");
        } else if (v.getId() == R.id.clktv_qzzp) {
            Helper.startActivity(getContext(), FrgLuntan.class, TitleAct.class, "type", "200",
                    "title", "求职招聘");
        } else if (v.getId() == R.id.clktv_jzfw) {
            Helper.startActivity(getContext(), FrgHouseKeeping.class, TitleAct.class);
        } else if (v.getId() == R.id.clktv_cw) {
            Helper.startActivity(getContext(), FrgLuntan.class, TitleAct.class, "type", "300",
                    "title", "宠物");
        } else if (v.getId() == R.id.clklin_wzcx) {
        } else if (v.getId() == R.id.clklin_bszn) {
            Helper.startActivity(getContext(), FrgBanshi.class, TitleAct.class, "type", 1,
                    "title", "办事指南");
        } else if (v.getId() == R.id.clklin_kqzs) {
        } else if (v.getId() == R.id.clklin_cydh) {
        } else if (v.getId() == R.id.clklin_kdcx) {
        } else if (v.getId() == R.id.clklin_cpms) {
        }
    }

    /**
     * Keeps the base action bar setup and only replaces the title on the inherited mHeadlayout.
     */
    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("智慧城市");
    }
}
