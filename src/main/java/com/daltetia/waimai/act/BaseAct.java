/*
 * Base activity that makes each subclass a click listener whose default onClick ignores clicks.
 */
package com.daltetia.waimai.act;

import android.view.View;

import com.mdx.framework.activity.MActivity;

public abstract class BaseAct extends MActivity implements
        View.OnClickListener {

    @Override
    public void onClick(View v) {
    }

}
