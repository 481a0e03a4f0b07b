/*
 * Refund request form for the order whose id arrives in the "mid" extra. The refund type is picked
 * on FrgRefundType, and the chosen text comes back as message 10001. Confirm joins that type and
 * the free-text reason with a space, then sends them through the order-update API with the value
 * 2.0. On success, UpdateOrder shows a toast, closes the screen and sends message 10001 to
 * FrgOrderDetail and FrgMaidan.
 */
package com.daltetia.waimai.frg;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.waimai.R;

public class FrgApplyRefund extends BaseFrg {
    public RelativeLayout clkrel_leixing;
    public TextView tv_yuanyin;
    public EditText et_yuanyin;
    public Button btn_queding;
    private String mid;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_wm_apply_refund);
        mid = getActivity().getIntent().getStringExtra("mid");
        LoadingShow = true;
        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int what, Object obj) {
        super.disposeMsg(what, obj);
        switch (what) {
            case 10001:
                tv_yuanyin.setText((String) obj);
                break;

            default:
                break;
        }
    }

    private void initView() {
        clkrel_leixing = (RelativeLayout) findViewById(R.id.clkrel_leixing);
        tv_yuanyin = (TextView) findViewById(R.id.tv_yuanyin);
        et_yuanyin = (EditText) findViewById(R.id.et_yuanyin);
        btn_queding = (Button) findViewById(R.id.btn_queding);

        clkrel_leixing.setOnClickListener(this);
        btn_queding.setOnClickListener(this);
    }

    public void loaddata() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.clkrel_leixing) {
            // The type shown now is passed on under the key "type".
            Helper.startActivity(getContext(), FrgRefundType.class,
                    TitleAct.class, "type", tv_yuanyin.getText().toString());
        } else if (v.getId() == R.id.btn_queding) {
            // Only the type is required; an empty reason still sends the type followed by a
            // trailing space.
            if (TextUtils.isEmpty(tv_yuanyin.getText().toString())) {
                Helper.toast("请选择退单类型", getActivity());
                return;
            }
            ApisFactory
                    .getApiWmUpdateOrder()
                    .load(getActivity(), this, "UpdateOrder", 2.0, mid,
                            tv_yuanyin.getText().toString() + " "
                                    + et_yuanyin.getText().toString());
        }
    }

    public void UpdateOrder(MRet pB, Son pSon) {
        // Failures return silently, so the form stays open for another try.
        if (pB == null || pSon.getError() != 0)
            return;
        Helper.toast("您的退款申请已提交", getContext());
        getActivity().finish(); // 销毁自己
        // The finish call above does not stop these two messages; both are still sent in this same
        // call.
        Frame.HANDLES.sentAll("FrgOrderDetail", 10001, "");
        Frame.HANDLES.sentAll("FrgMaidan", 10001, "");
    }

    @Override
    public void setActionBar(ActionBar pActionBar, Context pContext) {
        super.setActionBar(pActionBar, pContext);
        mHeadlayout.setTitle("申请退款");
    }
}
