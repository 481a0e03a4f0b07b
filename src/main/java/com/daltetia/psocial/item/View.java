/*
 * Holds the LinearLayout and MImageView of a row: the constructor tags the given view with this
 * holder and finds both children by id, and set shows b.png from assets.
 */
package com.daltetia.psocial.item;

import android.widget.LinearLayout;

import com.mdx.framework.widget.MImageView;
import com.daltetia.psocial.R;

public class View extends BaseItem {
public LinearLayout mLinearLayout;
public MImageView mMImageView;
public View(android.view.View view) {
    contentview = view;
    context = contentview.getContext();
    initView();
}
private void initView() {
    contentview.setTag(this);
    mLinearLayout = (LinearLayout) contentview.findViewById(R.id.mLinearLayout);
    mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
}
public void set(String item) {
    mMImageView.setObj("ASSETS:"+"b.png");
}
}
