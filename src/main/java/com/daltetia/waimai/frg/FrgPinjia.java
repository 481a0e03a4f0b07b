/*
 * Rating screen for an order taken from the "data" extra. create fills goods with one blank
 * WmCartComment per order line, keyed by position, and gives that map to AdaComment, which fills
 * in each dish's part. On submit, both order ratings must be nonzero. The dish comments are then
 * gathered in order-line order and sent with the ratings and text as one WmCartCommentList.
 * AddComment shows a toast, sends 10001 to FrgOrderDetail and FrgMaidan, and closes the screen.
 */
package com.daltetia.waimai.frg;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.WmCartComment;
import com.daltetia.common.proto.WmCartCommentList;
import com.daltetia.common.proto.WmOrder;
import com.daltetia.common.proto.apis.ApiWmAddComment;
import com.daltetia.waimai.R;
import com.daltetia.waimai.ada.AdaComment;
import com.daltetia.waimai.view.MyListView;
import com.daltetia.waimai.view.OrderData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Rates an order (extra "data", an OrderData): service, speed and a text for the order, stars,
 * text and photos for each dish.
 */
public class FrgPinjia extends BaseFrg {
	public TextView tv_store_name;
	public RatingBar rb_service, rb_speed;
	public EditText et_content;
	public MyListView lv_goods;
	public Button btn_submit;
	private WmOrder order;
	/**
	 * Shared with AdaComment: key i holds the comment for order.detail entry i, for every i from 0
	 * to detail size minus 1.
	 */
	private Map<Integer, WmCartComment> goods = new HashMap<Integer, WmCartComment>();

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_wm_pinjia);
		// The extra must be an OrderData; if it is missing, this line fails.
		order = ((OrderData) getActivity().getIntent().getSerializableExtra("data")).getOrder();
		tv_store_name = (TextView) findViewById(R.id.tv_store_name);
		rb_service = (RatingBar) findViewById(R.id.rb_service);
		rb_speed = (RatingBar) findViewById(R.id.rb_speed);
		et_content = (EditText) findViewById(R.id.et_content);
		lv_goods = (MyListView) findViewById(R.id.lv_goods);
		btn_submit = (Button) findViewById(R.id.btn_submit);
		btn_submit.setOnClickListener(this);
		tv_store_name.setText(order.storeName);
		for (int i = 0; i < order.detail.size(); i++) {
			// Gives every dish a blank entry, so each line has a comment to send even if it is
			// never edited.
			goods.put(i, new WmCartComment("", "", 0));
		}
		lv_goods.setAdapter(new AdaComment(getContext(), order.detail, goods));
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_submit) {
			// A RatingBar reports 0 when no star is set; if either rating is 0, submit stops here.
			if (rb_service.getRating() == 0 || rb_speed.getRating() == 0) {
				Helper.toast("请为服务和速度评分", getContext());
				return;
			}
			List<WmCartComment> comment = new ArrayList<WmCartComment>();
			// Walks positions from 0 upward, so the list keeps the same order as order.detail.
			for (int i = 0; i < order.detail.size(); i++) {
				comment.add(goods.get(i));
			}
			String content = et_content.getText().toString();
			// The (int) cast drops fractions: a rating of 3.5 is sent as 3.
			new ApiWmAddComment().load(getActivity(), this, "AddComment",
					new WmCartCommentList(order.id, (int) rb_service.getRating(), (int) rb_speed.getRating(),
							TextUtils.isEmpty(content) ? "" : content, comment));
		}
	}

	public void AddComment(MRet data, Son son) {
		if (data == null || son.getError() != 0)
			return;
		Helper.toast("评价成功", getContext());
		// FrgOrderDetail and FrgMaidan get message 10001 so they can take in the new comment.
		Frame.HANDLES.sentAll("FrgOrderDetail", 10001, "");
		Frame.HANDLES.sentAll("FrgMaidan", 10001, "");
		finish();
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("评价");
	}
}
