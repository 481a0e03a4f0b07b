/*
 * Shows one credit-priced prize and runs a lottery draw for it. create reads the MCreditGoods from
 * the intent extra "model", binds the views and fills them. Tapping the draw button checks login
 * and credit, sends the MLottery request and opens a dialog where choujiang plays chained frame
 * animations. The request and the animation run side by side and meet only through the sucess
 * field. MLottery stores the server code there, and the animation chain reads it after each roll
 * to show a win, show a loss with a retry, or keep rolling; a successful reply also reloads the
 * user record and notifies FrgWode.
 */
package com.daltetia.huitongcheng.frg;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.dialog.PhotoShow;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MUser;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MCreditGoods;
import com.daltetia.huitongcheng.F;
import com.daltetia.huitongcheng.R;

public class FrgFxChoujiangDetail extends BaseFrg {
    public MCreditGoods mMCreditGoods;
    public MImageView mMImageView;
    public TextView mTextView_title;
    public TextView mTextView_price;
    public TextView mTextView_time_start;
    public TextView mTextView_time_end;
    public LinearLayout clik_mLinearLayout_chakan;
    public TextView clk_mTextView_chou;
    private AnimationDrawable animationDrawable;
    public ImageView iv_choujiang;
    public ImageView iv_close;
    public ImageView iv_state;
    public TextView tv_content;
    public TextView tv_shouru;
    public TextView tv_lingqu;
    /**
     * -1 means no result yet. Each draw resets it before the animation starts, and the roll
     * repeats until MLottery stores mr.code.
     */
    public int sucess = -1;//1为中奖，0为未中奖
    public RelativeLayout rel_state;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_fx_choujiang_detail);
        // The activity must be started with a serializable MCreditGoods under "model"; loaddata
        // and every click read it.
        mMCreditGoods = (MCreditGoods) getActivity().getIntent().getSerializableExtra("model");
        initView();
        loaddata();
    }

    private void initView() {
        mMImageView = (MImageView) findViewById(R.id.mMImageView);
        mTextView_title = (TextView) findViewById(R.id.mTextView_title);
        mTextView_price = (TextView) findViewById(R.id.mTextView_price);
        mTextView_time_start = (TextView) findViewById(R.id.mTextView_time_start);
        mTextView_time_end = (TextView) findViewById(R.id.mTextView_time_end);
        clik_mLinearLayout_chakan = (LinearLayout) findViewById(R.id.clik_mLinearLayout_chakan);
        clk_mTextView_chou = (TextView) findViewById(R.id.clk_mTextView_chou);
        clk_mTextView_chou.setOnClickListener(this);
        clik_mLinearLayout_chakan.setOnClickListener(this);
    }

    public void loaddata() {
        mMImageView.setObj(mMCreditGoods.img);
        mTextView_title.setText(mMCreditGoods.title);
        mTextView_price.setText("￥   " + mMCreditGoods.price);
        mTextView_time_start.setText("结束时间：" + mMCreditGoods.endTime);
        mTextView_time_end.setText("库存:" + mMCreditGoods.total);
        clk_mTextView_chou.setText("抽奖(消耗" + mMCreditGoods.credit + "积分)");
        // Tapping the picture opens the goods image in a PhotoShow dialog.
        mMImageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                PhotoShow ps = new PhotoShow(getContext(), mMCreditGoods.img);
                ps.show();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.clk_mTextView_chou) {
            // An empty UserId counts as logged out and sends the user to log in. Otherwise the
            // goods' credit cost is compared with the cached F.mUser.credit, and a draw starts
            // only when the user has at least that much.
            if (F.UserId.equals("")) {
                F.showToast2Login(getContext());
            } else {
                if (mMCreditGoods.credit > F.mUser.credit) {
                    Helper.toast("积分不足", getActivity());
                } else {
                    // Reset before the request so that the roll waits for this draw's result
                    // rather than reading a previous one.
                    sucess = -1;
                    // The request is sent before the dialog opens, and its reply arrives in
                    // MLottery by name.
                    ApisFactory.getApiMLottery().load(getContext(), this, "MLottery", mMCreditGoods.id);
                    View mPopShow = View.inflate(getContext(), R.layout.dialog_choujiang, null);
                    final Dialog mdialog = new Dialog(getContext(), R.style.MyDialog);
                    mdialog.setContentView(mPopShow, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    WindowManager windowManager = getActivity().getWindowManager();
                    Display display = windowManager.getDefaultDisplay();
                    WindowManager.LayoutParams lp = mdialog.getWindow().getAttributes();
                    // The width is set to the display width so the dialog spans the screen, and a
                    // tap outside does not close it.
                    lp.width = display.getWidth();
                    mdialog.getWindow().setAttributes(lp);
                    mdialog.setCanceledOnTouchOutside(false);
                    mdialog.show();

                    iv_choujiang = (ImageView) mPopShow.findViewById(R.id.iv_choujiang);
                    iv_close = (ImageView) mPopShow.findViewById(R.id.iv_close);
                    iv_state = (ImageView) mPopShow.findViewById(R.id.iv_state);
                    tv_content = (TextView) mPopShow.findViewById(R.id.tv_content);
                    tv_lingqu = (TextView) mPopShow.findViewById(R.id.tv_lingqu);
                    tv_shouru = (TextView) mPopShow.findViewById(R.id.tv_shouru);
                    rel_state = (RelativeLayout) mPopShow.findViewById(R.id.rel_state);
                    LinearLayout layout = (LinearLayout) mPopShow.findViewById(R.id.lin_success);
                    // Both the close and the collect-later buttons only dismiss the dialog; a roll
                    // still waiting for its result stops re-posting once the image is no longer
                    // shown.
                    iv_close.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            mdialog.dismiss();
                        }
                    });
                    tv_shouru.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            mdialog.dismiss();
                        }
                    });

                    //开始抽奖
                    choujiang();
                }
            }
            
        } else if (v.getId() == R.id.clik_mLinearLayout_chakan) {
            // Opens FrgPtDetail in a TitleAct, passing as extras the server base URI joined with
            // the goods' url, and the page title.
            Helper.startActivity(getContext(), FrgPtDetail.class, TitleAct.class, "url", BaseConfig.getUri() + mMCreditGoods.url, "title", "详情");
        }
    }

    /**
     * Ignores a null reply or an error. Otherwise the server code becomes sucess, which the
     * waiting roll picks up, and the user record is requested again.
     */
    public void MLottery(MRet mr, Son son) {
        if (mr == null || son.getError() != 0)
            return;
        sucess = mr.code;
        Log.e(">>>>>>>>>>请求成功", sucess + "");
        ApisFactory.getApiMGetUserInfo().load(getActivity(), this, "UserInfo");
    }

    /**
     * Replaces the cached user that the credit checks read, then sends message 8 to the FrgWode
     * handlers.
     */
    public void UserInfo(MUser mu, Son son) {
        if (mu == null || son.getError() != 0)
            return;
        F.mUser = mu;
        Frame.HANDLES.sentAll("FrgWode", 8, null);
    }

    /**
     * Plays the start, roll and result animations in turn, posting each next step after the
     * current one's total frame time. For example, frames of 100, 100 and 200 ms give startTime
     * 400, so the roll begins 400 ms after the draw.
     */
    private void choujiang() {
        iv_choujiang.setBackgroundResource(R.anim.choujiang_start);
        animationDrawable = (AnimationDrawable) iv_choujiang.getBackground();
        animationDrawable.start();
        animationDrawable.setOneShot(true);
        int startTime = 0;
        for (int i = 0; i < animationDrawable.getNumberOfFrames(); i++) {
            startTime = startTime + animationDrawable.getDuration(i);
        }
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                // The roll animation is not set to one-shot, and its frame total decides when
                // sucess is first checked.
                iv_choujiang.setBackgroundResource(R.anim.choujiang_gun);
                animationDrawable = (AnimationDrawable) iv_choujiang.getBackground();
                animationDrawable.start();
                int gdTime = 0;
                for (int i = 0; i < animationDrawable.getNumberOfFrames(); i++) {
                    gdTime = gdTime + animationDrawable.getDuration(i);
                }
                // Copied into finals so the re-posted runnable can reuse the roll length and tell
                // whether iv_choujiang still points at this dialog's image.
                final int rollTime = gdTime;
                final ImageView rollView = iv_choujiang;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Code 1 plays the success animation and then shows the win state, code 0
                        // shows the lose state, and -1 keeps rolling. Any other code matches no
                        // branch, so nothing more is posted.
                        if (sucess == 1) {
                            iv_choujiang.setBackgroundResource(R.anim.choujiang_success);
                            animationDrawable = (AnimationDrawable) iv_choujiang.getBackground();
                            animationDrawable.start();
                            animationDrawable.setOneShot(true);
                            int successTime = 0;
                            for (int i = 0; i < animationDrawable.getNumberOfFrames(); i++) {
                                successTime = successTime + animationDrawable.getDuration(i);
                            }
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    iv_choujiang.setBackgroundResource(R.anim.choujiang_win);
                                    animationDrawable = (AnimationDrawable) iv_choujiang.getBackground();
                                    animationDrawable.start();
                                    // Win state: reveals the close button and the result panel,
                                    // and the collect button opens FrgZhongjiang.
                                    iv_close.setVisibility(View.VISIBLE);
                                    rel_state.setVisibility(View.VISIBLE);
                                    tv_content.setText("恭喜你获得一等奖！");
                                    tv_lingqu.setText("领取");
                                    tv_shouru.setVisibility(View.VISIBLE);
                                    iv_state.setBackgroundResource(R.drawable.ic_zhongjiang);
                                    tv_lingqu.setOnClickListener(new View.OnClickListener() {

                                        @Override
                                        public void onClick(View view) {
                                            Helper.startActivity(getContext(), FrgZhongjiang.class, TitleAct.class);
                                        }
                                    });
                                }
                            }, successTime);
                        } else if (sucess == 0) {
                            iv_choujiang.setBackgroundResource(R.anim.choujiang_no);
                            animationDrawable = (AnimationDrawable) iv_choujiang.getBackground();
                            animationDrawable.start();
                            animationDrawable.setOneShot(true);
                            int losetTime = 0;
                            for (int i = 0; i < animationDrawable.getNumberOfFrames(); i++) {
                                losetTime = losetTime + animationDrawable.getDuration(i);
                            }
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    iv_choujiang.setBackgroundResource(R.anim.choujiang_lose);
                                    animationDrawable = (AnimationDrawable) iv_choujiang.getBackground();
                                    animationDrawable.start();
                                    iv_close.setVisibility(View.VISIBLE);
                                    rel_state.setVisibility(View.VISIBLE);
                                    tv_content.setText("您没有抽中，再来一次！");
                                    iv_state.setBackgroundResource(R.drawable.ic_weizhongjiang);
                                    tv_lingqu.setText("再抽一次");
                                    tv_shouru.setVisibility(View.GONE);
                                    tv_lingqu.setOnClickListener(new View.OnClickListener() {

                                        @Override
                                        public void onClick(View view) {
                                            // The retry checks credit again against F.mUser, which
                                            // UserInfo may have refreshed after the last draw. It
                                            // then sends a new request and restarts the whole
                                            // chain from the start animation; the result panel is
                                            // hidden but keeps its space.
                                            if (mMCreditGoods.credit > F.mUser.credit) {
                                                Helper.toast("积分不足", getActivity());
                                                return;
                                            }
                                            ApisFactory.getApiMLottery().load(getContext(), FrgFxChoujiangDetail.this, "MLottery", mMCreditGoods.id);
                                            sucess = -1;
                                            Log.e(">>>>>>>>>>", sucess + "");
                                            choujiang();
                                            rel_state.setVisibility(View.INVISIBLE);
                                        }
                                    });
                                }
                            }, losetTime);
                        } else if (sucess == -1) {
                            // Restarts the roll and checks again after another roll while the
                            // dialog is showing; the close button lets the user leave if no result comes.
                            iv_close.setVisibility(View.VISIBLE);
                            animationDrawable.start();
                            // Re-posts only while this image is still the current one and on
                            // screen, so a dismissed dialog or a newer dialog ends the loop.
                            if (rollView == iv_choujiang && rollView.isShown()) {
                                handler.postDelayed(this, rollTime);
                            }
                        }
                    }
                }, gdTime);
            }
        }, startTime);
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        // Uses the base action bar setup and then sets this page's title on mHeadlayout.
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("详情");
    }

}
