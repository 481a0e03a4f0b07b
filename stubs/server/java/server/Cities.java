// Backend stand-in: cities (list, name match) and system parameters.
package server;

import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MSysParams;
import com.daltetia.fx.proto.MCity;
import com.daltetia.fx.proto.MCityList;
import com.squareup.wire.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class Cities {
	static void register(Map<String, Action> actions) {
		actions.put("MCityList", new Action() {
			public Message run(Request r) {
				List<MCity> list = new ArrayList<MCity>();
				for (Data.City c : r.data.cities) {
					list.add(new MCity(c.code, c.hot, c.name));
				}
				return new MCityList(list);
			}
		});
		actions.put("MCityMatch", new Action() {
			public Message run(Request r) throws Fail {
				String city = r.need("city");
				String bare = city.endsWith("市") ? city.substring(0, city.length() - 1) : city;
				for (Data.City c : r.data.cities) {
					if (c.name.equals(city) || c.name.equals(bare)) {
						return new MRet(0, c.code + "," + c.name);
					}
				}
				return new MRet(1, "0," + city);
			}
		});
		actions.put("MSysParams", new Action() {
			public Message run(Request r) {
				return new MSysParams(r.data.params.get("splash"));
			}
		});
		actions.put("MSysParamByCode", new Action() {
			public Message run(Request r) throws Fail {
				String value = r.data.params.get(r.need("code"));
				if (value == null) {
					throw new Fail(1, "no parameter " + r.get("code"));
				}
				return new MRet(0, value);
			}
		});
	}
}
