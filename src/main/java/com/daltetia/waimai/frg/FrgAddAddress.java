/*
 * Form for adding or editing a delivery address. The "type" extra of the launching intent picks
 * the mode: 1 adds an address, and 2 edits F.address, whose fields fill the form first. A chosen
 * place arrives as message 10001 carrying a Pois, which sets the shown place and its coordinates.
 * On confirm the fields are checked and sent through the edit-address API. Its reply reaches
 * EditAddress, which sends message 10002 to FrgRoomAddress and closes the screen.
 */
package com.daltetia.waimai.frg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.waimai.F;
import com.daltetia.waimai.R;
import com.daltetia.waimai.act.ActChooseAddress;
import com.daltetia.waimai.view.Pois;

public class FrgAddAddress extends BaseFrg {
    public TextView clktv_address;
    public EditText et_phone;
    public EditText et_name;
    public EditText et_address;
    public Button btn_queding;
    public Pois pois;
    /**
     * Coordinates kept as strings; they come from F.address in edit mode or from a chosen Pois,
     * and stay null otherwise.
     */
    private String lat;
    private String lng;
    private int from;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_wm_add_address);
        initView();
        Bundle bundle = getActivity().getIntent().getExtras();
        // The extras bundle must exist; a missing "type" reads as 0, and mode 0 neither fills the
        // form nor submits.
        from = bundle.getInt("type");
        LoadingShow = true;
        loaddata();
    }

    @Override
    public void disposeMsg(int what, Object obj) {
        super.disposeMsg(what, obj);
        switch (what) {
            case 10001:
                // A chosen place replaces any coordinates that edit mode filled in.
                pois = (Pois) obj;
                clktv_address.setText(pois.getTitle());
                lat = pois.getLat();
                lng = pois.getLng();
                break;
            default:
                break;
        }
    }

    private void initView() {
        et_name = (EditText) findViewById(R.id.et_name);
        et_phone = (EditText) findViewById(R.id.et_phone);
        clktv_address = (TextView) findViewById(R.id.clktv_address);
        et_address = (EditText) findViewById(R.id.et_address);
        btn_queding = (Button) findViewById(R.id.btn_queding);

        clktv_address.setOnClickListener(this);
        btn_queding.setOnClickListener(this);
    }

    public void loaddata() {
        if (from == 2) {
            et_name.setText(F.address.name);
            et_phone.setText(F.address.phone);
            clktv_address.setText(F.address.address);
            et_address.setText(F.address.remark);
            lat = F.address.lat;
            lng = F.address.lng;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.clktv_address) {
            // No result is read here; the choice comes back later through disposeMsg as message
            // 10001.
            startActivity(new Intent(getActivity(), ActChooseAddress.class));
        } else if (v.getId() == R.id.btn_queding) {
            if (TextUtils.isEmpty(et_name.getText().toString())) {
                Helper.toast("请输入你的姓名", getContext());
                return;
            }
            if (TextUtils.isEmpty(et_phone.getText().toString())) {
                Helper.toast("请输入你的手机号", getContext());
                return;
            }
            // Matching this fixed text treats the address view as still unchosen.
            if(clktv_address.getText().toString().equals("小区/写字楼/学校")){
                Helper.toast("请选择你的地址", getContext());
                return;
            }
            if (TextUtils.isEmpty(et_address.getText().toString())) {
                Helper.toast("请输入你的详细地址", getContext());
                return;
            }
            // Mode 1 sends no id; mode 2 adds F.address.id so the edit targets that address. Any
            // other mode sends nothing.
            switch (from) {
                case 1:
                    ApisFactory
                            .getApiWmEditAddress()
                            .load(getActivity(), this, "EditAddress", lat,
                                    lng, clktv_address.getText().toString(),
                                    et_phone.getText().toString(),
                                    et_name.getText().toString(),
                                    et_address.getText().toString());
                    break;
                case 2:
                    ApisFactory
                            .getApiWmEditAddress()
                            .load(getActivity(), this, "EditAddress", lat,
                                    lng, clktv_address.getText().toString(),
                                    et_phone.getText().toString(),
                                    et_name.getText().toString(),
                                    et_address.getText().toString(),
                                    F.address.id);
                    break;

                default:
                    break;
            }


        }
    }

    public void EditAddress(MRet pB, Son pSon) {
        // A null result or a nonzero error code stops here and leaves the form open.
        if (pB == null || pSon.getError() != 0)
            return;
        Frame.HANDLES.sentAll("FrgRoomAddress", 10002, "");
        getActivity().finish();
    }

    @Override
    public void setActionBar(ActionBar pActionBar, Context pContext) {
        super.setActionBar(pActionBar, pContext);
        switch (from) {
            case 1:
                mHeadlayout.setTitle("新增地址");
                break;

            case 2:
                mHeadlayout.setTitle("修改地址");
                break;
            // Any other mode keeps the title the base class set.
            default:
                break;
        }

    }
}
