/*
 * Lets the user choose an address in one of three ways: a location fix, a keyword search shown in
 * a dialog, or an entry from a stored history list. Each way writes the chosen coordinates into
 * F.lat and F.lng, broadcasts message 10001 with a display name to "FrgWaimai", and then finishes
 * the activity. The history is one SharedPreferences string in which every entry is
 * "title+address" followed by "|". Only a pick from the search results appends to that string, and
 * setStoreHistory parses it back when the screen is created. Both the search and the history
 * geocoding are limited to F.city.
 */
package com.daltetia.waimai.frg;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.mdx.framework.Frame;
import com.mdx.framework.widget.ActionBar;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.Address2GeoParam;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.result.Address2GeoResultObject;
import com.tencent.lbssearch.object.result.SearchResultObject;
import com.daltetia.waimai.F;
import com.daltetia.waimai.R;
import com.daltetia.waimai.ada.AdaHistoryAddress;
import com.daltetia.waimai.ada.AdaSearch;
import com.daltetia.waimai.view.MyListView;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;

public class FrgChangeAddress extends BaseFrg {
	public LinearLayout clklin_search, clklin_location, lin_activity;
	public TextView tv_address;// 选择地址
	public MyListView lv_address;// 可选择的地址
	public ListView lv_search_address;// 搜索展示的地址
	/**
	 * Kept as a field so onDestroy can release the manager if the screen closes before a usable
	 * fix arrives.
	 */
	private LocationManagerProxy aMapLocManager = null;
	public Dialog mDialog;
	/**
	 * Used only to delay finishing the activity after a location fix.
	 */
	private Handler handler = new Handler();
	public RelativeLayout rel_search;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_wm_change_address);
		initView();
		loaddata();
	}

	private void initView() {
		clklin_search = (LinearLayout) findViewById(R.id.clklin_search);
		clklin_location = (LinearLayout) findViewById(R.id.clklin_location);
		lin_activity = (LinearLayout) findViewById(R.id.lin_activity);
		tv_address = (TextView) findViewById(R.id.tv_address);
		lv_address = (MyListView) findViewById(R.id.lv_address);
		rel_search = (RelativeLayout) findViewById(R.id.rel_search);
		clklin_search.setOnClickListener(this);
		clklin_location.setOnClickListener(this);
	}

	public void loaddata() {
		setStoreHistory();
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.clklin_search) {
			showDialog();
		}else if (v.getId() == R.id.clklin_location) {
			// The placeholder text stays until a fix that has a street arrives.
			tv_address.setText("正在获取当前位置...");
			aMapLocManager = LocationManagerProxy.getInstance(getActivity()); // 请求定位
			// Asks the "lbs" provider for updates every 2000 ms or every 10 m of movement; only
			// the AMapLocation callback acts on them.
			aMapLocManager.requestLocationUpdates(
					"lbs", 2000, 10, new AMapLocationListener() {

						@Override
						public void onStatusChanged(String s, int i, Bundle bundle) { }

						@Override
						public void onProviderEnabled(String s) { }

						@Override
						public void onProviderDisabled(String s) { }

						@Override
						public void onLocationChanged(Location location) { }

						@Override
						public void onLocationChanged(AMapLocation amapLocation) {
							// A fix with no street is ignored, so updates keep coming until one
							// has a street.
							if (amapLocation != null && amapLocation.getStreet() != null) {
								System.out.println(">>>>>>>>>>>>>>>>>" + amapLocation.getStreet());
								
								// The manager is destroyed on the first usable fix so later
								// updates do not broadcast again.
								aMapLocManager.destroy();
								tv_address.setText(amapLocation.getPoiName());
								F.lat = amapLocation.getLatitude() + "";
								F.lng = amapLocation.getLongitude() + "";
								Frame.HANDLES.sentAll("FrgWaimai", 10001, amapLocation.getPoiName());
								
								// The one-second delay lets the POI name show before the screen
								// closes; the null check covers the fragment being detached by
								// then.
								handler.postDelayed(new Runnable() {
									public void run() {
										if (getActivity() != null) {
											getActivity().finish();
										}
									}
								}, 1000);
							}
						}
					});
		}
	}

	public void showDialog() {
		// A fresh layout is inflated on every open, and the lv_search_address field is re-pointed
		// to this dialog's list, which the search callbacks fill.
		final View textEntryView = LayoutInflater.from(getActivity()).inflate(R.layout.frg_wm_search_address, null);
		final EditText et_keyword = (EditText) textEntryView.findViewById(R.id.et_keyword);
		final TextView clktv_cancel = (TextView) textEntryView.findViewById(R.id.clktv_cancel);
		lv_search_address = (ListView) textEntryView.findViewById(R.id.lv_search_address);

		mDialog = new Dialog(getActivity(), R.style.dialog);
		mDialog.setContentView(textEntryView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		WindowManager m = getActivity().getWindowManager();
		Display d = m.getDefaultDisplay();

		WindowManager.LayoutParams p = mDialog.getWindow().getAttributes();
		// The dialog spans the full display width and sits at the top of the screen.
		p.width = d.getWidth();
		p.gravity = Gravity.TOP;
		mDialog.getWindow().setAttributes(p);
		mDialog.show();
		// Touching outside does not close the dialog; only the cancel button does.
		mDialog.setCanceledOnTouchOutside(false);

		et_keyword.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Each text change starts a new search request, and whichever response returns
				// last sets the list.
				searchTest(et_keyword.getText().toString());
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		clktv_cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				mDialog.dismiss();
			}
		});
	}

	private void searchTest(String keyword) {
		TencentSearch api = new TencentSearch(getActivity());
		// A search returns at most 20 POIs inside F.city.
		SearchParam.Region r = new SearchParam.Region().poi(F.city);
		SearchParam object = new SearchParam().boundary(r).page_size(20);
		object.keyword(keyword);
		api.search(object, new HttpResponseListener() {
			@Override
			public void onSuccess(int arg0, Header[] arg1, BaseObject arg2) {
				// A null response or null data leaves the current list unchanged.
				if (arg2 == null) {
					return;
				}
				SearchResultObject oj = (SearchResultObject) arg2;
				if (oj.data == null) {
					return;
				}
				for (SearchResultObject.SearchResultData data : oj.data) {
					Log.v("demo", "title:" + data.title + " location:" + data.location);
				}
				lv_search_address.setAdapter(new AdaSearch(getContext(), oj.data));

				lv_search_address.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
						SearchResultObject.SearchResultData resultData = (SearchResultObject.SearchResultData) lv_search_address.getAdapter().getItem(arg2);
						F.lat = resultData.location.lat + "";
						F.lng = resultData.location.lng + "";
						Frame.HANDLES.sentAll("FrgWaimai", 10001, resultData.title);
						// The entry is stored as "title+address" so a history click can split it
						// on "+": index 0 is broadcast, and index 1 is geocoded.
						saveStore(resultData.title + "+" + resultData.address);
						mDialog.dismiss();
						getActivity().finish();
					}
				});
			}

			@Override
			public void onFailure(int arg0, Header[] arg1, String arg2, Throwable arg3) {
			}
		});
	}

	/**
	 * 存储搜索的历史记录
	 */
	private void saveStore(String address) {
		SharedPreferences mysp = getActivity().getSharedPreferences("address_history", Context.MODE_PRIVATE);
		// An empty string is used when nothing has been stored yet.
		String old_text = mysp.getString("history", "");
		StringBuilder builder = new StringBuilder(old_text);
		builder.append(address + "|");
		// 判断有无重复添加
		if (!("|" + old_text).contains("|" + address + "|")) {
			SharedPreferences.Editor myeditor = mysp.edit();
			myeditor.putString("history", builder.toString());
			myeditor.commit();
		}
	}

	/**
	 * 清除浏览记录（本地文件）
	 */
	private void cleanStoreHistory() {
		// Clearing the editor removes the whole "address_history" file, not just the "history"
		// key.
		SharedPreferences sp = getActivity().getSharedPreferences("address_history", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.clear();
		editor.commit();
		super.onDestroy();
	}

	/**
	 * 展示浏览记录
	 */
	private void setStoreHistory() {
		SharedPreferences sp = getActivity().getSharedPreferences("address_history", Context.MODE_PRIVATE);
		String history = sp.getString("history", "");
		System.out.println(">>>>>>>>>>>>>>>>>>>" + history);
		// With no history, the list gets no adapter and no click listener.
		if (TextUtils.isEmpty(history)) {
			return;
		}
		// The trailing "|" adds no empty item, because split drops trailing empty strings:
		// "A+x|B+y|" becomes ["A+x", "B+y"].
		String[] history_arr = history.split("\\|");
		List<String> address = new ArrayList<String>();
		for (int i = 0; i < history_arr.length; i++) {
			address.add(history_arr[i]);
		}
		lv_address.setAdapter(new AdaHistoryAddress(getContext(), address));
		lv_address.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				TencentSearch api = new TencentSearch(getActivity());
				// The address part after "+" is geocoded, and the title before it is what gets
				// broadcast.
				String address = ((String) lv_address.getAdapter().getItem(arg2)).split("\\+")[1];
				final String address1 = ((String) lv_address.getAdapter().getItem(arg2)).split("\\+")[0];
				// Geocoding uses F.city as its region, like the search.
				Address2GeoParam param = new Address2GeoParam().address(address).region(F.city);
				api.address2geo(param, new HttpResponseListener() {
					@Override
					public void onSuccess(int statusCode, Header[] headers, BaseObject object) {
						Address2GeoResultObject oj = (Address2GeoResultObject) object;
						// If geocoding finds nothing, the screen stays open and F.lat and F.lng
						// are unchanged.
						if (oj.result == null) {
							return;
						}

						F.lat = oj.result.location.lat + "";
						F.lng = oj.result.location.lng + "";
						Frame.HANDLES.sentAll("FrgWaimai", 10001, address1);
						getActivity().finish();
					}

					@Override
					public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
					}
				});
			}
		});
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("切换地址");
	}

	@Override
	public void onDestroy() {
		// Releases the location manager if a location request was made during this screen's life.
		if (aMapLocManager != null) {
			aMapLocManager.destroy();
			aMapLocManager = null;
		}
		super.onDestroy();
	}
}
