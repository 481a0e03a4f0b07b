package h2smoke;

import static org.junit.Assert.*;

import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.baidu.location.*;
import com.framewidget.newMenu.*;
import com.mdx.framework.dialog.*;
import com.mdx.framework.utility.commons.AddressChoose;
import com.mdx.framework.widget.*;
import com.mdx.framework.widget.banner.CirleCurr;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.*;
import com.tencent.lbssearch.object.param.*;
import com.tencent.lbssearch.object.result.*;

import org.apache.http.Header;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class H2SmokeTest {
	public static class Page extends Fragment implements ICallback {
		String t; int loads;
		public Page() {}
		Page(String t) { this.t = t; }
		@Override public View onCreateView(LayoutInflater i, ViewGroup c, Bundle b) { TextView v = new TextView(getActivity()); v.setText(t); return v; }
		public void dataLoad_ICallback() { loads++; }
	}
	public static class Owner implements OnCheckChange, OnPageSelset {
		List<String> ev = new ArrayList<String>(); SlidingFragment sf;
		public void onCheckedChanged(int r, int p) { ev.add("c" + p); if (p == 2) sf.goBack(); }
		public void OnPageSelseTed(int p) { ev.add("p" + p); }
	}

	@Test
	public void all() {
		FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		FrameLayout box = new FrameLayout(a); box.setId(12345); a.setContentView(box);
		Owner o = new Owner();
		SlidingFragment sf = new SlidingFragment(o); o.sf = sf;
		a.getSupportFragmentManager().beginTransaction().add(12345, sf).commit();
		Page p0 = new Page("zero"), p1 = new Page("one"), p2 = new Page("two");
		sf.addContentView(p0, "A", 0); sf.addContentView(p1, "B", 0); sf.addContentView(p2, "C", 0);
		sf.setMode(0);
		ShadowLooper.idleMainLooper();
		assertNotNull(p0.getView());
		sf.goWhere(1);
		ShadowLooper.idleMainLooper();
		sf.goWhere(2);
		ShadowLooper.idleMainLooper();
		System.out.println("events " + o.ev + " p1loads " + p1.loads);
		assertEquals(Arrays.asList("c1", "c2"), o.ev);
		ViewGroup r = (ViewGroup) sf.getView(); while (!(r instanceof android.widget.LinearLayout)) r = (ViewGroup) r.getChildAt(0); RadioGroup bar = (RadioGroup) r.getChildAt(1);
		assertTrue(((android.widget.RadioButton) bar.getChildAt(1)).isChecked());

		CirleCurr cc = new CirleCurr(a);
		cc.setAdapter(new ArrayAdapter<String>(a, android.R.layout.simple_list_item_1, Arrays.asList("x", "y")));
		box.addView(cc, new FrameLayout.LayoutParams(300, 100));
		HorizontalListView h = new HorizontalListView(a);
		h.setAdapter(new ArrayAdapter<String>(a, android.R.layout.simple_list_item_1, Arrays.asList("1", "2", "3")));
		box.addView(h, new FrameLayout.LayoutParams(300, 100));
		ShadowLooper.idleMainLooper();
		assertEquals(3, h.getChildCount());

		MImageView iv = new MImageView(a);
		iv.setObj("ASSETS:none.png"); iv.setCircle(true); iv.setTocolor(0xff0000ff);
		new PhotoShow(a, Arrays.asList("a", "b"), "b").show();
		DataSelectDialog d = new DataSelectDialog(a, new AddressChoose());
		final String[] sel = new String[1];
		d.setOnSelected(new DataSelectDialog.OnSelected() { public void onSelected(android.app.Dialog x, String t1, String t2, String t3) { sel[0] = t1 + t2 + t3; } });
		d.show();

		final List<String> found = new ArrayList<String>();
		new TencentSearch(a).search(new SearchParam().boundary(new SearchParam.Region().poi("常州")).page_size(20).keyword("公园"), new HttpResponseListener() {
			public void onSuccess(int s, Header[] h, BaseObject b) { for (SearchResultObject.SearchResultData x : ((SearchResultObject) b).data) found.add(x.title + "@" + x.location); }
			public void onFailure(int s, Header[] h, String m, Throwable t) {}
		});
		new TencentSearch(a).address2geo(new Address2GeoParam().address("江苏省常州市天宁区延陵东路636号").region("常州"), new HttpResponseListener() {
			public void onSuccess(int s, Header[] h, BaseObject b) { found.add("geo " + ((Address2GeoResultObject) b).result.title); }
			public void onFailure(int s, Header[] h, String m, Throwable t) {}
		});
		LocationClient lc = new LocationClient(a);
		LocationClientOption op = new LocationClientOption(); op.setScanSpan(2000); op.setIsNeedAddress(true);
		lc.setLocOption(op);
		lc.registerLocationListener(new BDLocationListener() { public void onReceiveLocation(BDLocation l) { found.add(l.getCity() + l.getDistrict() + l.getLatitude()); } });
		lc.start();
		ShadowLooper.idleMainLooper();
		lc.stop();
		System.out.println("found " + found);
		assertEquals(3, found.size());
		android.content.Intent in = new android.content.Intent(a, com.mdx.framework.activity.NoTitleAct.class);
		in.putExtra(com.mdx.framework.utility.Helper.FRAGMENT, com.mdx.framework.frg.multiplephoto.MultiplePhotoSelect.class.getName());
		in.putExtra("Max", 4);
		android.app.Activity host = Robolectric.buildActivity(com.mdx.framework.activity.NoTitleAct.class, in).setup().get();
		ShadowLooper.idleMainLooper();
		List<View> all = new ArrayList<View>(); all.add(host.getWindow().getDecorView());
		String btn = null;
		for (int i = 0; i < all.size(); i++) { View v = all.get(i); if (v instanceof android.widget.Button) btn = ((TextView) v).getText().toString(); if (v instanceof ViewGroup) for (int j = 0; j < ((ViewGroup) v).getChildCount(); j++) all.add(((ViewGroup) v).getChildAt(j)); }
		System.out.println("button " + btn);
		assertEquals("完成(0/4)", btn);
	}
}
