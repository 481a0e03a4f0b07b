/*
 * Shows the registration form. create inflates it, and initView binds the phone, code, password,
 * confirmation and agreement views. Only the get-code and register buttons get this fragment as
 * their click listener, so onClick tells them apart by view id.
 */
package com.daltetia.huitongcheng.frg;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.view.Headlayout;

public class FrgRegister extends BaseFrg {
    public Headlayout head;
    public ImageView left;
    public EditText et_phone;
    public Button btn_get_code;
    public EditText et_code;
    public EditText et_pwd;
    public EditText et_repwd;
    public Button btn_register;
    public CheckBox cb_read;
    public TextView tv_read;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_register);
        initView();
        loaddata();
    }

    private void initView() {
        head = (Headlayout) findViewById(R.id.head);
        left = (ImageView) findViewById(R.id.left);
        et_phone = (EditText) findViewById(R.id.et_phone);
        btn_get_code = (Button) findViewById(R.id.btn_get_code);
        et_code = (EditText) findViewById(R.id.et_code);
        et_pwd = (EditText) findViewById(R.id.et_pwd);
        et_repwd = (EditText) findViewById(R.id.et_repwd);
        btn_register = (Button) findViewById(R.id.btn_register);
        cb_read = (CheckBox) findViewById(R.id.cb_read);
        tv_read = (TextView) findViewById(R.id.tv_read);
        // The other views, including the agreement checkbox and the left image, get no listener
        // here.
        btn_get_code.setOnClickListener(this);
        btn_register.setOnClickListener(this);
    }

    public void loaddata() {
    }


    @Override
    public void onClick(View v) {
        // Branches by view id because both buttons share this handler.
        if (v.getId() == R.id.btn_get_code) {

        } else if (v.getId() == R.id.btn_register) {

        }
    }






}
