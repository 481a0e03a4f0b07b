/*
 * Invitation page: shows the user's id as the invite code and draws a QR code of the app's
 * download link, built from the package name. A header share button passes the same link to
 * F.getShare.
 */
package com.daltetia.huitongcheng.frg;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.WriterException;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.huitongcheng.F;
import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.view.EncodingHandler;

public class FrgYaoqing extends BaseFrg {
    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_yaoqing);
        initView();
        loaddata();
    }

    public TextView tv_yaoqingma;
    public ImageView iv_xiazai, iv_guanzhu;

    private void initView() {
        tv_yaoqingma = (TextView) findViewById(R.id.tv_yaoqingma);
        iv_xiazai = (ImageView) findViewById(R.id.iv_xiazai);
        iv_guanzhu = (ImageView) findViewById(R.id.iv_guanzhu);
        // If QR encoding throws WriterException, the trace is printed and the image view is left
        // without a bitmap; the rest of the page still loads.
        try {
            Bitmap xzBitmap = EncodingHandler.createQRCode("http://download.example:82/version/downapp.do?id=" + getActivity().getPackageName(), 600);
            iv_xiazai.setImageBitmap(xzBitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    public void loaddata() {
        // The code is shown only when F.UserId is non-empty, but the text comes from F.mUser.id,
        // so both must be set together.
        if (!TextUtils.isEmpty(F.UserId)) {
            tv_yaoqingma.setText(F.mUser.id);
        }
    }


    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        // Called first because the lines below use the inherited mHeadlayout.
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("邀请好友");

        mHeadlayout.setRightBacgroud(R.drawable.bt_fengxiang_n);
        mHeadlayout.setRightOnclicker(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                F.getShare(FrgYaoqing.this.getContext(), "http://download.example:82/version/downapp.do?id=" + getActivity().getPackageName());
            }
        });
    }
}
