package com.daltetia.psocial.act;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.daltetia.psocial.R;

public class ActStart extends BaseAct {
    public LinearLayout mLinearLayout;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.act_start);
        initView();
        loaddata();
    }

    private void initView() {
        this.mLinearLayout = (LinearLayout) findViewById(R.id.mLinearLayout);
    }

    public void loaddata() {

    }
}
