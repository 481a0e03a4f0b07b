/*
 * TitleTransparentAct activity that uses the default_act_no_title layout and, after the base
 * action bar setup, hides the action bar and sets the content container's margins to
 * navigationbarh at the bottom and statush at the top.
 */
package com.daltetia.psocial.act;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.mdx.framework.activity.TitleTransparentAct;
import com.daltetia.psocial.R;

public class NoTiTleDf extends TitleTransparentAct {

    @Override
    public void create(Bundle savedInstanceState) {
        setContentView(R.layout.default_act_no_title);
    }

    @SuppressLint("NewApi")
    @Override
    protected void actionBarInit() {
        super.actionBarInit();
        // The cast needs the container's parent to be a RelativeLayout, or a ClassCastException is
        // thrown.
        RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) defautltContainer
                .getLayoutParams();
        // Set after super.actionBarInit(), so these margins replace any the base applied.
        rlp.bottomMargin = navigationbarh;
        rlp.topMargin = statush;
        defautltContainer.setLayoutParams(rlp);
        actionbar.setVisibility(View.GONE);
    }

}
