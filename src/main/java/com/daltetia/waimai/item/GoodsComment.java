/*
 * Binds one comment record (WmComment) to a row view. The static getView inflates the layout and
 * attaches a GoodsComment as the view's tag, and the constructor looks up every child view once.
 * set then fills the name, text, time and avatar, and turns the score string into a count of red
 * stars out of five. It also splits a comma-separated image string into at most four thumbnails
 * and makes each shown thumbnail open a PhotoShow over the full image list. Each call to set
 * rewrites every star and every thumbnail's visibility, so the same row can be bound to another
 * record with nothing left over.
 */
package com.daltetia.waimai.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.dialog.PhotoShow;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.WmComment;
import com.daltetia.waimai.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps references to the row's child views so set can update them without looking them up again;
 * contentview and context come from BaseItem and are assigned in the constructor.
 */
public class GoodsComment extends BaseItem {
	public MImageView iv_head;
	public MImageView iv_img1;
	public MImageView iv_img2;
	public MImageView iv_img3;
	public MImageView iv_img4;
	/**
	 * The five score stars in fill order: a score of n gives the first n the red drawable and the
	 * rest grey.
	 */
	public ImageView iv_pl1;
	public ImageView iv_pl2;
	public ImageView iv_pl3;
	public ImageView iv_pl4;
	public ImageView iv_pl5;
	public LinearLayout lin_comment;
	public TextView tv_content;
	public TextView tv_pingluntime;
	public TextView tv_pl_phone;

	/**
	 * Inflating with a null root means the root layout_* attributes in the layout are not applied,
	 * and parent is not used; the annotation silences the lint warning about this. The returned
	 * view already carries its GoodsComment holder as its tag.
	 */
	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		LayoutInflater inflater = LayoutInflater.from(context);
		View convertView = inflater.inflate(R.layout.item_wm_goods_comment, null);
		convertView.setTag(new GoodsComment(convertView));
		return convertView;
	}
	
	/**
	 * The view must come from the comment layout, because initView casts each child it finds to a
	 * fixed widget type; context is taken from that view.
	 */
	public GoodsComment(View view) {
		super.contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		// Tags the view with this holder; getView sets the same object again, so a caller can get
		// the holder back from the view either way.
		contentview.setTag(this);
		iv_head = (MImageView)contentview.findViewById(R.id.iv_head);
		tv_pl_phone = (TextView)contentview.findViewById(R.id.tv_pl_phone);
		tv_pingluntime = (TextView)contentview.findViewById(R.id.tv_pingluntime);
		iv_pl1 = (ImageView)contentview.findViewById(R.id.iv_pl1);
		iv_pl2 = (ImageView)contentview.findViewById(R.id.iv_pl2);
		iv_pl3 = (ImageView)contentview.findViewById(R.id.iv_pl3);
		iv_pl4 = (ImageView)contentview.findViewById(R.id.iv_pl4);
		iv_pl5 = (ImageView)contentview.findViewById(R.id.iv_pl5);
		lin_comment = (LinearLayout)contentview.findViewById(R.id.lin_comment);
		iv_img1 = (MImageView)contentview.findViewById(R.id.iv_img1);
		iv_img2 = (MImageView)contentview.findViewById(R.id.iv_img2);
		iv_img3 = (MImageView)contentview.findViewById(R.id.iv_img3);
		iv_img4 = (MImageView)contentview.findViewById(R.id.iv_img4);
		tv_content = (TextView)contentview.findViewById(R.id.tv_content);
	}
	
	/**
	 * item.score must parse as a number, because Double.parseDouble throws on null or non-numeric
	 * text.
	 */
	public void set(WmComment item){
		tv_pl_phone.setText(item.nickName);
		tv_content.setText(item.content);
		tv_pingluntime.setText(item.time);
		iv_head.setObj(item.headImg);
		// The cast truncates toward zero: "4.7" becomes 4, giving four red stars and one grey, and
		// "0.9" becomes 0, all grey. Any whole value outside 0 to 5, such as 6, falls to the
		// default and shows five red stars. Every branch sets all five images so no star from an
		// earlier bind remains.
		switch ((int) (Double.parseDouble(item.score))) {
		case 0:
			iv_pl1.setBackgroundResource(R.drawable.wm_ic_greystarsp);
			iv_pl2.setBackgroundResource(R.drawable.wm_ic_greystarsp);
			iv_pl3.setBackgroundResource(R.drawable.wm_ic_greystarsp);
			iv_pl4.setBackgroundResource(R.drawable.wm_ic_greystarsp);
			iv_pl5.setBackgroundResource(R.drawable.wm_ic_greystarsp);
			break;
		case 1:
			iv_pl1.setBackgroundResource(R.drawable.wm_ic_redstarsp);
			iv_pl2.setBackgroundResource(R.drawable.wm_ic_greystarsp);
			iv_pl3.setBackgroundResource(R.drawable.wm_ic_greystarsp);
			iv_pl4.setBackgroundResource(R.drawable.wm_ic_greystarsp);
			iv_pl5.setBackgroundResource(R.drawable.wm_ic_greystarsp);
			break;
		case 2:
			iv_pl1.setBackgroundResource(R.drawable.wm_ic_redstarsp);
			iv_pl2.setBackgroundResource(R.drawable.wm_ic_redstarsp);
			iv_pl3.setBackgroundResource(R.drawable.wm_ic_greystarsp);
			iv_pl4.setBackgroundResource(R.drawable.wm_ic_greystarsp);
			iv_pl5.setBackgroundResource(R.drawable.wm_ic_greystarsp);
			break;
		case 3:
			iv_pl1.setBackgroundResource(R.drawable.wm_ic_redstarsp);
			iv_pl2.setBackgroundResource(R.drawable.wm_ic_redstarsp);
			iv_pl3.setBackgroundResource(R.drawable.wm_ic_redstarsp);
			iv_pl4.setBackgroundResource(R.drawable.wm_ic_greystarsp);
			iv_pl5.setBackgroundResource(R.drawable.wm_ic_greystarsp);
			break;
		case 4:
			iv_pl1.setBackgroundResource(R.drawable.wm_ic_redstarsp);
			iv_pl2.setBackgroundResource(R.drawable.wm_ic_redstarsp);
			iv_pl3.setBackgroundResource(R.drawable.wm_ic_redstarsp);
			iv_pl4.setBackgroundResource(R.drawable.wm_ic_redstarsp);
			iv_pl5.setBackgroundResource(R.drawable.wm_ic_greystarsp);
			break;
		case 5:
			iv_pl1.setBackgroundResource(R.drawable.wm_ic_redstarsp);
			iv_pl2.setBackgroundResource(R.drawable.wm_ic_redstarsp);
			iv_pl3.setBackgroundResource(R.drawable.wm_ic_redstarsp);
			iv_pl4.setBackgroundResource(R.drawable.wm_ic_redstarsp);
			iv_pl5.setBackgroundResource(R.drawable.wm_ic_redstarsp);
			break;
		default:
			iv_pl1.setBackgroundResource(R.drawable.wm_ic_redstarsp);
			iv_pl2.setBackgroundResource(R.drawable.wm_ic_redstarsp);
			iv_pl3.setBackgroundResource(R.drawable.wm_ic_redstarsp);
			iv_pl4.setBackgroundResource(R.drawable.wm_ic_redstarsp);
			iv_pl5.setBackgroundResource(R.drawable.wm_ic_redstarsp);
			break;
		}
		
		// TextUtils.isEmpty is true for both null and "", so a comment with no images hides the
		// whole picture strip.
		if (TextUtils.isEmpty(item.imgs)) {
			lin_comment.setVisibility(View.GONE);
		} else {
			lin_comment.setVisibility(View.VISIBLE);
			final List<String> imgs = new ArrayList<String>();
			// Without a comma the whole string is the single entry; otherwise split breaks it up
			// and drops trailing empty pieces, so "a,b,c" gives three entries and "a,b," gives
			// two.
			if (item.imgs.contains(",")) {
				for (int i = 0; i < item.imgs.split(",").length; i++) {
					imgs.add(item.imgs.split(",")[i]);
				}
			} else {
				imgs.add(item.imgs);
			}
			// All four thumbnails are made visible first because the cases below only hide the
			// unused ones; without this, a slot hidden by an earlier bind would stay hidden.
			iv_img1.setVisibility(View.VISIBLE);
			iv_img2.setVisibility(View.VISIBLE);
			iv_img3.setVisibility(View.VISIBLE);
			iv_img4.setVisibility(View.VISIBLE);
			// The list size picks how many thumbnails show: with three entries, slots one to three
			// get images and slot four is hidden.
			switch (imgs.size()) {
			case 1:
				iv_img1.setObj(imgs.get(0));
				iv_img2.setVisibility(View.GONE);
				iv_img3.setVisibility(View.GONE);
				iv_img4.setVisibility(View.GONE);
				
				// Each shown thumbnail opens a PhotoShow given the whole list plus the tapped
				// entry; imgs is final so these listeners can capture it.
				iv_img1.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						PhotoShow show = new PhotoShow(context,imgs,imgs.get(0));
						show.show();
					}
				});
				break;
			case 2:
				iv_img1.setObj(imgs.get(0));
				iv_img2.setObj(imgs.get(1));
				iv_img3.setVisibility(View.GONE);
				iv_img4.setVisibility(View.GONE);
				iv_img1.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						PhotoShow show = new PhotoShow(context,imgs,imgs.get(0));
						show.show();
					}
				});
				iv_img2.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						PhotoShow show = new PhotoShow(context,imgs,imgs.get(1));
						show.show();
					}
				});
				break;
			case 3:
				iv_img1.setObj(imgs.get(0));
				iv_img2.setObj(imgs.get(1));
				iv_img3.setObj(imgs.get(2));
				iv_img4.setVisibility(View.GONE);
				iv_img1.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						PhotoShow show = new PhotoShow(context,imgs,imgs.get(0));
						show.show();
					}
				});
				iv_img2.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						PhotoShow show = new PhotoShow(context,imgs,imgs.get(1));
						show.show();
					}
				});
				iv_img3.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						PhotoShow show = new PhotoShow(context,imgs,imgs.get(2));
						show.show();
					}
				});
				break;
			case 4:
				iv_img1.setObj(imgs.get(0));
				iv_img2.setObj(imgs.get(1));
				iv_img3.setObj(imgs.get(2));
				iv_img4.setObj(imgs.get(3));
				iv_img1.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						PhotoShow show = new PhotoShow(context,imgs,imgs.get(0));
						show.show();
					}
				});
				iv_img2.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						PhotoShow show = new PhotoShow(context,imgs,imgs.get(1));
						show.show();
					}
				});
				iv_img3.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						PhotoShow show = new PhotoShow(context,imgs,imgs.get(2));
						show.show();
					}
				});
				iv_img4.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						PhotoShow show = new PhotoShow(context,imgs,imgs.get(3));
						show.show();
					}
				});
				break;
			// Five or more entries fill all four slots with the first four; the PhotoShow is still
			// given the full list, so it receives the entries past the fourth as well.
			default:
				iv_img1.setObj(imgs.get(0));
				iv_img2.setObj(imgs.get(1));
				iv_img3.setObj(imgs.get(2));
				iv_img4.setObj(imgs.get(3));
				iv_img1.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						PhotoShow show = new PhotoShow(context,imgs,imgs.get(0));
						show.show();
					}
				});
				iv_img2.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						PhotoShow show = new PhotoShow(context,imgs,imgs.get(1));
						show.show();
					}
				});
				iv_img3.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						PhotoShow show = new PhotoShow(context,imgs,imgs.get(2));
						show.show();
					}
				});
				iv_img4.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						PhotoShow show = new PhotoShow(context,imgs,imgs.get(3));
						show.show();
					}
				});
				break;
			}
		}
	}

}
