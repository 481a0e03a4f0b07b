/*
 * Lets the user search places by keyword and pick one as a delivery location. Each text change
 * starts a Tencent place search limited to F.city, and only the newest request may fill the list;
 * searchSeq tracks which request is newest. Tapping a result sends its title, latitude and
 * longitude as a Pois to every FrgAddAddress handler under message 10001, then closes the screen.
 */
package com.daltetia.waimai.act;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.mdx.framework.Frame;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.result.SearchResultObject;
import com.daltetia.waimai.F;
import com.daltetia.waimai.R;
import com.daltetia.waimai.ada.AdaSearch;
import com.daltetia.waimai.view.Pois;

import org.apache.http.Header;

/**
 * Picks a place for a delivery address by searching names in F.city; the pick goes to
 * FrgAddAddress as message 10001 with a Pois.
 */
public class ActChooseAddress extends BaseAct {
	public EditText et_keyword;
	public ListView lv_address;
	/**
	 * Counts the searches started. A reply is shown only if its number still equals this count, so
	 * late answers to older keywords are dropped.
	 */
	private int searchSeq;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.act_choose_address);
		et_keyword = (EditText) findViewById(R.id.et_keyword);
		lv_address = (ListView) findViewById(R.id.lv_address);
		findViewById(R.id.clktv_cancel).setOnClickListener(this);
		et_keyword.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Searches on every change, including when the text becomes empty.
				search(s.toString());
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		lv_address.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				SearchResultObject.SearchResultData data = (SearchResultObject.SearchResultData) lv_address
						.getAdapter().getItem(position);
				// The coordinates are turned into strings by concatenating the doubles with "".
				Frame.HANDLES.sentAll("FrgAddAddress", 10001,
						new Pois(data.title, data.location.lat + "", data.location.lng + ""));
				finish();
			}
		});
	}

	private void search(String keyword) {
		// Limits the search to whatever city name F.city holds at this moment, with at most 20
		// results per request.
		SearchParam param = new SearchParam().boundary(new SearchParam.Region().poi(F.city)).page_size(20);
		param.keyword(keyword);
		// Taken before the request so the callback can compare it. Typing "a" then "ab" starts
		// requests 1 and 2; if reply 1 arrives after request 2 has started, it is ignored.
		final int seq = ++searchSeq;
		new TencentSearch(this).search(param, new HttpResponseListener() {
			@Override
			public void onSuccess(int status, Header[] headers, BaseObject object) {
				// A reply with no data leaves the previous list in place, and onFailure does the
				// same.
				if (seq == searchSeq && object != null && ((SearchResultObject) object).data != null) {
					lv_address.setAdapter(new AdaSearch(ActChooseAddress.this, ((SearchResultObject) object).data));
				}
			}

			@Override
			public void onFailure(int status, Header[] headers, String message, Throwable throwable) {
			}
		});
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.clktv_cancel) {
			finish();
		}
	}
}
