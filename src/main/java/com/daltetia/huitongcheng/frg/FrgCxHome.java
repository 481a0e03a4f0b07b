/*
 * Home shell that hosts a SlidingFragment with five pages and wires other modules back into this
 * app. initView builds the pages and stores callbacks in static fields of the shopping-cart,
 * psocial and waimai modules, so those modules can open goods details, store details or a login
 * prompt here. Positions 2 and 3 require a logged-in user: both the check-change and page-select
 * handlers show the login toast and call goBack when UserId is empty, so the two handlers must
 * change together. Messages 10001 and 10002 switch to positions 1 and 3.
 */
package com.daltetia.huitongcheng.frg;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.framewidget.newMenu.OnCheckChange;
import com.framewidget.newMenu.OnPageSelset;
import com.framewidget.newMenu.SlidingFragment;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.huitongcheng.R;
import com.daltetia.psocial.listener.OnListenerToLogin;
import com.daltetia.shoppingcar.F;
import com.daltetia.shoppingcar.act.ShoppingCarAct;
import com.daltetia.shoppingcar.listener.OnListener2ShangJia;

public class FrgCxHome extends BaseFrg implements OnCheckChange, OnPageSelset {
	public LinearLayout mLinearLayout_content;
	public SlidingFragment mSlidingFragment;

	public void loaddata() {

	}
	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_cx_home);
		Frame.UpdateSelf(getContext(), false);
		initView();
		loaddata();
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		actionBar.setVisibility(View.GONE);
	}

	private void initView() {
		// Unqualified F here is com.daltetia.shoppingcar.F; this gives that module the
		// goods-detail screen class to use.
		F.cartDetailName=FrgGoodsDetail.class;
		mLinearLayout_content = (LinearLayout) findViewById(R.id.mLinearLayout_content);
		mSlidingFragment = new SlidingFragment(this);

		// The SlidingFragment is added to the activity's fragment manager and stays off the back
		// stack, so a back press leaves the screen.
		fragmentManager = getActivity().getSupportFragmentManager();
		FragmentTransaction fragmentTransaction = fragmentManager
				.beginTransaction();
		fragmentTransaction.add(R.id.mLinearLayout_content, mSlidingFragment);
		fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
		fragmentTransaction.disallowAddToBackStack();
		fragmentTransaction.commit();

		// The cart is added fourth and the position-3 guard is labelled as the cart, so positions
		// follow this order; reordering these calls needs matching changes to the guards and the
		// goWhere calls.
		mSlidingFragment.addContentView(new FrgShouye(), "首页",R.drawable.btn_checked_main);
		mSlidingFragment.addContentView(new FrgFenlei(), "分类",R.drawable.btn_checked_fenlei);
		mSlidingFragment.addContentView(new FrgTcy(), "同城圈",R.drawable.btn_checked_tcq);
		mSlidingFragment.addContentView(new ShoppingCarAct(), "购物车",R.drawable.btn_checked_card);
		mSlidingFragment.addContentView(new FrgWode(), "我的",R.drawable.btn_checked_wode);
		mSlidingFragment.setMode(0);
		// These static listeners capture this fragment and call getContext() only when fired; a
		// later run of initView replaces them.
		F.goodsClick=new F.OnGoodsClick() {
			
			@Override
			public void OnGoodsClick(String id) {
				com.daltetia.huitongcheng.F.GoGoods(getContext(), id);
			}
		};
		F.mOnListener2ShangJia=new OnListener2ShangJia() {
			
			@Override
			public void goToShangJia(Object obj) {
				
				// The store id arrives as an Object and is passed as the "mid" extra through
				// toString().
				Helper.startActivity(getActivity(), FrgStoreDetail.class, TitleAct.class, "mid",
						obj.toString());
				
			}
		};
		com.daltetia.psocial.F.OnListenerToLogin=new OnListenerToLogin() {
			
			@Override
			public void goToLogin() {
				com.daltetia.huitongcheng.F.showToast2Login(getContext());
				
				
			}
		};
		com.daltetia.waimai.F.OnListenerToLogin=new com.daltetia.waimai.listener.OnListenerToLogin() {
			
			@Override
			public void goToLogin() {
				com.daltetia.huitongcheng.F.showToast2Login(getContext());
				
				
			}
		};
	}

	@Override
	public void disposeMsg(int type, Object obj){
		super.disposeMsg(type, obj);
		switch (type) {
		// Other message types get only the base class handling done above.
		case 10001:
			mSlidingFragment.goWhere(1);
			break;
		case 10002:
			mSlidingFragment.goWhere(3);
			break;
		default:

			break;
		}

	}

	
	@Override
	public void onCheckedChanged(int resID, int position) {
		switch (position) {
		case 2:
			if (TextUtils.isEmpty(com.daltetia.huitongcheng.F.UserId)) {
				com.daltetia.huitongcheng.F.showToast2Login(getContext());
				// goBack is called to leave the guarded page, so a guest does not stay on it.
				mSlidingFragment.goBack();
			}

			break;
		case 0:
			// Sends message type 2 with an empty payload to handlers registered as FrgShouye each
			// time position 0 is shown.
			Frame.HANDLES.sentAll("FrgShouye",2,"");
			break;
		//购物车
		case 3:
			if (TextUtils.isEmpty(com.daltetia.huitongcheng.F.UserId)) {
				com.daltetia.huitongcheng.F.showToast2Login(getContext());
				mSlidingFragment.goBack();
			}
			break;
		}
	}

	@Override
	public void finish() {
		super.finish();
		
	}

	@Override
	public void OnPageSelseTed(int position) {
		switch (position) {
		case 2:
			if (TextUtils.isEmpty(com.daltetia.huitongcheng.F.UserId)) {
				com.daltetia.huitongcheng.F.showToast2Login(getContext());
				mSlidingFragment.goBack();
			}

			break;
		case 0:
			Frame.HANDLES.sentAll("FrgShouye",2,"");
			break;
		case 3:
			if (TextUtils.isEmpty(com.daltetia.huitongcheng.F.UserId)) {
				com.daltetia.huitongcheng.F.showToast2Login(getContext());
				mSlidingFragment.goBack();
			}
			break;
		
		}
	}

	/**
	 * Set in initView from the activity's support fragment manager; null until create has run.
	 */
	public FragmentManager fragmentManager;

}
