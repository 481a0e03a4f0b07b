/*
 * Shows flash-sale sessions as a horizontal strip of hour slots, loads the goods for the chosen
 * slot into a paged list, and drives a countdown view with a status label. getQuickShopping
 * requests the session list, and its QuickShopping callback fills the strip, loads the first
 * slot's goods, sets the countdown and starts a one-second Timer once. Each tick is posted through
 * handler to countDown, which decrements time_seconds and requests the session list again when the
 * current session starts or ends. Tapping a slot recomputes the countdown from time_seconds and
 * the hour gap to the first slot, and onDestroy stops the timer.
 */
package com.daltetia.huitongcheng.frg;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.HorizontalListView;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MQuickShopping;
import com.daltetia.fx.proto.apis.ApiMQuickGoodsList;
import com.daltetia.huitongcheng.F;
import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.dataformat.DfFxQianggou;
import com.daltetia.huitongcheng.view.Headlayout;
import com.daltetia.huitongcheng.view.RushBuyCountDownTimerView;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class FrgFxQiangGou extends BaseFrg {

	public HorizontalListView hlv_seckill_time;
	public MPageListView mMPageListView;
	public TextView tv_zhuangtai, tv_state;
	public RushBuyCountDownTimerView timerView;
	/**
	 * Index of the highlighted slot in the strip; SeckillTimeAdapter.getView compares each row
	 * position against it.
	 */
	private int tag_time = 0;
	/**
	 * Seconds reported for the current session, decremented once per timer tick; a positive value
	 * counts down to the start, a negative one counts seconds already elapsed in the session.
	 */
	private int time_seconds = -1;
	/**
	 * Session length in minutes from the last response, compared with the elapsed seconds in
	 * countDown to detect the end.
	 */
	private int time_min = -1;
	private Timer timer;
	private TimerTask mTimerTask;
	/**
	 * Makes countDown request the session list only once when time_seconds first drops below zero;
	 * set back to true whenever a response reports a positive seconds value.
	 */
	private boolean isbegin = true;

	/**
	 * Receives the Timer's messages so countDown runs on the thread that created this handler, not
	 * on the Timer thread.
	 */
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			countDown();
		}
	};

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_fx_qiang_gou);
		initView();
		loaddata();
	}

	private void initView() {
		hlv_seckill_time = (HorizontalListView) findViewById(R.id.hlv_seckill_time);
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
		tv_zhuangtai = (TextView) findViewById(R.id.tv_zhuangtai);
		tv_state = (TextView) findViewById(R.id.tv_state);
		timerView = (RushBuyCountDownTimerView) findViewById(R.id.timerView);
	}

	public void loaddata() {
		getQuickShopping();
	}

	/**
	 * 限时抢购商品列表
	 * */
	private void getQuickGoods(String type) {
		ApiMQuickGoodsList api = ApisFactory.getApiMQuickGoodsList();
		api.set(type);
		mMPageListView.setDataFormat(new DfFxQianggou());
		mMPageListView.setApiUpdate(api);
		mMPageListView.reload();
	}

	/**
	 * 限时抢购场次列表
	 * */
	private void getQuickShopping() {
		// The string passed here matches the name of the QuickShopping callback below.
		ApisFactory.getApiMQuickShopping().load(getActivity(), this,
				"QuickShopping");
	}

	/**
	 * 限时抢购场次列表
	 * */
	public void QuickShopping(final MQuickShopping rent, Son son) {
		if (rent != null && son.getError() == 0) {
			// The highlight goes back to the first slot because the strip is rebuilt from the new
			// title list.
			tag_time = 0;
			final SeckillTimeAdapter adapter = new SeckillTimeAdapter(
					getContext(), rent.title);
			hlv_seckill_time.setAdapter(adapter);
			// An empty title list only zeroes the countdown; no goods are loaded and no timer is
			// started.
			if (rent.title.size() > 0) {
				getQuickGoods(rent.title.get(0));
				time_min = rent.minutes;
				// The timer and task are created only once, so repeated responses keep a single
				// one-second tick.
				if (timer == null)
					timer = new Timer();
				if (mTimerTask == null) {
					mTimerTask = new TimerTask() {

						@Override
						public void run() {
							handler.sendEmptyMessage(0);
						}
					};
					// 同一任务只能调度一次，仅在新建时启动
					if (timer != null && mTimerTask != null)
						timer.schedule(mTimerTask, 0, 1000);
				}
				time_seconds = rent.seconds;
				if (time_seconds > 0) {
					isbegin = true;
					F.isBegin = false;
				} else {
					F.isBegin = true;
				}
				// Example: minutes 60 and seconds -600 give seckill(3000), so 0:50:00 is left in
				// the running session; seconds of exactly 0 match neither branch and leave the
				// countdown as it was.
				if (rent.seconds.intValue() > 0) {
					seckill(rent.seconds);
					tv_zhuangtai.setText("即将开始");
					tv_zhuangtai.setBackgroundColor(getActivity()
							.getResources().getColor(R.color.F8));
					tv_state.setText("距离本场开始");
				} else if (rent.seconds.intValue() < 0) {
					seckill(rent.minutes.intValue() * 60
							+ rent.seconds.intValue());
					tv_zhuangtai.setText("抢购中");
					tv_zhuangtai.setBackgroundColor(getActivity()
							.getResources().getColor(R.color.Fa));
					tv_state.setText("距离本场结束");
				}
				hlv_seckill_time
						.setOnItemClickListener(new AdapterView.OnItemClickListener() {

							@Override
							public void onItemClick(AdapterView<?> parent,
									View view, int position, long id) {
								String time = (String) hlv_seckill_time
										.getAdapter().getItem(position);
								// The tapped slot is stored so the redraw from
								// notifyDataSetChanged moves the highlight to it.
								tag_time = position;
								adapter.notifyDataSetChanged();
								if (position == 0) {
									if (time_seconds > 0) {
										seckill(time_seconds);
										tv_zhuangtai.setText("即将开始");
										tv_zhuangtai.setBackgroundColor(getActivity()
												.getResources().getColor(
														R.color.F8));
										tv_state.setText("距离本场开始");
										F.isBegin = false;
									} else {
										seckill(rent.minutes.intValue() * 60
												+ time_seconds);
										tv_zhuangtai.setText("抢购中");
										tv_zhuangtai.setBackgroundColor(getActivity()
												.getResources().getColor(
														R.color.F3));
										tv_state.setText("距离本场结束");
										F.isBegin = true;
									}
								} else {
									// Any slot after the first is treated as not yet started, so
									// the label always reads upcoming.
									F.isBegin = false;
									if (time_seconds > 0) {
										// Titles are parsed as whole hours: first slot "10",
										// tapped "12" and time_seconds 300 give 2*3600+300 = 7500
										// seconds. A title that is not an integer throws
										// NumberFormatException.
										seckill(Math.abs(((Integer
												.parseInt(time) - Integer
												.parseInt(rent.title.get(0))) * 3600 + Math
												.abs(time_seconds))));
										tv_zhuangtai.setText("即将开始");
										tv_zhuangtai.setBackgroundColor(getActivity()
												.getResources().getColor(
														R.color.F8));
										tv_state.setText("距离本场开始");
									} else {
										// Here the first session is running, so the elapsed
										// seconds are subtracted: "10", "12" and time_seconds -600
										// give 7200-600 = 6600.
										seckill(Math.abs(((Integer
												.parseInt(time) - Integer
												.parseInt(rent.title.get(0))) * 3600 - Math
												.abs(time_seconds))));
										tv_zhuangtai.setText("即将开始");
										tv_zhuangtai.setBackgroundColor(getActivity()
												.getResources().getColor(
														R.color.F8));
										tv_state.setText("距离本场开始");
									}

								}
								getQuickGoods(time);
							}

						});
			} else {
				seckill(0);
			}
		}
	}

	private void seckill(int time) {
		// Splits a second count into hours, minutes and seconds; 3725 gives 1, 2 and 5.
		int hours = time / 3600;
		int minutes = (time - hours * 3600) / 60;
		int second = time - hours * 3600 - minutes * 60;
		timerView.setTime(hours, minutes, second);
		timerView.start();
	}

	private void countDown() {
		time_seconds--;
		// The first tick below zero triggers one request; the second check requests again when the
		// elapsed seconds equal the session length, for example at time_seconds -1800 when
		// time_min is 30.
		if (time_seconds < 0) {
			if (isbegin) {
				getQuickShopping();
				isbegin = false;
			}
			if (time_min * 60 - Math.abs(time_seconds) == 0)
				getQuickShopping();
		}
		System.out.println(">>>>>>>>>>>>>>>>>>>秒数" + time_seconds);
		System.out.println(">>>>>>>>>>>>>>>>>>>结束时间"
				+ (time_min * 60 - Math.abs(time_seconds)));
	}

	/**
	 * Both fields are nulled so the null checks in QuickShopping would create and schedule a new
	 * timer and task.
	 */
	private void stopTimer() {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		if (mTimerTask != null) {
			mTimerTask.cancel();
			mTimerTask = null;
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		stopTimer();
	}

	/**
	 * Adapter for the slot strip; it keeps the given title list and reads tag_time from the
	 * enclosing fragment.
	 */
	public class SeckillTimeAdapter extends BaseAdapter {
		private List<String> list;
		private Context context;

		public SeckillTimeAdapter(Context context, List<String> list) {
			this.context = context;
			this.list = list;
		}

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public Object getItem(int position) {
			return list.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View cv, ViewGroup viewGroup) {
			// A row is inflated only when no recycled view is passed in; both branches below set
			// the colors, so a reused row never keeps an old highlight.
			if (cv == null) {
				cv = View.inflate(context, R.layout.item_miaosha_time, null);
			}
			TextView tv_time = (TextView) cv.findViewById(R.id.tv_time);
			ImageView iv_checked = (ImageView) cv.findViewById(R.id.iv_checked);
			tv_time.setText(list.get(position) + ":00场");
			if (tag_time == position) {
				iv_checked.setBackgroundColor(context.getResources().getColor(
						R.color.Fa));
				tv_time.setTextColor(context.getResources().getColor(R.color.Ea));
			} else {
				iv_checked.setBackgroundColor(context.getResources().getColor(
						android.R.color.transparent));
				tv_time.setTextColor(context.getResources().getColor(R.color.E3));
			}
			return cv;
		}

	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		Headlayout mHeadlayout = new Headlayout(getContext());
		actionBar.addView(mHeadlayout);
		mHeadlayout.goBack(getActivity());
		mHeadlayout.setLeftBackground(R.drawable.bt_back_n);
		mHeadlayout.setTitle("抢购");
	}

}
