/*
 * Shows one store's details and its first comment, both fetched for the store id in the "mid"
 * argument. create restores mid and binds the views, then loaddata starts two requests: the store
 * detail, answered in StoreDetail, and a one-item comment page, answered in Comment. Each handler
 * fills its part of the screen only when data arrived with error 0, and turns a numeric score
 * string into five red or grey stars. Tapping the comment block opens FrgStoreComment with the
 * same mid. The licence rows get click handlers only once the detail response has arrived.
 */
package com.daltetia.waimai.frg;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.dialog.PhotoShow;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.WmCommentList;
import com.daltetia.common.proto.WmStore;
import com.daltetia.common.proto.apis.ApiWmStoreCommentList;
import com.daltetia.waimai.R;

public class FrgStoreDetail extends BaseFrg {
	/**
	 * Store id shared by both requests and the comment link; create sets it from the arguments,
	 * not only the constructor.
	 */
	private String mid;
	public MImageView iv_store;
	public TextView tv_store_name;
	public ImageView iv_1;
	public ImageView iv_2;
	public ImageView iv_3;
	public ImageView iv_4;
	public ImageView iv_5;
	public TextView tv_time;
	public TextView tv_store_pinfen;
	public TextView tv_fenshu;
	public TextView tv_qibujia;
	public TextView tv_peisong;
	public TextView tv_gonggao;
	public TextView tv_pl_num;
	public LinearLayout lin_pinlun;
	public ImageView iv_pl1;
	public ImageView iv_pl2;
	public ImageView iv_pl3;
	public ImageView iv_pl4;
	public ImageView iv_pl5;
	public TextView tv_pl_time;
	public TextView tv_pl_phone;
	public MImageView iv_head;
	public TextView tv_content;
	public TextView tv_pingluntime;
	public TextView tv_info;
	public TextView tv_address;
	public TextView tv_phone;
	public TextView tv_yy_time;
	private RelativeLayout rel_xukezheng;
	private RelativeLayout rel_yingye;

	/**
	 * Sets no arguments, and create reads "mid" from the arguments, so create relies on the
	 * fragment having been built with the one-argument constructor.
	 */
	public FrgStoreDetail() {
	}

	/**
	 * The store id comes through this constructor, kept in the arguments so that a fragment the
	 * system makes again has it too. It is used by both loads and by the link to the full comment
	 * list.
	 */
	public FrgStoreDetail(String mid) {
		this.mid = mid;
		Bundle args = new Bundle();
		args.putString("mid", mid);
		setArguments(args);
	}

	@Override
	protected void create(Bundle savedInstanceState) {
		// Overwrites the field on every create, so the arguments are the one source of the id.
		mid = getArguments().getString("mid");
		setContentView(R.layout.frg_wm_store_detail);
		initView();
		loaddata();
	}

	private void initView() {
		iv_store = (MImageView) findViewById(R.id.iv_store);
		tv_store_name = (TextView) findViewById(R.id.tv_store_name);
		iv_1 = (ImageView) findViewById(R.id.iv_1);
		iv_2 = (ImageView) findViewById(R.id.iv_2);
		iv_3 = (ImageView) findViewById(R.id.iv_3);
		iv_4 = (ImageView) findViewById(R.id.iv_4);
		iv_5 = (ImageView) findViewById(R.id.iv_5);
		tv_time = (TextView) findViewById(R.id.tv_time);
		tv_store_pinfen = (TextView) findViewById(R.id.tv_store_pinfen);
		tv_fenshu = (TextView) findViewById(R.id.tv_fenshu);
		tv_qibujia = (TextView) findViewById(R.id.tv_qibujia);
		tv_peisong = (TextView) findViewById(R.id.tv_peisong);
		tv_gonggao = (TextView) findViewById(R.id.tv_gonggao);
		tv_pl_num = (TextView) findViewById(R.id.tv_pl_num);
		iv_pl1 = (ImageView) findViewById(R.id.iv_pl1);
		iv_pl2 = (ImageView) findViewById(R.id.iv_pl2);
		iv_pl3 = (ImageView) findViewById(R.id.iv_pl3);
		iv_pl4 = (ImageView) findViewById(R.id.iv_pl4);
		iv_pl5 = (ImageView) findViewById(R.id.iv_pl5);
		tv_pl_time = (TextView) findViewById(R.id.tv_pl_time);
		tv_pl_phone = (TextView) findViewById(R.id.tv_pl_phone);
		iv_head = (MImageView) findViewById(R.id.iv_head);
		tv_content = (TextView) findViewById(R.id.tv_content);
		tv_pingluntime = (TextView) findViewById(R.id.tv_pingluntime);
		tv_info = (TextView) findViewById(R.id.tv_info);
		tv_address = (TextView) findViewById(R.id.tv_address);
		tv_phone = (TextView) findViewById(R.id.tv_phone);
		tv_yy_time = (TextView) findViewById(R.id.tv_yy_time);
		lin_pinlun = (LinearLayout) findViewById(R.id.lin_pinlun);
		rel_xukezheng = (RelativeLayout) findViewById(R.id.rel_xukezheng);
		rel_yingye = (RelativeLayout) findViewById(R.id.rel_yingye);
		// The listener reads mid only when tapped, so it passes whatever id create last set.
		lin_pinlun.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Helper.startActivity(getActivity(), FrgStoreComment.class,
						TitleAct.class, "mid", mid);
			}
		});
	}

	public void loaddata() {
		// The strings "StoreDetail" and "Comment" given to load match the names of the two result
		// methods in this class, each of which takes the response object and a Son; keep string
		// and method name the same when renaming either.
		ApisFactory.getApiWmStoreDetail().load(getActivity(), this,
				"StoreDetail", mid);
		// Each result handler writes only its own views, so neither depends on the other having
		// run.
		getComment();
	}

	private void getComment() {
		ApiWmStoreCommentList apiWmStoreCommentList = ApisFactory
				.getApiWmStoreCommentList();
		apiWmStoreCommentList.setHasPage(true);
		// Page 1 with a page size of 1 asks for just the first comment, while the heading still
		// shows the full count from data.total: 37 comments give "餐厅点评(37)" above one shown entry.
		apiWmStoreCommentList.setPage(1L);
		apiWmStoreCommentList.setPageSize(1L);
		apiWmStoreCommentList.load(getActivity(), this, "Comment", mid);
	}

	public void Comment(WmCommentList data, Son extObj) {
		// When data is null or the error code is not 0, nothing changes, so the comment block
		// keeps the visibility the layout gave it.
		if (data != null && extObj.getError() == 0) {
			// An empty comment list hides the whole block, heading included.
			if (data.comment.size() > 0) {
				lin_pinlun.setVisibility(View.VISIBLE);
				tv_pl_num.setText("餐厅点评(" + data.total + ")");
				tv_pl_phone.setText(data.comment.get(0).nickName);
				tv_content.setText(data.comment.get(0).content);
				tv_pingluntime.setText(data.comment.get(0).time);
				iv_head.setObj(data.comment.get(0).headImg);
				// The score string is parsed as a double and truncated toward zero: "3.7" gives 3,
				// so three red stars and two grey, and "-0.5" gives 0. Any result outside 0 to 5,
				// such as 6 or -1, falls to default and shows five red stars. A null score throws
				// NullPointerException and a non-numeric one NumberFormatException, neither caught
				// here.
				switch ((int) Double.parseDouble(data.comment.get(0).score)) {
				// Each case sets all five icons, so the result does not depend on what was drawn
				// before.
				case 0:
					// 0星
					iv_pl1.setBackgroundResource(R.drawable.wm_ic_greystarsp);
					iv_pl2.setBackgroundResource(R.drawable.wm_ic_greystarsp);
					iv_pl3.setBackgroundResource(R.drawable.wm_ic_greystarsp);
					iv_pl4.setBackgroundResource(R.drawable.wm_ic_greystarsp);
					iv_pl5.setBackgroundResource(R.drawable.wm_ic_greystarsp);
					break;
				case 1:
					// 1星
					iv_pl1.setBackgroundResource(R.drawable.wm_ic_redstarsp);
					iv_pl2.setBackgroundResource(R.drawable.wm_ic_greystarsp);
					iv_pl3.setBackgroundResource(R.drawable.wm_ic_greystarsp);
					iv_pl4.setBackgroundResource(R.drawable.wm_ic_greystarsp);
					iv_pl5.setBackgroundResource(R.drawable.wm_ic_greystarsp);
					break;
				case 2:
					// 2星
					iv_pl1.setBackgroundResource(R.drawable.wm_ic_redstarsp);
					iv_pl2.setBackgroundResource(R.drawable.wm_ic_redstarsp);
					iv_pl3.setBackgroundResource(R.drawable.wm_ic_greystarsp);
					iv_pl4.setBackgroundResource(R.drawable.wm_ic_greystarsp);
					iv_pl5.setBackgroundResource(R.drawable.wm_ic_greystarsp);
					break;
				case 3:
					// 3星
					iv_pl1.setBackgroundResource(R.drawable.wm_ic_redstarsp);
					iv_pl2.setBackgroundResource(R.drawable.wm_ic_redstarsp);
					iv_pl3.setBackgroundResource(R.drawable.wm_ic_redstarsp);
					iv_pl4.setBackgroundResource(R.drawable.wm_ic_greystarsp);
					iv_pl5.setBackgroundResource(R.drawable.wm_ic_greystarsp);
					break;
				case 4:
					// 4星
					iv_pl1.setBackgroundResource(R.drawable.wm_ic_redstarsp);
					iv_pl2.setBackgroundResource(R.drawable.wm_ic_redstarsp);
					iv_pl3.setBackgroundResource(R.drawable.wm_ic_redstarsp);
					iv_pl4.setBackgroundResource(R.drawable.wm_ic_redstarsp);
					iv_pl5.setBackgroundResource(R.drawable.wm_ic_greystarsp);
					break;
				case 5:
					// 5星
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
			} else {
				lin_pinlun.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * data is final so the two click listeners below can still read it when tapped, after this
	 * method has returned.
	 */
	public void StoreDetail(final WmStore data, Son extObj) {
		// Same guard as in Comment: a null or failed response leaves the views and the licence
		// rows untouched.
		if (data != null && extObj.getError() == 0) {
			iv_store.setObj(data.logo);
			tv_store_name.setText(data.name);
			// Appending "" turns mins into a String, so setText takes the text overload rather
			// than one that treats an int as a resource id.
			tv_time.setText(data.mins + "");
			tv_store_pinfen.setText(data.goodsAvgStars);
			tv_fenshu.setText(data.goodsCommentCnt + "份美食点评");
			tv_qibujia.setText(data.startPrice + "元");
			tv_peisong.setText(data.expressPrice + "元");
			tv_gonggao.setText(data.news);
			tv_info.setText(data.remark);
			tv_address.setText("餐厅地址：" + data.address);
			tv_phone.setText("餐厅电话：" + data.phone);
			tv_yy_time.setText("营业时间：" + data.openTime);
			// Same mapping as the comment score: "4.5" truncates to 4, giving four red stars and
			// one grey, and any value outside 0 to 5 shows five red.
			switch ((int) Double.parseDouble(data.stars)) {
			case 0:
				// 0星
				iv_1.setBackgroundResource(R.drawable.wm_ic_greystarsp);
				iv_2.setBackgroundResource(R.drawable.wm_ic_greystarsp);
				iv_3.setBackgroundResource(R.drawable.wm_ic_greystarsp);
				iv_4.setBackgroundResource(R.drawable.wm_ic_greystarsp);
				iv_5.setBackgroundResource(R.drawable.wm_ic_greystarsp);
				break;
			case 1:
				// 1星
				iv_1.setBackgroundResource(R.drawable.wm_ic_redstarsp);
				iv_2.setBackgroundResource(R.drawable.wm_ic_greystarsp);
				iv_3.setBackgroundResource(R.drawable.wm_ic_greystarsp);
				iv_4.setBackgroundResource(R.drawable.wm_ic_greystarsp);
				iv_5.setBackgroundResource(R.drawable.wm_ic_greystarsp);
				break;
			case 2:
				// 2星
				iv_1.setBackgroundResource(R.drawable.wm_ic_redstarsp);
				iv_2.setBackgroundResource(R.drawable.wm_ic_redstarsp);
				iv_3.setBackgroundResource(R.drawable.wm_ic_greystarsp);
				iv_4.setBackgroundResource(R.drawable.wm_ic_greystarsp);
				iv_5.setBackgroundResource(R.drawable.wm_ic_greystarsp);
				break;
			case 3:
				// 3星
				iv_1.setBackgroundResource(R.drawable.wm_ic_redstarsp);
				iv_2.setBackgroundResource(R.drawable.wm_ic_redstarsp);
				iv_3.setBackgroundResource(R.drawable.wm_ic_redstarsp);
				iv_4.setBackgroundResource(R.drawable.wm_ic_greystarsp);
				iv_5.setBackgroundResource(R.drawable.wm_ic_greystarsp);
				break;
			case 4:
				// 4星
				iv_1.setBackgroundResource(R.drawable.wm_ic_redstarsp);
				iv_2.setBackgroundResource(R.drawable.wm_ic_redstarsp);
				iv_3.setBackgroundResource(R.drawable.wm_ic_redstarsp);
				iv_4.setBackgroundResource(R.drawable.wm_ic_redstarsp);
				iv_5.setBackgroundResource(R.drawable.wm_ic_greystarsp);
				break;
			case 5:
				// 5星
				iv_1.setBackgroundResource(R.drawable.wm_ic_redstarsp);
				iv_2.setBackgroundResource(R.drawable.wm_ic_redstarsp);
				iv_3.setBackgroundResource(R.drawable.wm_ic_redstarsp);
				iv_4.setBackgroundResource(R.drawable.wm_ic_redstarsp);
				iv_5.setBackgroundResource(R.drawable.wm_ic_redstarsp);
				break;
			default:
				iv_1.setBackgroundResource(R.drawable.wm_ic_redstarsp);
				iv_2.setBackgroundResource(R.drawable.wm_ic_redstarsp);
				iv_3.setBackgroundResource(R.drawable.wm_ic_redstarsp);
				iv_4.setBackgroundResource(R.drawable.wm_ic_redstarsp);
				iv_5.setBackgroundResource(R.drawable.wm_ic_redstarsp);
				break;
			}

			// These listeners are attached only here, so this class sets no handler on the two
			// rows until a detail response with error 0 arrives. Each later successful load
			// replaces them with ones bound to the newer data.
			rel_xukezheng.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					// TextUtils.isEmpty is true for both null and "", so either one shows the
					// toast instead of the viewer.
					if (TextUtils.isEmpty(data.passport)) {
						Helper.toast("该商家未上传餐厅许可证", getContext());
					} else {
						// A new PhotoShow is built from the passport value and shown on every tap.
						PhotoShow photoShow = new PhotoShow(getContext(),
								data.passport);
						photoShow.show();
					}
				}
			});
			rel_yingye.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					// Same check for the license value, with its own toast.
					if (TextUtils.isEmpty(data.license)) {
						Helper.toast("该商家未上传营业执照", getContext());
					} else {
						PhotoShow photoShow = new PhotoShow(getContext(),
								data.license);
						photoShow.show();
					}
				}
			});

		}
	}
}
