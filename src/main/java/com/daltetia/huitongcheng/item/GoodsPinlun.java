/*
 * Binds one product review into a list row, using only the first entry of an MGoodsCommentList.
 * The row shows the reviewer's avatar, nickname, time and text, a five-star score, and up to four
 * photo thumbnails. getView inflates the row and attaches a GoodsPinlun holder as the view's tag,
 * and the constructor looks up every child view once. set is then called on each bind, possibly on
 * a recycled row. Tapping a thumbnail opens a photo viewer over all of the review's photos, and
 * tapping the review area opens the comment screen for the id passed to set.
 */
package com.daltetia.huitongcheng.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.dialog.PhotoShow;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MGoodsCommentList;
import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.frg.FrgComment;

import java.util.ArrayList;
import java.util.List;

public class GoodsPinlun extends BaseItem {
	public LinearLayout lin_pingjia;
	public MImageView iv_touxiang;
	public TextView tv_nickname;
	public TextView tv_time;
	public TextView tv_pingjia;
	public LinearLayout clklin_pingjia;
	public ImageView iv_start1, iv_start2, iv_start3, iv_start4, iv_start5;
	public LinearLayout lin_comment;
	public MImageView iv_1, iv_2, iv_3, iv_4;
	/**
	 * Id passed in by set and forwarded as the "mid" extra when the comment screen is opened; it
	 * is null until set has run.
	 */
	public String mid;

	/**
	 * Inflating with a null root means the layout's root layout parameters are not resolved
	 * against a parent here, and the parent argument goes unused; the lint annotation silences the
	 * warning about that.
	 */
	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View contentview = LayoutInflater.from(context).inflate(
				R.layout.item_goods_pinlun, null);
		// The holder is kept as the tag so an adapter can recover it from a recycled row instead
		// of repeating the view lookups.
		contentview.setTag(new GoodsPinlun(contentview));
		return contentview;
	}

	public GoodsPinlun(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		// Tagging here as well makes the holder reachable from the view even when it is
		// constructed directly rather than through getView.
		contentview.setTag(this);
		lin_pingjia = (LinearLayout) contentview.findViewById(R.id.lin_pingjia);
		iv_touxiang = (MImageView) contentview.findViewById(R.id.iv_touxiang);
		tv_nickname = (TextView) contentview.findViewById(R.id.tv_nickname);
		tv_time = (TextView) contentview.findViewById(R.id.tv_time);
		tv_pingjia = (TextView) contentview.findViewById(R.id.tv_pingjia);
		clklin_pingjia = (LinearLayout) contentview
				.findViewById(R.id.clklin_pingjia);
		iv_start1 = (ImageView) contentview.findViewById(R.id.iv_start1);
		iv_start2 = (ImageView) contentview.findViewById(R.id.iv_start2);
		iv_start3 = (ImageView) contentview.findViewById(R.id.iv_start3);
		iv_start4 = (ImageView) contentview.findViewById(R.id.iv_start4);
		iv_start5 = (ImageView) contentview.findViewById(R.id.iv_start5);
		lin_comment = (LinearLayout) contentview.findViewById(R.id.lin_comment);
		iv_1 = (MImageView) contentview.findViewById(R.id.iv_1);
		iv_2 = (MImageView) contentview.findViewById(R.id.iv_2);
		iv_3 = (MImageView) contentview.findViewById(R.id.iv_3);
		iv_4 = (MImageView) contentview.findViewById(R.id.iv_4);
		// Only the review area routes to this holder's onClick; thumbnail listeners are attached
		// per bind in set.
		clklin_pingjia.setOnClickListener(this);
	}

	/**
	 * Reads only item.list.get(0), so item.list must hold at least one entry; later entries are
	 * ignored.
	 */
	public void set(MGoodsCommentList item, String mid) {
		this.mid = mid;
		iv_touxiang.setObj(item.list.get(0).headImg);
		tv_nickname.setText(item.list.get(0).nickName);
		tv_pingjia.setText(item.list.get(0).content);
		tv_time.setText(item.list.get(0).time);
		// The score string is parsed as an int, so a non-numeric score throws
		// NumberFormatException. Scores 1 to 5 light that many stars from the left: "3" gives
		// three ic_star_r followed by two ic_star_w, and any other number shows five ic_star_w.
		// Every branch sets all five stars, so no star from a previously bound review survives on
		// a recycled row.
		switch (Integer.parseInt(item.list.get(0).score)) {
		case 1:
			iv_start1.setBackgroundResource(R.drawable.ic_star_r);
			iv_start2.setBackgroundResource(R.drawable.ic_star_w);
			iv_start3.setBackgroundResource(R.drawable.ic_star_w);
			iv_start4.setBackgroundResource(R.drawable.ic_star_w);
			iv_start5.setBackgroundResource(R.drawable.ic_star_w);
			break;
		case 2:
			iv_start1.setBackgroundResource(R.drawable.ic_star_r);
			iv_start2.setBackgroundResource(R.drawable.ic_star_r);
			iv_start3.setBackgroundResource(R.drawable.ic_star_w);
			iv_start4.setBackgroundResource(R.drawable.ic_star_w);
			iv_start5.setBackgroundResource(R.drawable.ic_star_w);
			break;
		case 3:
			iv_start1.setBackgroundResource(R.drawable.ic_star_r);
			iv_start2.setBackgroundResource(R.drawable.ic_star_r);
			iv_start3.setBackgroundResource(R.drawable.ic_star_r);
			iv_start4.setBackgroundResource(R.drawable.ic_star_w);
			iv_start5.setBackgroundResource(R.drawable.ic_star_w);
			break;
		case 4:
			iv_start1.setBackgroundResource(R.drawable.ic_star_r);
			iv_start2.setBackgroundResource(R.drawable.ic_star_r);
			iv_start3.setBackgroundResource(R.drawable.ic_star_r);
			iv_start4.setBackgroundResource(R.drawable.ic_star_r);
			iv_start5.setBackgroundResource(R.drawable.ic_star_w);
			break;
		case 5:
			iv_start1.setBackgroundResource(R.drawable.ic_star_r);
			iv_start2.setBackgroundResource(R.drawable.ic_star_r);
			iv_start3.setBackgroundResource(R.drawable.ic_star_r);
			iv_start4.setBackgroundResource(R.drawable.ic_star_r);
			iv_start5.setBackgroundResource(R.drawable.ic_star_r);
			break;
		default:
			iv_start1.setBackgroundResource(R.drawable.ic_star_w);
			iv_start2.setBackgroundResource(R.drawable.ic_star_w);
			iv_start3.setBackgroundResource(R.drawable.ic_star_w);
			iv_start4.setBackgroundResource(R.drawable.ic_star_w);
			iv_start5.setBackgroundResource(R.drawable.ic_star_w);
			break;
		}
		// A null or empty imgs string hides the whole photo strip.
		if (TextUtils.isEmpty(item.list.get(0).imgs)) {
			lin_comment.setVisibility(View.GONE);
		} else {
			lin_comment.setVisibility(View.VISIBLE);
			final List<String> imgs = new ArrayList<String>();
			// imgs holds comma-separated image addresses: "a.jpg,b.jpg,c.jpg" yields three
			// entries. String.split drops trailing empty strings, so "a.jpg," yields one entry.
			if (item.list.get(0).imgs.contains(",")) {
				for (int i = 0; i < item.list.get(0).imgs.split(",").length; i++) {
					imgs.add(item.list.get(0).imgs.split(",")[i]);
				}
			} else {
				imgs.add(item.list.get(0).imgs);
			}
			// Thumbnails 2 to 4 are made visible first because an earlier bind of this recycled
			// row may have hidden them; each case below then hides only the slots it does not
			// fill.
			iv_2.setVisibility(View.VISIBLE);
			iv_3.setVisibility(View.VISIBLE);
			iv_4.setVisibility(View.VISIBLE);
			// The list size picks how many thumbnails are filled, in order starting with iv_1; for
			// three images, iv_1 to iv_3 are filled and iv_4 is hidden.
			switch (imgs.size()) {
			case 1:
				iv_1.setObj(imgs.get(0));
				iv_2.setVisibility(View.GONE);
				iv_3.setVisibility(View.GONE);
				iv_4.setVisibility(View.GONE);
				iv_1.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Each viewer receives the whole list together with the address of the
						// tapped image.
						PhotoShow show = new PhotoShow(context, imgs, imgs.get(0));
						show.show();
					}
				});
				break;
			case 2:
				iv_1.setObj(imgs.get(0));
				iv_2.setObj(imgs.get(1));
				iv_3.setVisibility(View.GONE);
				iv_4.setVisibility(View.GONE);
				iv_1.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						PhotoShow show = new PhotoShow(context, imgs, imgs.get(0));
						show.show();
					}
				});
				iv_2.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						PhotoShow show = new PhotoShow(context, imgs, imgs.get(1));
						show.show();
					}
				});
				break;
			case 3:
				iv_1.setObj(imgs.get(0));
				iv_2.setObj(imgs.get(1));
				iv_3.setObj(imgs.get(2));
				iv_4.setVisibility(View.GONE);
				iv_1.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						PhotoShow show = new PhotoShow(context, imgs, imgs.get(0));
						show.show();
					}
				});
				iv_2.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						PhotoShow show = new PhotoShow(context, imgs, imgs.get(1));
						show.show();
					}
				});
				iv_3.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						PhotoShow show = new PhotoShow(context, imgs, imgs.get(2));
						show.show();
					}
				});
				break;
			case 4:
				iv_1.setObj(imgs.get(0));
				iv_2.setObj(imgs.get(1));
				iv_3.setObj(imgs.get(2));
				iv_4.setObj(imgs.get(3));
				iv_1.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						PhotoShow show = new PhotoShow(context, imgs, imgs.get(0));
						show.show();
					}
				});
				iv_2.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						PhotoShow show = new PhotoShow(context, imgs, imgs.get(1));
						show.show();
					}
				});
				iv_3.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						PhotoShow show = new PhotoShow(context, imgs, imgs.get(2));
						show.show();
					}
				});
				iv_4.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						PhotoShow show = new PhotoShow(context, imgs, imgs.get(3));
						show.show();
					}
				});
				break;

			// With more than four images, the thumbnails show only the first four, but each viewer
			// still receives the whole list, so the rest can be reached there.
			default:
				iv_1.setObj(imgs.get(0));
				iv_2.setObj(imgs.get(1));
				iv_3.setObj(imgs.get(2));
				iv_4.setObj(imgs.get(3));
				iv_1.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						PhotoShow show = new PhotoShow(context, imgs, imgs.get(0));
						show.show();
					}
				});
				iv_2.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						PhotoShow show = new PhotoShow(context, imgs, imgs.get(1));
						show.show();
					}
				});
				iv_3.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						PhotoShow show = new PhotoShow(context, imgs, imgs.get(2));
						show.show();
					}
				});
				iv_4.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						PhotoShow show = new PhotoShow(context, imgs, imgs.get(3));
						show.show();
					}
				});
				break;
			}
		}
	}

	@Override
	public void onClick(View v) {
		// Opens FrgComment hosted in TitleAct with mid as the "mid" extra; clicks from any other
		// view are ignored.
		if (v.getId() == R.id.clklin_pingjia) {
			Helper.startActivity(context, FrgComment.class, TitleAct.class, "mid", mid);
		}
	}
}
