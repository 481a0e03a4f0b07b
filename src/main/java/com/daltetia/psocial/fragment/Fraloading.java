/*
 * Shows the start layout, then opens FraMain inside IndexAct. With a zero delay the start is
 * posted to the handler, so it runs only after create returns.
 */
package com.daltetia.psocial.fragment;

import android.os.Bundle;

import com.mdx.framework.activity.IndexAct;
import com.mdx.framework.activity.MFragment;
import com.mdx.framework.utility.Helper;
import com.daltetia.psocial.R;

/**
 * loading页的Fragment
 */

public class Fraloading extends MFragment {
    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.act_start);
        handler.postDelayed(new Runnable() {//跳到主页面
            @Override
            public void run() {
                Helper.startActivity(getContext(), FraMain.class, IndexAct.class);
            }
        }, 0);


    }
}
