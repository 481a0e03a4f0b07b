/*
 * Binds an SMsg into an item_zhiding row and routes taps on its content area. set() stores the
 * message and type and styles the label. The click handler reads those fields at tap time, so
 * set() must be called before a tap. Type 0 opens a URL page in FrgPtDetail and type 1 opens
 * FrgTieziDetail for the message id.
 */
package com.daltetia.psocial.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.SMsg;
import com.daltetia.psocial.R;
import com.daltetia.psocial.fragment.FrgTieziDetail;
import com.daltetia.psocial.frg.FrgPtDetail;

public class Zhiding extends BaseItem {
	public LinearLayout mLinearLayout_content;
	public TextView mTextView_name;
	public TextView mTextView_biaoqian;
	/**
	 * Holds 0 or 1 as passed to set(). Other values leave the label unstyled and make taps do
	 * nothing.
	 */
	public int type;
	public SMsg item;
	public String from;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		LayoutInflater flater = LayoutInflater.from(context);
		View convertView = flater.inflate(R.layout.item_zhiding, null);
		convertView.setTag(new Zhiding(convertView));
		return convertView;
	}

	public Zhiding(View view) {
		contentview = view;
		context = contentview.getContext();
		this.initView();
	}

	private void initView() {
		contentview.setTag(this);
		this.mTextView_name = (TextView) contentview.findViewById(R.id.mTextView_name);
		this.mTextView_biaoqian = (TextView) contentview.findViewById(R.id.mTextView_biaoqian);
		this.mLinearLayout_content = (LinearLayout) contentview.findViewById(R.id.mLinearLayout_content);
		this.mLinearLayout_content.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (type == 0) {
					String url;
					// An id of "1" uses param as the full URL. Any other id joins param to
					// BaseConfig.getUri() with a slash, so param "p/7.html" becomes getUri() +
					// "/p/7.html".
					if (item.id.equals("1"))
						url = item.param;
					else
						url = BaseConfig.getUri() + "/" + item.param;
					Helper.startActivity(context, FrgPtDetail.class, NoTitleAct.class, "url", url, "title", "推广详情");
				} else if (type == 1) {
					Helper.startActivity(context, FrgTieziDetail.class, NoTitleAct.class, "mid", item.id, "from", "FrgTieZiList", "position", -1);
				}
			}
		});
	}

	public void set(SMsg item, int type) {
		this.item = item;
		this.type = type;
		mTextView_name.setText(item.title);
		// Each branch sets background, text and colour together, so a recycled row takes the full
		// style of its current type.
		if (type == 0) {
			mTextView_biaoqian.setBackgroundResource(R.drawable.lt_bt_green_n);
			mTextView_biaoqian.setText("推广");
			mTextView_biaoqian.setTextColor(context.getResources().getColor(R.color.white));
		} else if (type == 1) {
			mTextView_biaoqian.setBackgroundResource(R.drawable.lt_bt_blueline_n);
			mTextView_biaoqian.setText("置顶");
			mTextView_biaoqian.setTextColor(context.getResources().getColor(R.color.tyEb1));
		}
	}
}
