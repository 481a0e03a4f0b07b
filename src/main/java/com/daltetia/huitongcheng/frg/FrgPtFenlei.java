/*
 * Shows a store's products as swipeable tabs, one per subcategory, after a leading 全部 tab. create
 * reads "mid", "cateid" and "title" from the intent, then requests the store's categories. The
 * StoreCategory handler builds the tab list and attaches a FragmentPagerAdapter whose pages are
 * FrgPtStoreGoodslist instances for the store id and each tab's category id. The TabPageIndicator
 * is bound to the pager only after the adapter is set.
 */
package com.daltetia.huitongcheng.frg;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.viewpagerindicator.TabPageIndicator;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MCategory;
import com.daltetia.fx.proto.MCategoryList;
import com.daltetia.huitongcheng.R;
import com.daltetia.huitongcheng.view.Headlayout;

import java.util.ArrayList;
import java.util.List;

//自营超市内的分类下的商品列表
public class FrgPtFenlei extends BaseFrg {
    public TabPageIndicator indicator;
    public ViewPager pager;
    private String mid;
    private String cateid;
    private String title;
    /**
     * Tab source shared with the adapter by reference; once filled, its first entry is the 全部 tab.
     */
    public List<MCategory> list = new ArrayList<MCategory>();

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_pt_fenlei);
        initView();
        loaddata();
    }

    private void initView() {
        mid = getActivity().getIntent().getStringExtra("mid");
        cateid = getActivity().getIntent().getStringExtra("cateid");
        title = getActivity().getIntent().getStringExtra("title");
        indicator = (TabPageIndicator) findViewById(R.id.indicator);
        pager = (ViewPager) findViewById(R.id.pager);
    }

    public void loaddata() {
        getStoreCategory(mid);
    }

    private void getStoreCategory(String mid) {
        // "StoreCategory" names the handler below; the request is scoped by store id and parent
        // category id.
        ApisFactory.getApiMStoreCategoryList().load(getActivity(), this,
                "StoreCategory", mid, cateid);
    }

    // 自营超市内的分类下的商品列表
    public void StoreCategory(MCategoryList data, Son son) {
        // On a null result or an error nothing is built and the pager stays empty.
        if (data != null && son.getError() == 0) {
            // The 全部 tab uses the parent cateid, so its page covers the whole category.
            MCategory mcategory1 = new MCategory();
            mcategory1.id = cateid;
            mcategory1.title = "全部";
            list.add(mcategory1);
            // Only id and title are copied. Three subcategories give four tabs, with 全部 at
            // position 0.
            for (int i = 0; i < data.list.size(); i++) {
                MCategory mcategory = new MCategory();
                mcategory.id = data.list.get(i).id;
                mcategory.title = data.list.get(i).title;
                list.add(mcategory);
            }
            // The adapter uses the activity's fragment manager and the shared list.
            FragmentPagerAdapter adapter = new GoogleMusicAdapter(
                    getActivity().getSupportFragmentManager(), list);
            pager.setAdapter(adapter);
            // The indicator reads its tab titles from the pager's adapter, so it is bound after
            // setAdapter.
            indicator.setViewPager(pager);
        }
    }

    class GoogleMusicAdapter extends FragmentPagerAdapter {
        private List<MCategory> list;

        public GoogleMusicAdapter(FragmentManager fm, List<MCategory> mlist) {
            super(fm);
            list = mlist;
        }

        public GoogleMusicAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Each page gets the outer store id and its tab's category id; FragmentPagerAdapter
            // calls getItem only when it holds no fragment for that position yet.
            return new FrgPtStoreGoodslist(mid, list.get(position).id);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return list.get(position).title;
        }

        @Override
        public int getCount() {
            return list.size();
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        Headlayout mHeadlayout = new Headlayout(getContext());
        actionBar.addView(mHeadlayout);
        mHeadlayout.goBack(getActivity());
        mHeadlayout.setLeftBackground(R.drawable.bt_back_n);
        // The header title is a fixed prefix joined with the title extra.
        mHeadlayout.setTitle("星河自营超市-" + title);
    }
}
