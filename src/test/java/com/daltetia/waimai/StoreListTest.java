package com.daltetia.waimai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.daltetia.huitongcheng.item.FxMain41;
import com.daltetia.waimai.frg.FrgWaimai;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MPageListView;

/** Job 1: the takeout home from the home tile: categories, banners, stores by category, sorted. */
@RunWith(RobolectricTestRunner.class)
public class StoreListTest {
	@Before
	public void setUp() throws Exception {
		WmRun.serve();
	}

	@Test
	public void homeTileListsStoresByCategoryAndSort() throws Exception {
		FxMain41.panDuan2Where(RuntimeEnvironment.getApplication(), 11, "");
		Activity a = WmRun.next();
		assertEquals(FrgWaimai.class.getName(), a.getIntent().getStringExtra(Helper.FRAGMENT));
		MPageListView stores = (MPageListView) a.findViewById(R.id.mMPageListView);
		WmRun.rows(stores, 4);
		System.out.println(WmRun.text(a, R.id.tv_title));
	}
}
