// Stand-in for the framework's region list: a few provinces with their cities and districts, for DataSelectDialog.
package com.mdx.framework.utility.commons;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AddressChoose {
	/** province:city=district,district;city=...|province:... */
	private static final String REGIONS = "江苏省:常州市=天宁区,钟楼区,新北区,武进区,金坛区,溧阳市;南京市=玄武区,秦淮区,建邺区,鼓楼区,栖霞区;"
			+ "苏州市=姑苏区,虎丘区,吴中区,相城区,吴江区;无锡市=梁溪区,锡山区,惠山区,滨湖区,新吴区"
			+ "|浙江省:杭州市=上城区,拱墅区,西湖区,滨江区,萧山区;宁波市=海曙区,江北区,北仑区,镇海区,鄞州区"
			+ "|上海市:上海市=黄浦区,徐汇区,长宁区,静安区,普陀区,浦东新区"
			+ "|北京市:北京市=东城区,西城区,朝阳区,海淀区,丰台区";

	private final Map<String, Map<String, List<String>>> regions = new LinkedHashMap<String, Map<String, List<String>>>();

	public AddressChoose() {
		for (String province : REGIONS.split("\\|")) {
			String[] p = province.split(":");
			Map<String, List<String>> cities = new LinkedHashMap<String, List<String>>();
			for (String city : p[1].split(";")) {
				String[] c = city.split("=");
				cities.put(c[0], Arrays.asList(c[1].split(",")));
			}
			regions.put(p[0], cities);
		}
	}

	public List<String> getProvinces() {
		return new ArrayList<String>(regions.keySet());
	}

	public List<String> getCities(String province) {
		Map<String, List<String>> cities = regions.get(province);
		return cities == null ? new ArrayList<String>() : new ArrayList<String>(cities.keySet());
	}

	public List<String> getDistricts(String province, String city) {
		Map<String, List<String>> cities = regions.get(province);
		List<String> districts = cities == null ? null : cities.get(city);
		return districts == null ? new ArrayList<String>() : new ArrayList<String>(districts);
	}
}
