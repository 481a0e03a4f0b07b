// Stand-in for the Tencent map search SDK's keyword search parameters.
package com.tencent.lbssearch.object.param;

public class SearchParam {
	public String keyword;
	public Region region;
	public int pageSize = 10;

	public static class Region {
		public String city;

		public Region poi(String city) {
			this.city = city;
			return this;
		}
	}

	public SearchParam boundary(Region region) {
		this.region = region;
		return this;
	}

	public SearchParam page_size(int size) {
		pageSize = size;
		return this;
	}

	public SearchParam keyword(String keyword) {
		this.keyword = keyword;
		return this;
	}
}
