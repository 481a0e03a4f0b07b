/*
 * Shows a paged list of stores from ApiWmStoreList, filtered by a category code and ordered by a
 * sort type, with a dropdown panel (lin_fenlei) that holds either the category list or the sort
 * list. create reads F.data, wires the views, then calls loaddata, which builds the sort options,
 * requests the banner list and starts location updates. The first location fix that has a street
 * sets F.lat, F.lng and F.city and the title, runs the first store load and requests the
 * categories. CateList and Focus handle the category and banner responses named by the strings
 * given to load. Every reload goes through getWmStore using the shared fields sortType and
 * cateCode.
 */
package com.daltetia.waimai.frg;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MFocusList;
import com.daltetia.common.proto.WmCate;
import com.daltetia.common.proto.WmCateList;
import com.daltetia.common.proto.apis.ApiWmStoreList;
import com.daltetia.waimai.Card.CardShouyeBanner;
import com.daltetia.waimai.F;
import com.daltetia.waimai.R;
import com.daltetia.waimai.dataformat.DfWaimai;
import com.daltetia.waimai.view.PaixuData;

import java.util.ArrayList;
import java.util.List;

public class FrgWaimai extends BaseFrg {
	/**
	 * lv_fenlei holds categories and lv_sortType holds sort options; both sit inside lin_fenlei
	 * and the handlers below show only one of them at a time.
	 */
	public ListView lv_fenlei, lv_sortType;
	public LinearLayout lin_fenlei;
	/**
	 * Empty until a category is picked; the first category row also carries an empty id.
	 */
	private String cateCode = "";
	public LinearLayout mLinearLayout_back;
	public ImageButton btn_left;
	public TextView tv_title;
	public MPageListView mMPageListView;
	public RadioButton rbtn_a, rbtn_b, rbtn_c, rbtn_d;
	
	/**
	 * rbtn_b and rbtn_c also set this to 1 and 2; getWmStore widens it to a double for the API.
	 */
	private int sortType = 0; // 排序类型，3为离我最近、4为销量最高、5为起送最低

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_wm_waimai);
		// Replaces the shared F.data with what Helper.readBuilder returns for the key "food",
		// passing the current value in.
		F.data = Helper.readBuilder("food", F.data);
		// initView must run first because loaddata attaches adapters to lv_sortType and uses
		// rbtn_d and lin_fenlei.
		initView();
		loaddata();
	}

	/**
	 * 10001 takes a String title in obj and reloads; 10002 reloads with the current location and
	 * filters; 10003 only redraws the existing store rows without fetching.
	 */
	public void disposeMsg(int what, Object obj) {
		super.disposeMsg(what, obj);
		CardAdapter adapter;
		switch (what) {
		case 10001:
			tv_title.setText((String) obj);

			getWmStore(F.lat, F.lng, sortType, cateCode);

			break;

		case 10002:

			getWmStore(F.lat, F.lng, sortType, cateCode);
			break;
			
		case 10003:
			// A ListView with header or footer views wraps its adapter in HeaderViewListAdapter,
			// so the CardAdapter has to be unwrapped first.
			if (mMPageListView.getAdapter() instanceof HeaderViewListAdapter) {
				HeaderViewListAdapter gridAda = (HeaderViewListAdapter) mMPageListView
						.getAdapter();
				adapter = (CardAdapter) gridAda.getWrappedAdapter();
			} else {
				adapter = (CardAdapter) mMPageListView.getAdapter();
			}

			adapter.notifyDataSetChanged();
			break;
		default:
			break;
		}

	}

	private void initView() {
		mLinearLayout_back = (LinearLayout) findViewById(R.id.mLinearLayout_back);
		btn_left = (ImageButton) findViewById(R.id.btn_left);
		tv_title = (TextView) findViewById(R.id.tv_title);
		rbtn_a = (RadioButton) findViewById(R.id.rbtn_a);
		rbtn_b = (RadioButton) findViewById(R.id.rbtn_b);
		rbtn_c = (RadioButton) findViewById(R.id.rbtn_c);
		rbtn_d = (RadioButton) findViewById(R.id.rbtn_d);

		lin_fenlei = (LinearLayout) findViewById(R.id.lin_fenlei);

		lv_fenlei = (ListView) findViewById(R.id.lv_fenlei);
		lv_sortType = (ListView) findViewById(R.id.lv_sortType);
		
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);

		// Tapping the title opens FrgChangeAddress hosted in TitleAct.
		tv_title.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				Helper.startActivity(getContext(), FrgChangeAddress.class,
						TitleAct.class);
			}
		});

		// Only the transition to checked fetches, so the button losing its check does not trigger
		// a second load.
		rbtn_b.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
				if (isChecked) {
					sortType = 1;
					getWmStore(F.lat, F.lng, sortType, cateCode);

				}
			}
		});
		
		rbtn_c.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
				if (isChecked) {
					sortType = 2;
					getWmStore(F.lat, F.lng, sortType, cateCode);

				}
			}
		});
		
		
		// isShow true means the panel is hidden. If the panel is already open with the sort list
		// (opened by rbtn_d), this tap closes it instead of switching to categories, because
		// isShow is false.
		rbtn_a.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (isShow) {
					lin_fenlei.setVisibility(LinearLayout.VISIBLE);
					rbtn_a.setCompoundDrawablesWithIntrinsicBounds(0, 0,
							R.drawable.wm_bt_zhankai_h, 0);
					rbtn_a.setTextColor(getActivity().getResources().getColor(R.color.Ea));
					isShow = false; 
					lv_fenlei.setVisibility(ListView.VISIBLE);
					lv_sortType.setVisibility(ListView.GONE);
				} else {
					lin_fenlei.setVisibility(LinearLayout.GONE);
					isShow = true;
					rbtn_a.setCompoundDrawablesWithIntrinsicBounds(0, 0,
							R.drawable.wm_bt_zhankai_n, 0);
					rbtn_a.setTextColor(getActivity().getResources().getColor(R.color.E3));
					rbtn_d.setTextColor(getActivity().getResources().getColor(R.color.E3));
					
				}
			}
		});
		// Same toggle as rbtn_a but for the sort list; rbtn_d has no arrow drawable to swap.
		rbtn_d.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (isShow) {
					lin_fenlei.setVisibility(LinearLayout.VISIBLE);
					rbtn_d.setTextColor(getActivity().getResources().getColor(R.color.Ea));
					isShow = false;
					lv_fenlei.setVisibility(ListView.GONE);
					lv_sortType.setVisibility(ListView.VISIBLE);
				} else {
					lin_fenlei.setVisibility(LinearLayout.GONE);
					isShow = true;
					rbtn_d.setTextColor(getActivity().getResources().getColor(R.color.E3));
					rbtn_a.setCompoundDrawablesWithIntrinsicBounds(0, 0,
							R.drawable.wm_bt_zhankai_n, 0);
					rbtn_a.setTextColor(getActivity().getResources().getColor(R.color.E3));
				}
			}
		});
		
		// Tapping the panel closes it and resets both buttons to the E3 colour, matching the
		// closing branches above.
		lin_fenlei.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				lin_fenlei.setVisibility(LinearLayout.GONE);
				isShow = true;
				rbtn_a.setCompoundDrawablesWithIntrinsicBounds(0, 0,
						R.drawable.wm_bt_zhankai_n, 0);
				rbtn_a.setTextColor(getActivity().getResources().getColor(R.color.E3));
				rbtn_d.setTextColor(getActivity().getResources().getColor(R.color.E3));
			}
		});
		
		mLinearLayout_back.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View arg0) {
				FrgWaimai.this.getActivity().finish();
				
			}
		});
		
		

	}

	/**
	 * Shared by rbtn_a, rbtn_d, the panel and both list item handlers; each path that hides
	 * lin_fenlei sets it back to true.
	 */
	private boolean isShow = true;

	/**
	 * Kept as a field so the listener can stop updates after the first usable fix and onDestroy
	 * can stop them if none came.
	 */
	private LocationManagerProxy aMapLocManager = null;

	/**
	 * datas is never cleared, so a second call would append the three options again.
	 */
	public void loaddata() {
		/**
		 * 获取排序列表
		 */
		PaixuData mPaixuData = new PaixuData();
		mPaixuData.setId(3);
		mPaixuData.setTitle("离我最近");
		datas.add(mPaixuData);

		PaixuData mPaixuData1 = new PaixuData();
		mPaixuData1.setId(4);
		mPaixuData1.setTitle("销量最高");
		datas.add(mPaixuData1);

		PaixuData mPaixuData2 = new PaixuData();
		mPaixuData2.setId(5);
		mPaixuData2.setTitle("起送最低");
		datas.add(mPaixuData2);

		// AdaSort highlights the row whose id equals sortweizhi; since sortweizhi starts at 0 and
		// the ids are 3 to 5, no row is highlighted until one is picked.
		final AdaSort sort = new AdaSort(datas, getContext());
		lv_sortType.setAdapter(sort);
		lv_sortType.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				PaixuData mPaixuData = (PaixuData) lv_sortType.getAdapter()
						.getItem(position);
				// The same id drives the API and the highlight: picking "销量最高" sets both to 4, and
				// AdaSort then highlights the row with id 4.
				sortType = mPaixuData.getId();
				sortweizhi = mPaixuData.getId();
				rbtn_d.setText(mPaixuData.getTitle());
				sort.notifyDataSetChanged();

				lin_fenlei.setVisibility(LinearLayout.GONE);
				isShow = true;

				rbtn_d.setTextColor(getActivity().getResources().getColor(R.color.E3));
				getWmStore(F.lat, F.lng, sortType, cateCode);

			}
		});

		

		// Focus receives this response and appends a banner card to list.
		ApisFactory.getApiMFocusList().load(getActivity(), this, "Focus",
				null, 1d);
		aMapLocManager = LocationManagerProxy.getInstance(getActivity());
		// Uses the "lbs" provider with a minimum of 2000 ms and 10 m between updates.
		aMapLocManager.requestLocationUpdates(
				"lbs", 2000L, 10.0F,
				new AMapLocationListener() {

					
					public void onStatusChanged(String provider, int status,
							Bundle extras) {

					}

					
					public void onProviderEnabled(String provider) {

					}

					
					public void onProviderDisabled(String provider) {

					}

					
					// Only the AMapLocation overload below acts on a fix.
					public void onLocationChanged(Location location) {

					}

					
					public void onLocationChanged(AMapLocation aLocation) {
						// The null check on aMapLocManager drops callbacks that arrive after it
						// was destroyed; fixes without a street are ignored and updates keep
						// running.
						if (aLocation != null && aMapLocManager != null) {
							if(aLocation.getStreet()!=null){
							System.out.println(">>>>>>>>>>>>>>>>>"+aLocation.getStreet());
							// Stopping here means only the first fix with a street drives the
							// initial load.
							aMapLocManager.destroy();
							aMapLocManager = null;
							tv_title.setText(aLocation.getPoiName());
							// Coordinates are stored as strings by appending "", e.g. 39.9 becomes
							// "39.9".
							F.lat = aLocation.getLatitude() + "";
							F.lng = aLocation.getLongitude() + "";
							F.city = aLocation.getCity();
							getWmStore(F.lat, F.lng, sortType, cateCode);
							// Categories are requested only here, so lv_fenlei stays empty until a
							// fix with a street arrives.
							ApisFactory.getApiWmCateList().load(getActivity(),
									FrgWaimai.this, "CateList");
						} }
					}

				});
		
	}
	@Override
	public void onDestroy() {
		// Stops location updates if no usable fix arrived before the fragment was destroyed.
		if (aMapLocManager != null) {
			aMapLocManager.destroy();
			aMapLocManager = null;
		}
		super.onDestroy();
	}
		/**
		 * weizhi is the chosen row position in AdaFenLei; at 0 the "全部分类" row is highlighted from
		 * the start. sortweizhi is the id, not the position, of the chosen sort option.
		 */
		private int weizhi = 0;
		private int sortweizhi = 0;
		private void getWmStore(String lat, String lng, double sortType,
				String cateCode) {
			// Empties the current rows so stores from the previous filter are dropped before the
			// reload.
			if (this.mMPageListView.getListAdapter() != null) {
				((MAdapter) this.mMPageListView.getListAdapter()).clear();
			}
			ApiWmStoreList api = ApisFactory.getApiWmStoreList();
			api.set(lat, lng, sortType, cateCode, "");
			this.mMPageListView.setApiUpdate(api);
			// DfWaimai is given the same list that Focus appends the banner card to.
			this.mMPageListView.setDataFormat(new DfWaimai(list));

			this.mMPageListView.reload();
		}
	
	private List<Card<?>> list = new ArrayList<Card<?>>();
	private List<PaixuData> datas = new ArrayList<PaixuData>();

	
	/**
	 * Highlights by comparing each option's id with sortweizhi.
	 */
	public class AdaSort extends BaseAdapter {
		private List<PaixuData> list = new ArrayList<PaixuData>();
		private Context context;

		public AdaSort(List<PaixuData> list, Context context) {
			super();
			this.list = list;
			this.context = context;
		}

		
		public int getCount() {
			return this.list.size();
		}

		
		public Object getItem(int position) {
			return this.list.get(position);
		}

		
		public long getItemId(int position) {
			return position;
		}

		
		public View getView(int position, View convertView, ViewGroup parent) {
			// Both colour branches below are needed because a reused row keeps the colours of its
			// previous position.
			if (convertView == null) {
				convertView = View.inflate(context,
						R.layout.item_wm_pt_fenlei, null);
			}
			TextView tv_title = (TextView) convertView
					.findViewById(R.id.tv_title);
			tv_title.setText(list.get(position).title);

			if (list.get(position).id == sortweizhi) {
				tv_title.setTextColor(context.getResources()
						.getColor(R.color.Ea));
				tv_title.setBackgroundColor(context.getResources().getColor(
						R.color.bj_ec));
			} else {
				tv_title.setTextColor(context.getResources()
						.getColor(R.color.E5));
				tv_title.setBackgroundColor(context.getResources().getColor(
								R.color.E1));
			}

			return convertView;
		}

	}
	
	
/**
 * Highlights by comparing the row position with weizhi, unlike AdaSort, which compares ids.
 */
public class AdaFenLei extends BaseAdapter {
		
		private List<WmCate> list = new ArrayList<WmCate>();
		private Context context;

		public AdaFenLei(List<WmCate> list, Context context) {
			super();
			this.list = list;
			this.context = context;
		}

		
		public int getCount() {
			return this.list.size();
		}

		
		public Object getItem(int position) {
			return this.list.get(position);
		}

		
		public long getItemId(int position) {
			return position;
		}

		
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = View.inflate(context,
						R.layout.item_wm_pt_fenlei, null);
			}
			TextView tv_title = (TextView) convertView
					.findViewById(R.id.tv_title);
			tv_title.setText((list.get(position).title));
           
			

			
			if (weizhi==position) {
				tv_title.setTextColor(context.getResources()
						.getColor(R.color.Ea));
				tv_title.setBackgroundColor(context.getResources().getColor(
						R.color.bj_ec));
			} else {
				tv_title.setTextColor(context.getResources()
						.getColor(R.color.E5));
				tv_title.setBackgroundColor(context.getResources().getColor(
						R.color.E1));
			}

			return convertView;
		}

	}

	/**
	 * Ignores null data or a non-zero error. Otherwise it puts an "全部分类" row with an empty id
	 * first, then copies id and title of each server category. For example, 2 server categories
	 * give 3 rows, with positions 1 and 2 mapping to them.
	 */
	public void CateList(WmCateList data, Son son) {
		if (data == null || son.getError() != 0)
			return;

		List<WmCate> list = new ArrayList<WmCate>();

		WmCate wmCateTemp = new WmCate();
		wmCateTemp.title = "全部分类";
		wmCateTemp.id = "";
		list.add(wmCateTemp);

		for (int i = 0; i < data.cate.size(); i++) {
			WmCate wmCate = new WmCate();
			wmCate.id = data.cate.get(i).id;
			wmCate.title  = data.cate.get(i).title;
			list.add(wmCate);
		}

		// A new adapter is built on each response, and the click handler captures this instance
		// for notifyDataSetChanged.
		final AdaFenLei ada = new AdaFenLei(list, getContext());
		lv_fenlei.setAdapter(ada);
		lv_fenlei.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				WmCate wmcate = (WmCate) lv_fenlei.getAdapter().getItem(position);
				// Choosing the first row sets cateCode back to the empty string it starts with.
				cateCode = wmcate.id;
				weizhi = position;
				
				rbtn_a.setText(wmcate.title);
				lin_fenlei.setVisibility(LinearLayout.GONE);
				isShow = true;
				rbtn_a.setCompoundDrawablesWithIntrinsicBounds(0, 0,
						R.drawable.wm_bt_zhankai_n, 0);
				rbtn_a.setTextColor(getActivity().getResources().getColor(R.color.E3));
				ada.notifyDataSetChanged();
				getWmStore(F.lat, F.lng, sortType, cateCode);

			}
		});
	}

	/**
	 * Each successful response appends one more banner card to list; null data or an error is
	 * ignored.
	 */
	public void Focus(MFocusList data, Son son) {
		if (data == null || son.getError() != 0)
			return;

		CardShouyeBanner cardshouyeBanner = new CardShouyeBanner(data);
		list.add(cardshouyeBanner);

	}

	
}
