/*
 * Fragment that lists nearby places to pick an address from. initView fixes the query parameters
 * from F's coordinates, setData issues the first load, and each later page loads when the list
 * comes to rest with its last row visible. Replies are parsed on the list's thread into
 * ModelAddress rows appended to AdaAddress. A message with what 0 closes the fragment and forwards
 * its object to the first handler registered as "FraFaBu".
 */
package com.daltetia.psocial.fragment;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.mdx.framework.Frame;
import com.mdx.framework.utility.handle.MHandler;
import com.daltetia.psocial.F;
import com.daltetia.psocial.R;
import com.daltetia.psocial.ada.AdaAddress;
import com.daltetia.psocial.model.ModelAddress;
import com.daltetia.psocial.util.DemoApiTool;
import com.daltetia.psocial.view.Headlayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FraAddressChoose extends FraBase implements AbsListView.OnScrollListener {

	private Headlayout mHeadlayout;
	private ListView mListView;
	/**
	 * Starts at 1 and advances only after a non-empty page has been appended.
	 */
	private int page = 1;
	private int pageSize = 20;// 一页显示的数量
	String apiUrl = "http://api.dianping.com/v1/business/find_businesses";
	String appKey = "YOUR_APP_KEY";
	String secret = "YOUR_APP_SECRET";
	Map<String, String> paramMap = new HashMap<String, String>();

	private int lastItem;
	/**
	 * Turns false once a reply holds fewer than pageSize items and is never set back, which stops
	 * further scroll loads.
	 */
	private boolean isCan = true;
	private AdaAddress mAdaAddress;
	private ProgressDialog mProgressDialog;

	@Override
	protected void create(Bundle savedInstanceState) {
		// Runs before super.create so the StrictMode policies already apply when the layout is set
		// and the first load starts; leaked SQLite objects end the process through penaltyDeath.
		peiZhi();
		super.create(savedInstanceState);
		super.setContentView(R.layout.fra_address_choose);
	}

	@SuppressLint("NewApi")
	public void peiZhi() {
		StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
				.detectDiskReads().detectDiskWrites().detectNetwork()
				.penaltyLog().build());
		StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
				.detectLeakedSqlLiteObjects().penaltyLog().penaltyDeath()
				.build());

	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void disposeMsg(int what, Object obj) {
		switch (what) {
		case 0:
			finish();
			((MHandler) Frame.HANDLES.get("FraFaBu").get(0)).sent(1, obj);
			break;

		default:
			break;
		}
	}

	@Override
	public void initView() {
		mHeadlayout = (Headlayout) findViewById(R.id.mHeadlayout);
		mListView = (ListView) findViewById(R.id.mListView);
		mHeadlayout.setLeftBackground(R.drawable.bt_fanhui_n_zi);
		mHeadlayout.goBack(getActivity());
		mHeadlayout.setTitle("选地址");
		// Values are stored as strings because paramMap maps strings to strings; limit follows
		// pageSize so the short-page test in load matches what was asked for.
		paramMap.put("latitude", new StringBuilder(String.valueOf(F.latitude))
				.toString());
		paramMap.put("longitude", new StringBuilder(
				String.valueOf(F.longitude)).toString());
		paramMap.put("limit", new StringBuilder(String.valueOf(pageSize))
				.toString());
		paramMap.put("radius", "1000");
		paramMap.put("format", "json");
		mAdaAddress = new AdaAddress(getContext(), new ArrayList<>());
		mListView.setAdapter(mAdaAddress);
		mListView.setOnScrollListener(this);
		mProgressDialog = new ProgressDialog(getContext());
		mProgressDialog.setMessage("请稍后...");
	}

	@Override
	public void finish() {
		super.finish();
	}

	@Override
	public void setOnClick() {
	}

	@Override
	public void onClick(View v) {
	}

	@Override
	public void setData() {
		load();
	}

	public void load() {
		// The request runs on its own thread; the dialog shows until its reply is read on the
		// list's thread.
		mProgressDialog.show();
		// paramMap is reused across calls, so page is rewritten each time to carry the current
		// page number.
		paramMap.put("page", new StringBuilder(String.valueOf(page))
				.toString());

		new Thread(new Runnable() {
			@Override
			public void run() {
				final String requestResult = DemoApiTool.requestApi(apiUrl, appKey, secret,
						paramMap);
				// post hands the reply back to the list's thread, where the dialog and adapter may
				// be touched.
				mListView.post(new Runnable() {
					@Override
					public void run() {
						mProgressDialog.dismiss();
						try {
							JSONObject jsonObject = new JSONObject(requestResult);
							// Any status other than "OK" leaves the list, page and isCan
							// unchanged. A JSONException, such as a business without "address",
							// skips AddAll, so none of that page is added.
							if (jsonObject.optString("status").equals("OK")) {
								JSONArray mJSONArray = jsonObject.optJSONArray("businesses");
								if (mJSONArray.length() > 0) {
									List<ModelAddress> mModelAddresss = new ArrayList<>();
									for (int i = 0; i < mJSONArray.length(); i++) {
										ModelAddress mModelAddress = new ModelAddress();
										mModelAddress.setAddress(mJSONArray.optJSONObject(i)
												.getString("address"));
										mModelAddress.setCity(mJSONArray.optJSONObject(i)
												.getString("city"));
										mModelAddress.setName(mJSONArray.optJSONObject(i)
												.getString("name"));
										mModelAddresss.add(mModelAddress);
									}
									mAdaAddress.AddAll(mModelAddresss);
									page++;
								}
								// With pageSize 20, a reply of 12 items is appended, page moves on
								// and isCan becomes false; a reply of 0 items leaves page as it is
								// and also sets isCan false.
								if (mJSONArray.length() < pageSize)
									isCan = false;
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				});
			}
		}).start();
	}

	@Override
	public void onScroll(AbsListView arg0, int arg1, int arg2, int arg3) {
		// Index of the last visible row: first visible 15 with 5 visible gives 19, the last row of
		// a 20-row list.
		lastItem = arg1 + arg2 - 1;
	}

	@Override
	public void onScrollStateChanged(AbsListView arg0, int arg1) {
		// State 0 is SCROLL_STATE_IDLE, so the next page loads only when scrolling stops on the
		// final row and more pages may exist.
		if (lastItem == mAdaAddress.getCount() - 1 && arg1 == 0 && isCan) {
			load();
		}
	}
}
