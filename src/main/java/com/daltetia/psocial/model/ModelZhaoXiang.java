/*
 * Compound LinearLayout that inflates item_zhaoxiang into itself. Both constructors, for code and
 * for XML attributes, run init and then setonclick. Its click handler has only a default branch,
 * so a click does nothing here.
 */
package com.daltetia.psocial.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.daltetia.psocial.R;

public class ModelZhaoXiang extends LinearLayout implements View.OnClickListener {

    public ModelZhaoXiang(Context context) {
        super(context);
        init();
        setonclick();
    }

    public ModelZhaoXiang(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        setonclick();
    }

    public void setData() {
    }

    private void init() {
        // Passing this as the root attaches the inflated views directly to this layout.
        LayoutInflater.from(getContext()).inflate(R.layout.item_zhaoxiang, this);
    }

    private void setonclick() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

}
