/*
 * Base for fragments: each fragment's id is its simple class name, finishing also closes the soft
 * keyboard, and subclasses supply setOnClick to wire their listeners.
 */
package com.daltetia.psocial.fragment;

import android.os.Bundle;
import android.view.View;

import com.mdx.framework.activity.MFragment;
import com.daltetia.psocial.F;

abstract public class FrgBase extends MFragment implements View.OnClickListener {

    @Override
    protected void create(Bundle savedInstanceState) {
        setId(this.getClass().getSimpleName());
    }

    @Override
    public void finish() {
        super.finish();
        F.closeSoftKey(getActivity());
    }

    abstract public void setOnClick();
}
