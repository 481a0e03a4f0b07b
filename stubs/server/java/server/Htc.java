// Backend stand-in: city news and housekeeping services.
package server;

import com.daltetia.htc.proto.HtcHouseKeep;
import com.daltetia.htc.proto.HtcHouseKeepList;
import com.daltetia.htc.proto.HtcNews;
import com.daltetia.htc.proto.HtcNewsList;
import com.squareup.wire.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

class Htc {
	static void register(Map<String, Action> actions) {
		actions.put("HtcNewsList", new Action() {
			public Message run(Request r) {
				int type = r.num("type", 0);
				List<HtcNews> list = new ArrayList<HtcNews>();
				for (Data.News n : r.data.news) {
					if (type == 0 || n.type == type) {
						list.add(new HtcNews(n.id, n.title, n.content, n.createTime));
					}
				}
				return new HtcNewsList(r.page(list));
			}
		});
		actions.put("HtcHouseKeepList", new Action() {
			public Message run(Request r) {
				final String lat = r.get("lat"), lng = r.get("lng");
				List<Data.HouseKeep> all = new ArrayList<Data.HouseKeep>(r.data.houseKeeps);
				if (lat != null && lng != null) {
					Collections.sort(all, new Comparator<Data.HouseKeep>() {
						public int compare(Data.HouseKeep a, Data.HouseKeep b) {
							return Double.compare(km(lat, lng, a.lat, a.lng), km(lat, lng, b.lat, b.lng));
						}
					});
				}
				List<HtcHouseKeep> list = new ArrayList<HtcHouseKeep>();
				for (Data.HouseKeep h : r.page(all)) {
					HtcHouseKeep m = new HtcHouseKeep();
					m.name = h.name;
					m.remark = h.remark;
					m.logo = h.logo;
					m.phone = h.phone;
					m.address = h.address;
					m.lat = h.lat;
					m.lng = h.lng;
					m.distance = lat == null || lng == null ? "" : String.format("%.1fkm", km(lat, lng, h.lat, h.lng));
					list.add(m);
				}
				return new HtcHouseKeepList(list);
			}
		});
	}

	/** Great-circle distance in km between two points given as decimal degree strings. */
	static double km(String lat1, String lng1, String lat2, String lng2) {
		double a1 = Math.toRadians(Goods.num(lat1)), a2 = Math.toRadians(Goods.num(lat2));
		double d = Math.toRadians(Goods.num(lng2) - Goods.num(lng1));
		double c = Math.sin(a1) * Math.sin(a2) + Math.cos(a1) * Math.cos(a2) * Math.cos(d);
		return 6371 * Math.acos(Math.max(-1, Math.min(1, c)));
	}
}
