/*
 * Drives a personal-center screen: a header with avatar, name, VIP level, money, credit and a
 * sign-in button, plus rows that open account screens. Login state is the "verify" value in the
 * default shared preferences. When that value is present, getUse requests the profile and UserInfo
 * paints it. Sign-in goes through qiandao, whose reply in UserSign marks the button as done and
 * fetches the profile again. disposeMsg lets other screens trigger a refresh (8, 10) or a
 * logged-out reset (9), and a touch listener fades in the title image as the page scrolls.
 */
package com.daltetia.huitongcheng.frg;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.framewidget.newMenu.ICallback;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MUser;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.huitongcheng.F;
import com.daltetia.huitongcheng.R;
import com.daltetia.shoppingcar.act.OrderListAct;
import com.daltetia.waimai.frg.FrgMaidan;

public class FrgWode extends BaseFrg implements ICallback {

    /**
     * Title image whose background colour and alpha are set by the scroll touch listener in
     * loaddata.
     */
    private ImageView title;
    public MImageView iv_touxing;
    public TextView tv_name, tv_vip, tv_yue, tv_jifen, tv_zhuangtai;
    public ScrollView mScrollView;
    private ImageView iv_setting;
    public ImageView iv_tubiao;
    /**
     * lin_yqd is the sign-in button: it is disabled once the server reports a sign-in and enabled
     * again on logout or when isSign is 0.
     */
    public LinearLayout lin_yqd, clklin_yue, clklin_jifen;
    public RelativeLayout clkrel_dingdan, clkrel_shouchang, clkrel_youhuiquan, clkrel_renwu,
            clkrel_tuiguang, clkrel_jifen, clkrel_huiyuan, clkrel_yaoqing, clkrel_wode, clkrel_waimai;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_wode);
        initView();
        loaddata();

    }

    @Override
    public void disposeMsg(int what, Object msgObj) {
        super.disposeMsg(what, msgObj);
        switch (what) {
            case 8:
                // Case 8 fetches again only when a verify value is stored, so a logged-out user
                // triggers no request.
                if (!TextUtils.isEmpty(PreferenceManager.getDefaultSharedPreferences(getContext()).getString("verify", ""))) {
                    getUse();
                }
                break;
            case 9:
                // Case 9 puts the header back into its logged-out look: empty avatar, money and
                // credit, an enabled sign-in button with the unsigned icon, and the VIP label
                // hidden.
                tv_name.setText("未登录");
                iv_touxing.setObj("");
                tv_jifen.setText("");
                tv_yue.setText("");
                lin_yqd.setEnabled(true);
                tv_zhuangtai.setText("签到");
                iv_tubiao.setBackgroundResource(R.drawable.ic_meiqiandao);
                tv_vip.setVisibility(View.GONE);
                break;
            case 10:
                // Case 10 shows the VIP label at once and fetches again, without checking the
                // verify value first.
                tv_vip.setVisibility(View.VISIBLE);
                getUse();
                break;
        }
    }

    private void initView() {
        iv_touxing = (MImageView) findViewById(R.id.iv_touxing);
        title = (ImageView) findViewById(R.id.title);
        iv_setting = (ImageView) findViewById(R.id.iv_setting);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_vip = (TextView) findViewById(R.id.tv_vip);
        iv_tubiao = (ImageView) findViewById(R.id.iv_tubiao);
        clklin_yue = (LinearLayout) findViewById(R.id.clklin_yue);
        lin_yqd = (LinearLayout) findViewById(R.id.lin_yqd);
        tv_yue = (TextView) findViewById(R.id.tv_yue);
        tv_zhuangtai = (TextView) findViewById(R.id.tv_zhuangtai);
        clklin_jifen = (LinearLayout) findViewById(R.id.clklin_jifen);
        tv_jifen = (TextView) findViewById(R.id.tv_jifen);
        clkrel_dingdan = (RelativeLayout) findViewById(R.id.clkrel_dingdan);
        clkrel_shouchang = (RelativeLayout) findViewById(R.id.clkrel_shouchang);
        clkrel_youhuiquan = (RelativeLayout) findViewById(R.id.clkrel_youhuiquan);
        clkrel_renwu = (RelativeLayout) findViewById(R.id.clkrel_renwu);
        clkrel_tuiguang = (RelativeLayout) findViewById(R.id.clkrel_tuiguang);
        clkrel_jifen = (RelativeLayout) findViewById(R.id.clkrel_jifen);
        clkrel_huiyuan = (RelativeLayout) findViewById(R.id.clkrel_huiyuan);
        clkrel_yaoqing = (RelativeLayout) findViewById(R.id.clkrel_yaoqing);
        clkrel_wode = (RelativeLayout) findViewById(R.id.clkrel_wode);
        clkrel_waimai = (RelativeLayout) findViewById(R.id.clkrel_waimai);
        mScrollView = (ScrollView) findViewById(R.id.mScrollView);
        iv_touxing.setCircle(true);
        // clklin_jifen is bound but gets no listener here; it gains one only after UserInfo
        // succeeds, so tapping it before then does nothing.
        lin_yqd.setOnClickListener(this);
        clklin_yue.setOnClickListener(this);
        clkrel_dingdan.setOnClickListener(this);
        clkrel_shouchang.setOnClickListener(this);
        clkrel_youhuiquan.setOnClickListener(this);
        clkrel_renwu.setOnClickListener(this);
        clkrel_tuiguang.setOnClickListener(this);
        clkrel_huiyuan.setOnClickListener(this);
        clkrel_yaoqing.setOnClickListener(this);
        iv_touxing.setOnClickListener(this);
        clkrel_jifen.setOnClickListener(this);
        iv_setting.setOnClickListener(this);
        clkrel_waimai.setOnClickListener(this);
    }

    @Override
    public void dataLoad_ICallback() {
    }

    public void loaddata() {
        // Fades in the title while the user drags. On each ACTION_MOVE the alpha is scrollY / 120,
        // so an offset of 60 px gives 0.5 and 120 px gives 1.0. The colour R.color.A is set again
        // on every move.
        mScrollView.setOnTouchListener(new View.OnTouchListener() {

            @SuppressLint("NewApi")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        int i = v.getScrollY();
                        title.setBackgroundColor(getContext().getResources().getColor(R.color.A));
                        title.setAlpha((float) (i / 120.0));
                        break;
                }
                // Returning false leaves the event unconsumed, so the ScrollView still scrolls.
                return false;
            }
        });
        // The profile is requested only when a verify value is stored; otherwise the header keeps
        // the layout's defaults.
        if (!TextUtils.isEmpty(PreferenceManager.getDefaultSharedPreferences(getContext()).getString("verify", ""))) {
            getUse();
        }
    }

    @Override
    public void onClick(View v) {
        // Most rows share one gate: with no stored verify value they open FraLogin instead of
        // their target screen.
        if (v.getId() == R.id.lin_yqd) {
            if (TextUtils.isEmpty(PreferenceManager.getDefaultSharedPreferences(getContext()).getString("verify", ""))) {
                Helper.startActivity(getContext(), FraLogin.class, TitleAct.class);
            } else {
                qiandao();
            }
        } else if (v.getId() == R.id.clklin_yue) {
            if (TextUtils.isEmpty(PreferenceManager.getDefaultSharedPreferences(getContext()).getString("verify", ""))) {
                Helper.startActivity(getContext(), FraLogin.class, TitleAct.class);
            } else {
                Helper.startActivity(getContext(), FrgYue.class, TitleAct.class);
            }
        } else if (v.getId() == R.id.clkrel_dingdan) {
            if (TextUtils.isEmpty(PreferenceManager.getDefaultSharedPreferences(getContext()).getString("verify", ""))) {
                Helper.startActivity(getContext(), FraLogin.class, TitleAct.class);
            } else {
                // Orders start OrderListAct directly with an Intent, while the other rows host a
                // fragment inside TitleAct through Helper.
                startActivity(new Intent(getActivity(), OrderListAct.class));
            }
        } else if (v.getId() == R.id.clkrel_shouchang) {
            if (TextUtils.isEmpty(PreferenceManager.getDefaultSharedPreferences(getContext()).getString("verify", ""))) {
                Helper.startActivity(getContext(), FraLogin.class, TitleAct.class);
            } else {
                Helper.startActivity(getContext(), FrgWodeshouchang.class, TitleAct.class);
            }
        } else if (v.getId() == R.id.clkrel_youhuiquan) {
            if (TextUtils.isEmpty(PreferenceManager.getDefaultSharedPreferences(getContext()).getString("verify", ""))) {
                Helper.startActivity(getContext(), FraLogin.class, TitleAct.class);
            } else {
                Helper.startActivity(getContext(), FrgWodeYouhuiquan.class, TitleAct.class);
            }
        } else if (v.getId() == R.id.clkrel_renwu) {
            if (TextUtils.isEmpty(PreferenceManager.getDefaultSharedPreferences(getContext()).getString("verify", ""))) {
                Helper.startActivity(getContext(), FraLogin.class, TitleAct.class);
            } else {
                Helper.startActivity(getContext(), FrgRenwu.class, TitleAct.class);
            }
        } else if (v.getId() == R.id.clkrel_tuiguang) {
            if (TextUtils.isEmpty(PreferenceManager.getDefaultSharedPreferences(getContext()).getString("verify", ""))) {
                Helper.startActivity(getContext(), FraLogin.class, TitleAct.class);
            } else {
                Helper.startActivity(getContext(), FrgTuiguang.class, TitleAct.class);
            }
        } else if (v.getId() == R.id.clkrel_jifen) {
            if (TextUtils.isEmpty(PreferenceManager.getDefaultSharedPreferences(getContext()).getString("verify", ""))) {
                Helper.startActivity(getContext(), FraLogin.class, TitleAct.class);
            } else {
                Helper.startActivity(getContext(), FrgFxJifenshangcheng.class, TitleAct.class);
            }
        } else if (v.getId() == R.id.clkrel_huiyuan) {
            // The rows for clkrel_huiyuan, clkrel_yaoqing and iv_setting open with no login check.
            // FrgPtDetail gets a title and a url built from BaseConfig.getUri() plus
            // "/singlePage?code=vipInfo".
            Helper.startActivity(getContext(), FrgPtDetail.class, TitleAct.class,
                    "title", "会员特权",
                    "url", BaseConfig.getUri() + "/singlePage?code=vipInfo");
        } else if (v.getId() == R.id.clkrel_yaoqing) {
            Helper.startActivity(getContext(), FrgYaoqing.class, TitleAct.class);
        } else if (v.getId() == R.id.iv_touxing) {
            if (TextUtils.isEmpty(PreferenceManager.getDefaultSharedPreferences(getContext()).getString("verify", ""))) {
                Helper.startActivity(getContext(), FraLogin.class, TitleAct.class);
            } else {
                Helper.startActivity(getContext(), FrgGeren.class, TitleAct.class);
            }
        } else if (v.getId() == R.id.iv_setting) {
            Helper.startActivity(getContext(), FrgSetting.class, TitleAct.class);
        } else if (v.getId() == R.id.clkrel_waimai) {
            // This row tests F.UserId instead of the verify preference, and when it is empty shows
            // a login toast rather than opening FraLogin.
            if (TextUtils.isEmpty(F.UserId)) {
                F.showToast2Login(getContext());
            } else {
                Helper.startActivity(getContext(), FrgMaidan.class, NoTitleAct.class);
            }
        }
    }

    private void qiandao() {
        // The last argument matches the public UserSign method below, which receives the reply.
        ApisFactory.getApiMUserSign().load(
                getActivity(), this, "UserSign");
    }

    public void UserSign(MRet ret, Son son) {
        // Success needs both a non-null result and a zero error code from Son. The profile is then
        // fetched again, and the button switches to its signed state at once, without waiting for
        // isSign.
        if (ret != null && son.getError() == 0) {
            getUse();
            lin_yqd.setEnabled(false);
            tv_zhuangtai.setText("已签到");
            iv_tubiao.setBackgroundResource(R.drawable.ic_qiandao);
        }
    }

    private void getUse() {
        // Fetches the profile; the reply goes to UserInfo, named by the string argument. It runs
        // on create, after a sign-in and on messages 8 and 10.
        ApisFactory.getApiMGetUserInfo().load(
                getActivity(), this, "UserInfo");
    }

    /**
     * Applies a fetched profile to the header; a null user or a non-zero error leaves everything
     * as it was.
     */
    public void UserInfo(final MUser user, Son son) {
        if (user != null && son.getError() == 0) {
            // The credit-log listener is created again on each successful fetch, so its totle and
            // now extras carry this user's creditCnt and credit, both passed as strings.
            clklin_jifen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(PreferenceManager.getDefaultSharedPreferences(getContext()).getString("verify", ""))) {
                        Helper.startActivity(getContext(), FraLogin.class, TitleAct.class);
                    } else {
                        Helper.startActivity(getContext(), FrgJiFenRiZhi.class, TitleAct.class, "totle", "" + user.creditCnt, "now", "" + user.credit);
                    }
                }
            });
            tv_vip.setVisibility(View.VISIBLE);
            iv_touxing.setObj(user.headImg);
            tv_name.setText(user.nickName);
            tv_yue.setText(user.money + "");
            tv_jifen.setText(user.credit + "");
            tv_vip.setText(user.vip + "");
            // isSign 0 enables sign-in and 1 disables it; any other value leaves the button as it
            // was.
            switch (user.isSign) {
                case 0:
                    lin_yqd.setEnabled(true);
                    tv_zhuangtai.setText("签到");
                    iv_tubiao.setBackgroundResource(R.drawable.ic_meiqiandao);
                    break;
                case 1:
                    lin_yqd.setEnabled(false);
                    tv_zhuangtai.setText("已签到");
                    iv_tubiao.setBackgroundResource(R.drawable.ic_qiandao);
                    break;
            }
        }
    }
}
