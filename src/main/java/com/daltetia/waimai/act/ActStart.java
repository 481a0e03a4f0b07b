/*
 * Launch screen that shows the act_start layout, binds its LinearLayout, then at once asks
 * Helper.startActivity to open Fraloading hosted in a NoTitleAct.
 */
package com.daltetia.waimai.act;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.utility.Helper;
import com.daltetia.waimai.R;
import com.daltetia.waimai.frg.Fraloading;

public class ActStart extends BaseAct {
    public ActStart() {
    }

    public LinearLayout mLinearLayout;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.act_start);

        initView();
        // Runs after initView, so mLinearLayout is already bound when the next screen is
        // requested.
        loaddata();
    }

    private void initView() {
        mLinearLayout = (LinearLayout) findViewById(R.id.mLinearLayout);

    }

    public void loaddata() {
        Helper.startActivity(this, Fraloading.class, NoTitleAct.class);
    }

}
