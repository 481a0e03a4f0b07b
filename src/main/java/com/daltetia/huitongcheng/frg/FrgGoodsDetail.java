/*
 * Shows one goods item in a two-page pager and lets the user collect, share, contact the seller,
 * add it to the cart or buy it. create reads the "mid" extra into a static field, clears the
 * shared spec selection in F, binds views, then loaddata starts asynchronous loads; each load
 * names a callback string matching one of the public result methods GoodsDetail, addCollect,
 * deleteCollect, ShareGoods, ShopCartNum and UserInfo. GoodsDetail stores goods and isCollect, and
 * the add, buy and collect handlers do nothing until it has arrived. Add and buy branch on
 * goods.hasSn: without it a quantity dialog fills F.Num, and with it they broadcast "ShowGuiGe"
 * until F.GuiGeId is set.
 */
package com.daltetia.huitongcheng.frg;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MVViewPager;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MScGoods;
import com.daltetia.common.proto.MUser;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.huitongcheng.F;
import com.daltetia.huitongcheng.R;
import com.daltetia.shoppingcar.act.ConfirmOrderAct;
import com.daltetia.shoppingcar.util.CartAddBack;

import java.util.ArrayList;

public class FrgGoodsDetail extends BaseFrg {
	/**
	 * Static so the static MyAdapter can hand it to the page fragments; it is shared by every
	 * instance, so opening a second detail screen overwrites it.
	 */
	private static String mid;
	public ImageView iv_collect, iv_share;
	public TextView tv_num;
	public Button btn_add, btn_buy;
	public MVViewPager viewPage;
	/**
	 * -1 until GoodsDetail arrives, then 0 for not collected and 1 for collected; the collect
	 * click only acts on 0 or 1, so taps before loading do nothing.
	 */
	private int isCollect = -1;
	private MScGoods goods;
	public ImageButton btn_left;
	public LinearLayout lin_lianxi;
	public LinearLayout clklin_gouwuche;
	public RelativeLayout rel_bottom;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_goods_detail);
		// Read from the hosting activity's intent, not from fragment arguments.
		mid = getActivity().getIntent().getStringExtra("mid");
		// Clears any spec chosen for a previously viewed item, because the hasSn branch of add and
		// buy treats an empty F.GuiGeId as meaning no spec is chosen yet.
		F.GuiGeId = "";
		F.GuiGeInfo = "";
		initView();
		loaddata();
	}

	private void initView() {
		btn_left = (ImageButton) findViewById(R.id.btn_left);
		iv_collect = (ImageView) findViewById(R.id.iv_collect);
		iv_share = (ImageView) findViewById(R.id.iv_share);
		tv_num = (TextView) findViewById(R.id.tv_num);
		btn_add = (Button) findViewById(R.id.btn_add);
		btn_buy = (Button) findViewById(R.id.btn_buy);
		viewPage = (MVViewPager) findViewById(R.id.viewPage);
		lin_lianxi = (LinearLayout) findViewById(R.id.lin_lianxi);
		clklin_gouwuche = (LinearLayout) findViewById(R.id.clklin_gouwuche);
		rel_bottom = (RelativeLayout) findViewById(R.id.rel_bottom);
		btn_add.setOnClickListener(this);
		btn_left.setOnClickListener(this);
		btn_buy.setOnClickListener(this);
		clklin_gouwuche.setOnClickListener(this);
	}

	/**
	 * 初始化值
	 */
	public void loaddata() {
		iv_collect.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Not logged in: prompt for login instead of toggling. Logged in: 0 sends the add
				// request and 1 sends the delete request.
				if (!F.isEmpty(F.UserId)) {
					switch (isCollect) {
					case 0:
						// 添加收藏
						getaddCollect(mid);
						break;
					case 1:
						// 取消收藏
						getdeleteCollect(mid);
						break;
					}
				} else {
					F.showToast2Login(getContext());
				}
			}
		});

		// Sharing needs no login; the server returns the share text, which ShareGoods forwards.
		iv_share.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// 获取分享信息
				getShareGoods(mid);
			}
		});
		// 获取商品详情
		getGoodsDetail(mid);
		// 加载Pager
		viewPage.setAdapter(new MyAdapter(getActivity()
				.getSupportFragmentManager()));
		// 获取用户信息
		getUse();
		// The cart badge is only fetched for a logged-in user; otherwise tv_num keeps its layout
		// state.
		if (!TextUtils.isEmpty(F.UserId)) {
			getShopCartNum();
		}
	}

	@Override
	public void disposeMsg(int type, Object obj) {
		super.disposeMsg(type, obj);
		switch (type) {
		case 100:
			getShopCartNum();
			break;
		default:
			break;
		}
	}

	@Override
	public void onClick(final View v) {
		if (v.getId() == R.id.btn_add) {
			if (F.isEmpty(F.UserId)) {
				F.showToast2Login(getContext());
			} else if (goods != null) {
				// Goods without SN (0) ask for a quantity in the dialog; goods with SN (1) need a
				// chosen spec first. Any other value does nothing.
				switch (goods.hasSn) {
				case 0:
					// 无SN
					addOrbuy = 1;
					showDialog();
					break;
				case 1:
					// 有SN
					if (TextUtils.isEmpty(F.GuiGeId)) {
						Intent intent = new Intent();
						intent.setAction("ShowGuiGe");
						intent.putExtra("type", 1);
						getContext().sendBroadcast(intent);
					} else {
						// F.Num must hold a decimal integer here, since Integer.parseInt throws
						// otherwise.
						com.daltetia.shoppingcar.F.addShopCart(getContext(), goods.id,
								Integer.parseInt(F.Num),
								F.GuiGeInfo, F.GuiGeId,
								new CartAddBack() {

									@Override
									public void onCartAddBack(Son son) {
										// Only success is handled: it shows a toast and refreshes
										// the badge, and an error is silent.
										if (son.getError() == 0) {
											Helper.toast("添加购物车成功",
													getContext());
											getShopCartNum();
										}
									}
								});
					}
					break;
				}
			}
		} else if (v.getId() == R.id.btn_buy) {
			if (F.isEmpty(F.UserId)) {
				F.showToast2Login(getContext());
			} else if (goods != null) {
				switch (goods.hasSn) {
				case 0:
					// 无SN
					addOrbuy = 2;
					showDialog();
					break;
				case 1:
					// 有SN
					if (TextUtils.isEmpty(F.GuiGeId)) {
						Intent intent = new Intent();
						intent.setAction("ShowGuiGe");
						// Type 2 marks the buy path, as opposed to 1 for add.
						intent.putExtra("type", 2);
						getContext().sendBroadcast(intent);
					} else {
						// Passes the goods id, spec text, spec id and quantity (as a string) to
						// the order confirmation screen.
						Intent intent = new Intent(getContext(),
								ConfirmOrderAct.class);
						intent.putExtra("goods", goods.id);
						intent.putExtra("guige", F.GuiGeInfo);
						intent.putExtra("guigeId", F.GuiGeId);
						intent.putExtra("goodNum", F.Num);
						getContext().startActivity(intent);
					}
					break;
				}
			}
		} else if (v.getId() == R.id.btn_left) {
			getActivity().finish();
		} else if (v.getId() == R.id.clklin_gouwuche) {
			if (F.isEmpty(F.UserId)) {
				F.showToast2Login(getContext());
			} else {
				// Sends message 10002 to "FrgCxHome", then closes each listed fragment by name,
				// including this one, so the stack unwinds back to it.
				Frame.HANDLES.sentAll("FrgCxHome", 10002, "");
				F.closeFragement("FrgFxFanliZhuanqu");
				F.closeFragement("FrgGoodsDetail");
				F.closeFragement("FrgFxQiangGou");
				F.closeFragement("FrgSerach");
				F.closeFragement("FrgFxVip");
				F.closeFragement("FrgFxVipDetail");
				F.closeFragement("FrgFxZhuanti");
				F.closeFragement("FrgFxZhuantiDetail");
				F.closeFragement("FrgGoodslist");
				F.closeFragement("FrgNewGoods");
				F.closeFragement("FrgStoreDetail");
				F.closeFragement("FrgStoreGoodslist");
				F.closeFragement("FrgStoreHuodong");
				F.closeFragement("FrgFxTuijiandian");
				F.closeFragement("FrgStoreFenlei");
				F.closeFragement("FrgSearch");
				F.closeFragement("FrgPtStoreDetail");
				F.closeFragement("FrgPtFenlei");
				F.closeFragement("FrgPtStoreGoodslist");
				F.closeFragement("FrgWodeshouchang");
			}
		}
	}

	/**
	 * 获取商品详情
	 */
	private void getGoodsDetail(String mid) {
		ApisFactory.getApiMGoodsDetail().load(getActivity(), this,
				"GoodsDetail", mid);
	}

	public void GoodsDetail(final MScGoods goods, Son s) {
		// Both a non-null result and error 0 are required; on failure goods stays null and the add
		// and buy buttons keep doing nothing.
		if (goods != null && s.getError() == 0) {
			this.goods = goods;
			isCollect = goods.isCollect;
			// The icon reflects the server's state; values other than 0 or 1 leave the layout's
			// default.
			switch (goods.isCollect) {
			case 0:
				// 未被收藏
				iv_collect.setBackgroundDrawable(getContent().getResources()
						.getDrawable(R.drawable.bt_shoucang_n));
				break;
			case 1:
				// 已被收藏
				iv_collect.setBackgroundDrawable(getContent().getResources()
						.getDrawable(R.drawable.bt_shoucang_h));
				break;
			}
			// 联系商家
			lin_lianxi.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					// A store id of "0" makes the stored qq value be dialed as a phone number. Any
					// other store opens the mqqwpa chat URI, and a failure to start it shows the
					// not-installed toast. A null store shows the no-contact toast.
					if (goods.store != null && goods.store.id.equals("0")) {
						if (goods.store == null) {
							Helper.toast("暂无商家联系", getContext());
						} else {
							Intent it = new Intent();
							it.setAction(Intent.ACTION_DIAL);
							it.setData(Uri.parse("tel:" + goods.store.qq));
							getContext().startActivity(it);
						}
					} else {
						if (goods.store == null) {
							Helper.toast("暂无商家联系", getContext());
						} else {
							try {
								String url = "mqqwpa://im/chat?chat_type=wpa&uin="
										+ goods.store.qq + "&version=1";
								startActivity(new Intent(Intent.ACTION_VIEW,
										Uri.parse(url)));
							} catch (Exception e) {
								Helper.toast("您的手机未安装手机QQ", getContext());
							}
						}
					}

				}
			});
			// 根据类型判断显示
			switch (goods.mode) {
			case 1:
				// 判断会员等级
				switch (goods.source) {
				// Mode 1 goods are laid out by source: 1 and 3 show both collect and share, and 2
				// hides collect.
				case 1:
					iv_collect.setVisibility(View.VISIBLE);
					iv_share.setVisibility(View.VISIBLE);
					break;
				case 2:
					iv_collect.setVisibility(View.GONE);
					iv_share.setVisibility(View.VISIBLE);

					// The bottom bar is hidden when the user's VIP level is below F.Vip. UserInfo
					// updates F.mUser.vip asynchronously, so this uses whatever level is stored
					// when the detail arrives.
					if (F.mUser.vip < F.Vip) {
						rel_bottom.setVisibility(View.GONE);

					} else {
						rel_bottom.setVisibility(View.VISIBLE);
					}

					break;
				case 3:
					iv_collect.setVisibility(View.VISIBLE);
					iv_share.setVisibility(View.VISIBLE);

					break;
				}
				break;
			// Mode 2 (flash sale) hides the add button and relabels buy, so only the buy path
			// remains.
			case 2:
				// 抢购
				// 显示收藏分享
				// 显示立即购买
				iv_collect.setVisibility(View.VISIBLE);
				iv_share.setVisibility(View.VISIBLE);
				btn_add.setVisibility(View.GONE);
				btn_buy.setText("立即抢购");
				break;
			}
		}
	}

	/**
	 * 添加商品收藏
	 * 
	 */
	private void getaddCollect(String mid) {
		// The same edit API is used for both directions; the last argument is 1.0 here for add and
		// 2.0 in getdeleteCollect for delete.
		ApisFactory.getApiMEditCollect().load(getActivity(), this,
				"addCollect", 1.0, mid, 1.0);
	}

	public void addCollect(MRet rent, Son s) {
		if (rent != null && s.getError() == 0) {
			// 添加收藏成功
			Helper.toast("收藏商品成功", getContext());
			iv_collect.setBackgroundDrawable(getContext().getResources()
					.getDrawable(R.drawable.bt_shoucang_h));
			// Flips the local state so the next tap sends a delete without reloading the detail.
			isCollect = 1;
		}
	}

	/**
	 * 取消商品收藏
	 * 
	 */
	private void getdeleteCollect(String mid) {
		ApisFactory.getApiMEditCollect().load(getActivity(), this,
				"deleteCollect", 1.0, mid, 2.0);
	}

	public void deleteCollect(MRet rent, Son s) {
		if (rent != null && s.getError() == 0) {
			// 取消收藏成功
			Helper.toast("取消收藏商品成功", getContext());
			iv_collect.setBackgroundDrawable(getContent().getResources()
					.getDrawable(R.drawable.bt_shoucang_n));
			// Flips back so the next tap adds again.
			isCollect = 0;

		}
	}

	/**
	 * 获取分享信息
	 * 
	 */
	private void getShareGoods(String ids) {
		ApisFactory.getApiMShareGoods().load(getActivity(), this, "ShareGoods",
				ids);
	}

	public void ShareGoods(MRet data, Son s) {
		if (data != null && s.getError() == 0) {
			// Both the transport error and data.code must be 0; data.msg carries the share
			// content.
			if (data.code == 0) {
				F.getShare(getContext(), data.msg);
			}
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		// The layout supplies its own back button (btn_left), so the framework action bar is
		// hidden.
		actionBar.setVisibility(View.GONE);
	}

	/**
	 * A fixed two-page adapter. It reads the static mid when constructed, so it must be created
	 * after create has set mid, which loaddata ensures.
	 */
	public static class MyAdapter extends FragmentStatePagerAdapter {
		ArrayList<Fragment> fragmentlist;

		public MyAdapter(FragmentManager fm) {
			super(fm);
			fragmentlist = new ArrayList<Fragment>();
			// Page 0 is FrgGoods and page 1 is FrgGoodsWebview, both for the same mid.
			fragmentlist.add(new FrgGoods(mid));
			fragmentlist.add(new FrgGoodsWebview(mid));
		}

		@Override
		public int getCount() {
			return fragmentlist.size();
		}

		@Override
		public Fragment getItem(int position) {
			return fragmentlist.get(position);
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			return super.instantiateItem(container, position);
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			System.out.println("position Destory" + position);
			super.destroyItem(container, position, object);
		}
	}

	/**
	 * 获取购物车数量
	 */
	private void getShopCartNum() {
		ApisFactory.getApiMShopCartNum().load(getActivity(), this,
				"ShopCartNum");
	}

	public void ShopCartNum(MRet data, Son s) {
		if (data != null && s.getError() == 0) {
			// data.msg must be a decimal count. For example, "0" hides the badge and "3" shows it
			// with text "3".
			if (Integer.parseInt(data.msg) == 0) {
				tv_num.setVisibility(View.GONE);
			} else {
				tv_num.setVisibility(View.VISIBLE);
			}
			tv_num.setText(data.msg);
		}
	}

	/**
	 * Quantity shown in the dialog; reset to 1 each time the dialog opens.
	 */
	public int buyNum = 1;

	/**
	 * Opens a full-width, bottom-aligned quantity dialog; its confirm button either adds to the
	 * cart or opens order confirmation, depending on addOrbuy.
	 */
	public void showDialog() {
		final View textEntryView = LayoutInflater.from(getContext()).inflate(
				R.layout.dialog_num, null);

		final Dialog mDialog = new Dialog(getContext(), R.style.dialog);
		mDialog.setContentView(textEntryView, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		WindowManager windowManager = getActivity().getWindowManager();
		Display display = windowManager.getDefaultDisplay();
		WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
		lp.width = display.getWidth();
		lp.gravity = Gravity.BOTTOM;
		mDialog.getWindow().setAttributes(lp);
		mDialog.show();
		mDialog.setCanceledOnTouchOutside(true);

		LinearLayout lin_jia = (LinearLayout) textEntryView
				.findViewById(R.id.lin_jia);
		LinearLayout lin_jian = (LinearLayout) textEntryView
				.findViewById(R.id.lin_jian);
		final TextView tv_buy_num = (TextView) textEntryView
				.findViewById(R.id.tv_buy_num);
		Button btn_queding = (Button) textEntryView
				.findViewById(R.id.btn_queding);
		buyNum = 1;
		lin_jia.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// A max of 0 means no purchase limit. Otherwise the count stops at max: with max
				// 3, taps go 1 to 2 to 3, then 3 > 2 shows the limit toast.
				if (goods.max == 0) {
					buyNum += 1;
					tv_buy_num.setText(buyNum + "");
				} else {
					if (buyNum > goods.max - 1) {
						Helper.toast("已超限购量", getContext());
					} else {
						buyNum += 1;
						tv_buy_num.setText(buyNum + "");
					}
				}
			}
		});
		lin_jian.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The count never drops below 1.
				if (buyNum > 1) {
					buyNum -= 1;
					tv_buy_num.setText(buyNum + "");
				}
			}
		});
		btn_queding.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Takes the quantity from the displayed text, and stores it in F.Num where the
				// hasSn paths also read it.
				F.Num = tv_buy_num.getText().toString();
				switch (addOrbuy) {
				case 1:
					com.daltetia.shoppingcar.F.addShopCart(getActivity(), goods.id,
							Integer.parseInt(F.Num),
							F.GuiGeInfo, F.GuiGeId,
							new CartAddBack() {

								@Override
								public void onCartAddBack(Son son) {
									if (son.getError() == 0) {
										Helper.toast("添加购物车成功", getContext());
										// The dialog closes only on success; on an error it stays
										// open with no message.
										mDialog.dismiss();
										getShopCartNum();
									}
								}
							});
					break;
				case 2:
					Intent intent = new Intent(getContext(),
							ConfirmOrderAct.class);
					intent.putExtra("goods", goods.id);
					intent.putExtra("guige", F.GuiGeInfo);
					intent.putExtra("guigeId", F.GuiGeId);
					intent.putExtra("goodNum", F.Num);
					startActivity(intent);
					mDialog.dismiss();
					break;
				}
			}
		});
	}

	/**
	 * 1 means add to the cart and 2 means buy. onClick sets it before showDialog, and the confirm
	 * button reads it.
	 */
	public int addOrbuy = 1;

	/**
	 * 获取用户信息
	 */
	private void getUse() {
		ApisFactory.getApiMGetUserInfo()
				.load(getActivity(), this, "UserInfo");
	}

	public void UserInfo(MUser user, Son s) {
		if (user != null && s.getError() == 0) {
			// Only the VIP level is copied into the shared user; the mode 1, source 2 check in
			// GoodsDetail reads it.
			F.mUser.vip = user.vip;
		}
	}
}
