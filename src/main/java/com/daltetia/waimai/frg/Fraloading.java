/*
 * Shows the start layout, then opens FrgCxHome hosted in IndexAct as soon as this fragment is
 * created.
 */
package com.daltetia.waimai.frg;

import android.os.Bundle;

import com.mdx.framework.activity.IndexAct;
import com.mdx.framework.activity.MFragment;
import com.mdx.framework.utility.Helper;
import com.daltetia.waimai.R;

public class Fraloading extends MFragment {
    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.act_start);
        Helper.startActivity(getContext(), FrgCxHome.class,IndexAct.class);
    }
}
