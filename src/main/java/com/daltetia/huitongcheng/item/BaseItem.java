package com.daltetia.huitongcheng.item;

import android.content.Context;
import android.view.View;

/**
 * Base for row holders: keeps the row view and its context, with an empty click handler for
 * subclasses to override.
 */
public class BaseItem implements View.OnClickListener {
    protected Context context;
    protected View contentview;

    @Override
    public void onClick(View v) {
    }
}
