// Stand-in for the Tencent map search SDK: keyword search and geocoding over a small built-in place list, and plain straight-line routes.
package com.tencent.lbssearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.Location;
import com.tencent.lbssearch.object.param.Address2GeoParam;
import com.tencent.lbssearch.object.param.DrivingParam;
import com.tencent.lbssearch.object.param.RoutePlanningParam;
import com.tencent.lbssearch.object.param.WalkingParam;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.result.Address2GeoResultObject;
import com.tencent.lbssearch.object.result.RoutePlanningObject;
import com.tencent.lbssearch.object.result.SearchResultObject;

import org.apache.http.Header;

import java.net.HttpURLConnection;
import java.util.ArrayList;

/**
 * Every call here is answered on the main thread from the fixed place list or a straight-line
 * estimate, and no network request is made, whereas the Tencent SDK sends its queries to Tencent's
 * location web service; results, failures and timing can therefore differ from the real client.
 */
public class TencentSearch {
	/** title | address | latitude | longitude */
	private static final String[] PLACES = {
			"常州市民广场|江苏省常州市新北区龙城大道1280号|31.8105|119.9737",
			"常州博物馆|江苏省常州市新北区龙城大道1288号|31.8117|119.9707",
			"中华恐龙园|江苏省常州市新北区汉江路1号|31.8305|119.9836",
			"常州火车站|江苏省常州市天宁区竹林西路|31.7843|119.9713",
			"红梅公园|江苏省常州市天宁区红梅南路|31.7838|119.9886",
			"天宁寺|江苏省常州市天宁区延陵东路636号|31.7779|119.9876",
			"南大街|江苏省常州市钟楼区南大街|31.7765|119.9557",
			"淹城春秋乐园|江苏省常州市武进区淹城路|31.7165|119.9258",
			"新街口|江苏省南京市秦淮区中山南路|32.0418|118.7841",
			"夫子庙|江苏省南京市秦淮区贡院街|32.0204|118.7887" };

	private final Handler handler = new Handler(Looper.getMainLooper());

	public TencentSearch(Context context) {
	}

	public void search(SearchParam param, HttpResponseListener listener) {
		String city = param.region == null ? null : param.region.city;
		String keyword = param.keyword == null ? "" : param.keyword.trim();
		SearchResultObject result = new SearchResultObject();
		result.data = new ArrayList<SearchResultObject.SearchResultData>();
		for (String place : PLACES) {
			String[] p = place.split("\\|");
			if (result.data.size() < param.pageSize && inRegion(p[1], city)
					&& (p[0].contains(keyword) || p[1].contains(keyword))) {
				SearchResultObject.SearchResultData d = new SearchResultObject.SearchResultData();
				d.title = p[0];
				d.address = p[1];
				d.location = location(p);
				result.data.add(d);
			}
		}
		reply(listener, result);
	}

	public void address2geo(Address2GeoParam param, HttpResponseListener listener) {
		Address2GeoResultObject result = new Address2GeoResultObject();
		String address = param.address == null ? "" : param.address.trim();
		for (String place : PLACES) {
			String[] p = place.split("\\|");
			if (address.length() > 0 && inRegion(p[1], param.region)
					&& (p[1].contains(address) || address.contains(p[1]) || address.contains(p[0]))) {
				result.result = new Address2GeoResultObject.ReverseAddressResult();
				result.result.title = p[0];
				result.result.location = location(p);
				break;
			}
		}
		reply(listener, result);
	}

	/** Not a router: the straight line between the ends, lengthened and timed per way of travel. */
	public void getDirection(RoutePlanningParam param, final HttpResponseListener listener) {
		if (param.from == null || param.to == null) {
			handler.post(new Runnable() {
				@Override
				public void run() {
					listener.onFailure(HttpURLConnection.HTTP_BAD_REQUEST, new Header[0], "起点或终点为空", null);
				}
			});
			return;
		}
		// detour factor, metres a minute, how the step is travelled
		double factor = param instanceof DrivingParam ? 1.3 : param instanceof WalkingParam ? 1.2 : 1.4;
		double speed = param instanceof DrivingParam ? 500 : param instanceof WalkingParam ? 80 : 300;
		String by = param instanceof DrivingParam ? "驾车" : param instanceof WalkingParam ? "步行" : "乘公交";
		float[] line = new float[1];
		android.location.Location.distanceBetween(param.from.lat, param.from.lng, param.to.lat, param.to.lng, line);
		RoutePlanningObject.Route route = new RoutePlanningObject.Route();
		route.distance = (float) Math.round(line[0] * factor);
		route.duration = (float) Math.ceil(route.distance / speed);
		route.steps = new ArrayList<RoutePlanningObject.Step>();
		RoutePlanningObject.Step go = new RoutePlanningObject.Step();
		go.instruction = "从起点" + param.from + "出发，" + by + String.format("%.1f", route.distance / 1000) + "公里";
		go.distance = route.distance;
		route.steps.add(go);
		RoutePlanningObject.Step end = new RoutePlanningObject.Step();
		end.instruction = "到达终点" + param.to;
		route.steps.add(end);
		RoutePlanningObject result = new RoutePlanningObject();
		result.routes = new ArrayList<RoutePlanningObject.Route>();
		result.routes.add(route);
		reply(listener, result);
	}

	private static boolean inRegion(String address, String region) {
		if (region == null || region.trim().length() == 0) {
			return true;
		}
		String r = region.trim();
		if (r.endsWith("市")) {
			r = r.substring(0, r.length() - 1);
		}
		return address.contains(r);
	}

	private static Location location(String[] p) {
		return new Location(Double.parseDouble(p[2]), Double.parseDouble(p[3]));
	}

	private void reply(final HttpResponseListener listener, final BaseObject result) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.onSuccess(HttpURLConnection.HTTP_OK, new Header[0], result);
			}
		});
	}
}
