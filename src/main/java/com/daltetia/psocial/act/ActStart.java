/*
 * Activity that shows act_start, looks up its container, and at once uses Helper.startActivity to
 * launch Fraloading hosted in NoTitleAct.
 */
package com.daltetia.psocial.act;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.utility.Helper;
import com.daltetia.psocial.R;
import com.daltetia.psocial.fragment.Fraloading;

public class ActStart extends BaseAct {
    public LinearLayout mLinearLayout;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.act_start);
        // Runs after the layout is set, so the lookup finds the view before loaddata launches the
        // next screen.
        initView();
        loaddata();
    }

    private void initView() {
        this.mLinearLayout = (LinearLayout) findViewById(R.id.mLinearLayout);
    }

    public void loaddata() {
        Helper.startActivity(this, Fraloading.class, NoTitleAct.class);
    }
}
