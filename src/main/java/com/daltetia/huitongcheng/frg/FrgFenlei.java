/*
 * Two-pane category browser. Cate receives the top-level list, fills the left list and at once
 * requests the second level for the first entry. Tapping a left item requests that item's second
 * level, scrolls the item to the top and records its position in weizhi so the adapter highlights
 * it. CateTwo fills the right list and the theme banner, a header view added once in loaddata,
 * whose image opens the theme detail for the latest reply. The search bar opens FrgSearch, and the
 * framework action bar is hidden so the layout's own header is used.
 */
package com.daltetia.huitongcheng.frg;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.framewidget.newMenu.ICallback;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MCategory;
import com.daltetia.fx.proto.MCategoryList;
import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.ada.AdaFenleiTwo;
import com.daltetia.huitongcheng.view.Headlayout;
import com.daltetia.huitongcheng.view.MarqueeTextView;

import java.util.List;

public class FrgFenlei extends BaseFrg implements ICallback {
	public Headlayout head;
	public LinearLayout clkrel_search;
	public ListView lv_fenlei;
	public ListView lv_fenlei_two;
	public MImageView iv_theme;
	/**
	 * Index of the highlighted top-level row; starts at 0 to match the first entry that Cate loads
	 * automatically.
	 */
	private int weizhi = 0; // item位置

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_fenlei);
		initView();
		loaddata();
	}

	private void initView() {
		head = (Headlayout) findViewById(R.id.head);
		clkrel_search = (LinearLayout) findViewById(R.id.clkrel_search);
		lv_fenlei = (ListView) findViewById(R.id.lv_fenlei);
		lv_fenlei_two = (ListView) findViewById(R.id.lv_fenlei_two);
		clkrel_search.setOnClickListener(this);
	}

	public void loaddata() {
		head.setTitle("分类");
		// Adds the theme header before any adapter is set on this list, which older ListView
		// versions require; it also assigns iv_theme, which CateTwo depends on.
		lv_fenlei_two.addHeaderView(getzuanti());
		/**
		 * 获取分类一级列表
		 */
		getcate();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.clkrel_search:
			Helper.startActivity(getContext(), FrgSearch.class, TitleAct.class);
			break;
		}
	}

	/**
	 * 获取分类一级列表
	 */
	private void getcate() {
		ApisFactory.getApiMCategoryList().load(getActivity(), this, "Cate");
	}

	/**
	 * 获取分类一级列表返回数据
	 */
	public void Cate(final MCategoryList rent, Son s) {
		if (rent == null || s.getError() != 0)
			return;
		getcateTwo(rent.list.get(0).id);	
		System.out.println(">>>>>>>>>>>>>>" + rent.list.size());
		final FenLeiAdapter adapter = new FenLeiAdapter(getContext(), rent.list);
		lv_fenlei.setAdapter(adapter);
		lv_fenlei.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@SuppressLint("NewApi")
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
				// The left list has no header view, so the click position indexes the category
				// list directly.
				MCategory category = (MCategory) lv_fenlei.getAdapter().getItem(position);
				getcateTwo(category.id);
				lv_fenlei.smoothScrollToPositionFromTop(position, 0, 250);
				weizhi = position;
				// Redraws the rows so getView moves the highlight from the old weizhi to the
				// tapped row.
				adapter.notifyDataSetChanged();
			}

		});
	}

	/**
	 * 获取分类二级列表
	 */
	private void getcateTwo(String mparent) {
		ApisFactory.getApiMCategoryList().load(getActivity(), this, "CateTwo",
				mparent);
	}

	/**
	 * 获取分类二级列表返回数据
	 */
	public void CateTwo(final MCategoryList rent, Son s) {
		if (rent == null || s.getError() != 0)
			return;
		// The banner is hidden when the reply has no theme image and shown otherwise.
		if (TextUtils.isEmpty(rent.themeImg)) {
			iv_theme.setVisibility(View.GONE);
		} else {
			iv_theme.setVisibility(View.VISIBLE);
		}
		iv_theme.setObj(rent.themeImg);
		// Replaced on each reply, so a tap opens the theme id from the latest second-level
		// response.
		iv_theme.setOnClickListener(new View.OnClickListener() {
		
			@Override
			public void onClick(View arg0) {
				Helper.startActivity(getContext(), FrgFxZhuantiDetail.class, TitleAct.class, "mid", rent.themeId);
			}
		});
		// A new adapter is built for each reply; the header added in loaddata stays above the
		// rows.
		lv_fenlei_two.setAdapter(new AdaFenleiTwo(getContext(), rent.list));
		System.err.println(">>>>>>>>>>>>>" + rent.list.size());
	}

	/**
	 * 专题view
	 */
	private View getzuanti() {
		View view = View.inflate(getContext(), R.layout.view_fenlei_zuanti,
				null);
		iv_theme = (MImageView) view.findViewById(R.id.iv_theme);
		return view;
	}

	public class FenLeiAdapter extends BaseAdapter {
		private Context context;
		private List<MCategory> list;

		public FenLeiAdapter(Context context, List<MCategory> list) {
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
		public View getView(int position, View convertView, ViewGroup parent) {
			// Rows are reused, so both branches below set the background, text colour and divider
			// visibility to clear a recycled row's old state.
			if (convertView == null)
				convertView = View.inflate(context, R.layout.item_fenlei, null);
			MarqueeTextView tv_fenlei = (MarqueeTextView) convertView
					.findViewById(R.id.tv_fenlei);
			ImageView iv_xian = (ImageView) convertView.findViewById(R.id.iv_xian);
			tv_fenlei.setText(list.get(position).title);

			if (position == weizhi) {
				tv_fenlei.setBackgroundDrawable(context.getResources()
						.getDrawable(R.drawable.bt_xuanzhong_h));
				tv_fenlei.setTextColor(context.getResources().getColor(R.color.Ea));
				iv_xian.setVisibility(View.INVISIBLE);
			} else {
				tv_fenlei.setBackgroundDrawable(context.getResources()
						.getDrawable(R.drawable.bt_xuanzhong_n));
				tv_fenlei.setTextColor(context.getResources().getColor(R.color.E3));
				iv_xian.setVisibility(View.VISIBLE);
			}

			return convertView;
		}

	}

	@Override
	public void dataLoad_ICallback() {
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		actionBar.setVisibility(View.GONE);
	}

}
