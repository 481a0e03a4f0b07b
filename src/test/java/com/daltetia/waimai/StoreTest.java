package com.daltetia.waimai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.daltetia.waimai.Card.CardWaimai;
import com.daltetia.waimai.frg.FrgGoodsComment;
import com.daltetia.waimai.frg.FrgGoodsDetail;
import com.daltetia.waimai.frg.FrgStoreComment;
import com.daltetia.huitongcheng.item.FxMain41;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

/** A store's page: its menu with the side list and the basket total, its details and comments, and a dish. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {
	@Before
	public void setUp() throws Exception {
		WmRun.serve();
	}

	/** Opens the store list from the home tile and taps the row of the first store. */
	static Activity openStore() throws Exception {
		return openStore("老王面馆");
	}

	/** Opens the store list from the home tile and taps the row of the store with the name. */
	static Activity openStore(String name) throws Exception {
		FxMain41.panDuan2Where(RuntimeEnvironment.getApplication(), 11, "");
		Activity list = WmRun.next();
		ListView stores = (ListView) list.findViewById(R.id.mMPageListView);
		int row = StoreListTest.row(stores, 3, name);
		stores.getAdapter().getView(row, null, stores).findViewById(R.id.lin_store).performClick();
		final Activity a = WmRun.next();
		WmRun.until(new Callable<Boolean>() {
			public Boolean call() {
				ListView menu = (ListView) a.findViewById(R.id.lv_menu);
				return menu.getAdapter() != null;
			}
		});
		return a;
	}

	private static void tap(ListView menu, int row, int button) {
		WmRun.click(menu.getAdapter().getView(row, null, menu).findViewById(button));
	}

	@Test
	public void menuCountsTheBasketAndTheDetailsShowTheStore() throws Exception {
		Activity a = openStore();
		ListView menu = (ListView) a.findViewById(R.id.lv_menu);
		ListView side = (ListView) a.findViewById(R.id.lv_fenlei);
		assertEquals(3, menu.getAdapter().getCount());
		assertEquals(2, side.getAdapter().getCount());
		assertEquals("新店开业", WmRun.text(a, R.id.tv_gonggao));
		assertEquals("还差￥15.0起送", WmRun.text(a, R.id.tv_qisong));
		assertEquals(View.GONE, a.findViewById(R.id.btn_xiadan).getVisibility());
		// One 12.5 noodle is under the start price; a second one reaches it.
		tap(menu, 1, R.id.btn_jia);
		assertEquals("1", WmRun.text(a, R.id.tv_num));
		assertEquals("共：12.5元", WmRun.text(a, R.id.tv_gong));
		assertEquals("还差￥2.5起送", WmRun.text(a, R.id.tv_qisong));
		tap(menu, 1, R.id.btn_jia);
		tap(menu, 2, R.id.btn_jia);
		assertEquals("3", WmRun.text(a, R.id.tv_num));
		assertEquals("共：31.0元", WmRun.text(a, R.id.tv_gong));
		assertEquals("餐盒费2元", WmRun.text(a, R.id.tv_canhefei));
		assertEquals(View.VISIBLE, a.findViewById(R.id.btn_xiadan).getVisibility());
		// The side list counts each category's dishes.
		assertEquals("面食(2)", ((TextView) side.getAdapter().getView(0, null, side).findViewById(R.id.tv_fenlei)).getText().toString());
		// Taking the two noodles out again drops below the start price.
		tap(menu, 1, R.id.btn_jian);
		tap(menu, 1, R.id.btn_jian);
		assertEquals("共：6.0元", WmRun.text(a, R.id.tv_gong));
		assertEquals(View.GONE, a.findViewById(R.id.btn_xiadan).getVisibility());
		assertEquals(1, F.data.getNum());

		// Details: the store, its rating and its newest comment.
		WmRun.click(a.findViewById(R.id.rbtn_detail));
		WmRun.until(new Callable<Boolean>() {
			public Boolean call() {
				return ((TextView) a.findViewById(R.id.tv_store_name)).getText().length() > 0
						&& ((TextView) a.findViewById(R.id.tv_pl_num)).getText().toString().startsWith("餐厅点评");
			}
		});
		assertEquals("老王面馆", WmRun.text(a, R.id.tv_store_name));
		assertEquals("餐厅地址：任丘市会战道1号", WmRun.text(a, R.id.tv_address));
		assertEquals("1份美食点评", WmRun.text(a, R.id.tv_fenshu));
		assertEquals("餐厅点评(2)", WmRun.text(a, R.id.tv_pl_num));
		assertEquals("送餐快", WmRun.text(a, R.id.tv_content));
		WmRun.click(a.findViewById(R.id.rel_yingye));
		assertEquals("该商家未上传营业执照", ShadowToast.getTextOfLatestToast());
		WmRun.click(a.findViewById(R.id.lin_pinlun));
		Activity comments = WmRun.next();
		assertEquals(FrgStoreComment.class.getName(), comments.getIntent().getStringExtra(Helper.FRAGMENT));
		WmRun.rows((ListView) comments.findViewById(R.id.mMPageListView), 2);
	}

	@Test
	public void aBasketBelongsToOneStoreAtATime() throws Exception {
		// An empty basket left at one store is the next store's.
		openStore("老王面馆");
		Activity tea = openStore("鲜果茶饮");
		tap((ListView) tea.findViewById(R.id.lv_menu), 0, R.id.btn_jia);
		assertEquals("2", F.data.getStore().id);
		// A full one stays its store's: another store's bar starts empty, and adding there asks to clear it.
		Activity noodles = openStore("老王面馆");
		assertEquals("￥15.0元起送", WmRun.text(noodles, R.id.tv_qisong));
		assertEquals(View.GONE, noodles.findViewById(R.id.tv_num).getVisibility());
		tap((ListView) noodles.findViewById(R.id.lv_menu), 1, R.id.btn_jia);
		assertEquals("篮子里已有 [鲜果茶饮] 美食", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString());
	}

	@Test
	public void theStoreMadeAgainByTheSystemShowsTheSameStore() throws Exception {
		ActivityController<TitleAct> store = Robolectric.buildActivity(TitleAct.class, openStore().getIntent()).setup().visible();
		store.recreate();
		final Activity a = store.get();
		WmRun.until(() -> ((ListView) a.findViewById(R.id.lv_menu)).getAdapter() != null
				&& "老王面馆".equals(WmRun.text(a, R.id.tv_store_name)));
		assertEquals(3, ((ListView) a.findViewById(R.id.lv_menu)).getAdapter().getCount());
	}

	@Test
	public void dishShowsItsCommentsAndTheBasketKeepsItsLimit() throws Exception {
		Activity a = openStore();
		ListView menu = (ListView) a.findViewById(R.id.lv_menu);
		// The cucumber dish allows 5 a basket.
		for (int i = 0; i < 6; i++) {
			tap(menu, 2, R.id.btn_jia);
		}
		assertEquals("已超过最大份数", ShadowToast.getTextOfLatestToast());
		assertEquals("5", WmRun.text(a, R.id.tv_num));
		// A dish row opens the dish with its newest comment.
		WmRun.click(menu.getAdapter().getView(0, null, menu));
		final Activity dish = WmRun.next();
		assertEquals(FrgGoodsDetail.class.getName(), dish.getIntent().getStringExtra(Helper.FRAGMENT));
		assertEquals("牛肉面", WmRun.text(dish, R.id.tv_title));
		assertEquals("剩余100", WmRun.text(dish, R.id.tv_yishouwan));
		WmRun.until(new Callable<Boolean>() {
			public Boolean call() {
				return ((TextView) dish.findViewById(R.id.tv_content)).getText().length() > 0;
			}
		});
		assertEquals("面很筋道", WmRun.text(dish, R.id.tv_content));
		WmRun.click(dish.findViewById(R.id.lin_pinlun));
		Activity all = WmRun.next();
		assertEquals(FrgGoodsComment.class.getName(), all.getIntent().getStringExtra(Helper.FRAGMENT));
		WmRun.rows((ListView) all.findViewById(R.id.mMPageListView), 1);
	}
}
