/*
 * Wraps one inflated item_huifutiezi_top_new row as a view holder. getView inflates the layout and
 * tags the row with a new holder. The constructor stores the row and its Context, then looks up
 * every child view once. set fills the avatar image and four text views. Because the holder is the
 * row's tag, code that reuses the row can get it back with getTag() instead of repeating the
 * findViewById lookups.
 */
package com.daltetia.psocial.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.psocial.R;
import com.daltetia.psocial.view.FixGridLayout;

/**
 * Silences Android lint's warning about inflating with a null root, which getView does; with no
 * root, the layout_* attributes on the layout's top view are not applied until a parent adds the
 * view.
 */
@SuppressLint("InflateParams")
public class HuifutieziTopNew extends BaseItem {
	public MImageView mMImageView;
	public TextView mTextView_name;
	public TextView mTextView_pinglun;
	public TextView mTextView_zan;
	public TextView mTextView_remark;
	public TextView mTextView_address;
	public TextView mTextView_del;
	public TextView mTextView_time;
	public FixGridLayout mFixGridLayout;
	public LinearLayout mLinearLayout;
	
	public static View getView(Context context, ViewGroup parent) {
		LayoutInflater from = LayoutInflater.from(context);
		View convertView = from.inflate(R.layout.item_huifutiezi_top_new, null);
		convertView.setTag(new HuifutieziTopNew(convertView));
		return convertView;
	}
	
	/** 无数据调用此构造函数创建对象 **/
	public HuifutieziTopNew(View contentview) {
		super();
		// contentview must be assigned before initView runs, because initView reads it; calling
		// them in the other order would throw a NullPointerException.
		this.contentview = contentview;
		context = contentview.getContext();
		initView();
	}
	
	private void initView() {
		contentview.setTag(this);
		mLinearLayout = (LinearLayout) contentview.findViewById(R.id.mLinearLayout);
		mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
		mTextView_name = (TextView) contentview.findViewById(R.id.mTextView_name);
		mTextView_pinglun = (TextView) contentview.findViewById(R.id.mTextView_pinglun);
		mTextView_zan = (TextView) contentview.findViewById(R.id.mTextView_zan);
		mTextView_remark = (TextView) contentview.findViewById(R.id.mTextView_remark);
		mFixGridLayout = (FixGridLayout) contentview.findViewById(R.id.mFixGridLayout);
		mTextView_address = (TextView) contentview.findViewById(R.id.mTextView_address);
		mTextView_del = (TextView) contentview.findViewById(R.id.mTextView_del);
		mTextView_time = (TextView) contentview.findViewById(R.id.mTextView_time);
	}
	
	/**
	 * Passes the path string ASSETS:b.png to the avatar's setObj and writes one fixed sentence
	 * into the pinglun, zan, address and time views; name, remark, del and the grid are not
	 * touched, so they keep whatever the layout or an earlier use of the row left in them.
	 */
	public void set(String item) {
		mMImageView.setObj("ASSETS:b.png");
		mTextView_pinglun.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
		mTextView_zan.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
		mTextView_address.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
		mTextView_time.setText("测试数据,数据量显示两行,确保为不能使控件错位,正式使用是请删除此数据,切记要删除完整");
	}
}
