package com.daltetia.waimai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.daltetia.common.proto.WmStore;
import com.daltetia.huitongcheng.item.FxMain41;
import com.daltetia.waimai.Card.CardShouyeBanner;
import com.daltetia.waimai.Card.CardWaimai;
import com.daltetia.waimai.frg.FrgStore;
import com.daltetia.waimai.frg.FrgWaimai;
import com.mdx.framework.utility.Helper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** The takeout home opened from the home tile: categories, banners, and the stores by category, sorted as chosen, paged. */
@RunWith(RobolectricTestRunner.class)
public class StoreListTest {
	private Activity a;
	private ListView stores;

	@Before
	public void setUp() throws Exception {
		WmRun.serve();
	}

	private void open() throws Exception {
		FxMain41.panDuan2Where(RuntimeEnvironment.getApplication(), 11, "");
		a = WmRun.next();
		assertEquals(FrgWaimai.class.getName(), a.getIntent().getStringExtra(Helper.FRAGMENT));
		stores = (ListView) a.findViewById(R.id.mMPageListView);
	}

	/** Waits for the list to show count stores, and returns their names. The banner, once its reply is in, leads the list. */
	static List<String> names(final ListView stores, final int count) throws Exception {
		WmRun.until(new Callable<Boolean>() {
			public Boolean call() {
				return stores.getAdapter() != null && names(stores).size() == count;
			}
		});
		return names(stores);
	}

	private static List<String> names(ListView stores) {
		List<String> out = new ArrayList<String>();
		for (int i = 0; i < stores.getAdapter().getCount(); i++) {
			if (stores.getAdapter().getItem(i) instanceof CardWaimai) {
				out.add(((CardWaimai) stores.getAdapter().getItem(i)).item.name);
			}
		}
		return out;
	}

	/** The row of the store called name, once the list shows count stores. */
	static int row(ListView stores, int count, String name) throws Exception {
		int at = names(stores, count).indexOf(name);
		return stores.getAdapter().getItem(0) instanceof CardShouyeBanner ? at + 1 : at;
	}

	private List<String> names(int count) throws Exception {
		return names(stores, count);
	}

	@Test
	public void homeTileListsStoresByCategoryAndSort() throws Exception {
		open();
		// The first fix names the place in the title and loads every store, in the order the server keeps.
		assertEquals("[老王面馆, 鲜果茶饮, 夜宵烧烤]", names(3).toString());
		assertEquals("常州市民广场", WmRun.text(a, R.id.tv_title));
		// Categories: "all" first, then the server's.
		ListView cates = (ListView) a.findViewById(R.id.lv_fenlei);
		WmRun.rows(cates, 3);
		assertFalse("the lists stay closed over the stores until asked for", cates.isShown());
		WmRun.click(a.findViewById(R.id.rbtn_a));
		assertTrue(cates.isShown());
		WmRun.pick(cates, 1);
		assertEquals("快餐", ((TextView) a.findViewById(R.id.rbtn_a)).getText().toString());
		assertEquals(View.GONE, a.findViewById(R.id.lin_fenlei).getVisibility());
		assertEquals("[老王面馆, 夜宵烧烤]", names(2).toString());
		assertTrue(stores.getAdapter().getItem(0) instanceof CardShouyeBanner);
		// Sorted by delivery time, then by lowest start price, within the category.
		assertEquals("最快", ((TextView) a.findViewById(R.id.rbtn_c)).getText().toString());
		WmRun.click(a.findViewById(R.id.rbtn_c));
		assertEquals("[老王面馆, 夜宵烧烤]", names(2).toString());
		WmRun.click(a.findViewById(R.id.rbtn_d));
		ListView sorts = (ListView) a.findViewById(R.id.lv_sortType);
		WmRun.pick(sorts, 1);
		assertEquals("销量最高", ((TextView) a.findViewById(R.id.rbtn_d)).getText().toString());
		assertEquals("[夜宵烧烤, 老王面馆]", names(2).toString());
		// An open store opens its page; a closed one only says so.
		View closed = stores.getAdapter().getView(row(stores, 2, "夜宵烧烤"), null, stores);
		closed.findViewById(R.id.lin_store).performClick();
		assertEquals("该商家尚未营业", ShadowToast.getTextOfLatestToast());
		assertNull(WmRun.started());
		stores.getAdapter().getView(row(stores, 2, "老王面馆"), null, stores).findViewById(R.id.lin_store).performClick();
		Activity store = WmRun.next();
		assertEquals(FrgStore.class.getName(), store.getIntent().getStringExtra(Helper.FRAGMENT));
		assertEquals("1", store.getIntent().getStringExtra("mid"));
	}

	@Test
	public void longListLoadsTheNextPageAtItsEnd() throws Exception {
		server.TakeoutHeld.addShops(12, "2", "奶茶");
		open();
		ListView cates = (ListView) a.findViewById(R.id.lv_fenlei);
		WmRun.rows(cates, 3);
		WmRun.pick(cates, 2);
		// 13 drink stores: 10 on the first page, the other 3 once the list reaches its end.
		names(10);
		stores.setSelection(stores.getAdapter().getCount() - 1);
		assertEquals(13, names(13).size());
	}
}
