/*
 * Shows one lawyer's profile, whose id comes from the "mid" intent extra, and lets a logged-in
 * user start a consultation. loaddata stores mid and requests the lawyer, naming "Lawyer" as the
 * handler that fills the views. disposeMsg repeats the same request when message 10001 arrives.
 * The consult button either prompts a login or opens FrgSubmitConsultation with the same mid.
 */
package com.daltetia.huitongcheng.frg;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.fx.proto.MLawyer;
import com.daltetia.huitongcheng.F;
import com.daltetia.huitongcheng.R;

/**
 * 律师详情
 */
public class FrgLawyerDetails extends BaseFrg {
    public MImageView iv_headImg;
    public TextView tv_name;
    public TextView tv_consultCnt;
    public TextView tv_age;
    public TextView tv_workYear;
    public TextView tv_special;
    public TextView tv_content;
    public RelativeLayout bottom;
    public Button btn_zixun;
    /**
     * Lawyer id read in loaddata and reused by the 10001 reload and by the consult button.
     */
    private String mid;


    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_lawyer_details);
        LoadingShow = true;
        initView();
        loaddata();
    }

    private void initView() {
        iv_headImg = (MImageView) findViewById(R.id.iv_headImg);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_consultCnt = (TextView) findViewById(R.id.tv_consultCnt);
        tv_age = (TextView) findViewById(R.id.tv_age);
        tv_workYear = (TextView) findViewById(R.id.tv_workYear);
        tv_special = (TextView) findViewById(R.id.tv_special);
        tv_content = (TextView) findViewById(R.id.tv_content);
        bottom = (RelativeLayout) findViewById(R.id.bottom);
        btn_zixun = (Button) findViewById(R.id.btn_zixun);
        btn_zixun.setOnClickListener(this);
    }

    @Override
    public void disposeMsg(int id, Object data) {
        // The base class handles the message first, then this class reacts to its own id.
        super.disposeMsg(id, data);
        switch (id) {
            case 10001:
                // Reloads with the stored mid, refreshing the profile in place.
                ApisFactory.getApiMLawyer().load(getActivity(), this, "Lawyer", mid);
                break;
            default:
                break;
        }
    }

    public void loaddata() {
        mid = getActivity().getIntent().getStringExtra("mid");
        // "Lawyer" names the handler method below, which takes the MLawyer result and the response
        // status.
        ApisFactory.getApiMLawyer().load(getActivity(), this, "Lawyer", mid);
    }

    public void Lawyer(MLawyer data, Son son) {
        // Views are filled only when a lawyer came back and the error code is 0; otherwise they
        // keep what the layout shows.
        if (data != null && son.getError() == 0) {
            iv_headImg.setObj(data.headImg);
            tv_name.setText(data.name);
            tv_consultCnt.setText("咨询量：" + data.consultCnt);
            tv_age.setText("年龄：" + data.age);
            // Labels are prefixed and work years get the 年 suffix, so workYear 8 shows as "从业：8年".
            tv_workYear.setText("从业：" + data.workYear + "年");
            tv_special.setText("擅长：" + data.special);
            tv_content.setText(data.content);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_zixun) {
            // TextUtils.isEmpty is true for both null and "", so either one counts as logged out.
            if (TextUtils.isEmpty(F.UserId)) {
                F.showToast2Login(getContext());
            } else {
                // The consultation screen gets the lawyer id under the key "mid".
                Helper.startActivity(getActivity(), FrgSubmitConsultation.class,
                        TitleAct.class, "mid", mid);
            }
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        // The base class builds the header; only the title is changed here.
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("详情");
    }
}
