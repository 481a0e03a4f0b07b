package com.daltetia.psocial.ada;

import android.view.View;

import com.daltetia.psocial.simle.ExpressionPagerAdapter;

import java.util.List;

/**
 * The big-picture pager of a post: the same view pages as the emoji pager.
 */
public class MyViewPagerAdapter extends ExpressionPagerAdapter {

	public MyViewPagerAdapter(List<View> views) {
		super(views);
	}
}
