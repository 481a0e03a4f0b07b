package com.daltetia.huitongcheng.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daltetia.common.proto.MGoodsCommentList;
import com.daltetia.common.proto.WmComment;
import com.daltetia.huitongcheng.R;

import java.util.Collections;

/**
 * One row of a goods' comment list: the GoodsPinlun block for a single comment, without its
 * "all comments" link.
 */
public class Comment extends GoodsPinlun {

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View contentview = LayoutInflater.from(context).inflate(R.layout.item_goods_pinlun, null);
		contentview.setTag(new Comment(contentview));
		return contentview;
	}

	public Comment(View view) {
		super(view);
		clklin_pingjia.setVisibility(View.GONE);
	}

	public void set(WmComment item) {
		set(new MGoodsCommentList(Collections.singletonList(item)), null);
	}
}
