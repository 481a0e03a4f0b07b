/*
 * Collects a transfer-out request made of platform, account, user name and amount. The button
 * handler checks the fields in order, shows a toast for the first empty one, and also rejects a
 * zero amount. Only after that does getExportMoney send the request. ExportMoney, named by the
 * string passed to load, reports success and broadcasts reload messages. The title bar's right
 * button opens an explanation page in FrgPtDetail.
 */
package com.daltetia.huitongcheng.frg;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.MRet;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.huitongcheng.R;

public class FrgRollOut extends BaseFrg {
    public EditText et_pt;
    public EditText et_account;
    public EditText et_name;
    public EditText et_jine;
    public Button btn_roll_out;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_roll_out);
        LoadingShow = true;
        initView();
        loaddata();
    }

    private void initView() {
        et_pt = (EditText) findViewById(R.id.et_pt);
        et_account = (EditText) findViewById(R.id.et_account);
        et_name = (EditText) findViewById(R.id.et_name);
        et_jine = (EditText) findViewById(R.id.et_jine);
        btn_roll_out = (Button) findViewById(R.id.btn_roll_out);
        btn_roll_out.setOnClickListener(this);
    }

    public void loaddata() {
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_roll_out) {
            // The checks run in field order, so only the first missing field is reported; with all
            // four empty, the user sees the platform prompt.
            if (TextUtils.isEmpty(et_pt.getText().toString())) {
                Helper.toast("请输入转出平台", getContext());
            } else if (TextUtils.isEmpty(et_account.getText().toString())) {
                Helper.toast("请输入转出账号", getContext());
            } else if (TextUtils.isEmpty(et_name.getText().toString())) {
                Helper.toast("请输入转出用户名", getContext());
            } else if (TextUtils.isEmpty(et_jine.getText().toString())) {
                Helper.toast("请输入转出金额", getContext());
            } else if (Double.parseDouble(et_jine.getText().toString()) == 0) {
                Helper.toast("请输入转出金额", getContext());
            } else {
                // The amount text is parsed a second time here as a double for
                // getExportMoney.
                getExportMoney(et_pt.getText().toString(), et_account.getText().toString(), Double.parseDouble(et_jine.getText().toString()), et_name.getText().toString());
            }
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("转出");
        mHeadlayout.setRightBacgroud(R.drawable.bt_zhuanchu_n);
        mHeadlayout.setRightOnclicker(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Opens FrgPtDetail inside a TitleAct and passes as extras the url, built from
                // BaseConfig's base URI plus the single-page path, and the title.
                Helper.startActivity(getContext(), FrgPtDetail.class, TitleAct.class, "url", BaseConfig.getUri() + "/singlePage?code=tx", "title", "提现说明");

            }
        });
    }

    private void getExportMoney(String platform, String account, double total, String username) {
        // The argument order on load is platform, account, amount, user name, which differs from
        // the form order of name before amount.
        ApisFactory.getApiMExportMoney().load(getActivity(), this, "ExportMoney", platform, account, total, username);
    }

    public void ExportMoney(MRet data, Son son) {
        // Null data or a nonzero error shows nothing here.
        if (data != null && son.getError() == 0) {
            Helper.toast("提交成功，我们会尽快处理", getContext());
            // After success, FrgYue gets message 11 and FrgWode message 8, each reloading the
            // balance. The input fields are left as entered.
            Frame.HANDLES.sentAll("FrgYue", 11, "");
            Frame.HANDLES.sentAll("FrgWode", 8, "");
        }
    }
}
