/*
 * Shows one list row with one or two credit-lottery goods from a Model2ChouJiang, and runs a draw
 * when a draw button is tapped. A tap checks login and credit, then sends an MLottery request for
 * the goods id. It opens a full-width dialog and starts a chained frame animation at the same
 * time. The sucess field links the two: it is reset to -1 before each request, written by the
 * MLottery callback, and polled by the animation's delayed runnables to choose the win, lose or
 * failure ending. After a response, the user profile is reloaded and FrgWode is notified.
 */
package com.daltetia.huitongcheng.item;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MUser;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.huitongcheng.F;
import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.frg.FrgFxChoujiangDetail;
import com.daltetia.huitongcheng.frg.FrgZhongjiang;
import com.daltetia.huitongcheng.view.Model2ChouJiang;

/**
 * The holder stores itself as the tag of its row view, so adapters get it back with getTag() and
 * cast it.
 */
public class FxChoujiang extends BaseItem {

	public TextView mTextView_price, mTextViewtime, mTextView_price_2,
			mTextViewtime_2,clk_mTextView_chou,mTextView_kucun,mTextView_kucun_2;
	public TextView mTextView_title,clk_mTextView_chou_2, mTextView_title_2;
	public LinearLayout mLinearLayout_2, mLinearLayout_1;
	private AnimationDrawable animationDrawable;
	public ImageView iv_choujiang, iv_close, iv_state;
	public TextView tv_lingqu, tv_shouru, tv_content;
	public RelativeLayout rel_state;
	/**
	 * Draw state read by choujiang(): -1 means the request is pending, -2 means it failed or
	 * returned no data, and any other value is MRet.code from the server, where 1 plays the win
	 * path and 0 the lose path.
	 */
	public int sucess = -1;
	public MImageView mMImageView,mMImageView_2;
	/**
	 * Id of the goods drawn most recently, kept so the "draw again" button can repeat the request
	 * for the same goods.
	 */
	private String mid;



	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_fx_choujiang, null);
		// The constructor's initView() also tags the view with the holder, so both setTag calls
		// store the same object.
		convertView.setTag(new FxChoujiang(convertView));
		return convertView;
	}

	public FxChoujiang(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		//第一个图片
		mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
		//第一个商品名
		mTextView_title = (TextView) contentview
				.findViewById(R.id.mTextView_title);
		//第一个抽奖样式
		mLinearLayout_2 = (LinearLayout) contentview
				.findViewById(R.id.mLinearLayout_2);
		mLinearLayout_1 = (LinearLayout) contentview
				.findViewById(R.id.mLinearLayout_1);
		//第一个产品价格
		mTextView_price = (TextView) contentview
				.findViewById(R.id.mTextView_price);
		//第一个截止日期
		mTextViewtime = (TextView) contentview
				.findViewById(R.id.mTextViewtime);
		//第一个抽奖按钮
		clk_mTextView_chou = (TextView) contentview.findViewById(R.id.clk_mTextView_chou);
		//第二个照片
		mMImageView_2 =(MImageView)contentview.findViewById(R.id.mMImageView_2);
		//第二个商品名
		mTextView_title_2 = (TextView) contentview
				.findViewById(R.id.mTextView_title_2);
		//第二个产品价格
		mTextView_price_2 = (TextView) contentview
				.findViewById(R.id.mTextView_price_2);
		//第一个库存
		mTextView_kucun = (TextView) contentview.findViewById(R.id.mTextView_kucun);
		//第二个库存
		mTextView_kucun_2 =(TextView)contentview.findViewById(R.id.mTextView_kucun_2);
		//第二个日期
		mTextViewtime_2 = (TextView) contentview
				.findViewById(R.id.mTextViewtime_2);
		//第二个抽奖按钮
		clk_mTextView_chou_2 = (TextView) contentview.findViewById(R.id.clk_mTextView_chou_2);
		// Both draw buttons and both goods blocks use this object as their listener, and onClick
		// tells them apart by view id.
		clk_mTextView_chou.setOnClickListener(this);
		clk_mTextView_chou_2.setOnClickListener(this);
		mLinearLayout_2.setOnClickListener(this);
		mLinearLayout_1.setOnClickListener(this);

	}


	/**
	 * Model of the current row; set() must run before any click, because onClick reads goods from
	 * it.
	 */
	public Model2ChouJiang item;

	/**
	 * Fills the first block from the model every time; the second block is filled only when the
	 * model has a second goods, e.g. credit 50 gives the button text "抽奖(50积分)".
	 */
	public void set(final Model2ChouJiang item) {
		this.item = item;
		mMImageView.setObj(item.getmMCreditGoods1().img);
		mTextView_title.setText(item.getmMCreditGoods1().title);
		mTextView_kucun.setText("库存："+item.getmMCreditGoods1().total);
		mTextView_price.setText("￥"+item.getmMCreditGoods1().price);
		mTextViewtime.setText("截止日期："+item.getmMCreditGoods1().endTime);
		clk_mTextView_chou.setText("抽奖("+item.getmMCreditGoods1().credit+"积分)");
		if (item.getmMCreditGoods2()!=null) {
			mLinearLayout_2.setVisibility(View.VISIBLE);
			mMImageView_2.setObj(item.getmMCreditGoods2().img);
			mTextView_title_2.setText(item.getmMCreditGoods2().title);
			mTextView_price_2.setText("￥"+item.getmMCreditGoods2().price);
			mTextViewtime_2.setText("截止日期："+item.getmMCreditGoods2().endTime);
			mTextView_kucun_2.setText("库存："+item.getmMCreditGoods2().total);
			clk_mTextView_chou_2.setText("抽奖("+item.getmMCreditGoods2().credit+"积分)");
		}else{
			// INVISIBLE rather than GONE keeps the empty block's space, so the first block keeps
			// its place in the row.
			mLinearLayout_2.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.clk_mTextView_chou) {
			// An empty F.UserId counts as not logged in, and the user is sent to the login prompt
			// instead of drawing.
			if (F.UserId.equals("")) {
				F.showToast2Login(context);
			} else {
				// The draw is refused only when the required credit is above the user's balance,
				// e.g. needs 100, has 80 gives the toast; equal amounts are allowed.
				if (item.getmMCreditGoods1().credit.intValue()>F.mUser.credit.intValue()) {
					Helper.toast("积分不足", context);
				}else{
					mid=item.getmMCreditGoods1().id;
					// Reset before the request so the animation waits for this draw's result and
					// not a stale one.
					sucess=-1;
					// The result comes back later to the MLottery method below, which matches the
					// name passed here.
					ApisFactory.getApiMLottery().load(context, this, "MLottery",
							mid);
					// 点击立即抽奖后显示抽奖弹出框
					View mPopShow = View.inflate(context, R.layout.dialog_choujiang,
							null);
					final Dialog mdialog = new Dialog(context, R.style.MyDialog);
					mdialog.setContentView(mPopShow, new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
					// 取得屏幕尺寸
					WindowManager windowManager = ((Activity) context).getWindowManager();
					Display display = windowManager.getDefaultDisplay();
					// 对话框宽度设为屏幕宽度
					WindowManager.LayoutParams lp = mdialog.getWindow().getAttributes();
					lp.width = display.getWidth();
					mdialog.getWindow().setAttributes(lp);
					// Taps outside the dialog do not close it; only iv_close and tv_shouru dismiss
					// it.
					mdialog.setCanceledOnTouchOutside(false);
					mdialog.show();
					// Dialog views are kept in fields because the delayed runnables in choujiang()
					// update them after this method returns.
					iv_choujiang = (ImageView) mPopShow.findViewById(R.id.iv_choujiang);
					iv_close = (ImageView) mPopShow.findViewById(R.id.iv_close);
					iv_state = (ImageView) mPopShow.findViewById(R.id.iv_state);
					tv_content = (TextView) mPopShow.findViewById(R.id.tv_content);
					tv_lingqu = (TextView) mPopShow.findViewById(R.id.tv_lingqu);
					tv_shouru = (TextView) mPopShow.findViewById(R.id.tv_shouru);
					rel_state = (RelativeLayout) mPopShow.findViewById(R.id.rel_state);
					iv_close.setOnClickListener(new View.OnClickListener() {
		
						@Override
						public void onClick(View arg0) {
							mdialog.dismiss();
						}
					});
		
					// 点击后关闭dialog
					tv_shouru.setOnClickListener(new View.OnClickListener() {
		
						@Override
						public void onClick(View arg0) {
							mdialog.dismiss();
						}
					});
					// The animation starts at once and runs while the request is still in flight;
					// its polling loop waits for sucess.
					choujiang();
				}
			}
		} else if (v.getId() == R.id.clk_mTextView_chou_2) {
			// Same flow as the first button, but for the second goods.
			if (F.UserId.equals("")) {
				F.showToast2Login(context);
			} else {
				if (item.getmMCreditGoods2().credit.intValue()>F.mUser.credit.intValue()) {
					Helper.toast("积分不足", context);
				}else{
					mid=item.getmMCreditGoods2().id;
					sucess=-1;
					ApisFactory.getApiMLottery().load(context, this, "MLottery",
							mid);
					// 点击立即抽奖后显示抽奖弹出框
					View mPopShow = View.inflate(context, R.layout.dialog_choujiang,
							null);
					final Dialog mdialog = new Dialog(context, R.style.MyDialog);
					mdialog.setContentView(mPopShow, new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
					// 取得屏幕尺寸
					WindowManager windowManager = ((Activity) context).getWindowManager();
					Display display = windowManager.getDefaultDisplay();
					// 对话框宽度设为屏幕宽度
					WindowManager.LayoutParams lp = mdialog.getWindow().getAttributes();
					lp.width = display.getWidth();
					mdialog.getWindow().setAttributes(lp);
					mdialog.setCanceledOnTouchOutside(false);
					mdialog.show();
					iv_choujiang = (ImageView) mPopShow.findViewById(R.id.iv_choujiang);
					iv_close = (ImageView) mPopShow.findViewById(R.id.iv_close);
					iv_state = (ImageView) mPopShow.findViewById(R.id.iv_state);
					tv_content = (TextView) mPopShow.findViewById(R.id.tv_content);
					tv_lingqu = (TextView) mPopShow.findViewById(R.id.tv_lingqu);
					tv_shouru = (TextView) mPopShow.findViewById(R.id.tv_shouru);
					rel_state = (RelativeLayout) mPopShow.findViewById(R.id.rel_state);
					iv_close.setOnClickListener(new View.OnClickListener() {
		
						@Override
						public void onClick(View arg0) {
							mdialog.dismiss();
						}
					});
		
					// 点击后关闭dialog
					tv_shouru.setOnClickListener(new View.OnClickListener() {
		
						@Override
						public void onClick(View arg0) {
							mdialog.dismiss();
						}
					});
					choujiang();
				}
			}
		} else if (v.getId() == R.id.mLinearLayout_1) {
			// Opens the detail page and passes the first goods under the key "model".
			Helper.startActivity(context, FrgFxChoujiangDetail.class,
					TitleAct.class, "model", item.getmMCreditGoods1());
		} else if (v.getId() == R.id.mLinearLayout_2) {
			Helper.startActivity(context, FrgFxChoujiangDetail.class,
					TitleAct.class, "model", item.getmMCreditGoods2());
		}
	}

	//抽奖返回值
	public void MLottery(MRet data, Son son) {
		// A missing body or a framework error sets -2, which makes the animation show only the
		// close button; the profile is not reloaded.
		if (data == null || son.getError() != 0) {
			sucess = -2;
			return;
		}
		// The server code goes straight into sucess, and the waiting animation picks it up on its
		// next check.
		sucess = data.code;
		// Reloads the profile after each successful response so the stored credit balance matches
		// the draw.
		ApisFactory.getApiMGetUserInfo().load(context, this, "UserInfo");
	}

	//重新请求个人信息
	public void UserInfo(MUser user, Son son) {
		// Replaces the global F.mUser, then sends message 8 to FrgWode so that screen can refresh.
		if (user != null && son.getError() == 0) {
			F.mUser = user;
			Frame.HANDLES.sentAll("FrgWode", 8, null);
		}
	}

	//抽奖动画
	private void choujiang() {
		// Plays the start animation, then after its total frame time switches to the rolling
		// animation. After one roll period it checks sucess: -1 replays the roll and checks again
		// every rollTime until the result arrives, 1 plays success then win, 0 plays no then lose,
		// and any other value shows only the close button.
		iv_choujiang.setBackgroundResource(R.anim.choujiang_start);
		animationDrawable = (AnimationDrawable) iv_choujiang.getBackground();
		animationDrawable.start();
		// 这里可以设置循环次数
		animationDrawable.setOneShot(true);
		// 获取每帧图片所要求持续的总时间
		int startTime = 0;
		for (int i = 0; i < animationDrawable.getNumberOfFrames(); i++) {
			startTime += animationDrawable.getDuration(i);
		}
		// The Handler is bound to the calling thread's looper, so when it is created on the UI
		// thread during a click, the runnables update views on that thread.
		final Handler handler = new Handler();
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				iv_choujiang.setBackgroundResource(R.anim.choujiang_gun);
				animationDrawable = (AnimationDrawable) iv_choujiang
						.getBackground();
				animationDrawable.start();
				// 获取每帧图片所要求持续的总时间
				int gdTime = 0;
				for (int i = 0; i < animationDrawable.getNumberOfFrames(); i++) {
					gdTime += animationDrawable.getDuration(i);
				}
				// A final copy of the roll period lets the inner runnable repost itself with the
				// same delay.
				final int rollTime = gdTime;
				handler.postDelayed(new Runnable() {

					@Override
					public void run() {
						// Win path: the success animation runs for its own total frame time before
						// the win animation and the result panel appear.
						if (sucess==1) {
							iv_choujiang
								.setBackgroundResource(R.anim.choujiang_success);
							animationDrawable = (AnimationDrawable) iv_choujiang
									.getBackground();
							animationDrawable.start();
							// 这里可以设置循环次数
							animationDrawable.setOneShot(true);
							// 获取每帧图片所要求持续的总时间
							int successTime = 0;
							for (int i = 0; i < animationDrawable
									.getNumberOfFrames(); i++) {
								successTime += animationDrawable.getDuration(i);
							}
							handler.postDelayed(new Runnable() {

								@Override
								public void run() {
									iv_choujiang
											.setBackgroundResource(R.anim.choujiang_win);
									animationDrawable = (AnimationDrawable) iv_choujiang
											.getBackground();
									animationDrawable.start();
									iv_close.setVisibility(View.VISIBLE);
									rel_state.setVisibility(View.VISIBLE);
									// The prize text is fixed here and is not taken from the
									// response.
									tv_content.setText("恭喜你获得一等奖！");
									tv_lingqu.setText("领取");
									tv_shouru.setVisibility(View.VISIBLE);
									iv_state.setBackgroundResource(R.drawable.ic_zhongjiang);
									tv_lingqu.setOnClickListener(new View.OnClickListener() {
												
												@Override
												public void onClick(View arg0) {
													// The claim button opens the FrgZhongjiang page.
													Helper.startActivity(context, FrgZhongjiang.class,
													TitleAct.class);
												}
											});

								}
							}, successTime);
						} else if (sucess==0) {
							// Lose path: the "no" animation plays for its total frame time, then
							// the lose animation and the retry offer appear.
							iv_choujiang
							.setBackgroundResource(R.anim.choujiang_no);
							animationDrawable = (AnimationDrawable) iv_choujiang
									.getBackground();
							animationDrawable.start();
							// 这里可以设置循环次数
							animationDrawable.setOneShot(true);
							// 获取每帧图片所要求持续的总时间
							int losetTime = 0;
							for (int i = 0; i < animationDrawable
									.getNumberOfFrames(); i++) {
								losetTime += animationDrawable.getDuration(i);
							}
							handler.postDelayed(new Runnable() {

								@Override
								public void run() {
									iv_choujiang
									.setBackgroundResource(R.anim.choujiang_lose);
									animationDrawable = (AnimationDrawable) iv_choujiang
											.getBackground();
									animationDrawable.start();
									iv_close.setVisibility(View.VISIBLE);
									rel_state.setVisibility(View.VISIBLE);
									tv_content.setText("您没有抽中，再来一次！");
									iv_state.setBackgroundResource(R.drawable.ic_weizhongjiang);
									tv_lingqu.setText("再抽一次");
									tv_shouru.setVisibility(View.GONE);
									tv_lingqu.setOnClickListener(new View.OnClickListener() {
												
												@Override
												public void onClick(View arg0) {
													// Draw again: repeats the request for the stored
													// mid, resets sucess to -1, restarts the whole
													// animation in the same dialog, and hides the result
													// panel.
													ApisFactory.getApiMLottery().load(context, FxChoujiang.this, "MLottery",
															mid);
													sucess=-1;
													Log.e(">>>>>>>>>>", sucess+"");
															choujiang();
													rel_state.setVisibility(View.INVISIBLE);
												}
											});
								}
							}, losetTime);
						}else if (sucess==-1) {
								// Still pending: replays the roll and schedules this same runnable
								// again, so it keeps polling until MLottery sets sucess.
								animationDrawable.start();
								handler.postDelayed(this, rollTime);
							}else {
								// -2 or any code other than 0 or 1: only the close button appears
								// and no result text is set.
								iv_close.setVisibility(View.VISIBLE);
							}
					}
				}, gdTime);
			}
		}, startTime);
	}
}
